/*
 * Answers install4j's error callback with RETRY until three attempts have been made and then with
 * CANCEL. The counter starts at one for the first request and is never reset, so the limit applies
 * to the whole lifetime of an instance, across every update check that uses it.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.update;

import com.install4j.api.beans.ErrorHandlingCallback;
import com.install4j.api.beans.ErrorHandlingMode;

import java.util.concurrent.atomic.AtomicInteger;

import lombok.extern.slf4j.Slf4j;

/**
 * Error handling implementation that limits update check requests to three attempts.
 */
@Slf4j
public class RetryLimitErrorHandlingCallback implements ErrorHandlingCallback {

    // Maximum number of attempts for the update check
    public static final int MAX_TRIES = 3;

    /**
     * Starts at 1 because the first request has already run when errorOccurred is first called.
     */
    private final AtomicInteger previousTries = new AtomicInteger(1);

    @Override
    public ErrorHandlingMode errorOccurred(Exception exception) {
        log.warn("Fehler beim Prüfen, ob ein Update vorhanden ist.", exception);
        // Trace: first error 1→2 RETRY, second error 2→3 RETRY, third error 3 is not below 3, so
        // CANCEL after three attempts.
        if (shouldRetry()) {
            previousTries.incrementAndGet();
            log.info(
                "Überprüfung auf Update wird zum {}. mal versucht ({} mal verbleibend).",
                previousTries.get(), MAX_TRIES - previousTries.get()
            );
            return ErrorHandlingMode.RETRY;
        } else {
            log.info(
                "Überprüfung auf Update ist zum {}. mal fehlgeschlagen. Es wird kein weiterer Versuch gestartet.",
                previousTries.get()
            );
        }
        return ErrorHandlingMode.CANCEL;
    }

    /**
     * Whether a request should be retried.
     */
    private boolean shouldRetry() {
        return previousTries.get() < MAX_TRIES;
    }

}
