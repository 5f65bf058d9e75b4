/*
 * Response wrapper whose payload is an array of SentNoticeMetaData. The constructor forwards the
 * array reference to ResponseDTO without copying it.
 */
package de.pelberel.bescha.app.evergabeclient.esender.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.SentNoticeMetaData;

public class SearchEntriesESenderResponseDTO extends ResponseDTO<SentNoticeMetaData[]> {

    public SearchEntriesESenderResponseDTO(SentNoticeMetaData[] notices) {
        super(notices);
    }
}
