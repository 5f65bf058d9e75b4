/*
 * Bundles, for a content-encryption algorithm, its CMS OID, the matching SecretKeyType, a key size
 * in bits, a JCA cipher implementation and a padding scheme. AES_256_CBC is the only constant.
 * AESOutputEncryptor reads only its OID and builds its own cipher and padding.
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.common.secretkey;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.crypto.paddings.BlockCipherPadding;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.jcajce.provider.symmetric.AES;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseBlockCipher;

public enum SymmetricContentEncryptionAlgorithm {
    /**
     * The AES.CBC and PKCS7Padding objects are created once, when the enum is initialised. Every
     * getter call returns those same instances, so any state a caller puts into them, for example
     * through init, is seen by every other caller.
     */
    AES_256_CBC(CMSAlgorithm.AES256_CBC, SecretKeyType.AES, 256, new AES.CBC(), new PKCS7Padding());

    private final ASN1ObjectIdentifier oid;
    private final SecretKeyType secretKeyType;
    private final int keySize;
    private final BaseBlockCipher baseBlockCipher;
    private final BlockCipherPadding blockCipherPadding;

    SymmetricContentEncryptionAlgorithm(ASN1ObjectIdentifier oid, SecretKeyType secretKeyType, int keySize,
                                        BaseBlockCipher baseBlockCipher, BlockCipherPadding blockCipherPadding) {
        this.oid = oid;
        this.secretKeyType = secretKeyType;
        this.keySize = keySize;
        this.baseBlockCipher = baseBlockCipher;
        this.blockCipherPadding = blockCipherPadding;
    }

    public ASN1ObjectIdentifier getOid() {
        return oid;
    }

    public SecretKeyType getSecretKeyType() {
        return secretKeyType;
    }

    public int getKeySize() {
        return keySize;
    }

    public BaseBlockCipher getBaseBlockCipher() {
        return baseBlockCipher;
    }

    public BlockCipherPadding getBlockCipherPadding() {
        return blockCipherPadding;
    }
}
