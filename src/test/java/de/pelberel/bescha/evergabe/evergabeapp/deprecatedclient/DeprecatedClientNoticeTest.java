/*
 * Runs the notice program's main on a background thread and waits for its dialog, polling the open
 * windows. With the default locale set to English it reads the dialog's label texts, then triggers
 * the action bound to Escape. It passes when main returns within 10 seconds and the title and text
 * are those of the general reinstall notice.
 */
package de.pelberel.bescha.evergabe.evergabeapp.deprecatedclient;

import static org.assertj.core.api.Assertions.assertThat;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The notice program of its own: its main shows the notice, with the text for a machine that is
 * no 32-bit Windows; closing it with Escape ends the program as OK does.
 */
class DeprecatedClientNoticeTest {

    @Test
    void mainShowsTheReinstallNoticeAndEndsWhenEscapeClosesIt() throws Exception {
        // The English texts are needed for the text assertions; the previous locale is put back
        // after main has ended.
        Locale defaultLocale = Locale.getDefault();
        Locale.setDefault(Locale.ENGLISH);
        // On another thread, so this thread can find and close the dialog; the future completes
        // when main returns.
        CompletableFuture<Void> notice = CompletableFuture.runAsync(() -> {
            try {
                DeprecatedClientNotice.main(new String[0]);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        JDialog dialog = null;
        // Up to 100 checks 100 ms apart, about 10 seconds, for a shown dialog.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            dialog = (JDialog) Arrays.stream(Window.getWindows())
                    .filter(window -> window instanceof JDialog && window.isShowing()).findFirst().orElse(null);
        }
        assertThat(dialog).as("notice dialog").isNotNull();
        // The texts are read while the dialog is still open.
        String text = texts(dialog);
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        // Runs the Escape action on the Swing thread and waits until it has run.
        SwingUtilities.invokeAndWait(() -> pressEscape(pane));
        // Ends the test with a timeout if closing with Escape does not end main.
        notice.get(10, TimeUnit.SECONDS);
        Locale.setDefault(defaultLocale);

        assertThat(dialog.getTitle()).isEqualTo("eVergabeApp");
        assertThat(text).contains("no longer supported", "install the current eVergabeApp").doesNotContain("32-bit");
    }

    /** What the Escape key does in the dialog: the action bound to it in the pane's window. */
    private static void pressEscape(JOptionPane pane) {
        // The input map gives the action key bound to Escape, and the action map turns that key
        // into the action.
        Object action = pane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(KeyStroke.getKeyStroke("ESCAPE"));
        pane.getActionMap().get(action).actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, null));
    }

    /**
     * Joins the texts of all labels below the container depth-first, without separators, so the
     * assertions can look for phrases anywhere in the dialog.
     */
    private static String texts(Container container) {
        StringBuilder texts = new StringBuilder();
        for (Component component : container.getComponents()) {
            Optional.of(component).filter(JLabel.class::isInstance).map(label -> ((JLabel) label).getText())
                    .ifPresent(texts::append);
            if (component instanceof Container child) {
                texts.append(texts(child));
            }
        }
        return texts.toString();
    }
}
