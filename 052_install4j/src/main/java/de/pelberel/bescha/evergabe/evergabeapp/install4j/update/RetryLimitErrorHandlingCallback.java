/*
 * Caps the update-descriptor download at three attempts by answering install4j's error callback
 * with RETRY or CANCEL.
 */
package de.pelberel.bescha.evergabe.evergabeapp.install4j.update;

import com.install4j.api.beans.ErrorHandlingCallback;
import com.install4j.api.beans.ErrorHandlingMode;

import java.util.concurrent.atomic.AtomicInteger;

import lombok.extern.slf4j.Slf4j;

/**
 * Set max retries for update check.
 */
@Slf4j
public class RetryLimitErrorHandlingCallback implements ErrorHandlingCallback {
  /**
   * Max retries for update check.
   */
  public static final int MAX_TRIES = 3;

  /**
   * Counts attempts made so far, starting at 1. First failure: 1 < 3, becomes 2, retry. Second: 2
   * < 3, becomes 3, retry. Third: 3 is not below 3, cancel. It is never reset, so later failures
   * on the same instance cancel at once.
   */
  private final AtomicInteger previousTries = new AtomicInteger(1);

  @Override
  public ErrorHandlingMode errorOccurred(Exception e) {
    log.warn("Fehler beim Prüfen, ob ein Update vorhanden ist.", e);

    if (shouldRetry()) {
      previousTries.incrementAndGet();
      log.info("Überprüfung auf Update wird zum {}. mal versucht ({} mal verbleibend).", previousTries.get(), MAX_TRIES - previousTries.get());
      return ErrorHandlingMode.RETRY;
    } else {
      log.info("Überprüfung auf Update ist zum {}. mal fehlgeschlagen. Es wird kein weiterer Versuch gestartet.", previousTries.get());
      return ErrorHandlingMode.CANCEL;
    }
  }

  private boolean shouldRetry() {
    return previousTries.get() < MAX_TRIES;
  }
}
