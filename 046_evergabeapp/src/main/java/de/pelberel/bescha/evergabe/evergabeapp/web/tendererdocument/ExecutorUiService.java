/*
 * Hands work to one cached thread pool and returns its Future for polling or waiting. The pool
 * starts threads as needed, without a cap, until the container's @PreDestroy call stops it.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument;

import de.pelberel.bescha.evergabe.evergabeapp.web.UiService;

import jakarta.annotation.PreDestroy;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Führt die langlaufenden Schritte einer Abgabe (Packen, Hash-Prüfung, Upload) außerhalb des
 * Request-Threads aus.
 */
@UiService
public class ExecutorUiService {

	private final ExecutorService executorService = Executors.newCachedThreadPool();

	public <T> Future<T> submit(Callable<T> callable) {
		return executorService.submit(callable);
	}

	public Future<?> submit(Runnable runnable) {
		return executorService.submit(runnable);
	}

	@PreDestroy
	void shutdown() {
		// shutdownNow interrupts running tasks; any submit after it is rejected.
		executorService.shutdownNow();
	}
}
