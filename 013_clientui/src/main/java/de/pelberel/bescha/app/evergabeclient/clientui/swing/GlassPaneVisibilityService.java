/*
 * Shows or hides the glass pane of the root pane that contains a given component. On the event
 * dispatch thread this happens at once; from any other thread it is queued there and the caller
 * does not wait.
 */
package de.pelberel.bescha.app.evergabeclient.clientui.swing;

import jakarta.inject.Inject;

import java.awt.Component;

import javax.swing.JRootPane;

public class GlassPaneVisibilityService {

    private final SwingUtilitiesDelegate swingUtilitiesDelegate;

    @Inject
    public GlassPaneVisibilityService(SwingUtilitiesDelegate swingUtilitiesDelegate) {
        this.swingUtilitiesDelegate = swingUtilitiesDelegate;
    }

    public void setGlassPaneVisible(Component comp, boolean visible) {
        Component glassPane = getGlassPane(comp);

        // A component outside any root pane has no glass pane, so the call does nothing.
        if (glassPane != null) {
            Runnable setVisibleRunnable = () -> glassPane.setVisible(visible);

            if (swingUtilitiesDelegate.isEventDispatchThread()) {
                setVisibleRunnable.run();
            } else {
                swingUtilitiesDelegate.invokeLater(setVisibleRunnable);
            }
        }
    }

    private Component getGlassPane(Component comp) {
        JRootPane rootPane = swingUtilitiesDelegate.getRootPane(comp);
        return rootPane != null ? rootPane.getGlassPane() : null;
    }

}
