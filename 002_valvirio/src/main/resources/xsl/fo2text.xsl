<?xml version="1.0" encoding="UTF-8"?>
<!--
  Turns the XSL-FO of a report into plain text: one line for each block and one line for each
  table row, with the cells separated by tabs. Used by TransformUtilities.convertFO2Text.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:fo="http://www.w3.org/1999/XSL/Format">

	<xsl:output method="text" encoding="UTF-8"/>

	<xsl:template match="/">
		<xsl:apply-templates select="//fo:page-sequence/fo:flow"/>
	</xsl:template>

	<xsl:template match="fo:flow">
		<xsl:apply-templates/>
	</xsl:template>

	<xsl:template match="fo:block">
		<xsl:choose>
			<xsl:when test="fo:block or fo:table">
				<xsl:apply-templates/>
			</xsl:when>
			<xsl:otherwise>
				<xsl:value-of select="normalize-space(.)"/>
				<xsl:text>&#10;</xsl:text>
			</xsl:otherwise>
		</xsl:choose>
	</xsl:template>

	<xsl:template match="fo:table">
		<xsl:apply-templates select="fo:table-header/fo:table-row | fo:table-body/fo:table-row"/>
	</xsl:template>

	<xsl:template match="fo:table-row">
		<xsl:for-each select="fo:table-cell">
			<xsl:if test="position() &gt; 1">
				<xsl:text>&#9;</xsl:text>
			</xsl:if>
			<xsl:value-of select="normalize-space(.)"/>
		</xsl:for-each>
		<xsl:text>&#10;</xsl:text>
	</xsl:template>

	<xsl:template match="text()"/>

</xsl:stylesheet>
