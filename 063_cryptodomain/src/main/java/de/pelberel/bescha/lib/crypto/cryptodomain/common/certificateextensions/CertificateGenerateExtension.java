package de.pelberel.bescha.lib.crypto.cryptodomain.common.certificateextensions;

/**
 * Enum, um aus einem abgegebenen KeyPair, CA-, Crypt- und Signaturzertifikte erzeugen zu lassen.
 */
public enum CertificateGenerateExtension {
    /**
     * Each constant selects one certificate role, and the constants are separate values rather
     * than combinable flags.
     */
    CA_EXTENSION, USAGE_CRYPT, USAGE_SIGN
}
