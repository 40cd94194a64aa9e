<?xml version="1.0" encoding="UTF-8"?>
<!--
  Lays out one user as XSL-FO: the user handed in as the limit "user" (a report_data node holding
  the user element PUser builds), a line for each of its user name, full name, e-mail and status.
  Used by the report security.user in /properties/reports/reports.xml.
-->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:fo="http://www.w3.org/1999/XSL/Format">

	<xsl:output method="xml" encoding="UTF-8"/>

	<xsl:param name="user" select="()"/>

	<xsl:template match="/">
		<fo:root>
			<fo:layout-master-set>
				<fo:simple-page-master master-name="page" page-height="8.5in" page-width="11in"
					margin-top="0.4in" margin-bottom="0.4in" margin-left="0.4in" margin-right="0.4in">
					<fo:region-body/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="page">
				<fo:flow flow-name="xsl-region-body" font-family="Helvetica" font-size="8pt">
					<fo:block font-size="12pt" font-weight="bold" space-after="6pt">User</fo:block>
					<xsl:for-each select="$user/user">
						<fo:table table-layout="fixed" width="100%" space-after="8pt">
							<fo:table-column column-width="proportional-column-width(1)"/>
							<fo:table-column column-width="proportional-column-width(4)"/>
							<fo:table-body>
								<xsl:call-template name="field">
									<xsl:with-param name="label" select="'User name'"/>
									<xsl:with-param name="value" select="username"/>
								</xsl:call-template>
								<xsl:call-template name="field">
									<xsl:with-param name="label" select="'Full name'"/>
									<xsl:with-param name="value" select="user_full_name"/>
								</xsl:call-template>
								<xsl:call-template name="field">
									<xsl:with-param name="label" select="'E-mail'"/>
									<xsl:with-param name="value" select="user_email"/>
								</xsl:call-template>
								<xsl:call-template name="field">
									<xsl:with-param name="label" select="'Status'"/>
									<xsl:with-param name="value" select="@livestatus"/>
								</xsl:call-template>
							</fo:table-body>
						</fo:table>
					</xsl:for-each>
					<fo:block/>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>

	<xsl:template name="field">
		<xsl:param name="label"/>
		<xsl:param name="value"/>
		<fo:table-row>
			<fo:table-cell padding="1pt" font-weight="bold">
				<fo:block><xsl:value-of select="$label"/></fo:block>
			</fo:table-cell>
			<fo:table-cell padding="1pt">
				<fo:block><xsl:value-of select="$value"/></fo:block>
			</fo:table-cell>
		</fo:table-row>
	</xsl:template>

</xsl:stylesheet>
