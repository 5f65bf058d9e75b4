/*
 * Node filter that leaves out of the comparison every node whose upper-cased local name is one of
 * three listed names. Nodes without a local name, such as text nodes, are always kept.
 */
package de.pelberel.bescha.lib.tendering.forms.xml;

import java.util.Set;

import org.w3c.dom.Node;
import org.xmlunit.util.Predicate;

class TedRelevantNodePredicate implements Predicate<Node> {

  private static final Set<String> nodesToPrevent = Set.of("NOTICE_DISPATCH_DATE", "DATE_DISPATCH_NOTICE", "CPV_ADDITIONAL");

  @Override
  public boolean test(Node toTest) {
    var localName = toTest.getLocalName();
    if (localName == null) {
      return true;
    }
    // Upper-casing makes the match case-insensitive, so dispatch_date_notice is dropped just like
    // DATE_DISPATCH_NOTICE.
    return !nodesToPrevent.contains(localName.toUpperCase());
  }
}
