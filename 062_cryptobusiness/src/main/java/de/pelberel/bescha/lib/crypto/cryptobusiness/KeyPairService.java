/*
 * Generates RSA and EC key pairs through the Bouncy Castle provider, seeded from a SHA1PRNG
 * SecureRandom, and classifies keys by their algorithm name. EC pairs use brainpoolP384r1 by
 * default, a named curve, or the curve of an existing EC certificate's public key. RSA pairs use
 * the key size defined by KeyPairType.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness;

import de.pelberel.bescha.lib.crypto.cryptobusiness.ellipticcurve.EllipticCurveNameService;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairType;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class KeyPairService
{

	private final EllipticCurveNameService ellipticCurveNameService = new EllipticCurveNameService();
	private static final String SECURE_RANDOM_ALGORITHM = "SHA1PRNG";
	/**
	 * Algorithm names counted as EC are the EC JCE name and "ECDSA". They are matched
	 * case-sensitively, unlike the case-insensitive RSA test.
	 */
	private static final List<String> ECC_ALGORITHMS = Arrays.asList(KeyPairType.EC.jce(), "ECDSA");

	public KeyPair createRsaKeyPair() throws KeyPairException
	{
		final KeyPairType keyPairType = KeyPairType.RSA;
		try
		{
			// Fails with KeyPairException if the "BC" provider is not registered or SHA1PRNG is
			// unavailable.
			final KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(keyPairType.jce(), "BC");
			keyPairGen.initialize(keyPairType.keysize(), SecureRandom.getInstance(SECURE_RANDOM_ALGORITHM));

			return keyPairGen.generateKeyPair();
		}
		catch (GeneralSecurityException ex)
		{
			throw new KeyPairException(String.format("Es konnte kein %s Schluesselpaar erzeugt werden.", keyPairType.jce()), ex);
		}
	}

	public KeyPair createEcKeyPair() throws KeyPairException
	{
		return createEcKeyPair("brainpoolP384r1");
	}

	public KeyPair createKeyPair(final KeyPairType keyPairType) throws KeyPairException
	{
		Objects.requireNonNull(keyPairType, "Der KeyPairType ist null.");
		// Only RSA and EC are handled; any other constant throws IllegalArgumentException rather
		// than KeyPairException.
		switch (keyPairType)
		{
			case RSA:
				return createRsaKeyPair();
			case EC:
				return createEcKeyPair();
			default:
				throw new IllegalArgumentException("Es konnte kein Schlüsselpaar erzeugt werden.");
		}
	}

	public KeyPair createEcKeyPair(final String curveName) throws KeyPairException
	{
		return createEcKeyPairByCertificateCurve(new ECGenParameterSpec(curveName));
	}

	/**
	 * Accepts any parameter spec; one the BC EC generator does not support surfaces as
	 * KeyPairException.
	 */
	public KeyPair createEcKeyPairByCertificateCurve(final AlgorithmParameterSpec ecGenParameterSpec) throws KeyPairException
	{
		try
		{
			final KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(KeyPairType.EC.jce(), "BC");
			keyPairGen.initialize(ecGenParameterSpec, SecureRandom.getInstance(SECURE_RANDOM_ALGORITHM));

			return keyPairGen.generateKeyPair();
		}
		catch (GeneralSecurityException ex)
		{
			throw new KeyPairException("Es konnte keine EC-Schlüsselpaar erzeugt werden.", ex);
		}
	}

	/**
	 * Rejects non-EC certificates first, then generates a fresh key pair on the certificate's
	 * curve, looked up by name through EllipticCurveNameService.
	 */
	public KeyPair createEcKeyPairByCertificateCurve(final X509Certificate certificate) throws KeyPairException
	{
		if (!isEcCertificate(certificate))
		{
			throw new KeyPairException("Das Zertifikat, aus dem die EC-Kurve extrahiert werden soll, ist kein EC-Zertifikat.");
		}
		return createEcKeyPair(this.ellipticCurveNameService.getCurveName(certificate.getPublicKey()));
	}

	public boolean isEcCertificate(final X509Certificate certificate)
	{

		return isEcKey(certificate.getPublicKey());
	}

	public boolean isEcKey(final Key key)
	{
		Objects.requireNonNull(key, "Key darf nicht null sein.");
		final String algorithm = key.getAlgorithm();
		
		// A null or empty algorithm name is rejected with an exception instead of being reported
		// as non-EC.
		if (StringUtils.isEmpty(algorithm))
		{
			throw new IllegalArgumentException("Der Algorithmus des Schluessels ist leer.");
		}

		return ECC_ALGORITHMS.contains(algorithm);
	}

	public boolean isRsaKey(final Key key)
	{
		Objects.requireNonNull(key, "Key darf nicht null sein.");
		return key.getAlgorithm().equalsIgnoreCase(KeyPairType.RSA.jce());
	}
}
