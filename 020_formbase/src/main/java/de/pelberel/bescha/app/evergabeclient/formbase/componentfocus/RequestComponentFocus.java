package de.pelberel.bescha.app.evergabeclient.formbase.componentfocus;

import java.awt.Container;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

public class RequestComponentFocus {

    private RequestComponentFocus() {
        // Utility class
    }

    public static void requestFocusForComponent(JComponent component) {
        /*
         * ensure we switch tabs in all the enclosing JTabbedPanes
         */
        ensureTabVisible(component);

        // Runs after the tabs are switched, because a component in a hidden tab is not showing and
        // cannot take focus.
        component.requestFocusInWindow();

        /*
         * a label is scrolled into view and the focus is passed on to the next component
         */
        if (component instanceof JLabel) {
            component.scrollRectToVisible(new Rectangle(0, 0, component.getWidth(), component.getHeight()));
            component.transferFocus();
        }
    }

    /**
     * Walks up to the root and selects, in every enclosing JTabbedPane, the tab that holds the
     * component, innermost pane first.
     */
    private static void ensureTabVisible(final JComponent foundComponent) {
        Container currentComponent = foundComponent;
        while (currentComponent.getParent() != null) {
            Container parent = currentComponent.getParent();
            if (parent instanceof JTabbedPane tabbedPane) {
                tabbedPane.setSelectedComponent(currentComponent);
            }
            currentComponent = parent;
        }
    }
}
