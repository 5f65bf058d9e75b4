/*
 * Parses a mapping XML into a DOM once and answers two kinds of query over it by XPath.
 * getTenderingProcedureData turns each FIELD under VERFAHRENSDATEN into a PdfField built from its
 * DEST and VALUE attributes. getMappings builds one OfferRowMapping per LISTE from that list's
 * FIELD, FIELDGROUP and REPEATED_FIELD children. Attribute names pass through filterTextContent to
 * drop one of a set of trailing suffixes, and destinations inside a list are prefixed with the
 * list name. Nodes with missing attributes are mostly logged and skipped, while a list without a
 * name or a failing XPath raises PdfMergerException.
 */
package de.pelberel.bescha.openingsummary.creation.mapping;

import de.pelberel.bescha.openingsummary.creation.PdfMergerException;
import de.pelberel.bescha.openingsummary.creation.procedure.TenderingProcedureData;
import de.pelberel.bescha.openingsummary.pdfform.PdfField;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class OfferToSummaryMapping {

    private static final Logger LOG = LoggerFactory.getLogger(OfferToSummaryMapping.class);

    /**
     * Both paths start with '//', so they match FIELD under any VERFAHRENSDATEN and LISTE under
     * any LISTEN anywhere in the document.
     */
    private static final String TENDERING_PROCEDURE_DATA_XPATH = "//VERFAHRENSDATEN/FIELD";

    private static final String LIST_ITEMS_XPATH = "//LISTEN/LISTE";

    /**
     * The lazy name group is followed by exactly one suffix at the very end. For example,
     * 'X_B__L_' yields 'X' and 'A_SB_' yields 'A'. A text without one of these endings does not
     * match and is kept whole.
     */
    private static final String FIELD_SUFFIXES_REGEX = "^(?<fieldName>.+?)(_L_|_B_|_B__L_|_SB_|_SB__L_|_L__B_|_L__SB_)$";

    /**
     * Joins list name and field name with a dot; list 'L' and field 'X' give 'L.X'.
     */
    private static final String PATTERN_LIST_FIELD_NAME = "%s.%s";

    /**
     * The file is parsed once in the constructor, and every later query runs against this tree
     * without reading the file again.
     */
    private Document mappingDocument;

    private XPath xPath;

    /**
     * Every parse failure is wrapped in PdfMergerException, so callers only handle one checked
     * type.
     */
    public OfferToSummaryMapping(File mappingXml) throws PdfMergerException {
        try {
            var documentBuilderFactory = DocumentBuilderFactory.newInstance();
            documentBuilderFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            documentBuilderFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
            this.mappingDocument = documentBuilderFactory.newDocumentBuilder().parse(mappingXml);
            this.xPath = XPathFactory.newInstance().newXPath();
        } catch (SAXException | IOException | ParserConfigurationException e) {
            throw new PdfMergerException("Die Mapping-XML-Datei konnte nicht geparsed werden.", e);
        }
    }

    /**
     * Builds a new TenderingProcedureData on each call from the matched FIELD nodes in document
     * order. Fields lacking DEST or VALUE are skipped, so the result can hold fewer fields than
     * there are nodes.
     */
    public TenderingProcedureData getTenderingProcedureData() throws PdfMergerException {
        TenderingProcedureData tenderingProcedureData = new TenderingProcedureData();
        LOG.debug("Extrahiere Verfahrensdaten");
        var tenderingProcedureFields = extractTenderingProcedureNodes();
        for (int i = 0; i < tenderingProcedureFields.getLength(); i++) {
            var field = tenderingProcedureFields.item(i);
            addTenderingProcedureField(tenderingProcedureData, field);
        }
        return tenderingProcedureData;
    }

    /**
     * DEST is stripped of its suffix while VALUE is used verbatim. For example, DEST='X_L_' with
     * VALUE='5' adds field X with value 5.
     */
    void addTenderingProcedureField(TenderingProcedureData tenderingProcedureData, Node tenderingProcedureField) {
        NamedNodeMap attributes = tenderingProcedureField.getAttributes();
        var destination = attributes.getNamedItem("DEST");
        var value = attributes.getNamedItem("VALUE");
        if (destination == null) {
            LOG.error("Attribut 'DEST' nicht vorhanden");
            return;
        }
        if (value == null) {
            LOG.error("Attribut 'VALUE' für DEST '{}' nicht vorhanden", destination);
            return;
        }

        var fieldName = filterTextContent(destination);
        var fieldValue = value.getTextContent();
        tenderingProcedureData.addField(new PdfField(fieldName, fieldValue));
    }

    /**
     * Returns null for a null node. Otherwise it returns the text without its known suffix, or the
     * unchanged text if no suffix matches. The pattern is compiled anew on every call.
     */
    String filterTextContent(Node node) {
        if (node == null) {
            return null;
        }
        String content = node.getTextContent();
        Matcher matcher = Pattern.compile(FIELD_SUFFIXES_REGEX).matcher(content);
        if (matcher.matches()) {
            return matcher.group("fieldName");
        } else {
            return content;
        }
    }

    /**
     * Returns one OfferRowMapping per LISTE in document order. A LISTE without a name aborts the
     * whole call with that list's exception.
     */
    public List<OfferRowMapping> getMappings() throws PdfMergerException {
        List<OfferRowMapping> mappings = new ArrayList<>();
        var listNodes = extractListNodes();
        for (int i = 0; i < listNodes.getLength(); i++) {
            var listNode = listNodes.item(i);
            mappings.add(createOfferRowMapping(listNode));
        }
        return mappings;
    }

    /**
     * The list name must be set before any field is added, because createFullFieldName reads it to
     * build the prefix. 'FIELD' is a relative XPath, so only the direct FIELD children of this
     * LISTE are read.
     */
    OfferRowMapping createOfferRowMapping(Node listNode) throws PdfMergerException {
        var mapping = new OfferRowMapping();

        var nameNode = listNode.getAttributes().getNamedItem("NAME");
        if (isNullOrEmpty(nameNode)) {
            throw new PdfMergerException("konnte den Namen der Liste nicht aus dem Mapping ermitteln");
        }
        mapping.setListName(nameNode.getTextContent());

        List<Node> fieldNodes = extractFieldNodes(listNode);
        // A FIELD with TYPE='LINKED_COUNTER' yields only a counter destination, and every other
        // FIELD becomes a mapped field, so each FIELD lands in exactly one of the two sets.
        fieldNodes.stream()
                .filter(this::isCounter)
                .forEach(counter -> addCounterDestination(mapping, counter));
        fieldNodes.stream()
                .filter(field -> !isCounter(field))
                .forEach(mappedField -> addMappedField(mapping, mappedField));

        // A FIELDGROUP is used only when there is exactly one direct FIELDGROUP child; zero or
        // several are ignored without a log entry.
        Optional<Node> fieldGroupNodeOptional = extractFieldGroup(listNode);
        if (fieldGroupNodeOptional.isPresent()) {
            var fieldGroupNode = fieldGroupNodeOptional.get();
            addFieldGroup(mapping, fieldGroupNode);
        }

        return mapping;
    }

    /**
     * Only a missing DEST is rejected here; unlike the check for repeated fields, an empty value
     * is not tested.
     */
    void addCounterDestination(OfferRowMapping mapping, Node counter) {
        var destinationNode = getAttributeByName(counter, "DEST");
        if (destinationNode == null) {
            LOG.error("Counter-Node '{}' hat kein Attribut 'DEST'.", counter);
            return;
        }
        mapping.addCounterDestination(createFullFieldName(mapping, destinationNode));
    }

    /**
     * SRC keeps the bare name while DEST gets the list prefix. For example, SRC='A_B_' and
     * DEST='C' in list 'L' give source 'A' and destination 'L.C'.
     */
    void addMappedField(OfferRowMapping mapping, Node mappedField) {
        var sourceNode = getAttributeByName(mappedField, "SRC");
        if (sourceNode == null) {
            LOG.error("Field-Node '{}' hat kein Attribut 'SRC'.", mappedField);
            return;
        }
        var destinationNode = getAttributeByName(mappedField, "DEST");
        if (destinationNode == null) {
            LOG.error("Field-Node '{}' hat kein Attribut 'DEST'.", mappedField);
            return;
        }

        var source = filterTextContent(sourceNode);
        mapping.addMappedField(new MappedField(source, createFullFieldName(mapping, destinationNode)));
    }

    /**
     * A missing RELATION_DEST is only logged. The relation destination then stays unset, but the
     * repeated fields are still added.
     */
    private void addFieldGroup(OfferRowMapping mapping, Node fieldGroupNode) throws PdfMergerException {
        var relationDestinationNode = getAttributeByName(fieldGroupNode, "RELATION_DEST");
        if (relationDestinationNode == null) {
            LOG.error("Die FIELDGROUP-Node '{}' hat kein Attribut 'RELATION_DEST'.", fieldGroupNode);
        } else {
            mapping.setRelationDestination(createFullFieldName(mapping, relationDestinationNode));
        }

        List<Node> repeatedFieldNodes = extractRepeatedFields(fieldGroupNode);
        for (var repeatedField : repeatedFieldNodes) {
            addRepeatedField(mapping, repeatedField);
        }
    }

    /**
     * All four attributes must exist and be non-empty; the first one missing is logged and the
     * whole field is dropped. GROUP_XPATH, RELATION_ID and SRC are suffix-stripped, and only DEST
     * gets the list prefix.
     */
    private void addRepeatedField(OfferRowMapping mapping, Node repeatedField) {
        var xPathNode = getAttributeByName(repeatedField, "GROUP_XPATH");
        if (isNullOrEmpty(xPathNode)) {
            LOG.error("RepeatedField-Node '{}' hat kein Attribut 'GROUP_XPATH'.", repeatedField);
            return;
        }
        var relationIdNode = getAttributeByName(repeatedField, "RELATION_ID");
        if (isNullOrEmpty(relationIdNode)) {
            LOG.error("RepeatedField-Node '{}' hat kein Attribut 'RELATION_ID'.", repeatedField);
            return;
        }
        var sourceNode = getAttributeByName(repeatedField, "SRC");
        if (isNullOrEmpty(sourceNode)) {
            LOG.error("RepeatedField-Node '{}' hat kein Attribut 'SRC'.", repeatedField);
            return;
        }
        var destinationNode = getAttributeByName(repeatedField, "DEST");
        if (isNullOrEmpty(destinationNode)) {
            LOG.error("RepeatedField-Node '{}' hat kein Attribut 'DEST'.", repeatedField);
            return;
        }

        var fieldXpath = filterTextContent(xPathNode);
        var relationId = filterTextContent(relationIdNode);
        var source = filterTextContent(sourceNode);
        mapping.addRepeatedMappedField(new RepeatedMappedField(source, createFullFieldName(mapping, destinationNode), fieldXpath, relationId));
    }

    /**
     * Example: list 'L' and a node with text 'X_L_' give 'L.X'.
     */
    private String createFullFieldName(OfferRowMapping mapping, Node node) {
        return PATTERN_LIST_FIELD_NAME.formatted(mapping.getListName(), filterTextContent(node));
    }

    private boolean isNullOrEmpty(Node node) {
        return node == null || node.getTextContent().isEmpty();
    }

    /**
     * The comparison is exact and case-sensitive, and a node without a TYPE attribute is never a
     * counter.
     */
    private boolean isCounter(Node node) {
        var type = getAttributeByName(node, "TYPE");
        if (type == null) {
            return false;
        } else {
            return "LINKED_COUNTER".equals(type.getTextContent());
        }
    }

    private Node getAttributeByName(Node node, String attributeName) {
        return node.getAttributes().getNamedItem(attributeName);
    }

    private NodeList extractTenderingProcedureNodes() throws PdfMergerException {
        return getNodesByXPath(mappingDocument, TENDERING_PROCEDURE_DATA_XPATH, "Verfahrensdaten konnten nicht extrahiert werden.");
    }

    private NodeList extractListNodes() throws PdfMergerException {
        return getNodesByXPath(mappingDocument, LIST_ITEMS_XPATH, "Listeneinträge konnten nicht extrahiert werden.");
    }

    private List<Node> extractFieldNodes(Node rootNode) throws PdfMergerException {
        var nodeList = getNodesByXPath(rootNode, "FIELD", "FIELD-Nodes konnten nicht extrahiert werden.");
        return getAsList(nodeList);
    }

    Optional<Node> extractFieldGroup(Node rootNode) throws PdfMergerException {
        NodeList fieldgroupNodes = getNodesByXPath(rootNode, "FIELDGROUP", "FIELDGROUP-Node konnte nicht extrahiert werden.");

        if (fieldgroupNodes.getLength() != 1) {
            return Optional.empty();
        } else {
            return Optional.of(fieldgroupNodes.item(0));
        }
    }

    private List<Node> extractRepeatedFields(Node rootNode) throws PdfMergerException {
        var repeatedFieldNodes = getNodesByXPath(rootNode, "REPEATED_FIELD", "REPEATED_FIELD-Nodes konnten nicht extrahiert werden.");
        return getAsList(repeatedFieldNodes);
    }

    /**
     * Copies the live NodeList into an ArrayList so the nodes can be streamed and looped over with
     * for-each.
     */
    private List<Node> getAsList(NodeList nodeList) {
        List<Node> nodes = new ArrayList<>();
        for (int fieldIndex = 0; fieldIndex < nodeList.getLength(); fieldIndex++) {
            nodes.add(nodeList.item(fieldIndex));
        }
        return nodes;
    }

    /**
     * The expression is compiled on every call and evaluated relative to rootNode. So 'FIELD'
     * selects that node's children, while a '//' path searches the whole document. Syntax or
     * evaluation errors are rethrown as PdfMergerException with the caller's message.
     */
    private NodeList getNodesByXPath(Node rootNode, String xPathExpression, String errorMessage) throws PdfMergerException {
        try {
            XPathExpression listsXPath = xPath.compile(xPathExpression);
            return (NodeList) listsXPath.evaluate(rootNode, XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            throw new PdfMergerException(errorMessage, e);
        }
    }
}
