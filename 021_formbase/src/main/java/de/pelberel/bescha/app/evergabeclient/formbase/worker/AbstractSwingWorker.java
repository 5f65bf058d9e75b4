package de.pelberel.bescha.app.evergabeclient.formbase.worker;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

/**
 * Ableitung von SwingWorker, die eine Möglichkeit bietet eine verbundene Progressbar beim Start des Workers
 * automatisch anzuzeigen.
 * 
 * Die Methode 'done' ist final gehalten. Stattdessen können die Methoden 'success', 'interrupted', 'canceled',
 * 'failed' & 'finished' überschrieben werden.
 *
 * @param <T> Ergebnistyp
 * @param <V> Typ der Zwischenergebnisse
 **/
public abstract class AbstractSwingWorker<T, V> extends SwingWorker<T, V> {

	protected final Component component;

	private final EscapeListener escapeListener = new EscapeListener();

	public static final String STATE = "state";

	protected AbstractSwingWorker() {
		this(null);
	}

	protected AbstractSwingWorker(Component component) {
		this(component, true);
	}

	/**
	 * The component is shown as soon as the worker is constructed and hidden again in done().
	 */
	protected AbstractSwingWorker(Component component, boolean withEscapeListener) {
		this.component = component;
		if (component != null) {
			this.component.setVisible(true);
		}
		if (withEscapeListener) {
			// Registered toolkit-wide, so releasing Escape anywhere in the application cancels
			// this worker until done() removes it.
			Toolkit.getDefaultToolkit().addAWTEventListener(this.escapeListener, AWTEvent.KEY_EVENT_MASK);
		}
	}

	@Override
	protected final void done() {
		try {
			if (component != null) {
				this.component.setVisible(false);
			}
			// get() does not block here because the task has ended. A cancelled task throws
			// CancellationException instead.
			success(get());
		} catch (final CancellationException ce) {
			canceled(ce);
		} catch (final InterruptedException ie) {
			interrupted(ie);
		} catch (final ExecutionException ee) {
			failed(ee);
		} finally {
			// Runs on every outcome, so the listener is always removed and finished() is called
			// after the specific hook.
			Toolkit.getDefaultToolkit().removeAWTEventListener(this.escapeListener);
			finished();
		}
	}

	// Kann ueberschrieben werden:
	protected void success(T result) {
		// do nothing
	}

	protected void interrupted(InterruptedException ie) {
		// do nothing
	}

	protected void canceled(CancellationException e) {
		// do nothing
	}

	protected void failed(ExecutionException ee) {
		// do nothing
	}

	protected void finished() {
		// do nothing
	}

	private class EscapeListener implements AWTEventListener {

		@Override
		public void eventDispatched(AWTEvent e) {
			if (isEscapeKey(e)) {
				// Passing true interrupts the background thread if it is still running.
				AbstractSwingWorker.this.cancel(true);
			}
		}

		private boolean isEscapeKey(AWTEvent e) {
			boolean result = false;
			if (e instanceof KeyEvent) {
				KeyEvent evt = (KeyEvent) e;
				// Only KEY_RELEASED counts, so one press-and-release gives one cancel call.
				if (evt.getKeyCode() == KeyEvent.VK_ESCAPE && evt.getID() == KeyEvent.KEY_RELEASED) {
					result = true;
				}
			}
			return result;
		}
	}
}
