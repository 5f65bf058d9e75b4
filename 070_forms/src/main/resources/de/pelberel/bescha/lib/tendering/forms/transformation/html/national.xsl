<?xml version="1.0" encoding="UTF-8"?>
<!-- HTML of a national procedure (NATVERFAHREN): every element of the form in FORM_SECTION, labelled with
     its entry in NationalFormProperties.xml (else its name); an element with elements inside becomes a
     section, one with text a line "label: text". -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">

  <xsl:output method="html" encoding="UTF-8" indent="yes"/>

  <xsl:variable name="labels" select="document('../../properties/form/NationalFormProperties.xml')/properties/entry"/>

  <xsl:template match="/">
    <html>
      <head>
        <title><xsl:value-of select="//*[local-name() = 'tender-object']"/></title>
      </head>
      <body>
        <h1><xsl:value-of select="//*[local-name() = 'tender-object']"/></h1>
        <xsl:apply-templates select="*/*[local-name() = 'FORM_SECTION']/*/*"/>
      </body>
    </html>
  </xsl:template>

  <xsl:template match="*[*]">
    <section class="{local-name()}">
      <h2><xsl:call-template name="label"/></h2>
      <xsl:apply-templates select="*"/>
    </section>
  </xsl:template>

  <xsl:template match="*">
    <p class="{local-name()}">
      <strong><xsl:call-template name="label"/>: </strong>
      <xsl:value-of select="normalize-space()"/>
    </p>
  </xsl:template>

  <!-- the lines of a multi-line text -->
  <xsl:template match="*[local-name() = 'p' and not(*)]">
    <p><xsl:value-of select="normalize-space()"/></p>
  </xsl:template>

  <xsl:template name="label">
    <xsl:variable name="name" select="local-name()"/>
    <xsl:choose>
      <xsl:when test="$labels[@key = $name]"><xsl:value-of select="normalize-space($labels[@key = $name])"/></xsl:when>
      <xsl:otherwise><xsl:value-of select="$name"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

</xsl:stylesheet>
