/*
 * Decides which control and test elements xmlunit pairs for comparison. Elements must first have
 * the same name. Then, if both have the same number of same-named siblings and the control is
 * alone or at the same position among them, each configured attribute must be present on both
 * elements or on neither. Otherwise the decision goes to a fallback selector built from the
 * attribute names. Sibling counts and positions come from scanning the parent's child nodes.
 */
package de.pelberel.bescha.lib.tendering.forms.xml;

import java.util.List;
import java.util.SequencedCollection;
import java.util.SequencedSet;
import java.util.TreeSet;
import java.util.function.Function;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xmlunit.diff.ElementSelector;
import org.xmlunit.diff.ElementSelectors;

/**
 * Checks whether the names match and each configured attribute is either present on both compared elements or on neither.
 * If the number of same-named siblings differs, or the elements are not at the same position among them,
 * returns the result of the configured fallback selector.
 */
public class AttributesPresentElementSelector implements ElementSelector {

  private final SequencedSet<String> attributeNames;

  private final Function<SequencedCollection<String>, ElementSelector> fallbackSelectorSupplier;

  public AttributesPresentElementSelector(SequencedCollection<String> attributeNames, Function<SequencedCollection<String>, ElementSelector> fallbackSelectorSupplier) {
    // The TreeSet sorts the names and drops duplicates, so the fallback receives them in
    // alphabetical order rather than in the order given.
    this.attributeNames = new TreeSet<>(attributeNames);
    this.fallbackSelectorSupplier = fallbackSelectorSupplier;
  }

  public AttributesPresentElementSelector(String attributeName, Function<String, ElementSelector> fallbackSelectorSupplier) {
    // Adapts a fallback that takes one name by passing it the first, and only, entry of the sorted
    // set.
    this(List.of(attributeName), names -> fallbackSelectorSupplier.apply(names.getFirst()));
  }

  @Override
  public boolean canBeCompared(Element controlElement, Element testElement) {

    if (!ElementSelectors.byName.canBeCompared(controlElement, testElement)) {
      return false;
    }

    int controlElementCount = countElementsWithName(controlElement);
    int testElementCount = countElementsWithName(testElement);

    // If the control element is the only one of its name, its position does not matter; for
    // example, control and test both being the second of three same-named siblings lets the
    // attributes decide, while the test being third sends the decision to the fallback.
    boolean sameIndex = (controlElementCount == 1) || (indexInParent(controlElement) == indexInParent(testElement));

    if ((controlElementCount == testElementCount) && sameIndex) {
      return attributeNames.stream().allMatch(attributeName -> attributePresentOrNotOnBoth(controlElement, testElement, attributeName));
    } else {
      // The fallback selector is built anew on every call that reaches this branch.
      var fallBackSelector = fallbackSelectorSupplier.apply(attributeNames);
      return fallBackSelector.canBeCompared(controlElement, testElement);
    }
  }

  private boolean attributePresentOrNotOnBoth(Element controlElement, Element testElement, String attributeName) {
    return (controlElement.hasAttribute(attributeName)) == (testElement.hasAttribute(attributeName));
  }

  private int countElementsWithName(Element element) {

    var parentNode = element.getParentNode();
    // A detached element with no parent yields -1.
    if (parentNode == null) {
      return -1;
    }

    int elementsWithName = 0;
    NodeList parentChildNodes = parentNode.getChildNodes();
    for (int childNodeIndex = 0; childNodeIndex < parentChildNodes.getLength(); childNodeIndex++) {
      var childNode = parentChildNodes.item(childNodeIndex);
      // The element itself is counted, so an element that has a parent always gets at least 1.
      if (childNode instanceof Element childElement && ElementSelectors.byName.canBeCompared(element, childElement)) {
        elementsWithName++;
      }
    }
    return elementsWithName;
  }

  private int indexInParent(Element element) {

    var parentNode = element.getParentNode();
    if (parentNode == null) {
      return -1;
    }

    int elementIndex = 0;
    NodeList parentChildNodes = parentNode.getChildNodes();
    for (int childNodeIndex = 0; childNodeIndex < parentChildNodes.getLength(); childNodeIndex++) {
      var childNode = parentChildNodes.item(childNodeIndex);
      // Elements are matched by identity, so the result is the zero-based position among
      // same-named siblings; for children a, b, a, the second a gets 1.
      if (element == childNode) {
        return elementIndex;
      } else if (childNode instanceof Element && ElementSelectors.byName.canBeCompared(element, (Element) childNode)) {
        elementIndex++;
      }
    }
    throw new IllegalStateException("Element ist nicht in Parent enthalten.");
  }
}
