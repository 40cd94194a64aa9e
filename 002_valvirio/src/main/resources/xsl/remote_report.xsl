<?xml version="1.0" encoding="UTF-8"?>
<!--
  Lays out a report run on the host (a remote report) as XSL-FO. The limit storageid names the
  stored listing, which ReportUtilities.getRemoteReportXML reads: a report element with a title
  and its lines, shown one line each in a fixed-width font.
  Used by the report definition customer_inquiry_support.remote_report.
-->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:fo="http://www.w3.org/1999/XSL/Format"
	xmlns:util="java:com.valvirio.reports.util.ReportUtilities" exclude-result-prefixes="util">

	<xsl:output method="xml" encoding="UTF-8"/>

	<xsl:param name="storageid" select="0"/>

	<xsl:template match="/">
		<xsl:variable name="listing" select="util:getRemoteReportXML(xs:integer($storageid))"
			xmlns:xs="http://www.w3.org/2001/XMLSchema"/>
		<fo:root>
			<fo:layout-master-set>
				<fo:simple-page-master master-name="page" page-height="8.5in" page-width="11in"
					margin-top="0.4in" margin-bottom="0.4in" margin-left="0.4in" margin-right="0.4in">
					<fo:region-body/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="page">
				<fo:flow flow-name="xsl-region-body" font-family="Courier" font-size="8pt">
					<fo:block font-family="Helvetica" font-size="12pt" font-weight="bold" space-after="6pt">
						<xsl:value-of select="$listing/report/title"/>
					</fo:block>
					<xsl:for-each select="$listing/report/line">
						<fo:block white-space-collapse="false" linefeed-treatment="preserve"><xsl:value-of select="."/></fo:block>
					</xsl:for-each>
					<fo:block/>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>

</xsl:stylesheet>
