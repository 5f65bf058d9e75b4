/*
 * Two options, cancel or complete-and-archive, shown via resource-bundle labels.
 */
package de.pelberel.bescha.app.evergabeclient.enums.tendering;

import java.util.ResourceBundle;

public enum TenderingProcedureCompleteArchiveOption {
    CANCEL, COMPLETE_ARCHIVE;

    /**
     * Bundle is named after this enum's canonical class name, loaded once.
     */
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(TenderingProcedureCompleteArchiveOption.class.getCanonicalName());

    @Override
    public String toString() {
        return BUNDLE.getString(name());
    }
}
