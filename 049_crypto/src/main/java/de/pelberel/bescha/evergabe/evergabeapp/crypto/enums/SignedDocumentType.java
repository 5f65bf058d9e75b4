package de.pelberel.bescha.evergabe.evergabeapp.crypto.enums;

/**
 *
 * Type of a signed document.
 *
 */
public enum SignedDocumentType {
    /**
     * Declaration order fixes the ordinals: PDF is 0, HTML is 1.
     */
    PDF,HTML
}
