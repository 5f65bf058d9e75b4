/*
 * Runs a Callable on the Swing event thread, blocking the caller until it finishes and returning
 * its result.
 */
package de.pelberel.bescha.evergabe.evergabeapp.swing;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class SwingUtils {

	private SwingUtils() {
		// Not used
	}

	/**
	 * Exceptions thrown by the callable reach the caller as ExecutionException from future.get().
	 * An interruption or invocation error is logged and yields null, and the interrupt flag is
	 * restored.
	 */
	public static <T> T invokeAndWait(Callable<T> callable) throws ExecutionException {
		FutureTask<T> future = new FutureTask<>(callable);
		try {
			SwingUtilities.invokeAndWait(future);
			return future.get();
		} catch (InterruptedException e) {
			log.error("Swingprozess wurde unterbrochen.", e);
			Thread.currentThread().interrupt();
		} catch (InvocationTargetException e) {
			log.error("Fehler während des EDT-Aufrufs.", e);
		}
		return null;
	}
}
