package de.pelberel.bescha.app.evergabeclient.enums.password;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithString;

/**
 * Kennzeichen des Algorithmus zum Hashen von Zugangspasswoertern
 */
public enum PasswordHashAlgorithm implements EnumWithString {

    /**
     * Passwoerter mit dem Algorithmus Argon 2 gehasht.
     */
    ARGON2ID("ARGON2ID"),
    /**
     * Passwoerter mit dem Algorithmus SHA 512 und dem anschließenden Algorithmus Argon 2 gehasht.
     */
    DOUBLE_SHA512_ARGON2ID("DOUBLE_SHA512_ARGON2ID"),
    /**
     * Passwoerter mit dem Algorithmus SHA 256 und dem anschließenden Algorithmus Argon 2 gehasht.
     */
    DOUBLE_SHA256_ARGON2ID("DOUBLE_SHA256_ARGON2ID");

    /**
     * Each identifier equals its constant name. The identifier, not name(), is what getString
     * returns, so the two must be changed together.
     */
    private final String identifier;

    private PasswordHashAlgorithm(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String getString() {
        return identifier;
    }
}
