<?xml version="1.0" encoding="UTF-8"?>
<!-- Preview of an HTML notice: the page unchanged, with a notice at the top of the body that it is a
     preview and not the published notice. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">

  <xsl:output method="html" encoding="UTF-8" indent="yes"/>

  <xsl:template match="@*|node()">
    <xsl:copy>
      <xsl:apply-templates select="@*|node()"/>
    </xsl:copy>
  </xsl:template>

  <xsl:template match="body">
    <xsl:copy>
      <xsl:apply-templates select="@*"/>
      <div class="preview">Vorschau &#8211; nicht die veröffentlichte Bekanntmachung</div>
      <xsl:apply-templates select="node()"/>
    </xsl:copy>
  </xsl:template>

</xsl:stylesheet>
