/*
 * Creates X.509 v3 certificates with Bouncy Castle from a CertificateInformationDTO, filling every
 * unset field with a default before building. The DTO is changed in place.
 * createCertificateAndPrivateKey completes it and checks that the signing key, key pair type and
 * signature algorithm agree. It then builds a certificate for the signed pair's public key, signs
 * it with the signing pair's private key and converts it to a JCA certificate. When no signing
 * pair or issuer is given, they default to the signed pair and the subject, which gives a
 * self-signed certificate.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness;

import de.pelberel.bescha.lib.crypto.cryptodomain.common.CertAndPrivKey;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.certificate.CertificateCreationException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.certificate.CertificateInformationDTO;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.certificate.X500NameCreator;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.certificateextensions.CertificateGenerateExtension;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairType;
import de.pelberel.bescha.lib.crypto.cryptodomain.signatur.SignatureAlgorithm;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Objects;

import org.apache.commons.lang3.time.DateUtils;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.CertIOException;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public class CertificateService
{
	static final SignatureAlgorithm DEFAULT_EC_SIGNATURE_TYPE = SignatureAlgorithm.SHA512_ECDSA;
	static final SignatureAlgorithm DEFAULT_RSA_SIGNATURE_TYPE = SignatureAlgorithm.SHA512_RSA;

	private final KeyPairService keyPairService;

	public CertificateService(KeyPairService keyPairService) {
		this.keyPairService = keyPairService;
	}

	/**
	 * Only the key pair type is set, so a new key pair, serial, validity, placeholder subject and
	 * self-signed issuer are all filled in by defaults.
	 */
	public CertAndPrivKey createCertificateAndPrivateKey(final KeyPairType keyPairType) throws CertificateCreationException {
		
		final CertificateInformationDTO certificateInformationDTO = new CertificateInformationDTO();
		certificateInformationDTO.setKeyPairType(keyPairType);
		return createCertificateAndPrivateKey(certificateInformationDTO);

	}

	public CertAndPrivKey createCertificateAndPrivateKey(final CertificateInformationDTO certificateInformationDTO)
			throws CertificateCreationException
	{
		Objects.requireNonNull(certificateInformationDTO);
		// Returns the same object it receives, so the caller's DTO carries the defaults
		// afterwards.
		final CertificateInformationDTO certificateInfo = setMissingCertificateInfoDetails(certificateInformationDTO);
		checkKeyPairPreconditions(certificateInfo);

		try
		{
			final X509v3CertificateBuilder x509v3CertificateBuilder = createCertficateBuilder(certificateInfo);

			final ContentSigner signer = createSignerBySignatureType(certificateInfo);

			addExtension(x509v3CertificateBuilder, certificateInfo.getExtensions());

			X509CertificateHolder certificateHolder = x509v3CertificateBuilder.build(signer);

			// The certificate factory is looked up by the provider name "BC", which must be
			// registered with the JCA.
			X509Certificate certificate = new JcaX509CertificateConverter().setProvider("BC").getCertificate(certificateHolder);
			// The returned key is the private key of the certified (signed) pair, not of the
			// signing pair.
			return new CertAndPrivKey(certificate, certificateInfo.getSignedKeyPair().getPrivate());

		}
		catch (CertificateException e)
		{
			// Only CertificateException is wrapped here; failures from the helper methods already
			// arrive as CertificateCreationException.
			throw new CertificateCreationException(e);
		}
	}

	private JcaX509v3CertificateBuilder createCertficateBuilder(final CertificateInformationDTO certificateInfo)
	{
		// The certified public key comes from the signed key pair; issuer, subject, serial and
		// dates are whatever the defaulting step left in the DTO.
		return new JcaX509v3CertificateBuilder(certificateInfo.getIssuer(), certificateInfo.getSerial(), certificateInfo.getNotBefore(),
				certificateInfo.getNotAfter(), certificateInfo.getSubject(), certificateInfo.getSignedKeyPair().getPublic());
	}

	/**
	 * Order matters. setKeyPair must run first because type detection reads the signing pair it
	 * fills in. setSubjectInfo must precede setIssuerInfo so that a missing issuer can copy the
	 * default subject.
	 */
	CertificateInformationDTO setMissingCertificateInfoDetails(final CertificateInformationDTO certInfo)
			throws CertificateCreationException
	{
		setKeyPair(certInfo);
		setKeyPairTypeAndSignatureType(certInfo);
		setSerialNumber(certInfo);
		setNotBeforeInfo(certInfo);
		setNotAfterInfo(certInfo);
		setSubjectInfo(certInfo);
		setIssuerInfo(certInfo);

		return certInfo;
	}

	void setIssuerInfo(final CertificateInformationDTO certInfo) throws CertificateCreationException
	{
		// A missing issuer is copied from the subject, which makes the certificate self-signed by
		// name; the subject check fails only if setSubjectInfo has not run before.
		if (certInfo.getIssuer() == null)
		{
			if (certInfo.getSubject() == null)
			{
				throw new CertificateCreationException("Subject ist null.");
			}

			certInfo.setIssuer(certInfo.getSubject());
		}
	}

	void setSubjectInfo(final CertificateInformationDTO certInfo)
	{
		if (certInfo.getSubject() == null)
		{
			// Placeholder subject used when the caller supplied none.
			final X500Name subject = new X500NameCreator().withCommonName("SelfSigned-CommonName").withMail("SelfSigned-Mail")
					.withCountryCode("DE").withOrganisationName("SelfSigned-OrganisationName").withOrganisationUnit("SelfSigned-OrganisationUnit").create();
			certInfo.setSubject(subject);
		}
	}

	void setNotAfterInfo(final CertificateInformationDTO certInfo)
	{
		if (certInfo.getNotAfter() == null)
		{
			// Default validity ends ten years after the current time.
			certInfo.setNotAfter(DateUtils.addYears(new Date(), 10));
		}
	}

	void setNotBeforeInfo(final CertificateInformationDTO certInfo)
	{
		if (certInfo.getNotBefore() == null)
		{
			// Default validity starts one day before the current time.
			certInfo.setNotBefore(DateUtils.addDays(new Date(), -1));
		}
	}

	void setSerialNumber(final CertificateInformationDTO certInfo)
	{
		if (certInfo.getSerial() == null)
		{
			// Random positive serial within the int range, 1 to 2^31-1.
			certInfo.setSerial(BigInteger.valueOf(new SecureRandom().nextInt(Integer.MAX_VALUE) + 1L));
		}
	}

	/**
	 * Derives the key pair type from the signing public key, overwriting any type the caller set.
	 * A default SHA-512 signature algorithm for RSA or EC is filled in only when none was set. An
	 * explicit algorithm is kept as given, and a mismatch is rejected later by
	 * checkKeyPairPreconditions.
	 */
	void setKeyPairTypeAndSignatureType(final CertificateInformationDTO certInfo) throws CertificateCreationException
	{
		Objects.requireNonNull(certInfo);
		final SignatureAlgorithm signatureAlgorithm = certInfo.getSignatureAlgorithm();
		final KeyPair signingKeyPair = certInfo.getSigningKeyPair();

		if (signingKeyPair == null)
		{
			throw new CertificateCreationException("Das signierende Schluesselpaar ist null.");
		}

		final PublicKey publicKey = signingKeyPair.getPublic();

		// RSA is tested first; a key matching neither test raises an error naming its algorithm.
		if (keyPairService.isRsaKey(publicKey))
		{
			certInfo.setKeyPairType(KeyPairType.RSA);

			if (signatureAlgorithm == null)
			{
				certInfo.setSignatureAlgorithm(DEFAULT_RSA_SIGNATURE_TYPE);
			}
		}
		else if (keyPairService.isEcKey(publicKey))
		{
			certInfo.setKeyPairType(KeyPairType.EC);
			if (signatureAlgorithm == null)
			{
				certInfo.setSignatureAlgorithm(DEFAULT_EC_SIGNATURE_TYPE);
			}
		}
		else
		{
			throw new CertificateCreationException(MessageFormat.format("PublicKey-Algorithmus nicht bekannt: ''{0}''.", publicKey.getAlgorithm()));
		}
	}

	/**
	 * Without a signed key pair, a new one is generated from the key pair type, which is then
	 * required. Without a signing pair, the signed pair signs itself. For example, a DTO holding
	 * only KeyPairType.EC ends up with one fresh EC pair in both fields.
	 */
	void setKeyPair(final CertificateInformationDTO certInfo) throws CertificateCreationException
	{
		if (certInfo.getSignedKeyPair() == null)
		{
			final KeyPairType keyPairType = certInfo.getKeyPairType();

			if (keyPairType == null)
			{
				throw new CertificateCreationException(
						"Wenn kein KeyPair vorhanden ist, muss mind. der KeyPairType geben sein, da sonst nicht bestimmt werden kann, was fuer ein Zertifikat erzeugt werden soll.");
			}

			try
			{
				certInfo.setSignedKeyPair(keyPairService.createKeyPair(keyPairType));
			}
			catch (KeyPairException e)
			{
				throw new CertificateCreationException(e);
			}

		}

		if (certInfo.getSigningKeyPair() == null)
		{
			certInfo.setSigningKeyPair(certInfo.getSignedKeyPair());
		}
	}

	/**
	 * Needs a signing pair with a public key, a key pair type and a signature algorithm, all
	 * present after setMissingCertificateInfoDetails. It enforces two rules. The public key's
	 * algorithm name must equal the type's JCE name, ignoring case. The signature algorithm must
	 * belong to the same key pair type, so SHA512_RSA with an EC key is rejected.
	 */
	void checkKeyPairPreconditions(final CertificateInformationDTO certInfo) throws CertificateCreationException
	{
		Objects.requireNonNull(certInfo);
		final KeyPair keyPair = certInfo.getSigningKeyPair();
		Objects.requireNonNull(keyPair);
		final PublicKey publicKey = keyPair.getPublic();
		Objects.requireNonNull(publicKey);

		if (!publicKey.getAlgorithm().equalsIgnoreCase(certInfo.getKeyPairType().jce()))
		{
			throw new CertificateCreationException(MessageFormat.format(
					"Der gesetzte KeyPairType ''{0}'' entspricht nicht dem angegebenen oeffentlichen Schluessel Algorithmus: ''{1}''",
					certInfo.getKeyPairType(),
					publicKey.getAlgorithm()));
		}

		if (certInfo.getKeyPairType() != certInfo.getSignatureAlgorithm().getKeyPairType())
		{
			throw new CertificateCreationException(MessageFormat.format(
					"Der SignaturAlgorithmus ''{0}'' kann nicht auf den Algorithmus des oeffentlichen Schluessels ''{1}'' angewandt werden.",
					certInfo.getSignatureAlgorithm(),
					certInfo.getKeyPairType()));
		}
	}

	/**
	 * Repeats the precondition check, then resolves the algorithm from the signing key's algorithm
	 * name. It builds a signer over the signing pair's private key with provider "BC".
	 */
	ContentSigner createSignerBySignatureType(final CertificateInformationDTO informationDTO) throws CertificateCreationException
	{
		try
		{
			checkKeyPairPreconditions(informationDTO);
			final SignatureAlgorithm signatureAlgorithm = getSignatureAlgorithm(informationDTO.getSigningKeyPair().getPublic().getAlgorithm(),
					informationDTO.getSignatureAlgorithm());

			final JcaContentSignerBuilder jcaContentSignerBuilder = new JcaContentSignerBuilder(signatureAlgorithm.jce()).setProvider("BC");
			return jcaContentSignerBuilder.build(informationDTO.getSigningKeyPair().getPrivate());
		}
		catch (final OperatorCreationException e)
		{
			throw new CertificateCreationException("Der ContentSigner konnte nicht initialisiert werden.", e);
		}
	}

	/**
	 * Compares the public key algorithm name, ignoring case, with the RSA and EC JCE names and
	 * maps it to the requested or default algorithm; any other name is an error.
	 */
	SignatureAlgorithm getSignatureAlgorithm(final String publicKeyAlgorithm, final SignatureAlgorithm signatureAlgorithm)
			throws CertificateCreationException
	{
		if (KeyPairType.RSA.jce().equalsIgnoreCase(publicKeyAlgorithm))
		{
			return getSignatureTypeForKeyPairType(signatureAlgorithm, KeyPairType.RSA, DEFAULT_RSA_SIGNATURE_TYPE);
		}
		else if (KeyPairType.EC.jce().equalsIgnoreCase(publicKeyAlgorithm))
		{
			return getSignatureTypeForKeyPairType(signatureAlgorithm, KeyPairType.EC, DEFAULT_EC_SIGNATURE_TYPE);
		}

		throw new CertificateCreationException(MessageFormat
				.format("Der angegebene Algorithmus des oeffentlichen Schluessels ist weder RSA noch EC. Gefunden wurde: ''{0}''", publicKeyAlgorithm));
	}

	/**
	 * A null request yields the default; a request whose key pair type differs from the key's type
	 * raises an error instead of being replaced.
	 */
	SignatureAlgorithm getSignatureTypeForKeyPairType(final SignatureAlgorithm signatureAlgorithm, final KeyPairType publicKeyPairType,
			final SignatureAlgorithm defaultSignatureType) throws CertificateCreationException
	{
		if (signatureAlgorithm == null)
		{
			return defaultSignatureType;
		}

		if (signatureAlgorithm.getKeyPairType() != publicKeyPairType)
		{
			throw new CertificateCreationException(MessageFormat.format(
					"Der oeffentliche Schluessel ist vom Typ ''{0}'', der ubergebene Signaturtyp ist: ''{1}''. Somit kann kein Zertikat erzeugt werden.",
					publicKeyPairType, signatureAlgorithm.jce()));
		}

		return signatureAlgorithm;
	}

	/**
	 * A null extension adds nothing; every extension added here is marked critical.
	 */
	void addExtension(final X509v3CertificateBuilder certificateBuilder, final CertificateGenerateExtension extension)
			throws CertificateCreationException
	{
		if (extension == null)
		{
			return;
		}
		try
		{
			switch (extension)
			{
				case CA_EXTENSION:
					// Marks the certificate as a CA and limits its key to signing certificates.
					certificateBuilder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
					certificateBuilder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign));
					break;
				case USAGE_CRYPT:
					// Encryption usage sets the key and data encipherment bits together.
					certificateBuilder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyEncipherment | KeyUsage.dataEncipherment));
					break;
				case USAGE_SIGN:
					// Signing usage sets only the nonRepudiation bit, not digitalSignature.
					certificateBuilder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.nonRepudiation));
					break;
				default:
					throw new CertificateCreationException(MessageFormat.format("Unerwarteter Extension-Typ: {0}", extension.name()));
			}
		}
		catch (CertIOException e)
		{
			throw new CertificateCreationException("Fehler beim Hinzufuegen einer Extension.", e);
		}
	}

}
