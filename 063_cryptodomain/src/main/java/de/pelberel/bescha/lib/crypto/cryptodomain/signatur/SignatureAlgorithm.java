/*
 * Lists signature algorithms, each with a JCE name, an ASN.1 OID, the digest it hashes with and
 * the key pair family it needs. The two static filters scan values() in declaration order and
 * return a new mutable list on each call, one holding the ECDSA constants and the other the RSA
 * constants. toString returns the JCE name, so converting to a string yields names such as
 * "SHA256withRSA".
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.signatur;

import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairType;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;

import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

public enum SignatureAlgorithm {
    /**
     * SHA1_RSA is declared first, so it leads the list from rsaSignatureTypes().
     */
    SHA1_RSA("SHA1withRSA", PKCSObjectIdentifiers.sha1WithRSAEncryption, DigestAlgorithm.SHA1, KeyPairType.RSA),

    /**
     * All four PSS constants share the id_RSASSA_PSS OID, so the OID alone cannot tell them apart;
     * only the digest and the JCE name distinguish them.
     */
    SHA_1_RSA_PSS("SHA1withRSAandMGF1", PKCSObjectIdentifiers.id_RSASSA_PSS, DigestAlgorithm.SHA1, KeyPairType.RSA),

    SHA_256_RSA_PSS("SHA256withRSAandMGF1", PKCSObjectIdentifiers.id_RSASSA_PSS, DigestAlgorithm.SHA256, KeyPairType.RSA),

    SHA_384_RSA_PSS("SHA384withRSAandMGF1", PKCSObjectIdentifiers.id_RSASSA_PSS, DigestAlgorithm.SHA384, KeyPairType.RSA),

    SHA_512_RSA_PSS("SHA512withRSAandMGF1", PKCSObjectIdentifiers.id_RSASSA_PSS, DigestAlgorithm.SHA512, KeyPairType.RSA),

    SHA256_RSA("SHA256withRSA", PKCSObjectIdentifiers.sha256WithRSAEncryption, DigestAlgorithm.SHA256, KeyPairType.RSA),
    /**
     * The annotation only silences unused warnings; the constant is still returned by values() and
     * by the filters.
     */
    @SuppressWarnings("unused")
    SHA384_RSA("SHA384withRSA", PKCSObjectIdentifiers.sha384WithRSAEncryption, DigestAlgorithm.SHA384, KeyPairType.RSA),

    SHA512_RSA("SHA512withRSA", PKCSObjectIdentifiers.sha512WithRSAEncryption, DigestAlgorithm.SHA512, KeyPairType.RSA),

    SHA1_ECDSA("SHA1withECDSA", X9ObjectIdentifiers.ecdsa_with_SHA1, DigestAlgorithm.SHA1, KeyPairType.EC),
    @SuppressWarnings("unused")
    SHA224_ECDSA("SHA224withECDSA", X9ObjectIdentifiers.ecdsa_with_SHA224, DigestAlgorithm.SHA224, KeyPairType.EC),
    @SuppressWarnings("unused")
    SHA256_ECDSA("SHA256withECDSA", X9ObjectIdentifiers.ecdsa_with_SHA256, DigestAlgorithm.SHA256, KeyPairType.EC),
    @SuppressWarnings("unused")
    SHA384_ECDSA("SHA384withECDSA", X9ObjectIdentifiers.ecdsa_with_SHA384, DigestAlgorithm.SHA384, KeyPairType.EC),
    SHA512_ECDSA("SHA512withECDSA", X9ObjectIdentifiers.ecdsa_with_SHA512, DigestAlgorithm.SHA512, KeyPairType.EC);

    /**
     * Each constant gets these values once, through the constructor.
     */
    private String jce;
    private ASN1ObjectIdentifier oid;
    private DigestAlgorithm digestType;
    private KeyPairType keyPairType;

    SignatureAlgorithm(String jce, ASN1ObjectIdentifier oid, DigestAlgorithm digestType, KeyPairType keyPairType) {
        this.jce = jce;
        this.oid = oid;
        this.digestType = digestType;
        this.keyPairType = keyPairType;
    }

    public String jce() {
        return jce;
    }

    public ASN1ObjectIdentifier oid() {
        return oid;
    }

    public KeyPairType getKeyPairType() {
        return this.keyPairType;
    }

    public DigestAlgorithm digestType() {
        return digestType;
    }

    public static List<SignatureAlgorithm> ecdsaSignatureTypes() {
        // A new list is built on each call, so a caller can change it without affecting the enum.
        // For the constants here it holds five entries, SHA1_ECDSA through SHA512_ECDSA.
        ArrayList<SignatureAlgorithm> eccTypes = new ArrayList<>();
        for (SignatureAlgorithm signatureAlgorithm : SignatureAlgorithm.values()) {
            // Identity comparison is enough, because each enum constant exists only once.
            if (KeyPairType.EC == signatureAlgorithm.getKeyPairType()) {
                eccTypes.add(signatureAlgorithm);
            }
        }
        return eccTypes;
    }

    public static List<SignatureAlgorithm> rsaSignatureTypes() {
        // Matches eight constants in declaration order: SHA1_RSA, the four PSS entries, then
        // SHA256_RSA, SHA384_RSA and SHA512_RSA.
        ArrayList<SignatureAlgorithm> rsaTypes = new ArrayList<>();
        for (SignatureAlgorithm signatureAlgorithm : SignatureAlgorithm.values()) {
            if (KeyPairType.RSA == signatureAlgorithm.getKeyPairType()) {
                rsaTypes.add(signatureAlgorithm);
            }
        }
        return rsaTypes;
    }

    /**
     * Converting to a string yields the JCE name, not the constant name.
     */
    @Override
    public String toString() {
        return jce();
    }
}
