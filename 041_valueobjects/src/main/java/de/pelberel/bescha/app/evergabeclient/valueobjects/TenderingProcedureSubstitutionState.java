package de.pelberel.bescha.app.evergabeclient.valueobjects;

/**
 * An immutable Pojo for the Substitution State of a Tendering procedure id.
 */
public class TenderingProcedureSubstitutionState {

    private final long tenderingProcedureId;
    private final boolean substituted;

    /**
     * Both values are fixed here; a changed state needs a new instance.
     */
    public TenderingProcedureSubstitutionState(long tenderingProcedureId, boolean substituted) {
        this.tenderingProcedureId = tenderingProcedureId;
        this.substituted = substituted;
    }

    public boolean isSubstituted() {
        return substituted;
    }

    public long getTenderingProcedureId() {
        return tenderingProcedureId;
    }
}
