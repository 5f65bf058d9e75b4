package de.pelberel.bescha.lib.crypto.cryptodomain.common;

/** Enthält die Daten eines mit PKCS#7 unterschriebenen Containers.
 *
 * @see PKCS7EncryptedData
 */
@SuppressWarnings("serial")
public class PKCS7SignedData extends EnvelopedData {

  /**
   * Only a byte array is accepted, so signed data never starts as a stream.
   */
  public PKCS7SignedData(final byte[] encodedData) {
    super(encodedData);
  }
}
