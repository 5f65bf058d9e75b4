/*
 * Checks that the multi-digest streams and Digester compute the same hashes as the JDK's
 * MessageDigest, in hex and Base64. expected() builds a DataHashDTO from value, encoding and
 * algorithm, so each comparison covers all three. The input is 70,000 bytes from a fixed seed, so
 * every run hashes the same data. The output stream must be given all its input before getDigests,
 * after which it refuses more writes.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness.digester;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;
import static org.assertj.core.api.Assertions.assertThatIllegalStateException;

import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream.DigesterStreamFactory;
import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream.MultipleDigesterInputStream;
import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream.MultipleDigesterOutputStream;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class DigesterTest {

    /**
     * Each stream computes all five digests in one pass over the data.
     */
    private static final List<DigestAlgorithm> ALGORITHMS = List.of(DigestAlgorithm.SHA1, DigestAlgorithm.SHA224,
        DigestAlgorithm.SHA256, DigestAlgorithm.SHA384, DigestAlgorithm.SHA512);

    /**
     * Built for each test instance, but the fixed seed makes it the same every time.
     */
    private final byte[] data = randomData();

    @ParameterizedTest
    @EnumSource(value = HashEncoding.class, names = {"HEX", "BASE64"})
    void streamsGiveTheDigestsOfTheirInput(HashEncoding encoding) throws Exception {
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        MultipleDigesterOutputStream out = DigesterStreamFactory.createMultipleDigesterOutputStream(target, ALGORITHMS);
        // Writing one byte and then the rest covers both the single-byte and the array write
        // paths.
        out.write(data[0]);
        out.write(data, 1, data.length - 1);
        MultipleDigesterInputStream in =
            DigesterStreamFactory.createMultipleDigesterInputStream(new ByteArrayInputStream(data), ALGORITHMS);
        byte[] read = new byte[data.length];
        // One read() and then readNBytes cover both read paths of the input stream.
        read[0] = (byte) in.read();
        in.readNBytes(read, 1, data.length - 1);

        // The streams pass the data through unchanged while they hash it.
        assertThat(target.toByteArray()).isEqualTo(data);
        assertThat(read).isEqualTo(data);
        assertDigests(out.getDigests(encoding), encoding);
        assertDigests(in.getDigests(encoding), encoding);
    }

    @ParameterizedTest
    @EnumSource(value = HashEncoding.class, names = {"HEX", "BASE64"})
    void digesterHashesBytesAndStreamsByteByByte(HashEncoding encoding) throws Exception {
        Digester digester = new Digester();

        assertThat(digester.digest(data, DigestAlgorithm.SHA256, encoding))
            .isEqualTo(expected(DigestAlgorithm.SHA256, encoding));
        // digestStream reads the stream to its end before hashing, giving the same result as
        // hashing the bytes.
        assertThat(digester.digestStream(new ByteArrayInputStream(data), DigestAlgorithm.SHA512, encoding))
            .isEqualTo(expected(DigestAlgorithm.SHA512, encoding));
    }

    @Test
    void digestIsOnlyTakenOnceAfterTheInputAndUndefinedIsRefused() throws Exception {
        MultipleDigesterOutputStream out = DigesterStreamFactory.createMultipleDigesterOutputStream(
            new ByteArrayOutputStream(), List.of(DigestAlgorithm.SHA256));

        // Asking for digests before any input throws IllegalStateException.
        assertThatIllegalStateException().isThrownBy(() -> out.getDigests(HashEncoding.HEX));
        out.write(data);
        out.getDigests(HashEncoding.HEX);
        // Once the digests are taken, they are final, so further writes throw.
        assertThatIllegalStateException().isThrownBy(() -> out.write(1));
        // UNDEFINED has no digest, so the factory refuses it with IllegalArgumentException.
        assertThatIllegalArgumentException()
            .isThrownBy(() -> new ExtendedDigestFactory().createDigester(DigestAlgorithm.UNDEFINED));
    }

    private void assertDigests(Map<DigestAlgorithm, DataHashDTO> digests, HashEncoding encoding) throws Exception {
        // One entry for each algorithm and no extra ones.
        assertThat(digests).hasSize(ALGORITHMS.size());
        for (DigestAlgorithm algorithm : ALGORITHMS) {
            // The JCA name labels the failing algorithm in the assertion message.
            assertThat(digests.get(algorithm)).as(algorithm.jce()).isEqualTo(expected(algorithm, encoding));
        }
    }

    private DataHashDTO expected(DigestAlgorithm algorithm, HashEncoding encoding) throws Exception {
        byte[] hash = MessageDigest.getInstance(algorithm.jce()).digest(data);
        // HexFormat.of() prints lowercase, so the streams' hex must be lowercase too.
        String encoded = encoding == HashEncoding.HEX ? HexFormat.of().formatHex(hash)
            : Base64.getEncoder().encodeToString(hash);
        return new DataHashDTO(encoded, encoding, algorithm);
    }

    private static byte[] randomData() {
        byte[] bytes = new byte[70_000];
        // Seed 7 makes the bytes the same in every run, so a failure can be repeated.
        new Random(7).nextBytes(bytes);
        return bytes;
    }
}
