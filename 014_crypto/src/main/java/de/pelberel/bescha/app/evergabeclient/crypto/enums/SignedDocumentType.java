/*
 * Enumerates two signed-document formats, PDF and HTML, which carry no extra data.
 */
package de.pelberel.bescha.app.evergabeclient.crypto.enums;

public enum SignedDocumentType {
    PDF, HTML;
}
