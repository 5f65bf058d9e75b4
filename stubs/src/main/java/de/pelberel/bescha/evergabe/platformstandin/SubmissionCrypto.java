package de.pelberel.bescha.evergabe.platformstandin;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.InvalidHashException;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentHashDTO;
import de.pelberel.bescha.evergabe.platformstandin.PlatformData.Procedure;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashType;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import jakarta.ws.rs.BadRequestException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Provider;
import java.util.Base64;
import java.util.Collection;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.cms.CMSAuthEnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.KeyTransRecipientId;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.RecipientInformationStore;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Part of the stand-in for the procurement platform server (see {@link PlatformStandIn}): the RSA
 * key pair of each procedure, made at start, the check of the hashes the app sends, and the
 * decryption of the CMS enveloped data the app writes (045 {@code CryptoService.createOutputStream},
 * 069 {@code HybridEncryptorImpl}).
 */
class SubmissionCrypto {

    /**
     * The app names the procedure's key with this text and the procedure id, and puts its UTF-8
     * bytes into the container as the recipient's key identifier (045 CryptoService).
     */
    static final String KEY_DESCRIPTION = "Öffentlicher Angebotsschlüssel für Verfahren: ";

    private static final int KEY_SIZE = 3072;

    /** The JDK's providers know no AES-GCM by its CMS object identifier. */
    private static final Provider BOUNCY_CASTLE = new BouncyCastleProvider();

    private final Map<Long, KeyPair> keyPairs = new ConcurrentHashMap<>();

    SubmissionCrypto(Collection<Procedure> procedures) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(KEY_SIZE);
        for (Procedure procedure : procedures) {
            keyPairs.put(procedure.id(), generator.generateKeyPair());
        }
    }

    /** Base64 of the X.509 SubjectPublicKeyInfo, as the app decodes it (045 CryptoService.decodeBase64EncodedPublicKey). */
    String publicKey(Procedure procedure) {
        return Base64.getEncoder().encodeToString(keyPairs.get(procedure.id()).getPublic().getEncoded());
    }

    /**
     * Decrypts the container with the procedure's private key: CMS enveloped data, or authenticated
     * enveloped data when the app runs with {@code crypto.authenticated=true}. A container that is
     * not for this procedure's key gives 400.
     */
    byte[] decrypt(Procedure procedure, byte[] container) {
        try {
            ContentInfo contentInfo = ContentInfo.getInstance(ASN1Primitive.fromByteArray(container));
            RecipientInformationStore recipients = CMSObjectIdentifiers.authEnvelopedData.equals(contentInfo.getContentType())
                    ? new CMSAuthEnvelopedData(contentInfo).getRecipientInfos()
                    : new CMSEnvelopedData(contentInfo).getRecipientInfos();
            byte[] keyId = (KEY_DESCRIPTION + procedure.id()).getBytes(StandardCharsets.UTF_8);
            RecipientInformation recipient = recipients.get(new KeyTransRecipientId(keyId));
            if (recipient == null) {
                throw new BadRequestException("The submission is not encrypted for the key of procedure " + procedure.id());
            }
            return recipient.getContent(new JceKeyTransEnvelopedRecipient(keyPairs.get(procedure.id()).getPrivate()).setProvider(BOUNCY_CASTLE));
        } catch (IOException | CMSException | IllegalArgumentException | ClassCastException e) {
            throw new BadRequestException("The submission cannot be decrypted: " + e.getMessage(), e);
        }
    }

    /** Throws INVALID_HASH unless {@link #matches} holds. */
    static void checkHashes(DocumentHashDTO hashes, HashType hashType, byte[] data) {
        if (!matches(hashes, hashType, data)) {
            throw new InvalidHashException();
        }
    }

    /**
     * True if the hashes hold a SHA-512 hash of this type and every hash of this type is the hash of
     * the data (hex or Base64; hex in any case).
     */
    static boolean matches(DocumentHashDTO hashes, HashType hashType, byte[] data) {
        Map<DataHashKeyDTO, HashInformationDTO> hashInformation = hashes == null ? Map.of() : hashes.getHashInformation();
        if (!hashInformation.containsKey(new DataHashKeyDTO(hashType, DigestAlgorithm.SHA512))) {
            return false;
        }
        return hashInformation.entrySet().stream()
                .filter(entry -> entry.getKey().getHashType() == hashType)
                .allMatch(entry -> matches(entry.getKey().getDigestAlgorithm(), entry.getValue(), data));
    }

    private static boolean matches(DigestAlgorithm algorithm, HashInformationDTO hash, byte[] data) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance(algorithm.jce()).digest(data);
        } catch (GeneralSecurityException e) {
            return false;
        }
        if (hash == null || hash.getHashEncoding() == null || hash.getDataHash() == null) {
            return false;
        }
        return switch (hash.getHashEncoding()) {
            case HEX -> HexFormat.of().formatHex(digest).equalsIgnoreCase(hash.getDataHash());
            case BASE64 -> Base64.getEncoder().encodeToString(digest).equals(hash.getDataHash());
            default -> false;
        };
    }

    /** The SHA-512 hash of the data in hex. */
    static String sha512(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(DigestAlgorithm.SHA512.jce()).digest(data));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
