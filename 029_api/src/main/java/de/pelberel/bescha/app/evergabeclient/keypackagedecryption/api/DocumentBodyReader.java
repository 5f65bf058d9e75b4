/*
 * Supplies a document body as an input stream, located through the head metadata passed in;
 * reading may fail with IOException.
 */
package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api;

import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.DocumentHeadDecryptionMetadata;

import java.io.IOException;
import java.io.InputStream;

public interface DocumentBodyReader {
    InputStream read(DocumentHeadDecryptionMetadata documentHeadDecryptionMetadata) throws IOException;
}
