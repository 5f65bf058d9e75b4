/*
 * Computes message digests with Bouncy Castle digests obtained from one shared
 * ExtendedDigestFactory. Each byte-array method creates a fresh digest, feeds the whole array
 * through the private digest helper and returns raw bytes or a DataHashDTO with hex or Base64
 * text. digestStream instead drains an InputStream through a DigesterInputStream. convertDigest
 * tries to pull a hash out of an ASN.1 DigestData structure and falls back to its input unchanged.
 * Every hash is computed on a digest created for that call.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness.digester;

import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream.DigesterInputStream;
import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream.DigesterStreamFactory;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.DigestConvertExeption;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.crypto.ExtendedDigest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Digester {

    /**
     * Single factory used both by the static createDigester and by all instance methods.
     */
    private static final ExtendedDigestFactory EXTENDED_DIGEST_FACTORY = new ExtendedDigestFactory();
    private static final Logger LOG = LoggerFactory.getLogger(Digester.class);

    /**
     * Erzeugt einen partiellen Digester des angeforderten Typs. Partielle Digests koennen mit jedem nachfolgenden
     * Aufruf von {@link ExtendedDigest#update(byte[], int, int)} fortgesetzt werden.
     * 
     * @param digestAlgorithm
     *            Der anzufordernde Digest.
     * @return Der partielle Digester.
     */
    public static ExtendedDigest createDigester(final DigestAlgorithm digestAlgorithm) {
        // The multiple-digest stream classes call this to get one partial digest per algorithm,
        // which they then feed as bytes pass through.
        return EXTENDED_DIGEST_FACTORY.createDigester(digestAlgorithm);
    }

    /**
     * Erzeugt einen Hashwert fuer die bereitgestellten Daten nach dem angeforderten Algorithmus.
     * 
     * @param bodyToDeliver
     *            Der zu hashende Content.
     * @param digestAlgorithm
     *            Der anzufordernde Digest.
     * @return Der berechnete Hashwert als Byte-Array.
     */
    public byte[] digest(final byte[] bodyToDeliver, final DigestAlgorithm digestAlgorithm) {
        final ExtendedDigest extendedDigest = EXTENDED_DIGEST_FACTORY.createDigester(digestAlgorithm);
        return digest(bodyToDeliver, extendedDigest);
    }

    /**
     * Erzeugt einen Hashwert fuer die bereitgestellten Daten nach dem angeforderten Algorithmus.
     *
     * @param bodyToDeliver
     *            Der zu hashende Content.
     * @param digestAlgorithm
     *            Der anzufordernde Digest.
     * @return Der berechnete Hashwert in Hex.
     */
    public DataHashDTO digestInHex(final byte[] bodyToDeliver, final DigestAlgorithm digestAlgorithm) {
        final ExtendedDigest extendedDigest = EXTENDED_DIGEST_FACTORY.createDigester(digestAlgorithm);
        final byte[] digest = digest(bodyToDeliver, extendedDigest);
        // Example: SHA512 yields 64 digest bytes, so the hex string has 128 lower-case characters.
        return new DataHashDTO(Hex.encodeHexString(digest), HashEncoding.HEX, digestAlgorithm);
    }

    public DataHashDTO digest(final byte[] dataToBeHashed,
                              final DigestAlgorithm digestAlgorithm,
                              final HashEncoding hashEncoding) {
        final ExtendedDigest extendedDigest = EXTENDED_DIGEST_FACTORY.createDigester(digestAlgorithm);
        final byte[] digest = digest(dataToBeHashed, extendedDigest);
        // Same path as digestInHex, but the caller picks the encoding. For a 64-byte SHA512
        // result, HEX yields 128 characters and BASE64 yields 88.
        return new DataHashDTO(encodeHash(digest, hashEncoding), hashEncoding, digestAlgorithm);
    }

    private String encodeHash(final byte[] digest, final HashEncoding hashEncoding) {
        return switch (hashEncoding) {
            case BASE64 -> Base64.encodeBase64String(digest);
            case HEX -> new String(Hex.encodeHex(digest));
            // Reached only for HashEncoding constants other than BASE64 and HEX. A null encoding
            // already fails at the switch with NullPointerException.
            default -> throw new IllegalStateException("Unexpected value: " + hashEncoding);
        };
    }

    /**
     * Feeds the whole array in one update, then sizes the output from getDigestSize so doFinal
     * writes exactly the digest length; doFinal also resets the digest. An empty array gives the
     * hash of empty input, and a null array fails at .length.
     */
    private byte[] digest(final byte[] bodyToDeliver, final ExtendedDigest extendedDigest) {
        extendedDigest.update(bodyToDeliver, 0, bodyToDeliver.length);
        final byte[] res = new byte[extendedDigest.getDigestSize()];
        extendedDigest.doFinal(res, 0);
        return res;
    }

    /**
     * Konvertiert einen uebergebenen Hashwert. Ggfs wird aus der IAIK DigestData-Struktur der Hashwert extrahiert und
     * zurueckgegeben. Ansonsten wird der urspruendliche Hashwert zurueckgeliefert.
     *
     * @param expectedHash Der zu konvertiereende Hashwert.
     * @return Der konvertierte Hashwert.
     */
    public byte[] convertDigest(final byte[] expectedHash) {
        byte[] expectedDigest;
        try {
            // Any parse failure, including input that is just a plain hash, ends in the catch. So
            // this method never throws for malformed input: the caller gets either the extracted
            // octets or the original array.
            expectedDigest = getHashFromIAIKDigestData(expectedHash);
            LOG.debug("Der Hashwert wurde aus dem IAIK DigestData konvertiert.");
        } catch (final DigestConvertExeption dce) {
            expectedDigest = expectedHash;
            // Logged only at debug level, because falling back is the normal outcome for plain
            // hash values.
            LOG.debug("Der Hashwert wird ohne Konvertierung \u00fcbernommen.", dce);
        }
        return expectedDigest;
    }

    public DataHashDTO digestStream(final InputStream inputStream,
                                    final DigestAlgorithm digestAlgorithm,
                                    final HashEncoding hashEncoding) {
        // try-with-resources closes the DigesterInputStream, and through FilterInputStream.close
        // also the caller's stream.
        try (
                DigesterInputStream digesterInputStream =
                        DigesterStreamFactory.createDigesterInputStream(inputStream, digestAlgorithm)) {
            // Reads one byte per call until -1, so every byte passes the digest. The loop runs at
            // least once, even on an empty stream, and that is what allows getDigest afterwards.
            // getDigest must follow the loop, since reading after it throws.
            int nextByte = 0;
            while (nextByte != -1) {
                nextByte = digesterInputStream.read();
            }
            return digesterInputStream.getDigest(hashEncoding);
        } catch (final IOException e) {
            // An IOException from reading or closing is rethrown unchecked.
            throw new IllegalStateException("Der InputStream konnte nicht gelesen werden", e);
        }
    }

    private byte[] getHashFromIAIKDigestData(final byte[] digestDataIAIK) {
        try (final ASN1InputStream inputStream = new ASN1InputStream(digestDataIAIK)) {
            // extract hash value
            final ASN1Sequence dlSequence = (ASN1Sequence) inputStream.readObject();
            final ASN1OctetString asn1OctetString = (ASN1OctetString) dlSequence.getObjectAt(3);
            return (asn1OctetString.getOctets());
        } catch (final Exception e) {
            // Catching every Exception turns all parse problems into DigestConvertExeption, which
            // convertDigest takes as the signal to fall back.
            throw new DigestConvertExeption(
                    "Der Hashwert konnte aus dem DigestData von IAIK nicht ausgelesen werden.", e);
        }
    }

    public String hashString512(final String password) {
        // Result is the SHA512 hash as a 128-character hex string.
        return digestInHex(password.getBytes(), DigestAlgorithm.SHA512).getDataHash();
    }
}
