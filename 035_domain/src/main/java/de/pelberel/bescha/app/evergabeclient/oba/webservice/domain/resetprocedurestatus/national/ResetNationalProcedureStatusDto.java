/*
 * Immutable Lombok value holding the inputs for resetting a national procedure's status: target
 * status, reset type, the procedure XML bytes, and the suitability criteria archive with its
 * metadata.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus.national;

import de.pelberel.bescha.app.evergabeclient.enums.TenderingProcedureStatus;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.resetprocedurestatus.ResetType;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus.TenderingProcedureXml;

import lombok.Value;

@Value
public class ResetNationalProcedureStatusDto {

    TenderingProcedureStatus targetStatus;

    ResetType resetType;

    TenderingProcedureXml tenderingProcedureXml;

    SuitabilityCriteriaDto suitabilityCriteriaDto;
}
