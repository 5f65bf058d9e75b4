package de.pelberel.bescha.app.evergabeclient.formbase.focusadapter;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.JViewport;

/**
 * This focus adapter tries to make the focused element visible during focus change. For a {@link JTextArea} inside a
 * {@link JViewport} the surrounding scroll component is scrolled into view; other components are scrolled into view
 * within their parent.
 *
 */
public class EnsureVisibleFocusAdapter extends FocusAdapter {

	@Override
	public void focusGained(FocusEvent e) {
		Component component = e.getComponent();
		// Requires the parent to be a JComponent; otherwise this cast throws ClassCastException.
		JComponent parent = (JComponent) component.getParent();
		if (component instanceof JTextArea && parent instanceof JViewport) {
			// Scroll as less as possible: try to position the text area rectangle exactly as text areas
			// scroll component. The viewport should thus be scrolled only as far, as it has to.

			JComponent scrollComponent = (JComponent) parent.getParent();
			// Expected nesting is text area in viewport in scroll pane. The scroll pane is
			// scrolled into view as a whole, and its parent must also be a JComponent.
			Container scrollComponentParent = scrollComponent.getParent();
			Rectangle bounds = scrollComponent.getBounds();
			((JComponent) scrollComponentParent).scrollRectToVisible(bounds);
		} else {
			// Other elements are scrolled into view within their parent
			parent.scrollRectToVisible(component.getBounds());
		}
	}

}
