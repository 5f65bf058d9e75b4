/*
 * Compares a control and a test XML input with XMLUnit and sorts the differences into XPath lists:
 * changed text values, changed attribute values, and deleted or added nodes, each expanded to all
 * of its descendant element paths. It also builds a map from control to test XPath for changed
 * values found at different paths. Control and test elements are paired by a conditional selector
 * built from three element-name maps filled in the constructor: attribute presence, attribute
 * value, or child text; AC_CRITERION is paired by name and text, every other element by name.
 * Comparison types other than text, attribute and child lookup are logged and dropped.
 */
package de.pelberel.bescha.lib.tendering.forms.xml;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlunit.builder.DiffBuilder;
import org.xmlunit.builder.Input;
import org.xmlunit.diff.Comparison;
import org.xmlunit.diff.ComparisonResult;
import org.xmlunit.diff.DefaultNodeMatcher;
import org.xmlunit.diff.Diff;
import org.xmlunit.diff.Difference;
import org.xmlunit.diff.ElementSelector;
import org.xmlunit.diff.ElementSelectors;
import org.xmlunit.diff.NodeMatcher;
import org.xmlunit.util.Predicate;

@Slf4j
public class XmlDifferenceService {

	private static final String AC_CRITERION = "AC_CRITERION";

	private static final ElementSelector AC_CRITERION_ELEMENT_SELECTOR = ElementSelectors.byNameAndText;

	private static final String LANGUAGE = "LANGUAGE";

	private static final String LANGUAGE_ATTRIBUTE = "VALUE";

	private static final String NUTS = "NUTS";

	private static final String NUTS_ATTRIBUTE = "CODE";

	private static final String QUALITY = "AC_QUALITY";

	private static final String QUALITIY_CHILD = "AC_CRITERION";

	private static final String COST = "AC_COST";

	private static final String COST_CHILD = "AC_CRITERION";

	private static final String ADDITIONAL_ADDRESS = "ADDRESS_CONTRACTING_BODY_ADDITIONAL";

	private static final String ADDITIONAL_ADDRESS_CHILD = "OFFICIALNAME";

	private static final String AWARD_CONTRACT = "AWARD_CONTRACT";

	private static final String AWARD_CONTRACT_CHILD_LOT_NO = "LOT_NO";

	private static final String AWARD_CONTRACT_CHILD_TITLE = "TITLE";

	/**
	 * Element names that get a 1-based sibling position appended in generated descendant XPaths;
	 * all other names are written without an index.
	 */
	private static final List<String> NODES_WITH_INDEX = Collections.singletonList("CONTRACTOR");

	private static final String APPEND_INDEX_PATTERN = "{0}[{1}]";

	/**
	 * Maps an element name to the attribute whose value must be equal for a control and a test
	 * element to be paired.
	 */
	private final Map<String, String> attributeValueNodeMap = new HashMap<>();

	/**
	 * Maps an element name to the attribute name that getNodeMatcher passes to
	 * AttributesPresentElementSelector.
	 */
	private final Map<String, String> attributeNodeMap = new HashMap<>();

	/**
	 * Maps an element name to the child element names whose text content must match before two
	 * such elements are paired.
	 */
	private final Map<String, Collection<String>> childNodeMap = new HashMap<>();

	/**
	 * Every element name is a key in exactly one map and differs from AC_CRITERION, so HashMap
	 * iteration order in getNodeMatcher cannot change which selector applies to a name.
	 */
	public XmlDifferenceService() {
		this.attributeValueNodeMap.put(LANGUAGE, LANGUAGE_ATTRIBUTE);
		this.attributeNodeMap.put(NUTS, NUTS_ATTRIBUTE);
		this.childNodeMap.put(QUALITY, Collections.singletonList(QUALITIY_CHILD));
		this.childNodeMap.put(COST, Collections.singletonList(COST_CHILD));
		this.childNodeMap.put(AWARD_CONTRACT, Arrays.asList(AWARD_CONTRACT_CHILD_LOT_NO, AWARD_CONTRACT_CHILD_TITLE));
		this.childNodeMap.put(ADDITIONAL_ADDRESS, Collections.singletonList(ADDITIONAL_ADDRESS_CHILD));
	}

	/**
	 * Erstellt eine Differenz zwischen zwei XML Dateien
	 *
	 * @param control
	 *            Control XML
	 * @param test
	 *            Test XML
	 * @param attributeFilter
	 *            Filter nach Attributen
	 * @return Das DiffContainer Objekt
	 */
	public DiffContainer buildDiff(Input.Builder control, Input.Builder test, Predicate<Attr> attributeFilter) {
		// Uses TedRelevantNodePredicate as the node filter.
		return this.buildDiff(control, test, attributeFilter, new TedRelevantNodePredicate());
	}

	/**
	 * Erstellt eine Differenz zwischen zwei XML Dateien
	 * 
	 * @param control
	 *            Control XML
	 * @param test
	 *            Test XML
	 * @param attributeFilter
	 *            Filter nach Attributen
	 * @param nodeFilter
	 *            Filter nach Knoten
	 * @return Das DiffContainer Objekt
	 */
	public DiffContainer buildDiff(Input.Builder control, Input.Builder test, Predicate<Attr> attributeFilter,
			Predicate<Node> nodeFilter) {
		// Comments and whitespace-only differences are left out, and nodes are paired by the
		// selector from getNodeMatcher, rebuilt on every call.
		DiffBuilder diffBuilder = DiffBuilder.compare(control).withTest(test).ignoreWhitespace().ignoreComments()
				.withNodeMatcher(getNodeMatcher()).checkForSimilar();
		// A null filter leaves XMLUnit's default filter in place.
		if (attributeFilter != null) {
			diffBuilder.withAttributeFilter(attributeFilter);
		}
		if (nodeFilter != null) {
			diffBuilder.withNodeFilter(nodeFilter);
		}
		Diff diff = diffBuilder.build();
		if (!diff.hasDifferences()) {
			// Empty lists and map, in the same argument order as the non-empty result.
			return new DiffContainer(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new HashMap<>());
		}
		return buildDiff(diff);
	}

	/**
	 * Erstellt aus den Unterschieden eines Diffs einen DiffContainer.
	 */
	private DiffContainer buildDiff(Diff diff) {
		Iterable<Difference> differences = diff.getDifferences();
		List<String> replacementsValue = new ArrayList<>();
		List<String> replacementsAttribute = new ArrayList<>();
		List<String> deletions = new ArrayList<>();
		List<String> additions = new ArrayList<>();
		Map<String, String> movedNodes = new HashMap<>();

		for (Difference difference : differences) {
			// Wir sind nicht an den Unterschieden interessiert die zugleich Gemeinsamkeiten
			// sind ...
			if (difference.getResult() == ComparisonResult.DIFFERENT) {
				Comparison comparison = difference.getComparison();
				switch (comparison.getType()) {
				// The control-side XPath is recorded; the test-side path only enters movedNodes
				// when it differs.
				case TEXT_VALUE:
					replacementsValue.add(comparison.getControlDetails().getXPath());
					this.checkForMovedNode(movedNodes, comparison);
					break;
				case ATTR_VALUE:
					replacementsAttribute.add(comparison.getControlDetails().getXPath());
					this.checkForMovedNode(movedNodes, comparison);
					break;
				// One side has no counterpart node; the side whose target is present supplies the
				// XPath of the node and its descendants.
				case CHILD_LOOKUP:
					// Die Frage ist nun: Wurde ein Knoten hinzugefügt oder entfernt?
					if (this.isDeletion(comparison)) {
						deletions.addAll(this.getChildren(comparison.getControlDetails()));
					} else {
						additions.addAll(this.getChildren(comparison.getTestDetails()));
					}
					break;
				default:
					log.warn(
							"Es wurde eine \u00c4nderung des Types {} gefunden. Die \u00c4nderung wird bei der Ermittlung der Unterschiede nicht ber\u00fccksichtigt",
							comparison.getType());
				}
			}
		}
		return new DiffContainer(deletions, additions, replacementsValue, replacementsAttribute, movedNodes);
	}

	/**
	 * Example: control path /A[1]/B[2]/text()[1] against test path /A[1]/B[1]/text()[1] adds an
	 * entry; equal paths add nothing, and a later difference on the same control path overwrites
	 * the entry.
	 */
	private void checkForMovedNode(Map<String, String> movedNodesMap, Comparison comparison) {
		String originalPath = comparison.getControlDetails().getXPath();
		String newPath = comparison.getTestDetails().getXPath();
		if (!originalPath.equals(newPath)) {
			movedNodesMap.put(originalPath, newPath);
		}
	}

	private List<String> getChildren(Comparison.Detail testDetails) {
		List<String> xpaths = new ArrayList<>();
		// The node's own XPath comes first, followed by its descendant element paths in document
		// order.
		xpaths.add(testDetails.getXPath());
		xpaths.addAll(getXpathFromNode(testDetails.getTarget(), testDetails.getXPath()));
		return xpaths;
	}

	/**
	 * Die Methode erzeugt xpaths von allen Kind-Elementen eines Knotens.
	 *
	 * <b>Beispiel:</b>
	 *
	 * <pre>
	 * node:
	 * 	&lt;FORM_SECTION&gt;
	 *       &lt;F02_2014&gt;
	 *       &lt;CONTRACTING_BODY&gt;
	 *       &lt;/CONTRACTING_BODY&gt;
	 *     &lt;/F02_2014&gt;
	 *     &lt;/FORM_SECTION&gt;
	 *
	 * xpath: /TED_EXPORT[1]/FORM_SECTION[1]
	 * </pre>
	 *
	 * Die Methode erstellt die Xpaths /TED_EXPORT[1]/FORM_SECTION[1]/F02_2014 und
	 * /TED_EXPORT[1]/FORM_SECTION[1]/F02_2014/CONTRACTING_BODY
	 *
	 * @param node
	 *            Der Knoten dessen Kinder durchlaufen werden
	 * @param xpath
	 *            Der Xpath bis zu diesem Knoten
	 * @return Eine Liste mit allen XPaths der Kinder des Knotens
	 */
	private List<String> getXpathFromNode(Node node, String xpath) {
		// The counters live only for one parent's children; each recursive call starts its own
		// map, so indexes restart at 1 under every parent.
		Map<String, Integer> nodeIndexMap = new HashMap<>();
		List<String> xpathes = new ArrayList<>();
		NodeList nodeList = node.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node currentNode = nodeList.item(i);
			// wir interessieren uns nur für Element-Knoten, Textknoten werden
			// übergangen.
			if (currentNode.getNodeType() == Node.ELEMENT_NODE) {
				// Example: under /X[1] the children CONTRACTOR, NAME, CONTRACTOR give
				// /X[1]/CONTRACTOR[1], /X[1]/NAME and /X[1]/CONTRACTOR[2], each followed by its
				// own descendants.
				String nodeXpath = xpath + "/" + appendIndexIfNeeded(currentNode.getLocalName(), nodeIndexMap);
				xpathes.add(nodeXpath);
				List<String> xpathFromNode = getXpathFromNode(currentNode, nodeXpath);
				xpathes.addAll(xpathFromNode);
			}
		}
		return xpathes;
	}

	private String appendIndexIfNeeded(String nodeName, Map<String, Integer> nodeIndexMap) {
		if (!NODES_WITH_INDEX.contains(nodeName)) {
			return nodeName;
		}
		Integer index;
		// The first occurrence is 1, and each further sibling with the same name increments the
		// stored count.
		if (!nodeIndexMap.containsKey(nodeName)) {
			index = 1;
			nodeIndexMap.put(nodeName, 1);
		} else {
			index = nodeIndexMap.get(nodeName) + 1;
			nodeIndexMap.put(nodeName, index);
		}
		return MessageFormat.format(APPEND_INDEX_PATTERN, nodeName, index);
	}

	private boolean isDeletion(Comparison comparison) {
		// A missing test target means the node exists only in the control; every other child
		// lookup is treated as an addition.
		return comparison.getTestDetails().getTarget() == null;
	}

	private NodeMatcher getNodeMatcher() {
		ElementSelectors.ConditionalSelectorBuilder conditionalSelectorBuilder = ElementSelectors.conditionalBuilder();

		for (Map.Entry<String, String> entry : this.attributeNodeMap.entrySet()) {
			// Elements in attributeNodeMap get an AttributesPresentElementSelector built from the
			// attribute name and a byNameAndAttributes factory.
			conditionalSelectorBuilder.whenElementIsNamed(entry.getKey()).thenUse(
					new AttributesPresentElementSelector(entry.getValue(), attributeName -> ElementSelectors.byNameAndAttributes(attributeName)));
		}

		for (Map.Entry<String, String> entry : this.attributeValueNodeMap.entrySet()) {
			// LANGUAGE elements pair only when their VALUE attributes are equal.
			conditionalSelectorBuilder.whenElementIsNamed(entry.getKey())
					.thenUse(ElementSelectors.byNameAndAttributes(entry.getValue()));
		}

		for (Map.Entry<String, Collection<String>> entry : this.childNodeMap.entrySet()) {
			// AC_QUALITY, AC_COST, AWARD_CONTRACT and the additional address element pair only if
			// the listed children carry equal text.
			conditionalSelectorBuilder.whenElementIsNamed(entry.getKey()).thenUse(this.useChildSelector(entry.getValue()));
		}

		// The else branch applies to all names not registered above, pairing them by element name
		// alone.
		ElementSelector build = conditionalSelectorBuilder.whenElementIsNamed(AC_CRITERION)
				.thenUse(AC_CRITERION_ELEMENT_SELECTOR).elseUse(ElementSelectors.byName).build();

		return new DefaultNodeMatcher(build);
	}

	private ElementSelector useChildSelector(Collection<String> childNames) {
		// Example: two AWARD_CONTRACT elements with equal LOT_NO text but different TITLE text are
		// not paired, so the diff reports them as a deletion and an addition instead of a value
		// change.
		return (controlElement, testElement) -> {
			if (!controlElement.getLocalName().equals(testElement.getLocalName())) {
				return false;
			}
			for (String childName : childNames) {
				Node controlElementChild = getElementChildByName(controlElement, childName);
				Node testElementChild = getElementChildByName(testElement, childName);
				if (!areXmlElementsComparable(controlElementChild, testElementChild)) {
					return false;
				}
			}
			return true;
		};
	}

	boolean areXmlElementsComparable(Node controlElement, Node testElement) {
		// Both children absent counts as comparable; exactly one absent does not; otherwise the
		// full text content, including descendants, must be equal.
		if (controlElement == null && testElement == null) {
			return true;
		} else if (controlElement != null && testElement != null) {
			return controlElement.getTextContent().equals(testElement.getTextContent());
		}
		return false;
	}

	private Node getElementChildByName(Element element, String childName) {
		// An empty or null child name is rejected.
		if (StringUtils.isEmpty(childName)) {
			throw new IllegalArgumentException("childName darf nicht leer sein");
		}
		NodeList childNodes = element.getChildNodes();
		if (childNodes == null || childNodes.getLength() == 0) {
			return null;
		}
		// Returns the first direct child of any node type whose local name equals childName, or
		// null if none does; deeper descendants are not searched.
		for (int i = 0; i < childNodes.getLength(); i++) {
			Node item = childNodes.item(i);
			if (childName.equals(item.getLocalName())) {
				return item;
			}
		}
		return null;
	}
}
