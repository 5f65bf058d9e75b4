/*
 * Builds the application's form windows with fixed minimum and preferred sizes, and ends the JVM
 * once no frame is visible any more.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.frame;

import de.pelberel.bescha.app.evergabeclient.formbase.component.BlockingInfoPanel;

import jakarta.inject.Singleton;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Arrays;

import org.jdesktop.swingx.JXFrame;

@Singleton
public class FormFrameService {

    private static final int DIALOG_MIN_WIDTH = 1024;
    private static final int DIALOG_PREF_WIDTH = 1080;
    private static final int DIALOG_MIN_HEIGHT = 768;
    private static final int DIALOG_PREF_HEIGHT = 800;

    public JXFrame createFormFrame(Component parent, String frameTitle) {
        final JXFrame frame = new JXFrame(frameTitle);
        frame.setName("FormularDialog");
        frame.setMinimumSize(new Dimension(DIALOG_MIN_WIDTH, DIALOG_MIN_HEIGHT));
        frame.setPreferredSize(new Dimension(DIALOG_PREF_WIDTH, DIALOG_PREF_HEIGHT));
        // A null parent centers the frame on the screen.
        frame.setLocationRelativeTo(parent);
        frame.setGlassPane(new BlockingInfoPanel());
        return frame;
    }

    public void shutdownApplicationIfNoFrameIsVisible() {
        // Frame.getFrames also returns hidden and disposed frames, so the check looks at
        // visibility and not at how many frames there are.
        if (Arrays.stream(Frame.getFrames()).anyMatch(Component::isVisible)) {
            return;
        }
        // Ends the whole JVM at once, including any other threads still running.
        System.exit(0);
    }
}
