package de.pelberel.bescha.lib.crypto.utils.api.exception;

/**
 * Ausnahme, die geworfen wird, wenn ein falscher oder unpassender Schlüssel zur Entschlüsselung verwendet wird.
 */
public class WrongDecryptionKeyException extends RuntimeException {
  /**
   * Konstruktor mit einer Fehlermeldung.
   *
   * @param message Fehlermeldung
   */
  public WrongDecryptionKeyException(String message) {
    // Unchecked, so callers need not declare it. DecryptorImpl also throws it when no recipient
    // info matches the key's algorithm.
    super(message);
  }

  /**
   * Konstruktor mit einer Fehlermeldung und einer Ursache.
   *
   * @param message Fehlermeldung
   * @param cause   Ursache
   */
  public WrongDecryptionKeyException(String message, Throwable cause) {
    super(message, cause);
  }
}
