/*
 * Adapter that sends all three kinds of list change, whether added, removed or changed intervals,
 * to one abstract callback, so subclasses react to any list change in a single place.
 */
package de.pelberel.bescha.app.evergabeclient.formbase;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * ListDataListener that forwards every list change to {@link #propertyChanged(ListDataEvent)}.
 */
public abstract class AbstractListDataListener implements ListDataListener {
  
  /**
   * {@inheritDoc}
   */
  public void intervalAdded(ListDataEvent e) {
    propertyChanged(e);    
  }

  /**
   * {@inheritDoc}
   */
  public void intervalRemoved(ListDataEvent e) {
    propertyChanged(e);
  }

  /**
   * {@inheritDoc}
   */
  public void contentsChanged(ListDataEvent e) {
    propertyChanged(e);
  }
  
  /**
   * Receives the unchanged event from each of the three listener methods, so the event type still
   * tells which kind of change occurred.
   */
  public abstract void propertyChanged(ListDataEvent e);
}
