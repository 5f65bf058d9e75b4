/*
 * Registers one BouncyCastleProvider with the JVM-wide Security list and sets a system property
 * that lets BouncyCastle accept non-minimally encoded ASN.1 INTEGER values. The synchronized
 * public method guards a static flag, so only the first successful call creates and adds a
 * provider, and later calls look it up by the name "BC". addProvider accepts a "BC" provider that
 * is already installed if its version string matches, and throws if the version differs.
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.common;

import java.security.Provider;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registriert den BouncyCastle-JCE-Provider einmalig in der JVM.
 */
public final class SecurityProviderInitializer {
    private final static Logger log = LoggerFactory.getLogger(SecurityProviderInitializer.class);
    /**
     * Read and written only inside the synchronized registerSecurityProvider. It is set only after
     * addProvider and the property step have both returned, so an IllegalStateException leaves it
     * false and the next call tries again.
     */
    private static boolean isBCRegistered = false;

    private SecurityProviderInitializer() {
    }

    /**
     * Registriert den BouncyCastle-Provider.
     * Diese Methode arbeitet idempotent. Weitere Aufrufe liefern den bereits registrierten Provider.
     *
     * @return der registrierte Provider
     */
    public static synchronized Provider registerSecurityProvider() {
        // Later calls return whatever provider is installed under "BC". The first call returns the
        // new instance even when addProvider found an older one already installed.
        if (isBCRegistered) {
            // Bereits initialisiert, erneute Initialisierung nicht notwendig
            return Security.getProvider("BC");
        }

        final BouncyCastleProvider bouncyCastleProvider = new BouncyCastleProvider();

        addProvider(bouncyCastleProvider);

        // Runs on each first registration, including the case where "BC" was already installed.
        setUnsafeIntegerConversion();

        isBCRegistered = true;

        log.info("Der JCE Provider '{}' wurde in der Version '{}' erfolgreich registriert.",
                 bouncyCastleProvider.getName(), bouncyCastleProvider.getVersionStr());

        return bouncyCastleProvider;
    }


    private static void addProvider(final BouncyCastleProvider bouncyCastleProvider) {
        // Security.addProvider returns the 1-based preference position, or -1 when a provider with
        // the same name is already present.
        final int preferencePosition = Security.addProvider(bouncyCastleProvider);
        if (preferencePosition == -1) {
            final Provider existingProvider = Security.getProvider("BC");
            // A matching version string counts as compatible. Only a warning is logged, and
            // registration goes on to set the property and the flag.
            if (!bouncyCastleProvider.getVersionStr().equals(existingProvider.getVersionStr())) {
                throw new IllegalStateException(
                        "Der JCE Provider '%s' ist bereits in einer anderen Version ('%s') registriert. Die Version '%s' kann deshalb nicht registriert werden!"
                        .formatted("BC", existingProvider.getVersionStr(), bouncyCastleProvider.getVersionStr()));
            }
            log.warn("Der JCE Provider '{}' ist bereits registriert", "BC");
        }
    }

    /**
     * Erlaubt BouncyCastle das Verarbeiten nicht-minimal kodierter ASN.1-INTEGER-Werte.
     */
    private static void setUnsafeIntegerConversion() {
        System.setProperty(
                "org.bouncycastle.asn1.allow_unsafe_integer",
                "true"
        );
    }
}
