/*
 * Converts encoded keys and certificates through CryptoConverter and turns its
 * CryptoTechnicalException into the client's ClientTechnicalException. Each static method wraps
 * one CryptoConverter call in the same try/catch and hands the caught exception to
 * mapTechnicalException, which translates the error code through a shared CryptoErrorCodeMapper.
 * The instance methods only forward to the static ones, so both entry points fail the same way.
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
     * Created once when the class loads and shared by every static conversion.
     */
    private static final CryptoErrorCodeMapper cryptoErrorCodeMapper = new CryptoErrorCodeMapper();

    /**
     * Only CryptoTechnicalException is translated; any other runtime exception from
     * CryptoConverter propagates unchanged.
     */
    public static java.security.PrivateKey toPrivateKey(byte[] encodedKey) {
        try {
            return CryptoConverter.toPrivateKey(encodedKey);
        } catch (CryptoTechnicalException e) {
            throw mapTechnicalException(e);
        }
    }

    /**
     * The throws clause only informs the reader: convertToPublicKey calls this method without
     * declaring it, so ClientTechnicalException must be unchecked.
     */
    public static java.security.PublicKey toPublicKey(byte[] encodedKey) throws ClientTechnicalException {
        try {
            return CryptoConverter.toPublicKey(encodedKey);
        } catch (CryptoTechnicalException e) {
            throw mapTechnicalException(e);
        }
    }

    public static javax.crypto.SecretKey toSecretKey(byte[] encodedKey) {
        try {
            return CryptoConverter.toSecretKey(encodedKey);
        } catch (CryptoTechnicalException e) {
            throw mapTechnicalException(e);
        }
    }

    public static X509Certificate createX509Certificate(byte[] encodedCert) {
        try {
            return CryptoConverter.createX509Certificate(encodedCert);
        } catch (CryptoTechnicalException e) {
            throw mapTechnicalException(e);
        }
    }

    public static X509Certificate createX509Certificate(final InputStream inputStream) {
        try {
            return CryptoConverter.createX509Certificate(inputStream);
        } catch (CryptoTechnicalException e) {
            throw mapTechnicalException(e);
        }
    }

    /**
     * Converts a binary PublicKey into a Java PublicKey object.
     *
     * @param publicKey
     *            binary PublicKey
     * @return PublicKey
     * @throws ClientTechnicalException
     */
    public PublicKey convertToPublicKey(byte[] publicKey) {
        // Forwards to the static converter, so callers holding an instance get the same mapped
        // exceptions.
        return toPublicKey(publicKey);
    }

    /**
     * Converts a binary PrivateKey into a Java PrivateKey object.
     *
     * @param privateKey
     *            binary PrivateKey
     * @return PrivateKey
     * @throws ClientTechnicalException
     */
    public PrivateKey convertToPrivateKey(byte[] privateKey) throws ClientTechnicalException {
        return toPrivateKey(privateKey);
    }

    /**
     * Converts a binary SecretKey into a Java SecretKey object.
     *
     * @param secretKey
     *            binary SecretKey
     * @return SecretKey
     */
    public SecretKey convertToSecretKey(byte[] secretKey) {
        return toSecretKey(secretKey);
    }

    /**
     * Keeps the info text and attaches e's cause rather than e itself, so the resulting chain
     * skips the CryptoTechnicalException.
     */
    private static ClientTechnicalException mapTechnicalException(CryptoTechnicalException e) {
        return new ClientTechnicalException(cryptoErrorCodeMapper.map(e.getErrorCode()), e.getInfo(), e.getCause());
    }

}
