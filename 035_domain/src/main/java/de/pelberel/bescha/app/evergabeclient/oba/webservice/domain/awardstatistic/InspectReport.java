/*
 * Mutable result of an inspection: an ok flag, a list of validation results and a resource id
 * string. SendReport embeds one of these.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.inspect.ValidationResultData;

import java.util.List;

public class InspectReport {

    /**
     * Defaults to false, so a report whose flag was never set reads as not ok.
     */
    private boolean ok;
    /**
     * Null until set. The setter stores the caller's list reference and the getter returns that
     * same list.
     */
    private List<ValidationResultData> validationResults;
    private String sdfResourceId;

    public boolean isOk() {
        return ok;
    }

    public void setOk(final boolean ok) {
        this.ok = ok;
    }

    public List<ValidationResultData> getValidationResults() {
        return validationResults;
    }

    public void setValidationResults(final List<ValidationResultData> validationResults) {
        this.validationResults = validationResults;
    }

    public String getSdfResourceId() {
        return sdfResourceId;
    }

    public void setSdfResourceId(final String sdfResourceId) {
        this.sdfResourceId = sdfResourceId;
    }

}
