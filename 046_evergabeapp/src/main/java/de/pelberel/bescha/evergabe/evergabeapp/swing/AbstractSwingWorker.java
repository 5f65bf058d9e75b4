/*
 * Runs background work as a SwingWorker. The constructor immediately shows an optional component
 * and installs a toolkit-wide key listener. Releasing Escape in any window cancels the worker with
 * interruption. When the work ends, done() runs on the event thread: it hides the component,
 * routes the outcome to one overridable hook, removes the listener and calls finished().
 */
package de.pelberel.bescha.evergabe.evergabeapp.swing;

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

	protected AbstractSwingWorker() {
		this(null);
	}

	protected AbstractSwingWorker(Component component) {
		this.component = component;
		if (component != null) {
			component.setVisible(true);
		}
		// The listener is registered at construction rather than at execute(), and it is removed
		// only in done().
		Toolkit.getDefaultToolkit().addAWTEventListener(escapeListener, AWTEvent.KEY_EVENT_MASK);
	}

	@Override
	protected final void done() {
		try {
			if (component != null) {
				component.setVisible(false);
			}
			// get() does not block here because done() runs only after the work has ended; it
			// rethrows the outcome as one of the exceptions caught below.
			success(get());
		} catch (CancellationException e) {
			canceled(e);
		} catch (InterruptedException e) {
			interrupted(e);
		} catch (ExecutionException e) {
			failed(e);
		} finally {
			// Kept in finally so the global listener is removed and finished() runs even when a
			// hook throws.
			Toolkit.getDefaultToolkit().removeAWTEventListener(escapeListener);
			finished();
		}
	}

	protected void success(T result) {
		// Optional to overwrite
	}

	protected void interrupted(InterruptedException e) {
		// Optional to overwrite
	}

	protected void canceled(CancellationException e) {
		// Optional to overwrite
	}

	protected void failed(ExecutionException e) {
		// Optional to overwrite
	}

	protected void finished() {
		// Optional to overwrite
	}

	private class EscapeListener implements AWTEventListener {

		public EscapeListener() {
		}

		@Override
		public void eventDispatched(AWTEvent event) {
			if (isEscapeKey(event)) {
				// Interrupts the background thread if it is running; done() then sees a
				// CancellationException and calls canceled().
				cancel(true);
			}
		}

		private boolean isEscapeKey(AWTEvent event) {
			if (!(event instanceof KeyEvent evt)) {
				return false;
			}
			// Only the release event counts, so one Escape keystroke cancels once and not again on
			// key press.
			return evt.getKeyCode() == KeyEvent.VK_ESCAPE && evt.getID() == KeyEvent.KEY_RELEASED;
		}
	}
}
