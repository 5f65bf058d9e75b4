/*
 * Holds a mutable list of tendering procedure id request parameters behind a plain getter and
 * setter.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.tenderingprocedures;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id.TenderingProcedureIdRequestParam;

import java.util.List;

public class HiddenTenderingProcedures {

    /**
     * Stays null until the setter runs, and the setter and getter pass the same list reference
     * through without copying it.
     */
    private List<TenderingProcedureIdRequestParam> tenderingProcedureIds;

    public List<TenderingProcedureIdRequestParam> getTenderingProcedureIds() {
        return this.tenderingProcedureIds;
    }

    public void setTenderingProcedureIds(List<TenderingProcedureIdRequestParam> tenderingProcedureIds) {
        this.tenderingProcedureIds = tenderingProcedureIds;
    }
}
