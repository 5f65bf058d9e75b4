/*
 * Carries a download count as ResponseDTO<Integer>; the constructor takes a primitive int, which
 * is autoboxed, so the value passed on is never null.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

public class CountDownloadsForDocumentResponseDTO extends ResponseDTO<Integer> {
    public CountDownloadsForDocumentResponseDTO(final int responseObject) {
        super(responseObject);
    }
}
