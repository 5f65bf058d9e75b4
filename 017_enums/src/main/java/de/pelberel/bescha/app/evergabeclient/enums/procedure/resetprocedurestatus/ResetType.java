/*
 * Names the ways a procedure status can be reset; each constant's string equals its own name.
 */
package de.pelberel.bescha.app.evergabeclient.enums.procedure.resetprocedurestatus;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithString;

public enum ResetType implements EnumWithString {

    PUBLIC_NATIONAL("PUBLIC_NATIONAL"),
    PUBLIC_NATIONAL_EU("PUBLIC_NATIONAL_EU"),
    NOT_PUBLIC("NOT_PUBLIC"),
    PROCEDURE_METADATA_ONLY("PROCEDURE_METADATA_ONLY");

    private final String value;

    ResetType(String value) {
        this.value = value;
    }

    /**
     * Returns the stored string, so for example PUBLIC_NATIONAL_EU yields "PUBLIC_NATIONAL_EU".
     */
    @Override
    public String getString() {
        return value;
    }
}
