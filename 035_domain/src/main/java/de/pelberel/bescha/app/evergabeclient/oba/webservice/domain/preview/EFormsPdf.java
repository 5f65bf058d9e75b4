/*
 * Wraps raw PDF bytes; the getter returns the same array the constructor received.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.preview;

public class EFormsPdf {
    private final byte[] content;

    public EFormsPdf(final byte[] content) {
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }
}
