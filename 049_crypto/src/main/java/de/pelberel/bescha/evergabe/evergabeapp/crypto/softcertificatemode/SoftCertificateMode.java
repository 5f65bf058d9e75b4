package de.pelberel.bescha.evergabe.evergabeapp.crypto.softcertificatemode;

/**
 * Handles whether software certificate support is enabled.
 * To store the selected state a System property has been used.
 *
 */
public class SoftCertificateMode {

    private static final String EVERGABE_SOFTCERTIFICATE_ALLOWED = "evergabe.softcertificate.allowed";

    private SoftCertificateMode() {
    }

    /**
     * Checks if software certificate support is enabled.
     * Default is disabled if no System property is set.
     *
     * @return true only if the system property evergabe.softcertificate.allowed is set to true.
     */
    public static boolean isSoftwareCertificateEnabled() {
        // Boolean.getBoolean is true only for the text "true", ignoring case; unset, empty or
        // other values mean disabled.
        return Boolean.getBoolean(EVERGABE_SOFTCERTIFICATE_ALLOWED);
    }

    /**
     * Sets the System property for the software certificate support.
     *
     * @param softCertificateEnabled whether software certificates are allowed.
     */
    public static void setSoftwareCertificateEnabled(final boolean softCertificateEnabled) {
        // Changes a JVM-wide property, so later checks anywhere in this process see the new state;
        // it is not kept after exit.
        System.setProperty(EVERGABE_SOFTCERTIFICATE_ALLOWED, Boolean.toString(softCertificateEnabled));
    }
}
