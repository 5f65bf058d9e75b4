/*
 * Immutable Lombok value describing one criteria file by name, size, plain hash, link, predecessor
 * id and use case.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus.national;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import lombok.Value;

@Value
public class SuitabilityCriteriaMetaData {

    String fileName;

    long fileSize;

    DataHashDTO plainDocumentHash;

    String criteriaLink;

    /**
     * Boxed Long, so unlike fileSize it can hold null.
     */
    Long previousCriteriaId;

    SuitabilityCriteriaUseCase suitabilityCriteriaUseCase;
}
