/*
 * Static helpers over W3C DOM; iterable adapts a NodeList, which is not Iterable itself, to Java's
 * for-each loop.
 */
package de.pelberel.bescha.lib.classificationcode.cpvcode.properties;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helpers for reading the CPV code lists.
 */
public final class CpvPropertyUtil {

  private CpvPropertyUtil() {
  }

  /**
   * Lets a for-each loop walk a DOM NodeList in document order. The list is read live, not copied.
   */
  public static Iterable<Node> iterable(final NodeList nodeList) {
    // Each call of iterator() starts its own index at zero, so the same Iterable can be walked
    // more than once. Removal through the iterator is not supported.
    return () -> new Iterator<>() {
      private int index;

      @Override
      public boolean hasNext() {
        return index < nodeList.getLength();
      }

      @Override
      public Node next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        return nodeList.item(index++);
      }
    };
  }
}
