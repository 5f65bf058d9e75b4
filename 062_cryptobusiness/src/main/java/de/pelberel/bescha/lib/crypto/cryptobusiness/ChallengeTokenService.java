package de.pelberel.bescha.lib.crypto.cryptobusiness;

import java.security.SecureRandom;
import java.util.function.Supplier;

/**
 * Erzeugt Challenge Tokens.
 */
public class ChallengeTokenService {

    private final Supplier<SecureRandom> secureRandomSupplier;

    /**
     * Erzeugt einen Service mit einem eigenen, kryptographisch sicheren Zufallszahlengenerator.
     */
    public ChallengeTokenService() {

        // The supplier is called for every token, so this default builds a new SecureRandom each
        // time.
        this(SecureRandom::new);
    }

    /**
     * Erzeugt einen Service mit einem extern vorgegebenen, kryptographisch sicheren Zufallszahlengenerator.
     */
    public ChallengeTokenService(final Supplier<SecureRandom> secureRandomSupplier) {

        this.secureRandomSupplier = secureRandomSupplier;
    }

    /**
     * Generiert einen Token mit der übergebenen Länge, der für eine Challenge eingesetzt werden kann.
     */
    public byte[] generateChallengeToken(final int length) {

        // Zero and negative lengths are rejected. There is no upper bound.
        if (length <= 0) { throw new IllegalArgumentException("Die Laenge des Challenge Tokens muss mindestens 1 betragen."); }

        byte[] challengeToken = new byte[length];

        secureRandomSupplier.get().nextBytes(challengeToken);

        return challengeToken;
    }

}
