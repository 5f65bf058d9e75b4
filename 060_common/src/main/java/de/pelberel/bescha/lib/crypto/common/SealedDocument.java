/*
 * Holds a document in encrypted byte form. One constructor encrypts plain bytes for a single
 * recipient certificate with CommonCrypto.encryptHybrid and stores the encoded result; the other
 * wraps bytes that are already encrypted. toBytes hands out the stored bytes, and decryptDocument
 * turns them back into plain bytes with a private key.
 */
package de.pelberel.bescha.lib.crypto.common;

import de.pelberel.bescha.lib.crypto.CommonCrypto;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoTechnicalException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.ErrorCode;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Diese Klasse repräsentiert ein verschlüsseltes Dokument
 */
public class SealedDocument {

	private static final Logger log = LoggerFactory.getLogger(SealedDocument.class);

	// Das Ergebis der Verschlüsselung
	private byte[] sealedDocument = null;

	/**
	 * CMS-Objekt mit einem zu verschlüsselnden Dokument als Content erzeugen.
	 * 
	 * @param plainDocument
	 *            zu verschlüsselndes Dokument
	 * @param cryptCertificate
	 *            Zertifikat, mit dem verschlüsselt wird
	 * @throws CryptoTechnicalException
	 *             bei jeglichen Problemen während der Verschlüsselung
	 */
	public SealedDocument(final byte[] plainDocument, final X509Certificate cryptCertificate) throws CryptoTechnicalException {
		// Only used for the trace log: a 5-byte input logs
		// "SealedDocument(byte[5],X509Certificate)", and a null input logs "byte[null]".
		String methodName = "SealedDocument(byte[" + (plainDocument == null ? "null" : Integer.valueOf(plainDocument.length).toString())
				+ "],X509Certificate)";
		log.trace(methodName);

		this.sealedDocument = null;

		try {
			// The certificate is wrapped in a one-element array, so exactly one recipient can
			// decrypt the stored bytes.
			sealedDocument = CommonCrypto.encryptHybrid(plainDocument, new X509Certificate[] { cryptCertificate }).getEncoded();
		} catch (Exception e) {
			// The message names the certificate's issuer and serial number. The cause is kept
			// inside a CryptoException.
			String certificateInfo = "Verschlüsselung mit ".concat(cryptCertificate.getIssuerX500Principal().toString()).concat(" SN: ")
					.concat(cryptCertificate.getSerialNumber().toString());
			throw new CryptoTechnicalException(ErrorCode.CRYPTO_ERROR, certificateInfo, new CryptoException(e));
		}
	}

	/**
	 * Stores the bytes unchecked; they are first interpreted in decryptDocument.
	 */
	public SealedDocument(final byte[] byteRepresentation) {
		this.sealedDocument = byteRepresentation;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public byte[] toBytes() {
		return this.sealedDocument;
	}

	public byte[] decryptDocument(final PrivateKey privateKey) {
		// Rebuilds the encrypted-data wrapper from the stored bytes on every call.
		return CommonCrypto.decryptHybrid(new PKCS7EncryptedData(this.sealedDocument), privateKey);
	}
}
