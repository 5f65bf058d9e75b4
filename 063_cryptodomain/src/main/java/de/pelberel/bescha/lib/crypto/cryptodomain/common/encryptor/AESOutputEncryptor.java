/*
 * Encrypts content with AES in CBC mode with PKCS7 padding, behind Bouncy Castle's OutputEncryptor
 * interface. The constructor checks the key's algorithm name, keeps the raw key bytes and draws a
 * random 16-byte IV once. It stores that IV as the parameter of an AlgorithmIdentifier that
 * carries the AES_256_CBC OID. getOutputStream reads the IV back out of that identifier, so every
 * stream opened on one instance uses the same key and IV. getKey returns that identifier together
 * with the same key bytes.
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.common.encryptor;

import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.secretkey.SecretKeyType;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.secretkey.SymmetricContentEncryptionAlgorithm;

import java.io.OutputStream;
import java.security.SecureRandom;

import javax.crypto.SecretKey;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.io.CipherOutputStream;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.modes.CBCModeCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.operator.GenericKey;
import org.bouncycastle.operator.OutputEncryptor;

public class AESOutputEncryptor implements OutputEncryptor {
    /**
     * Passed as the forEncryption flag to the cipher's init; false would set the cipher up for
     * decryption.
     */
    private static final boolean ENCRYPTION = true;

    private final KeyParameter encKey;

    /**
     * Holds the OID plus the DER-encoded IV; it is set in the constructor and read back in
     * getOutputStream, so it must exist before any stream is opened.
     */
    private AlgorithmIdentifier algorithmIdentifier;

    /**
     * AES block length in bytes; a CBC IV is exactly one block long.
     */
    private static final int BLOCK_SIZE = 16;

    public AESOutputEncryptor(SecretKey symKey) {
        // Only the JCE name is checked, as an exact, case-sensitive match against "AES"; the key
        // length is not checked here.
        if (!SecretKeyType.AES.jce().equals(symKey.getAlgorithm())){
            throw new CryptoException("Unzulässiger Schlüssel für die symmetrische Entschlüsselung. Der Schlüssel ist nicht für AES generiert.");
        }

        // The AES engine accepts only 16, 24 or 32 key bytes, and it checks this when a stream is
        // opened, not here.
        this.encKey = new KeyParameter(symKey.getEncoded());
        generateAlgorithmIdentifier();
    }

    public AlgorithmIdentifier getAlgorithmIdentifier() {
        return algorithmIdentifier;
    }

    public OutputStream getOutputStream(OutputStream encOut) {
        // A fresh cipher is built on each call, so streams from one instance never share cipher
        // state.
        CBCModeCipher cbcModeCipher = CBCBlockCipher.newInstance(AESEngine.newInstance());
        PaddedBufferedBlockCipher paddedBufferedBlockCipher = new PaddedBufferedBlockCipher(cbcModeCipher, new PKCS7Padding());

        ASN1Encodable sParams = getAlgorithmIdentifier().getParameters();
        // Unwraps the IV bytes from the DEROctetString that generateAlgorithmIdentifier stored as
        // the parameter.
        byte[] iv = ASN1OctetString.getInstance(sParams).getOctets();

        paddedBufferedBlockCipher.init(ENCRYPTION, new ParametersWithIV(this.encKey, iv));

        // Ciphertext reaches encOut as data is written, but the last padded block is emitted only
        // when the returned stream is closed.
        return new CipherOutputStream(encOut, paddedBufferedBlockCipher);
    }

    public GenericKey getKey() {
        return new GenericKey(this.getAlgorithmIdentifier(), encKey.getKey());
    }

    private void generateAlgorithmIdentifier() {
        byte[] iv = new byte[BLOCK_SIZE];
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(iv);

        DEROctetString iv2 = new DEROctetString(iv);
        // The IV becomes the identifier's parameter, which is where getOutputStream looks for it.
        this.algorithmIdentifier = new AlgorithmIdentifier(SymmetricContentEncryptionAlgorithm.AES_256_CBC.getOid(), iv2);
    }
}
