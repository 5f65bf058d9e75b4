/*
 * Gives each key pair family its JCE algorithm name, a key size in bits and its ASN.1 OID.
 * toString returns the JCE name rather than the constant name, so converting to a string yields
 * "RSA" or "EC".
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

/**
 * Zusammentragen der technischen Informationen eine KeyPairs
 */
public enum KeyPairType {
    /**
     * Sizes are in bits: 2048 for the RSA modulus and 256 for EC.
     */
    RSA("RSA", 2048, PKCSObjectIdentifiers.rsaEncryption), EC("EC", 256, X9ObjectIdentifiers.id_ecPublicKey);

    private final String jce;
    private final int keysize;
    private final ASN1ObjectIdentifier oid;

    KeyPairType(String jce, int keysize, ASN1ObjectIdentifier oid) {
        this.jce = jce;
        this.keysize = keysize;
        this.oid = oid;
    }

    public String jce() {
        return this.jce;
    }

    public ASN1ObjectIdentifier oid() {
        return oid;
    }

    public int keysize() {
        return this.keysize;
    }

    @Override
    public String toString() {
        return jce();
    }
}
