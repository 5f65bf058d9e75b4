package de.pelberel.bescha.lib.crypto.utils.api.recipient;

import java.security.PublicKey;
import java.util.Objects;

/**
 * Empfänger-Spezifikation anhand eines öffentlichen Schlüssels.
 */
public record PublicKeyRecipient(PublicKey publicKey) implements RecipientSpec {
  /**
   * Konstruktor für PublicKeyRecipient.
   *
   * @param publicKey Der öffentliche Schlüssel, darf nicht null sein.
   */
  public PublicKeyRecipient {
    // A null key fails here with a NullPointerException, so every instance carries a key.
    Objects.requireNonNull(publicKey, "Der \u00f6ffentliche Schl\u00fcssel darf nicht null sein");
  }
}
