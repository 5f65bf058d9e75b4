/*
 * Attribute filter that leaves an attribute out of the comparison only when its name is id or
 * refid and its value starts with "ca-". For example, id="ca-12" is ignored, while id="x-1" and
 * name="ca-1" are kept.
 */
package de.pelberel.bescha.lib.tendering.forms.xml;

import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Attr;
import org.xmlunit.util.Predicate;

/**
 * A predicate for ignoring all ids that are generated UUIDs
 */
public class IgnoreUUIDPredicate implements Predicate<Attr> {

  private final List<String> namesToIgnore = Arrays.asList("id", "refid");

  @Override
  public boolean test(Attr toTest) {
    boolean ignoreAttribute = namesToIgnore.contains(toTest.getName());
    return !ignoreAttribute || !toTest.getValue().startsWith("ca-");
  }
}
