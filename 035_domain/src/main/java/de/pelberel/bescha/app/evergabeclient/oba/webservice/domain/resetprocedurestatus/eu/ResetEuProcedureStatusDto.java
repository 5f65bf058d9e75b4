/*
 * Immutable Lombok value carrying what an EU procedure status reset needs: the target status, the
 * reset type, and the eForms concept model with its metadata.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus.eu;

import de.pelberel.bescha.app.evergabeclient.enums.TenderingProcedureStatus;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.resetprocedurestatus.ResetType;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.eforms.EFormsConceptModel;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.eforms.EFormsMetaData;

import lombok.Value;

@Value
public class ResetEuProcedureStatusDto {

    TenderingProcedureStatus targetStatus;

    ResetType resetType;

    EFormsConceptModel conceptModel;

    /**
     * Typed as EFormsMetaData, not as this package's TenderingProcedureMetaData.
     */
    EFormsMetaData tenderingProcedureMetaData;
}
