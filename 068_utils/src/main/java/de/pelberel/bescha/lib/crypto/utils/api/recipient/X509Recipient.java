package de.pelberel.bescha.lib.crypto.utils.api.recipient;

import java.security.cert.X509Certificate;
import java.util.Objects;

/**
 * Empfänger-Spezifikation anhand eines X.509-Zertifikats.
 */
public record X509Recipient(X509Certificate certificate) implements RecipientSpec {
  /**
   * Konstruktor für X509Recipient.
   *
   * @param certificate Das X.509-Zertifikat, darf nicht null sein.
   */
  public X509Recipient {
    // A null certificate fails here with a NullPointerException, so every instance carries a
    // certificate.
    Objects.requireNonNull(certificate, "Das Zertifikat darf nicht null sein");
  }
}
