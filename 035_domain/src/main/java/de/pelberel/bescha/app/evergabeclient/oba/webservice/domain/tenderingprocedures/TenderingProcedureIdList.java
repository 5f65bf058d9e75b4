/*
 * Wraps a list of tendering procedure id request parameters; Lombok generates the constructor,
 * getter and equality methods, but no setter because the field is final.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.tenderingprocedures;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id.TenderingProcedureIdRequestParam;

import java.util.List;

import lombok.Data;

@Data
public final class TenderingProcedureIdList {

    private final List<TenderingProcedureIdRequestParam> tenderingProcedureIds;

}
