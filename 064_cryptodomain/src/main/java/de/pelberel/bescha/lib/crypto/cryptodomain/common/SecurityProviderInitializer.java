package de.pelberel.bescha.lib.crypto.cryptodomain.common;

import java.security.Provider;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class SecurityProviderInitializer {

    private static boolean isBCRegistered = false;

    static {
        // Loading the class registers the provider.
        registerSecurityProvider();
    }

    /**
     * private constructor to prevent instantiation
     */
    private SecurityProviderInitializer() {

    }

    /**
     *
     * Register BouncyCastle provider if not already configured.
     *
     */
    public static Provider registerSecurityProvider() {
        // Registers again if the flag is set but "BC" has since been removed.
        if (!isBCRegistered || Security.getProvider("BC") == null) {
            Provider provider = new BouncyCastleProvider();
            Security.addProvider(provider);
            isBCRegistered = true;
        }

        // Runs on every call, even when the provider is already present.
        setUnsafeIntergerConversion();

        // Returns whatever provider is installed as "BC", not necessarily the one created here.
        return Security.getProvider("BC");
    }

    // let BouncyCastle accept ASN.1 INTEGER values with unsafe encodings
    private static void setUnsafeIntergerConversion() {
        System.setProperty("org.bouncycastle.asn1.allow_unsafe_integer", "true");
    }
}
