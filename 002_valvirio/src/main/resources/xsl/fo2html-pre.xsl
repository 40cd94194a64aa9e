<?xml version="1.0" encoding="UTF-8"?>
<!--
  Turns the XSL-FO of a report into HTML: blocks become paragraphs of preformatted text and FO
  tables become HTML tables. Used by TransformUtilities.convertFO2HTML.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:fo="http://www.w3.org/1999/XSL/Format" exclude-result-prefixes="fo">

	<xsl:output method="html" encoding="UTF-8" indent="no"/>

	<xsl:template match="/">
		<html>
			<head><title>Report</title></head>
			<body>
				<xsl:apply-templates select="//fo:page-sequence/fo:flow"/>
			</body>
		</html>
	</xsl:template>

	<xsl:template match="fo:flow">
		<xsl:apply-templates/>
	</xsl:template>

	<xsl:template match="fo:block">
		<xsl:choose>
			<xsl:when test="fo:block or fo:table">
				<div><xsl:apply-templates/></div>
			</xsl:when>
			<xsl:otherwise>
				<pre style="margin:0"><xsl:apply-templates/></pre>
			</xsl:otherwise>
		</xsl:choose>
	</xsl:template>

	<xsl:template match="fo:inline">
		<xsl:apply-templates/>
	</xsl:template>

	<xsl:template match="fo:table">
		<table border="1" cellspacing="0" cellpadding="2">
			<xsl:apply-templates select="fo:table-header | fo:table-body"/>
		</table>
	</xsl:template>

	<xsl:template match="fo:table-header | fo:table-body">
		<xsl:apply-templates select="fo:table-row"/>
	</xsl:template>

	<xsl:template match="fo:table-row">
		<tr><xsl:apply-templates select="fo:table-cell"/></tr>
	</xsl:template>

	<xsl:template match="fo:table-cell">
		<td valign="top"><xsl:apply-templates/></td>
	</xsl:template>

	<xsl:template match="fo:static-content | fo:external-graphic | fo:leader"/>

</xsl:stylesheet>
