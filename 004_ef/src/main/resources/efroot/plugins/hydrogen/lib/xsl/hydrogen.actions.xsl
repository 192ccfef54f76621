<?xml version="1.0" encoding="UTF-8"?>
<!-- Renders an ef:item-action-list as the HTML action menu of a list row: one link per ef:item-action. -->
<xsl:stylesheet version="1.0"
                xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:ef="http://www.raldanor.com/2000/RaldaNor"
                xmlns:efactions="http://www.raldanor.com/2009/efactions"
                exclude-result-prefixes="ef efactions">
  <xsl:output method="xml" omit-xml-declaration="yes" indent="no"/>

  <xsl:template match="/ef:item-action-list">
    <ul class="ef-item-actions">
      <xsl:apply-templates select="ef:item-action"/>
    </ul>
  </xsl:template>

  <xsl:template match="ef:item-action">
    <li id="{@id}" class="{@class}">
      <xsl:apply-templates select="efactions:*"/>
    </li>
  </xsl:template>

  <xsl:template match="efactions:invoke-javascript">
    <a href="#" data-confirmation="{@confirmation}" onclick="{.}"><xsl:value-of select="../ef:name"/></a>
  </xsl:template>

  <xsl:template match="efactions:invoke-service">
    <a href="#" data-sdf="{@sdf}" data-uri="{@uri}" data-confirmation="{@confirmation}">
      <xsl:call-template name="params"/>
      <xsl:value-of select="../ef:name"/>
    </a>
  </xsl:template>

  <xsl:template match="efactions:open">
    <a href="{@href}{@uri}" target="{@target}" data-confirmation="{@confirmation}">
      <xsl:call-template name="params"/>
      <xsl:value-of select="../ef:name"/>
    </a>
  </xsl:template>

  <xsl:template name="params">
    <xsl:for-each select="efactions:param">
      <input type="hidden" name="{@id}" value="{.}"/>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
