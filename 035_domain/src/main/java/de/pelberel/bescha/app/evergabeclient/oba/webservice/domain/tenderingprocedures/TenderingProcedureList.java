/*
 * Carries a list of tendering procedure metadata that is fixed at construction and read back
 * through a getter.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.tenderingprocedures;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.procedure.TenderingProcedureMetaData;

import java.util.List;

public class TenderingProcedureList {

    /**
     * Only the reference is final: the list is stored and returned as given, so later changes to
     * it show through this object, and null is accepted.
     */
    private final List<TenderingProcedureMetaData> tenderingProcedures;

    public TenderingProcedureList(List<TenderingProcedureMetaData> tenderingProcedures) {
        this.tenderingProcedures = tenderingProcedures;
    }

    public List<TenderingProcedureMetaData> getTenderingProcedures() {
        return this.tenderingProcedures;
    }
}
