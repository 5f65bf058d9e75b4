/*
 * Encrypts a stream with AES in CBC mode and PKCS7 padding, as a Bouncy Castle OutputEncryptor.
 * The constructor draws a random 16-byte IV once and stores it as the parameters of an AES-256-CBC
 * algorithm identifier, next to the raw key bytes. getOutputStream reads the IV back from that
 * identifier, so the cipher matches what getAlgorithmIdentifier reports, and getKey returns the
 * same identifier with the key bytes.
 */
package de.pelberel.bescha.lib.crypto.utils.impl.symmetric;

import java.io.OutputStream;
import java.security.SecureRandom;

import javax.crypto.SecretKey;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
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

public class AesOutputEncryptor implements OutputEncryptor {

	private static final int AES_BLOCK_SIZE = 16;

	private final KeyParameter encryptionKey;
	private final AlgorithmIdentifier algorithmIdentifier;

	public AesOutputEncryptor(SecretKey symmetricKey) {
		// Sets the Initialization Vector (with blocksize of 16 bytes)
		byte[] initializationVector = new byte[AES_BLOCK_SIZE];
		SecureRandom secureRandom = new SecureRandom();
		secureRandom.nextBytes(initializationVector);
		// The IV is kept only inside the identifier's DER parameters, not in its own field.
		DEROctetString string = new DEROctetString(initializationVector);
		this.algorithmIdentifier = new AlgorithmIdentifier(NISTObjectIdentifiers.id_aes256_CBC, string);
		// The raw encoded key bytes are used as given; the AES engine accepts 16, 24 or 32 of
		// them.
		this.encryptionKey = new KeyParameter(symmetricKey.getEncoded());
	}

	@Override
	public AlgorithmIdentifier getAlgorithmIdentifier() {
		return algorithmIdentifier;
	}

	@Override
	public OutputStream getOutputStream(OutputStream encOut) {
		CBCModeCipher cbcModeCipher = CBCBlockCipher.newInstance(AESEngine.newInstance());
		PaddedBufferedBlockCipher paddedBufferedBlockCipher = new PaddedBufferedBlockCipher(cbcModeCipher,
				new PKCS7Padding());
		ASN1Encodable sParams = getAlgorithmIdentifier().getParameters();
		// Turns the stored DER parameters back into the 16 IV bytes drawn in the constructor.
		byte[] iv = ASN1OctetString.getInstance(sParams).getOctets();
		paddedBufferedBlockCipher.init(true, new ParametersWithIV(encryptionKey, iv));
		// The final padded block is written only when the returned stream is closed; for example,
		// 20 bytes of input become 32 bytes of ciphertext.
		return new CipherOutputStream(encOut, paddedBufferedBlockCipher);
	}

	@Override
	public GenericKey getKey() {
		// Pairs the algorithm identifier with the raw key bytes.
		return new GenericKey(getAlgorithmIdentifier(), encryptionKey.getKey());
	}

}
