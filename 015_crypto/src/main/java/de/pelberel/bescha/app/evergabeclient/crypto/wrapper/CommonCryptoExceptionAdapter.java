/*
 * Wraps CommonCrypto's symmetric, hybrid, key-generation and certificate operations and translates
 * their failures into the client's own exception type. Each static method calls the matching
 * CommonCrypto method inside a try block. A CryptoTechnicalException it throws is turned by
 * mapTechnicalException into a ClientTechnicalException, with a mapped error code, the original
 * info and the original cause. Because these methods declare no checked exceptions,
 * ClientTechnicalException is unchecked, so callers such as SignCryptAdapter need no catch blocks.
 * The instance methods near the end only forward to the static ones.
 */
package de.pelberel.bescha.app.evergabeclient.crypto.wrapper;

import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.lib.crypto.CommonCrypto;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.CertAndPrivKey;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoTechnicalException;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKey;

import org.bouncycastle.cms.CMSEnvelopedData;

public class CommonCryptoExceptionAdapter {

  /**
   * One mapper instance for the whole class, shared by every static method through
   * mapTechnicalException. It converts library error codes into client error codes.
   */
  private static final CryptoErrorCodeMapper cryptoErrorCodeMapper = new CryptoErrorCodeMapper();

  public static byte[] encryptSymmetric(final byte[] unencryptedData, final SecretKey symKey) {
    try {
      return CommonCrypto.encryptSymmetric(unencryptedData, symKey);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  public static byte[] decryptSymmetric(final byte[] encryptedData, final SecretKey symKey) {
    try {
      return CommonCrypto.decryptSymmetric(encryptedData, symKey);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * Password-based overload. The char array is passed on as is; this wrapper neither copies nor
   * clears it.
   */
  public static byte[] encryptSymmetric(final byte[] unencryptedData, final char[] plainPassword) {
    try {
      return CommonCrypto.encryptSymmetric(unencryptedData, plainPassword);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * Unlike the other encryptHybrid overloads, this one takes a private key and a certificate and
   * returns raw bytes rather than a PKCS7EncryptedData.
   */
  public static byte[] encryptHybrid(final PrivateKey key, final X509Certificate certificate) {
    try {
      return CommonCrypto.encryptHybrid(key, certificate);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  public static byte[] decryptSymmetric(final byte[] encryptedData, final char[] plainPassword) {
    try {
      return CommonCrypto.decryptSymmetric(encryptedData, plainPassword);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  public static SecretKey createSymmetricKey(final Integer keySize) {
    try {
      return CommonCrypto.createSymmetricKey(keySize);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  public static SecretKey createSymKey() {
    try {
      return CommonCrypto.createSymKey();
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * Varargs overload whose result is the PKCS7EncryptedData type that decryptHybrid accepts back.
   */
  public static PKCS7EncryptedData encryptHybrid(final byte[] data, final X509Certificate ... certificates) {
    try {
      return CommonCrypto.encryptHybrid(data, certificates);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  public static PKCS7EncryptedData encryptHybrid(final byte[] unencryptedDocument, final PublicKey... publicKeys) {
    try {
      return CommonCrypto.encryptHybrid(unencryptedDocument, publicKeys);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * Streaming overload that reads plaintext from the input stream and writes the result into the
   * given output stream. It returns hash information keyed per data chunk, as computed with
   * digestAlgorithm.
   */
  public static Map<DataHashKeyDTO, HashInformationDTO> encryptHybrid(final InputStream unencryptedInputStream,
                                                                             final OutputStream encryptedOutputStream, final DigestAlgorithm digestAlgorithm, final PublicKey... publicKeys) {
    try {
      return CommonCrypto.encryptHybrid(unencryptedInputStream, encryptedOutputStream, digestAlgorithm, publicKeys);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * Verschlüsselt den im Parameter übergebenen InputStream und gibt die verschlüsselten und hashbaren DataChunks zurück. Auch muss der
   * OutputStream übergeben werden, in den die verschlüsselten Daten geschrieben werden.
   * @param unencryptedInputStream
   * @param encryptedOutputStream
   * @param digestAlgorithm
   * @param certificates
   * @return Map der hashbaren Datenchunks
   */
  @Deprecated(since="06.07.20")
  public static Map<DataHashKeyDTO, HashInformationDTO> encryptHybrid(final InputStream unencryptedInputStream,
                                                                             final OutputStream encryptedOutputStream, final DigestAlgorithm digestAlgorithm, final X509Certificate... certificates) {
    // Same streaming encryption as the public-key overload, with certificates as recipients; only
    // the CommonCrypto call differs.
    try {
      return CommonCrypto.encryptHybrid(unencryptedInputStream, encryptedOutputStream, digestAlgorithm, certificates);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * Only the creation of the stream is inside the try block. A CryptoTechnicalException raised
   * later, while the caller writes to or closes the returned stream, does not pass through
   * mapTechnicalException.
   */
  public static OutputStream encryptHybrid(final OutputStream target, final X509Certificate ... certificate) {
    try {
      return CommonCrypto.encryptHybrid(target, certificate);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  public static byte[] decryptHybrid(final PKCS7EncryptedData encryptedDocument, final PrivateKey privateKey) {
    try {
      return CommonCrypto.decryptHybrid(encryptedDocument, privateKey);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * As with the output-stream variant, only obtaining the stream is covered. Errors that occur
   * while reading the returned stream are not mapped here.
   */
  public static InputStream decryptHybridAsStream(final PKCS7EncryptedData encryptedDocument, final PrivateKey privateKey) {
    try {
      return CommonCrypto.decryptHybridAsStream(encryptedDocument, privateKey);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * Stream-to-stream decryption. Like the streaming encryptHybrid, it returns hash information as
   * a map, here for the listed digest algorithms.
   */
  public static Map<DataHashKeyDTO, HashInformationDTO> decryptHybridAsStream(final InputStream encryptedInputStream, final OutputStream unencryptedOutputStream, final List<DigestAlgorithm> digestAlgorithms, final PrivateKey privateKey) {
    try {
      return CommonCrypto.decryptHybridAsStream(encryptedInputStream, unencryptedOutputStream, digestAlgorithms, privateKey);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * Overload for a Bouncy Castle CMSEnvelopedData that the caller has already parsed, instead of
   * the PKCS7EncryptedData wrapper.
   */
  public static byte[] decryptHybrid(final CMSEnvelopedData cmsEnvelopedData, final PrivateKey privateKey) {
    try {
      return CommonCrypto.decryptHybrid(cmsEnvelopedData, privateKey);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * Returns the new certificate together with its private key in one CertAndPrivKey.
   */
  public static CertAndPrivKey createSelfSignedCryptoCertificate(final String commonName, final String organisation, final String locality, final String countryCode) {
    try {
      return CommonCrypto.createSelfSignedCryptoCertificate(commonName, organisation, locality, countryCode);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * Decrypts password-protected PEM bytes straight into a PrivateKey. SignCryptAdapter does the
   * same in two steps, with decryptSymmetric and toPrivateKey.
   */
  public static PrivateKey decryptPrivateKey(final byte[] encryptedPem, final char[] plainPassword) {
    try {
      return CommonCrypto.decryptPrivateKey(encryptedPem, plainPassword);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * The stream is handed on unchanged, so how far it is read and who closes it is left to
   * CommonCrypto and the caller.
   */
  public static boolean isX509CertificateForPKCS7Recipient(final X509Certificate certificate, final InputStream inputStream) {
    try {
      return CommonCrypto.isX509CertificateForPKCS7Recipient(certificate, inputStream);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  public static byte[] extractKeyWithoutSignature(byte[] key) {
    try {
      return CommonCrypto.extractKeyWithoutSignature(key);
    } catch (CryptoTechnicalException e) {
      throw mapTechnicalException(e);
    }
  }

  /**
   * Instance forwarders for callers that work with an object rather than static calls. Each one
   * only calls the static method it names, so error mapping is identical.
   */
  public byte[] getKeyWithoutSignature(byte[] key) {
    return extractKeyWithoutSignature(key);
  }

  public boolean getX509CertificateForPKCS7Recipient(X509Certificate certificate, InputStream inputStream) {
    return isX509CertificateForPKCS7Recipient(certificate, inputStream);
  }

  public SecretKey generateSymKey() {
    return createSymKey();
  }

  public byte[] decryptHybridContainer(final PKCS7EncryptedData encryptedData, final PrivateKey privateKey) {
    return decryptHybrid(encryptedData, privateKey);
  }

  public InputStream decryptHybridContainerAsStream(final PKCS7EncryptedData encryptedData, final PrivateKey privateKey) {
    return decryptHybridAsStream(encryptedData, privateKey);
  }

  /**
   * Returns the exception instead of throwing it, so each catch block can write throw
   * mapTechnicalException(e) and the compiler sees that the method ends there. Only the error code
   * is mapped; info and cause pass on unchanged, so the library's stack trace stays reachable
   * through getCause.
   */
  private static ClientTechnicalException mapTechnicalException(final CryptoTechnicalException e) {
    return new ClientTechnicalException(cryptoErrorCodeMapper.map(e.getErrorCode()), e.getInfo(), e.getCause());
  }

}
