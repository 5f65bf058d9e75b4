/*
 * Node filter for xmlunit comparison. It returns false, which leaves the node out of the
 * comparison, when the node's local name matches general-information,
 * interim-offer-submission-deadline or unpublished-information, ignoring case. Every other node is
 * kept.
 */
package de.pelberel.bescha.lib.tendering.forms.xml;

import org.w3c.dom.Node;
import org.xmlunit.util.Predicate;

/**
 * A predicate for ignoring metadata nodes that are not relevant to compare.
 */
public class IgnoreMetaDataPredicate implements Predicate<Node> {

  private static final String GENERAL_INFORMATION_NODE_NAME = "general-information";
  private static final String INTERIM_OFFER_SUBMISSION_DEADLINE = "interim-offer-submission-deadline";
  private static final String UNPUBLISHED_INFORMATION = "unpublished-information";

  @Override
  public boolean test(Node toTest) {
    // getLocalName is null for nodes such as text nodes, and equalsIgnoreCase(null) is false, so
    // those nodes are kept.
    var labalName = toTest.getLocalName();
    return !INTERIM_OFFER_SUBMISSION_DEADLINE.equalsIgnoreCase(labalName)
        && !GENERAL_INFORMATION_NODE_NAME.equalsIgnoreCase(labalName)
        && !UNPUBLISHED_INFORMATION.equalsIgnoreCase(labalName);
  }
}
