<?xml version="1.0" encoding="UTF-8"?>
<!--
  Lays out any report as XSL-FO: the title (the root's name), then for each query's results a
  table with a heading row of the column names and one row for each result row. A report run
  without a query shows the data handed to it instead: the input document and the node sets
  given as the limits below, each element as a line of its name, attributes and text.
  Used by the report definitions in /properties/reports/reports.xml.
-->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:fo="http://www.w3.org/1999/XSL/Format">

	<xsl:output method="xml" encoding="UTF-8"/>

	<xsl:param name="master" select="()"/>
	<xsl:param name="transfer" select="()"/>
	<xsl:param name="purchase_order" select="()"/>
	<xsl:param name="applecare" select="()"/>
	<xsl:param name="credit_report" select="()"/>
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
					<fo:block font-size="12pt" font-weight="bold" space-after="6pt">
						<xsl:value-of select="/*/@name"/>
					</fo:block>
					<xsl:choose>
						<xsl:when test="/*/results">
							<xsl:apply-templates select="/*/results"/>
						</xsl:when>
						<xsl:otherwise>
							<xsl:apply-templates select="/*/*" mode="data"/>
						</xsl:otherwise>
					</xsl:choose>
					<xsl:for-each select="($master, $transfer, $purchase_order, $applecare, $credit_report, $user)">
						<xsl:if test=". instance of node()">
							<xsl:apply-templates select="." mode="data"/>
						</xsl:if>
					</xsl:for-each>
					<fo:block/>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>

	<xsl:template match="results">
		<xsl:choose>
			<xsl:when test="row">
				<fo:table table-layout="fixed" width="100%" space-after="8pt">
					<xsl:for-each select="row[1]/*">
						<fo:table-column column-width="proportional-column-width(1)"/>
					</xsl:for-each>
					<fo:table-header>
						<fo:table-row font-weight="bold">
							<xsl:for-each select="row[1]/*">
								<fo:table-cell border-bottom="0.5pt solid black" padding="1pt">
									<fo:block><xsl:value-of select="translate(name(), '_', ' ')"/></fo:block>
								</fo:table-cell>
							</xsl:for-each>
						</fo:table-row>
					</fo:table-header>
					<fo:table-body>
						<xsl:for-each select="row">
							<fo:table-row>
								<xsl:for-each select="*">
									<fo:table-cell padding="1pt">
										<fo:block><xsl:value-of select="."/></fo:block>
									</fo:table-cell>
								</xsl:for-each>
							</fo:table-row>
						</xsl:for-each>
					</fo:table-body>
				</fo:table>
			</xsl:when>
			<xsl:otherwise>
				<fo:block space-after="8pt">-</fo:block>
			</xsl:otherwise>
		</xsl:choose>
	</xsl:template>

	<xsl:template match="*" mode="data">
		<fo:block margin-left="{count(ancestor::*) * 8}pt">
			<fo:inline font-weight="bold"><xsl:value-of select="translate(name(), '_', ' ')"/></fo:inline>
			<xsl:for-each select="@*">
				<xsl:value-of select="concat(' ', name(), '=', .)"/>
			</xsl:for-each>
			<xsl:if test="normalize-space(string-join(text(), '')) != ''">
				<xsl:value-of select="concat(': ', normalize-space(string-join(text(), '')))"/>
			</xsl:if>
		</fo:block>
		<xsl:apply-templates select="*" mode="data"/>
	</xsl:template>

</xsl:stylesheet>
