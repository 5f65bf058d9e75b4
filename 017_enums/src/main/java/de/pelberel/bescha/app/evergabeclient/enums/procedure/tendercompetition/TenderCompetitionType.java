/*
 * Marks the kind of round a tender competition is in: initial, reset or negotiation, each with a
 * string equal to its name.
 */
package de.pelberel.bescha.app.evergabeclient.enums.procedure.tendercompetition;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithString;

public enum TenderCompetitionType implements EnumWithString {
    INITIAL("INITIAL"),
    RESET("RESET"),
    NEGOTIATION("NEGOTIATION"),
    ;

    private final String value;

    TenderCompetitionType(String value) {
        this.value = value;
    }

    @Override
    public String getString() {
        return value;
    }

    /**
     * The annotation only silences an IDE inspection; this returns true for NEGOTIATION alone,
     * false for INITIAL and RESET.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean isNegotiationRound() {
        return this==NEGOTIATION;
    }
}
