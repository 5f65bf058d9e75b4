package de.pelberel.bescha.app.evergabeclient.enums.procedure;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithString;

public enum FormularKind implements EnumWithString {

    PRIOR_INFORMATION("PRIOR_INFORMATION"), // Vorinformation
    CONTRACT("CONTRACT"), // Auftragsbekanntmachung
    CONTRACT_AWARD("CONTRACT_AWARD"), // Vergabebekanntmachung
    ADDITIONAL_INFORMATION_CORRIGENDUM("ADDITIONAL_INFORMATION_CORRIGENDUM"), // Nachträge zu einer Bekanntmachung
    EX_ANTE("EX_ANTE"), // "Ex-ante" Transparenzbekanntmachung
    CANCELLATION("CANCELLATION"), // Aufhebungsmeldung über den Grund der Aufhebung
    MODIFICATION_OF_CONTRACT("MODIFICATION_OF_CONTRACT"); // Auftragsänderungen

    /**
     * Each string equals its constant name, so getString and name() agree. A renamed constant
     * needs the same new string to keep that.
     */
    private final String name;

    private FormularKind(String name) {
        this.name = name;
    }

    @Override
    public String getString() {
        return name;
    }

}
