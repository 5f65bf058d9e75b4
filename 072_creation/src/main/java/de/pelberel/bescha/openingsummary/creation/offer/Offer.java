/*
 * Represents one submitted PDF file and turns its form contents into summary rows.
 * isFlaggedAsOffer first checks the file name and then the PDF itself to decide whether the file
 * counts as an offer. readOfferRows then reads values for each OfferRowMapping. Plain AcroForm
 * fields are looked up by name. XFA forms are searched in their XML DOM through XPath, and
 * repeated position entries are grouped by relation id so that each group becomes its own row.
 * Each read opens its own reader through getReader and closes it before returning.
 */
package de.pelberel.bescha.openingsummary.creation.offer;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;

import de.pelberel.bescha.openingsummary.creation.PdfMergerException;
import de.pelberel.bescha.openingsummary.creation.mapping.MappedField;
import de.pelberel.bescha.openingsummary.creation.mapping.OfferRowMapping;
import de.pelberel.bescha.openingsummary.creation.mapping.OfferToSummaryMapping;
import de.pelberel.bescha.openingsummary.creation.mapping.RepeatedMappedField;
import de.pelberel.bescha.openingsummary.creation.util.CloseablePdfReaderWrapper;
import de.pelberel.bescha.openingsummary.creation.validation.OfferValidator;
import de.pelberel.bescha.openingsummary.pdfform.PdfField;
import de.pelberel.bescha.openingsummary.pdfform.PdfFormular;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Offer {

    private static final Logger LOG = LoggerFactory.getLogger(Offer.class);

    private final File offerForm;
    /**
     * Copied into every OfferRow built from this file.
     */
    private final Long offerNumber;

    private final OfferToSummaryMapping offerToSummaryMapping;
    private final OfferValidator offerValidator;

    // lazy
    private XPath xPath;

    public Offer(File offerForm, Long offerNumber, OfferToSummaryMapping offerToSummaryMapping, OfferValidator offerValidator) {
        this.offerForm = offerForm;
        this.offerNumber = offerNumber;
        this.offerToSummaryMapping = offerToSummaryMapping;
        this.offerValidator = offerValidator;
    }

    public File getOfferForm() {
        return offerForm;
    }

    public Long getOfferNumber() {
        return offerNumber;
    }

    public boolean isFlaggedAsOffer() {
        // Zuerst wird der Dateiname überprüft, da es weniger aufwendig ist.
        // es kann vorkommen, dass dort schon ein Angebot zu erkennen ist
        if (offerValidator.isNamedAsOffer(offerForm)) {
            return true;
        }

        // Reached only when the name check fails. Any exception while opening or inspecting the
        // PDF makes the method return false instead of failing.
        try (CloseablePdfReaderWrapper closeableReaderWrapper = getReader()) {

            // bei diesem Verfahren wird die gesamte Datei eingelesen,
            // daher ist es aufwendiger
            if (offerValidator.isMarkedAsOffer(closeableReaderWrapper.getUnderlyingReader())) {
                return true;
            }
        } catch (Exception e) {
            LOG.debug("Dokument {} übersprungen, da es nicht lesbar war", offerForm.getName(), e);
            return false;
        }

        LOG.debug("Dokument {}  übersprungen, da es kein Angebot ist", offerForm.getName());
        return false;
    }

    CloseablePdfReaderWrapper getReader() throws IOException {
        // der inputStream wird dem Reader für die Verarbeitung überlassen
        // und zusammen mit ihm geschlossen
        InputStream pdfFileStream = new BufferedInputStream(Files.newInputStream(offerForm.toPath()), 8192);
        try {
            return new CloseablePdfReaderWrapper(pdfFileStream, new PdfReader(pdfFileStream));
        } catch (IOException | RuntimeException e) {
            try {
                pdfFileStream.close();
            } catch (IOException closeException) {
                e.addSuppressed(closeException);
            }
            throw e;
        }
    }

    public List<OfferRow> readOfferRows() throws PdfMergerException, IOException {

        try (CloseablePdfReaderWrapper closeableReaderWrapper = getReader()) {

            // An empty result from the validator means the form has no readable fields, and the
            // read aborts with IllegalStateException.
            AcroFields acroFields = offerValidator.validateAcroFields(closeableReaderWrapper.getUnderlyingReader())
                    .orElseThrow(() -> new IllegalStateException("PDF-Formular-Felder konnten nicht gefunden werden"));

            // Decided once per file; it controls both how single values are looked up and whether
            // repeated rows are built.
            boolean isXfa = acroFields.getXfa().isXfaPresent();

            ArrayList<OfferRow> offerRows = new ArrayList<>();

            // Each mapping yields exactly one row for an AcroForm file. For an XFA file it yields
            // one row, or one row per relation id found. The list therefore holds at least as many
            // rows as there are mappings.
            for (OfferRowMapping mapping : offerToSummaryMapping.getMappings()) {

                Set<PdfField> uniqueFields = processUniqueFields(acroFields, isXfa, mapping);

                if (isXfa) {
                    processRepeatedFields(acroFields, offerRows, mapping, uniqueFields);
                } else {
                    offerRows.add(new OfferRow(getOfferNumber(), mapping.getListName(), mapping.getCounterDestinations(), uniqueFields));
                }
            }

            return offerRows;
        }
    }

    private Set<PdfField> processUniqueFields(AcroFields acroFields, boolean isXfa, OfferRowMapping mapping) {
        // A field is left out when its value is blank. This includes the empty string returned
        // when a lookup fails, so the row then has no entry for that destination.
        Set<PdfField> uniqueFields = new HashSet<>();
        for (MappedField mappedField : mapping.getMappedFields()) {
            String fieldSource = mappedField.getSource();
            String value = isXfa
                    ? extractXfaValue(fieldSource, getXfaDomDocument(acroFields))
                    : extractFieldValue(fieldSource, acroFields);
            if (StringUtils.isNotBlank(value)) {
                uniqueFields.add(new PdfField(mappedField.getDestination(), value));
            }
        }
        return uniqueFields;
    }

    /**
     * Bei mehrfach vorkommenden Werten werden alle relevanten Informationen als
     * OfferRows angelegt. <p> Ein Angebotsblatt kann einen oder mehrere Einladungsblätter
     * enthalten. Diese besitzen Positionsnummern (POS). Bei Mehrfachzeilen bei den Einladungen
     * (Anzahl > 1) muss jede Zeile auf der Zusammenfassung ausgedruckt werden. Das bedeutet, dass
     * alle mehrfach vorkommenden Werte mit einer eindeutigen Zeile verknüpft werden.
     */
    private void processRepeatedFields(AcroFields acroFields, ArrayList<OfferRow> offerRows, OfferRowMapping mapping, Set<PdfField> uniqueFields) {

        // Keyed by relation id. Values from several repeated mappings that share an id are merged
        // into the same set.
        HashMap<String, Set<PdfField>> repeatedFieldsByRelation = new HashMap<>();

        for (RepeatedMappedField repeatedMappedField : mapping.getRepeatedMappedFields()) {
            // alle relevanten Informationen werden in der Map zwischengespeichert
            extractDynamicFields(repeatedFieldsByRelation, repeatedMappedField, getXfaDomDocument(acroFields));
        }

        if (repeatedFieldsByRelation.isEmpty()) {
            // ohne repeatedFields kann immer nur eine Zeile auf der Zusammenfassung zugeordnet werden,
            // das ist der Fall, wenn keine Positionszeilen vom Angebotsformat vorhanden sind
            offerRows.add(new OfferRow(getOfferNumber(), mapping.getListName(), mapping.getCounterDestinations(), uniqueFields));
        } else {
            // bei diesen Einträgen handelt es sich um POS-Werte,
            // es gibt immer mindestens einen Eintrag! --> keine NPE zu erwarten
            for (Map.Entry<String, Set<PdfField>> entry : repeatedFieldsByRelation.entrySet()) {
                // Each row gets its own copy of the unique fields, so adding one group's fields
                // does not leak into the rows for other ids. Example: ids "1" and "2" give two
                // rows, each with all unique fields, its own repeated values and the relation
                // destination set to "1" or "2". Rows follow the map's iteration order.
                HashSet<PdfField> pdfFields = new HashSet<>(uniqueFields);
                pdfFields.addAll(entry.getValue());
                pdfFields.add(new PdfField(mapping.getRelationDestination(), entry.getKey()));
                offerRows.add(new OfferRow(getOfferNumber(), mapping.getListName(), mapping.getCounterDestinations(), pdfFields));
            }
        }
    }

    /**
     * The DOM every XPath lookup in this class runs against.
     */
    Document getXfaDomDocument(AcroFields acroFields) {
        return acroFields.getXfa().getDomDocument();
    }

    private XPath getXpath() {
        // The XPath object is created on first use and reused for every later evaluation on this
        // instance.
        if (xPath == null) {
            xPath = XPathFactory.newInstance().newXPath();
        }
        return xPath;
    }

    private String extractFieldValue(String source, AcroFields acroFields) {
        // Tries the source name followed by each suffix in turn, and the first name present in the
        // form wins. When none matches, the error is logged and an empty string is returned, which
        // the caller treats as no value.
        for (String suffix : PdfFormular.FIELD_NAME_SUFFIXES) {
            String fieldWithSuffix = "%s%s".formatted(source, suffix);
            if (acroFields.getFields().containsKey(fieldWithSuffix)) {
                return acroFields.getField(fieldWithSuffix);
            }
        }
        LOG.error("konnte das Feld nicht finden: '{}'", source);
        return "";
    }

    /**
     * zum Auslesen der Inhalte von XFA-Formularen
     */
    private String extractXfaValue(String source, Document document) {
        String expression = MessageFormat.format("//*[starts-with(local-name(), ''{0}'')]/text()", source);

        try {
            NodeList nodeList = (NodeList) getXpath().evaluate(expression, document, XPathConstants.NODESET);
            if (nodeList.getLength() == 0) {
                LOG.error("konnte XFA Feld nicht finden: '{}'", source);
                return "";
            } else if (nodeList.getLength() == 1) {
                // A single hit is taken as is, without checking the suffix.
                return nodeList.item(0).getTextContent();
            } else {
                // Several hits arise because starts-with also matches longer names such as
                // "Preis2" for "Preis", so the exact name has to be picked.
                return findExactMatch(nodeList, source);
            }
        } catch (XPathExpressionException e) {
            LOG.error("konnte XPath-Ausdruck nicht auswerten: '{}'", expression, e);
            return "";
        }
    }

    /**
     * XFA Formulare besitzen am Ende einen Suffix, dieser muss überprüft werden
     */
    private String findExactMatch(NodeList nodeList, String source) {
        Node foundNode = null;
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node currentNode = nodeList.item(i);
            // The node is a text node, so the field name sits on its parent element.
            String parentNodeName = currentNode.getParentNode().getNodeName();
            for (String suffix : PdfFormular.FIELD_NAME_SUFFIXES) {
                String fieldWithSuffix = "%s%s".formatted(source, suffix);
                if (parentNodeName.equals(fieldWithSuffix)) {
                    // When more than one candidate matches, the error is logged and the last match
                    // in document order is kept.
                    if (foundNode != null) {
                        LOG.error("Mehrere XFA Felder gefunden: '{}'", source);
                    }
                    foundNode = currentNode;
                }
            }
        }
        if (foundNode == null) {
            LOG.error("konnte XFA Feld nicht finden: '{}'", source);
            return "";
        }

        return foundNode.getTextContent();
    }

    /**
     * Speichert mehrfache Werte in der repeatedFieldsByRelation Map. Dabei werden die Werte
     * nach ihrer Relations-ID gruppiert.
     */
    private void extractDynamicFields(Map<String, Set<PdfField>> repeatedFieldsByRelation, RepeatedMappedField repeatedMappedField, Document document) {
        String expression = repeatedMappedField.getXpath();

        try {
            // The expression comes from the mapping rather than being built here. An invalid
            // expression is logged, and the map keeps whatever the other repeated mappings added.
            NodeList nodes = (NodeList) getXpath().evaluate(expression, document, XPathConstants.NODESET);
            for (int i = 0; i < nodes.getLength(); i++) {
                addDynamicValue(repeatedFieldsByRelation, nodes.item(i), repeatedMappedField);
            }
        } catch (XPathExpressionException e) {
            LOG.error("konnte XPath-Ausdruck nicht auswerten: '{}'", expression, e);
        }
    }

    /**
     * Fügt Node Daten der Map hinzu
     */
    void addDynamicValue(Map<String, Set<PdfField>> repeatedFieldsByRelation, Node node, RepeatedMappedField repeatedMappedField) {
        // Only direct children are searched, so the value element and the relation-id element must
        // sit directly under the matched node.
        NodeList childNodes = node.getChildNodes(); // relevant werden Sohnknoten:
        // Wert und RelationsID

        Node valueNode = retrieveSuffixedNode(childNodes, repeatedMappedField.getSource());
        String value = valueNode.getTextContent();
        // Blank values are skipped before the relation id is looked up. A missing relation-id
        // element therefore only causes an error when there is a value to store.
        if (StringUtils.isBlank(value)) {
            return;
        }

        Node relationIdNode = retrieveSuffixedNode(childNodes, repeatedMappedField.getRelationId());
        String relationId = relationIdNode.getTextContent(); // POS-XML-Wert: 1,2,3, ...
        String destination = repeatedMappedField.getDestination();

        if (!repeatedFieldsByRelation.containsKey(relationId)) {
            repeatedFieldsByRelation.put(relationId, new HashSet<>());
        }
        // Example: a node whose value child holds "10" and whose relation child holds "2" adds a
        // PdfField for the destination with value "10" to the set under key "2".
        repeatedFieldsByRelation.get(relationId).add(new PdfField(destination, value));
    }

    private Node retrieveSuffixedNode(NodeList nodeList, String nodeName) {
        // Nodes are checked in document order, and only element nodes count. The first child whose
        // name equals nodeName plus any suffix is returned.
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node currentNode = nodeList.item(i);
            for (String suffix : PdfFormular.FIELD_NAME_SUFFIXES) {
                String fieldWithSuffix = "%s%s".formatted(nodeName, suffix);
                if (currentNode.getNodeType() == Node.ELEMENT_NODE
                    && currentNode.getNodeName().equals(fieldWithSuffix)) {
                    return currentNode;
                }
            }
        }
        // This unchecked exception is not caught by the XPath handlers, so it ends readOfferRows
        // for the whole file.
        throw new IllegalStateException(MessageFormat.format("Konnte Node ''{0}'' nicht finden.", nodeName));
    }

}
