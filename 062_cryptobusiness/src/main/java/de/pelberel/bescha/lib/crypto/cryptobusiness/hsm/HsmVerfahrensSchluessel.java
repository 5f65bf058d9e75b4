/*
 * Holds up to ten byte arrays and converts them to and from an XML document in which each array is
 * the Base64 text of a child element under one root. The byte[] constructor parses the XML, keeps
 * only child elements whose names are in EXPECTED_NODE_NAMES, and passes each decoded non-empty
 * value through assignValue to the matching setter. getXML goes the other way:
 * createDocumentValues collects the non-empty fields as name/text entries,
 * createDocumentWithValues builds a DOM tree from them, and a Transformer writes that tree to
 * bytes. Parser and writer failures are wrapped in CryptoTechnicalException, with a different
 * ErrorCode for each kind.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness.hsm;

import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoTechnicalException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.ErrorCode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.bouncycastle.util.encoders.Base64;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * HsmVerfahrensSchluessel enthält die öffentlichen und privaten Schlüssel sowie die Zertifikate für Anbieter, Sachbearbeiter, Bewerber und Angebot. Außerdem ist der
 * cryptKey enthalten. Die Werte werden als Base64-kodierte Elemente eines XML-Dokuments gelesen und geschrieben.
 */
public class HsmVerfahrensSchluessel {

    /**
     * Used only when writing; the constructor never checks the root element's name, so any root
     * whose children carry the expected names is accepted.
     */
    private static final String ROOT_ELEMENT = "HsmVerfahrensSchluessel";

    private static final String CRYPT_KEY = "CryptKey";

    private static final String ANBIETER_PUBLIC = "AnbieterPublic";

    private static final String ANBIETER_PRIVATE = "AnbieterPrivate";

    private static final String SACHBEARBEITER_PUBLIC = "SachbearbeiterPublic";

    private static final String SACHBEARBEITER_ZERTIFIKAT = "SachbearbeiterZertifikat";

    private static final String SACHBEARBEITER_PRIVATE = "SachbearbeiterPrivate";

    private static final String BEWERBER_PUBLIC = "BewerberPublic";

    private static final String BEWERBER_PRIVATE = "BewerberPrivate";

    private static final String ANGEBOT_PUBLIC = "AngebotPublic";

    private static final String ANGEBOT_ZERTIFIKAT = "AngebotZertifikat";

    /**
     * The ten element names the constructor will read; the root name is not in this set, and
     * assignValue has one case for each entry here.
     */
    private static final Set<String> EXPECTED_NODE_NAMES = Set.of(ANBIETER_PUBLIC,
            ANBIETER_PRIVATE,
            SACHBEARBEITER_PUBLIC,
            SACHBEARBEITER_ZERTIFIKAT,
            SACHBEARBEITER_PRIVATE,
            BEWERBER_PUBLIC,
            BEWERBER_PRIVATE,
            ANGEBOT_PUBLIC,
            ANGEBOT_ZERTIFIKAT,
            CRYPT_KEY);

    private byte[] anbieterPublic;

    private byte[] anbieterPrivate;

    private byte[] sachbearbeiterPublic;

    private byte[] sachbearbeiterZertifikat;

    private byte[] sachbearbeiterPrivate;

    private byte[] bewerberPublic;

    private byte[] bewerberPrivate;

    private byte[] angebotPublic;

    private byte[] angebotZertifikat;

    private byte[] cryptKey;

    /**
     * Leerer Konstruktor.
     */
    public HsmVerfahrensSchluessel() { }

    /**
     * Konstruktor, der die Felder aus den übergebenen XML-Daten setzt.
     */
    public HsmVerfahrensSchluessel(final byte[] xmlData) {
        // Parsing runs eagerly in the constructor, so a malformed input makes construction fail
        // instead of producing a half-filled object.
        try {
            // Setzen der Felder aus dem KeyPackage
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // With DOCTYPE declarations disallowed, input that contains one fails in parse with a
            // SAXException and ends up as XML_ELEMENT_ERROR; if the parser lacks this feature, the
            // ParserConfigurationException takes the same path.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

            DocumentBuilder docBuilder = factory.newDocumentBuilder();
            ByteArrayInputStream bis = new ByteArrayInputStream(xmlData);
            Document document = docBuilder.parse(bis);
            Element rootElement = document.getDocumentElement();

            NodeList childNodes = rootElement.getChildNodes();
            // Only direct children of the root are visited; nested elements are never read.
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node node = childNodes.item(i);
                String nodeName = node.getNodeName();
                // Whitespace text nodes, such as the indentation written by getXML, have the DOM
                // name "#text" and are skipped here, as are unknown elements; if a name occurs
                // twice, the later element overwrites the earlier value.
                if (EXPECTED_NODE_NAMES.contains(nodeName)) {
                    byte[] value = Base64.decode(node.getFirstChild().getNodeValue());
                    // An element that decodes to zero bytes leaves its field null, matching
                    // createDocumentValues, which never writes empty arrays.
                    if (value != null && value.length != 0) {
                        assignValue(nodeName, Base64.decode(node.getFirstChild().getNodeValue()));
                    }
                }
            }
        } catch (SAXException | ParserConfigurationException e) {
            // Malformed XML and parser setup problems share the XML_ELEMENT_ERROR code, while read
            // failures on the stream map to CREATE_XML_OBJECT_ERROR below.
            throw new CryptoTechnicalException(ErrorCode.XML_ELEMENT_ERROR, e);
        } catch (IOException e) {
            throw new CryptoTechnicalException(ErrorCode.CREATE_XML_OBJECT_ERROR, e);
        }
    }

    /**
     * Maps an element name to its setter; both the constructor's name filter and this switch must
     * be extended when a new field is added.
     */
    private void assignValue(String nodeName, byte[] value) {
        switch (nodeName) {
            case ANBIETER_PUBLIC -> setAnbieterPublic(value);
            case ANBIETER_PRIVATE -> setAnbieterPrivate(value);
            case SACHBEARBEITER_PUBLIC -> setSachbearbeiterPublic(value);
            case SACHBEARBEITER_ZERTIFIKAT -> setSachbearbeiterZertifikat(value);
            case SACHBEARBEITER_PRIVATE -> setSachbearbeiterPrivate(value);
            case BEWERBER_PUBLIC -> setBewerberPublic(value);
            case BEWERBER_PRIVATE -> setBewerberPrivate(value);
            case ANGEBOT_PUBLIC -> setAngebotPublic(value);
            case ANGEBOT_ZERTIFIKAT -> setAngebotZertifikat(value);
            case CRYPT_KEY -> setCryptKey(value);
            // Names outside the ten known ones fall through here without effect; the constructor
            // filters them out before this call.
            default -> {}
        }
    }

    /**
     * Serializes the current field values; calling it before any field is set yields a document
     * holding only the empty root element.
     */
    public byte[] getXML() {
        try {
            try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                Document doc = createDocumentWithValues(createDocumentValues());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                Transformer transformer = transformerFactory.newTransformer();
                // Base64 text is ASCII, so the declared ISO-8859-1 encoding does not change the
                // encoded key bytes.
                transformer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
                // Indentation adds whitespace text nodes between elements, which the parsing
                // constructor skips by name, so output from this method can be read back by it.
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                DOMSource source = new DOMSource(doc);
                StreamResult result = new StreamResult(outputStream);
                transformer.transform(source, result);
                return outputStream.toByteArray();
            }
        } catch (IOException | ParserConfigurationException | TransformerException e) {
            throw new CryptoTechnicalException(ErrorCode.STREAMING_ERROR, e);
        }
    }

    /**
     * Each field is added only if it is non-null and non-empty, so these are round-trip losses:
     * for example, cryptKey = new byte[0] produces no CryptKey element, and parsing the result
     * leaves cryptKey null. The order of the checks fixes the element order in the output, which
     * differs from the constant order; the parser does not depend on it.
     */
    private List<KeyPackageEntry> createDocumentValues() {
        List<KeyPackageEntry> documentValuesToAdd = new ArrayList<>();
        if (bewerberPrivate != null && bewerberPrivate.length != 0) {
            documentValuesToAdd.add(new KeyPackageEntry(BEWERBER_PRIVATE, Base64.toBase64String(bewerberPrivate)));
        }
        if (anbieterPrivate != null && anbieterPrivate.length != 0) {
            documentValuesToAdd.add(new KeyPackageEntry(ANBIETER_PRIVATE, Base64.toBase64String(anbieterPrivate)));
        }
        if (sachbearbeiterZertifikat != null && sachbearbeiterZertifikat.length != 0) {
            documentValuesToAdd.add(new KeyPackageEntry(SACHBEARBEITER_ZERTIFIKAT, Base64.toBase64String(sachbearbeiterZertifikat)));
        }
        if (sachbearbeiterPrivate != null && sachbearbeiterPrivate.length != 0) {
            documentValuesToAdd.add(new KeyPackageEntry(SACHBEARBEITER_PRIVATE, Base64.toBase64String(sachbearbeiterPrivate)));
        }
        if (angebotPublic != null && angebotPublic.length != 0) {
            documentValuesToAdd.add(new KeyPackageEntry(ANGEBOT_PUBLIC, Base64.toBase64String(angebotPublic)));
        }
        if (sachbearbeiterPublic != null && sachbearbeiterPublic.length != 0) {
            documentValuesToAdd.add(new KeyPackageEntry(SACHBEARBEITER_PUBLIC, Base64.toBase64String(sachbearbeiterPublic)));
        }
        if (bewerberPublic != null && bewerberPublic.length != 0) {
            documentValuesToAdd.add(new KeyPackageEntry(BEWERBER_PUBLIC, Base64.toBase64String(bewerberPublic)));
        }
        if (anbieterPublic != null && anbieterPublic.length != 0) {
            documentValuesToAdd.add(new KeyPackageEntry(ANBIETER_PUBLIC, Base64.toBase64String(anbieterPublic)));
        }
        if (angebotZertifikat != null && angebotZertifikat.length != 0) {
            documentValuesToAdd.add(new KeyPackageEntry(ANGEBOT_ZERTIFIKAT, Base64.toBase64String(angebotZertifikat)));
        }
        if (cryptKey != null && cryptKey.length != 0) {
            documentValuesToAdd.add(new KeyPackageEntry(CRYPT_KEY, Base64.toBase64String(cryptKey)));
        }
        return documentValuesToAdd;
    }

    /**
     * Builds a fresh document with one root element named ROOT_ELEMENT and one child per entry, in
     * list order, each holding its Base64 string as a single text node.
     */
    private Document createDocumentWithValues(List<KeyPackageEntry> entries) throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder documentBuilder = factory.newDocumentBuilder();
        Document document = documentBuilder.newDocument();
        Element rootElement = document.createElement(ROOT_ELEMENT);
        document.appendChild(rootElement);
        for (KeyPackageEntry entry : entries) {
            // The entry identifier becomes the element name, so it must be one of the constants
            // above for the constructor to read it back.
            Element childElement = document.createElement(entry.identifier());
            childElement.appendChild(document.createTextNode(entry.base64EncodedKeyMaterial()));
            rootElement.appendChild(childElement);
        }
        return document;
    }

    /**
     * Returns the stored array reference, or null if the value was never set or was empty in the
     * parsed XML.
     */
    public byte[] getAnbieterPublic() {
        return anbieterPublic;
    }

    public void setAnbieterPublic(final byte[] anbieterPublic) {
        this.anbieterPublic = anbieterPublic;
    }

    public byte[] getAnbieterPrivate() {
        return anbieterPrivate;
    }

    public void setAnbieterPrivate(final byte[] anbieterPrivate) {
        this.anbieterPrivate = anbieterPrivate;
    }

    public byte[] getSachbearbeiterPublic() {
        return sachbearbeiterPublic;
    }

    public void setSachbearbeiterPublic(final byte[] sachbearbeiterPublic) {
        this.sachbearbeiterPublic = sachbearbeiterPublic;
    }

    public byte[] getSachbearbeiterZertifikat() {
        return sachbearbeiterZertifikat;
    }

    public void setSachbearbeiterZertifikat(final byte[] sachbearbeiterZertifikat) {
        this.sachbearbeiterZertifikat = sachbearbeiterZertifikat;
    }

    public byte[] getSachbearbeiterPrivate() {
        return sachbearbeiterPrivate;
    }

    public void setSachbearbeiterPrivate(final byte[] sachbearbeiterPrivate) {
        this.sachbearbeiterPrivate = sachbearbeiterPrivate;
    }

    public byte[] getBewerberPublic() {
        return bewerberPublic;
    }

    public void setBewerberPublic(final byte[] bewerberPublic) {
        this.bewerberPublic = bewerberPublic;
    }

    public byte[] getBewerberPrivate() {
        return bewerberPrivate;
    }

    public void setBewerberPrivate(final byte[] bewerberPrivate) {
        this.bewerberPrivate = bewerberPrivate;
    }

    public byte[] getAngebotPublic() {
        return angebotPublic;
    }

    public void setAngebotPublic(final byte[] angebotPublic) {
        this.angebotPublic = angebotPublic;
    }

    public byte[] getAngebotZertifikat() {
        return angebotZertifikat;
    }

    public void setAngebotZertifikat(final byte[] angebotZertifikat) {
        this.angebotZertifikat = angebotZertifikat;
    }

    public void setCryptKey(final byte[] cryptKey) {
        this.cryptKey = cryptKey;
    }

    public byte[] getCryptKey() {
        return cryptKey;
    }

    /**
     * Pairs an element name with the Base64 text to place inside it; it is used only between
     * createDocumentValues and createDocumentWithValues.
     */
    private record KeyPackageEntry(String identifier,
                                   String base64EncodedKeyMaterial) { }
}
