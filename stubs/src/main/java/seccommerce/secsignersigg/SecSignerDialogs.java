package seccommerce.secsignersigg;

import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.CountDownLatch;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

/**
 * Part of the SecSigner stand-in: its dialogs, owned by the parent window the caller hands in, in
 * German or, with seccommerce.language=en, English. They are built and shown on the Swing event
 * thread.
 */
final class SecSignerDialogs {

    private static final String TITLE = "SecSigner";

    private final Window parent;
    private final boolean english;

    SecSignerDialogs(Window parent, boolean english) {
        this.parent = parent;
        this.english = english;
    }

    String text(String german, String englishText) {
        return english ? englishText : german;
    }

    /** Asks for the password of the key file, as SecSigner asks for a card's PIN. */
    char[] askPassword(String keyFileName) throws SecSignerException {
        char[][] password = new char[1][];
        String prompt = text("Passwort (PIN) für den Softwareschlüssel " + keyFileName + ":",
                "Password (PIN) of the software key " + keyFileName + ":");
        runOnEventThread(() -> {
            JPasswordField field = new JPasswordField(20);
            int answer = JOptionPane.showConfirmDialog(parent, new Object[] {prompt, field}, TITLE,
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
            if (answer == JOptionPane.OK_OPTION) {
                password[0] = field.getPassword();
            }
        });
        if (password[0] == null) {
            throw new SecSignerException(text("Abgebrochen", "Cancelled"), SecSignerConstants.STATUS_CANCELED);
        }
        return password[0];
    }

    /**
     * Shows a result; modal or not, it returns once the user has closed it (on the event thread a
     * non-modal one returns at once).
     */
    void showResult(String message, int messageType, boolean modal) {
        CountDownLatch closed = new CountDownLatch(1);
        Runnable show = () -> {
            JDialog dialog = new JOptionPane(message, messageType).createDialog(parent, TITLE);
            dialog.setModal(modal);
            dialog.addComponentListener(new ComponentAdapter() {
                @Override
                public void componentHidden(ComponentEvent event) {
                    dialog.dispose();
                    closed.countDown();
                }
            });
            dialog.setVisible(true);
        };
        if (SwingUtilities.isEventDispatchThread()) {
            show.run();
            return;
        }
        SwingUtilities.invokeLater(show);
        try {
            closed.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void runOnEventThread(Runnable task) {
        if (SwingUtilities.isEventDispatchThread()) {
            task.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(task);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
