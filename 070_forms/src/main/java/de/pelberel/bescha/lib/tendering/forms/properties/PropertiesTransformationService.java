/*
 * Rewrites a properties resource in memory. The whole stream is decoded as UTF-8, the DOCTYPE is
 * spliced in after any XML declaration, and a new stream over the result is returned.
 */
package de.pelberel.bescha.lib.tendering.forms.properties;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Prepares property resources in XML format for {@link java.util.Properties#loadFromXML}, which
 * expects the properties DOCTYPE. The resources carry only the entries.
 */
public class PropertiesTransformationService {

    private static final String PROPERTIES_DOCTYPE = "<!DOCTYPE properties SYSTEM \"http://java.sun.com/dtd/properties.dtd\">";

    /**
     * The XML declaration, which must stay in front of the DOCTYPE.
     */
    private static final Pattern XML_DECLARATION = Pattern.compile("^\\s*<\\?xml[^>]*\\?>");

    /**
     * Reads the whole stream, closes it and returns the document with the properties DOCTYPE
     * after its XML declaration. A document that already has a DOCTYPE comes back unchanged.
     * A null stream (a missing resource) gives an IOException.
     */
    public InputStream addPropertiesDocTypeToXml(InputStream xml) throws IOException {
        if (xml == null) {
            throw new IOException("Die Properties-Resource wurde nicht gefunden.");
        }
        String document;
        try (xml) {
            document = new String(xml.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Any occurrence of "<!DOCTYPE" anywhere in the text counts as an existing DOCTYPE.
        if (!document.contains("<!DOCTYPE")) {
            Matcher declaration = XML_DECLARATION.matcher(document);
            // For a document starting with <?xml version='1.0'?>, the declaration ends at index
            // 21, so the DOCTYPE goes right after "?>"; without a declaration it goes to index 0.
            int insertAt = declaration.find() ? declaration.end() : 0;
            document = document.substring(0, insertAt) + PROPERTIES_DOCTYPE + document.substring(insertAt);
        }
        // Encoded back with UTF-8, the same charset used to decode it.
        return new ByteArrayInputStream(document.getBytes(StandardCharsets.UTF_8));
    }
}
