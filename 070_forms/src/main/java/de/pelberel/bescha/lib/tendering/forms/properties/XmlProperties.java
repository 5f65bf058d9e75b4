package de.pelberel.bescha.lib.tendering.forms.properties;

import java.io.IOException;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.StringEscapeUtils;

/**
 * Basisklasse fuer XML-Properties.
 * <p>
 * Property-Resource im xml-Format (&lt;entry key="KEY">VALUE&lt;/entry>) wird in Schluessel/Wert-Properties geladen.
 */
public class XmlProperties extends Properties {
    private static final String XML_FILE_EXTENSION = ".xml";

    /**
     * Default-Constructor, laedt die Resource mit dem einfachen Klassennamen und der Endung ".xml".
     */
    public XmlProperties() {
        // The name has no leading slash, so it resolves in the subclass's package, e.g.
        // FormProperties.xml next to FormProperties.
        loadResource(this.getClass().getSimpleName() + XML_FILE_EXTENSION);
    }

    public XmlProperties(String xmlRef) {
        loadResource(xmlRef);
    }

    private void loadResource(String xmlRef) {
        try {
            PropertiesTransformationService transformationService = new PropertiesTransformationService();
            // Loading runs during construction, so read errors surface as IllegalArgumentException
            // from the constructor.
            this.loadFromXML(transformationService.addPropertiesDocTypeToXml(this.getClass().getResourceAsStream(xmlRef)));
        } catch (IOException e) {
            throw new IllegalArgumentException(String.format("Fehler beim Einlesen der Properties: '%s'", xmlRef), e);
        }
    }

    @Override
    public String getProperty(String key) {
        // A blank key is rejected. A missing or blank value is returned unchanged, so null is
        // possible.
        if (StringUtils.isBlank(key)) {
            throw new IllegalArgumentException("Der uebergebene Key ist leer.");
        }
        String property = super.getProperty(key);
        if (StringUtils.isBlank(property)) {
            return property;
        }
        // Unlike PropertyList, trim runs after unescaping, so ends produced by entities such as
        // &#10; are trimmed too.
        String whiteSpaceNormalized = property.replaceAll("\\s+", " ");
        return StringEscapeUtils.unescapeHtml4(whiteSpaceNormalized).trim();
    }

    public String getString(String key) {
        return getProperty(key);
    }
}
