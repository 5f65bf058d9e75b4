package de.pelberel.bescha.app.evergabeclient.formbase.mouseadapter;

import static javax.swing.SwingUtilities.convertMouseEvent;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.BoundedRangeModel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

/**
 * This class makes sure that mouse wheel events are only handled by the inner scroll pane and are only forwarded to the
 * outer parent if the inner scroll pane cannot scroll any further in the wheel's direction.
 */
public class DelegatingMouseWheelAdapter implements MouseWheelListener {

  @Override
  public void mouseWheelMoved(MouseWheelEvent e) {
    final Component component = (Component)e.getSource();
    // Anything other than a scroll pane always passes the event to its parent, converted into the
    // parent's coordinates so the pointer position still matches there.
    if (!(component instanceof JScrollPane)) {
      MouseEvent newEvent = convertMouseEvent(component, e, component.getParent());
      component.getParent().dispatchEvent(newEvent);
      return;
    }

    final JScrollBar scrollBar = ((JScrollPane)component).getVerticalScrollBar();
    if (!scrollBar.isVisible()) {
      // the vertical scroll bar is not visible, so the event is delegated to the parent
      MouseEvent newEvent = convertMouseEvent(component, e, component.getParent());
      component.getParent().dispatchEvent(newEvent);
      return;
    }

    final BoundedRangeModel model = scrollBar.getModel();
    // Negative precise rotation means wheeling up; zero and positive count as down. If the inner
    // pane can still move that way, the event is not passed on and only the inner pane scrolls.
    if (e.getPreciseWheelRotation() < 0) {
      // wheeled up -> in case its the top, send the event to the parent scroll
      if (model.getValue() <= model.getMinimum()) {
        MouseEvent newEvent = convertMouseEvent(component, e, component.getParent());
        component.getParent().dispatchEvent(newEvent);
      }
    } else {  // in case its the end, send the event to the parent scroll
      // The end is reached when value plus extent hits the maximum, e.g. minimum 0, maximum 100,
      // extent 30: value 70 or more.
      if (model.getValue() + model.getExtent() >= model.getMaximum()) {
        MouseEvent newEvent = convertMouseEvent(component, e, component.getParent());
        component.getParent().dispatchEvent(newEvent);
      }
    }
  }
}
