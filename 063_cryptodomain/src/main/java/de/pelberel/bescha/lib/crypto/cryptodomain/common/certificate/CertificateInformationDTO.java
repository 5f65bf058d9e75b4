/*
 * A mutable bean that carries all inputs for creating one X.509 certificate: issuer and subject
 * names, serial number, validity window, extensions, key-pair type, signature algorithm, and two
 * key pairs, one whose public key is certified and one that signs. The five-argument constructor
 * fills only the names, serial and dates. The extension, key-pair type, algorithm and key-pair
 * fields stay null until their setters are called. Nothing is validated or copied; Date and
 * KeyPair objects are stored and handed back as the same references.
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.common.certificate;

import de.pelberel.bescha.lib.crypto.cryptodomain.common.certificateextensions.CertificateGenerateExtension;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairType;
import de.pelberel.bescha.lib.crypto.cryptodomain.signatur.SignatureAlgorithm;

import java.math.BigInteger;
import java.security.KeyPair;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;

public class CertificateInformationDTO {

    /**
     * The certificate issuer
     */
    private X500Name issuer;

    /**
     * The certificate serial number
     */
    private BigInteger serial;

    /**
     * The certificate validity start date
     */
    private Date notBefore;

    /**
     * The certificate validity end date
     */
    private Date notAfter;

    /**
     * The certificate subject
     */
    private X500Name subject;

    /**
     * The extensions
     */
    private CertificateGenerateExtension extensions;

    /**
     * The key pair type
     */
    private KeyPairType keyPairType;
    /**
     * The signature algorithm
     */
    private SignatureAlgorithm signatureAlgorithm;

    /**
     * The KeyPair to certify
     */
    private KeyPair signedKeyPair;

    /**
     * The KeyPair used for signing
     */
    private KeyPair signingKeyPair;

    /**
     * Leaves every field null, so the object can be filled through setters alone.
     */
    public CertificateInformationDTO() {
    }

    /**
     * Does not check for null, and does not check that notBefore lies before notAfter; such values
     * pass through unchanged.
     */
    public CertificateInformationDTO(
            X500Name issuer, BigInteger serial, Date notBefore, Date notAfter, X500Name subject
    ) {
        this.issuer = issuer;
        this.serial = serial;
        this.notBefore = notBefore;
        this.notAfter = notAfter;
        this.subject = subject;
    }

    public X500Name getIssuer() {
        return issuer;
    }

    public void setIssuer(X500Name issuer) {
        this.issuer = issuer;
    }

    public BigInteger getSerial() {
        return serial;
    }

    public void setSerial(BigInteger serial) {
        this.serial = serial;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it also changes this object's
     * validity start. The same holds for getNotAfter.
     */
    public Date getNotBefore() {
        return notBefore;
    }

    public void setNotBefore(Date notBefore) {
        this.notBefore = notBefore;
    }

    public Date getNotAfter() {
        return notAfter;
    }

    public void setNotAfter(Date notAfter) {
        this.notAfter = notAfter;
    }

    public X500Name getSubject() {
        return subject;
    }

    public void setSubject(X500Name subject) {
        this.subject = subject;
    }

    public CertificateGenerateExtension getExtensions() {
        return extensions;
    }

    public void setExtensions(final CertificateGenerateExtension extensions) {
        this.extensions = extensions;
    }

    public SignatureAlgorithm getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    public void setSignatureAlgorithm(final SignatureAlgorithm signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }

    /**
     * The key pair whose public key goes into the certificate. Nothing here requires it to differ
     * from the signing pair.
     */
    public KeyPair getSignedKeyPair() {
        return signedKeyPair;
    }

    public void setSignedKeyPair(final KeyPair signedKeyPair) {
        this.signedKeyPair = signedKeyPair;
    }

    /**
     * The key pair used to sign. If it is the same object as signedKeyPair, the certificate would
     * be signed with its own key.
     */
    public KeyPair getSigningKeyPair() {
        return signingKeyPair;
    }

    public void setSigningKeyPair(final KeyPair signingKeyPair) {
        this.signingKeyPair = signingKeyPair;
    }

    public KeyPairType getKeyPairType() {
        return keyPairType;
    }

    public void setKeyPairType(KeyPairType keyPairType) {
        this.keyPairType = keyPairType;
    }
}
