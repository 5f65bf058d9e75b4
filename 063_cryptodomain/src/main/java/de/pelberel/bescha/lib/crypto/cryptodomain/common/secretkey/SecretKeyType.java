/*
 * Describes the symmetric key type by its JCE name, a default key size in bits and the NIST AES
 * OID. AES is the only constant, and toString returns its JCE name.
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.common.secretkey;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

public enum SecretKeyType {
    AES("AES", 256, NISTObjectIdentifiers.aes);

    private final String jce;
    private final ASN1ObjectIdentifier oid;
    private final int keysize;

    SecretKeyType(String jce, int keysize, ASN1ObjectIdentifier oid){
        this.jce = jce;
        this.oid = oid;
        this.keysize = keysize;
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

    /**
     * Liefert eine Liste der möglichen Schlüsselgrößen für den aktuellen Schlüsseltyp.
     * Größen werden in Bit angegeben
     */
    public List<Integer> possibleKeySizes() {
        // keysize() gives the single default of 256, while this method lists every size AES
        // allows; any other constant would get an empty list.
        if (AES == this) {
            // Arrays.asList returns a fixed-size list, so add or remove throws
            // UnsupportedOperationException.
            return Arrays.asList(128, 192, 256);
        }

        // Collections.emptyList is immutable.
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return jce();
    }
}
