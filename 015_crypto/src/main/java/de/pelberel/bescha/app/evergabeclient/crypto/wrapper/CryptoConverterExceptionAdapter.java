/*
 * Converts encoded keys, certificates and distinguished names through CryptoConverter. It
 * translates CryptoTechnicalException into ClientTechnicalException with the same mapping as
 * CommonCryptoExceptionAdapter: mapped error code, original info and cause. The static methods do
 * the work, and the instance methods only forward to them.
 */
package de.pelberel.bescha.app.evergabeclient.crypto.wrapper;

import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.lib.crypto.CryptoConverter;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoTechnicalException;

import java.io.InputStream;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;

import javax.crypto.SecretKey;

public class CryptoConverterExceptionAdapter {

  /**
   * This class's own mapper instance, shared by all of its static methods.
   */
  private static final CryptoErrorCodeMapper cryptoErrorCodeMapper = new CryptoErrorCodeMapper();

  /**
   * Used by SignCryptAdapter to turn decrypted key bytes into the personal and team private keys.
   */
  public static PrivateKey toPrivateKey(final byte[] encodedKey) {
    try {
      return CryptoConverter.toPrivateKey(encodedKey);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  public static PublicKey toPublicKey(final byte[] encodedKey) throws ClientTechnicalException {
    try {
      return CryptoConverter.toPublicKey(encodedKey);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  public static SecretKey toSecretKey(final byte[] encodedKey) {
    try {
      return CryptoConverter.toSecretKey(encodedKey);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  public static X509Certificate createX509Certificate(final byte[] encodedCert) {
    try {
      return CryptoConverter.createX509Certificate(encodedCert);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * Stream overload. Reading and closing the stream is left to CryptoConverter and the caller.
   */
  public static X509Certificate createX509Certificate(final InputStream inputStream) {
    try {
      return CryptoConverter.createX509Certificate(inputStream);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * Returns the common name part of the given distinguished name string.
   */
  public static String getCN(final String dn) {
    try {
      return CryptoConverter.getCN(dn);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * Instance forwarders for callers that hold an object. Each only calls its static counterpart,
   * so errors are mapped the same way.
   */
  public PublicKey convertToPublicKey(final byte[] encodedKey) {
    return toPublicKey(encodedKey);
  }

  public PrivateKey convertToPrivateKey(final byte[] encodedKey) throws ClientTechnicalException {
    return toPrivateKey(encodedKey);
  }

  public SecretKey convertToSecretKey(final byte[] encodedKey) {
    return toSecretKey(encodedKey);
  }

  private static ClientTechnicalException mapTechnicalException(final CryptoTechnicalException e) {
    return new ClientTechnicalException(cryptoErrorCodeMapper.map(e.getErrorCode()), e.getInfo(), e.getCause());
  }

}
