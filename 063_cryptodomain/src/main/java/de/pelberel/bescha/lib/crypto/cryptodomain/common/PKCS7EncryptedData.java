package de.pelberel.bescha.lib.crypto.cryptodomain.common;

import java.io.InputStream;

/** Enthält die Daten eines PKCS#7-verschlüsselten Containers
 *
 * @see PKCS7SignedData
 */
@SuppressWarnings("serial")
public class PKCS7EncryptedData extends EnvelopedData {
  public PKCS7EncryptedData(final byte[] encodedData) {
    super(encodedData);
  }

  /**
   * The stream is kept unread and is consumed by the first getEncoded() call.
   */
  public PKCS7EncryptedData(final InputStream streamData) {
    super(streamData);
  }
}
