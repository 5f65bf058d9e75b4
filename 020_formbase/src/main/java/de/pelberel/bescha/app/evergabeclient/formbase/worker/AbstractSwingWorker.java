/*
 * Base SwingWorker that shows an optional component while the task runs, lets the Escape key
 * cancel the task, and passes the outcome to overridable hooks. The constructor makes the
 * component visible and registers an application-wide key listener. done hides the component and
 * calls success, canceled, interrupted or failed according to how get ends. It then always removes
 * the listener and calls finished.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.worker;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

public abstract class AbstractSwingWorker<T, V> extends SwingWorker<T, V> {
    protected final Component component;

    private final EscapeListener escapeListener = new EscapeListener();

    public static final String STATE = "state";

    protected AbstractSwingWorker() {
        this(null);
    }

    protected AbstractSwingWorker(Component aComponent) {
        this.component = aComponent;
        if (aComponent != null) {
            aComponent.setVisible(true);
        }

        Toolkit.getDefaultToolkit().addAWTEventListener(escapeListener, KeyEvent.KEY_EVENT_MASK);

    }

    @Override
    protected final void done() {
        try {

            if (component != null) {
                component.setVisible(false);
            }
            // get does not block here because done runs after the task has ended; a cancelled task
            // surfaces as CancellationException.
            success(get());
        } catch (CancellationException e) {
            canceled(e);
            return;
        } catch (InterruptedException e) {
            interrupted(e);
            return;
        } catch (ExecutionException e) {
            failed(e);
            return;
        } finally {
            Toolkit.getDefaultToolkit().removeAWTEventListener(escapeListener);
            finished();
        }

    }

    protected void success(T result) {
    }

    protected void interrupted(InterruptedException e) {

    }

    protected void canceled(CancellationException e) {

    }

    protected void failed(ExecutionException e) {

    }

    protected void finished() {

    }

    private class EscapeListener implements AWTEventListener {

        public EscapeListener() {
        }

        @Override
        public void eventDispatched(AWTEvent event) {
            if (isEscapeKey(event)) {
                // cancel(true) may interrupt the background thread, and because the listener is
                // registered with the Toolkit, Escape in any window cancels the task.
                cancel(true);
            }
        }

        private boolean isEscapeKey(AWTEvent event) {
            if (!(event instanceof KeyEvent)) {
                return false;
            }

            KeyEvent evt = (KeyEvent) event;
            // Matching only KEY_RELEASED means one Escape keystroke triggers one cancel, not one
            // for the press and another for the release.
            return evt.getKeyCode() == KeyEvent.VK_ESCAPE && evt.getID() == KeyEvent.KEY_RELEASED;
        }
    }
}
