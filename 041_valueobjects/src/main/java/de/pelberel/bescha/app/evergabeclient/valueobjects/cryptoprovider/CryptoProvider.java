/*
 * Maps each supported provider to the registered name that JCA lookups of the form
 * getInstance(algorithm, providerName) expect.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects.cryptoprovider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * The security providers the client names by {@link #provider()}, e.g. in
 * {@code CertificateFactory.getInstance("X.509", CryptoProvider.BOUNCY_CASTLE.provider())}; the
 * provider must be registered.
 */
public enum CryptoProvider {
    /**
     * Taken from BouncyCastleProvider's own constant, so it matches the name that provider
     * registers under.
     */
    BOUNCY_CASTLE(BouncyCastleProvider.PROVIDER_NAME);

    private final String provider;

    CryptoProvider(final String provider) {
        this.provider = provider;
    }

    public String provider() {
        return provider;
    }
}
