package de.pelberel.bescha.app.evergabeclient.valueobjects;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus.national.SuitabilityCriteriaMetaData;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * The metadata of a national procedure, sent along when the procedure is created or updated.
 */
@Getter
public class TenderingProcedureMetaInformation {

    /**
     * Never null: the proxy sends it as it is.
     */
    private final List<SuitabilityCriteriaMetaData> suitabilityCriteriaMetadataList = new ArrayList<>();
}
