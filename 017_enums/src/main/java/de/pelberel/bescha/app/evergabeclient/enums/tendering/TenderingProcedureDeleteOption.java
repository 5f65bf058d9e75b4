/*
 * Cancel-or-delete options whose toString looks up a label by constant name.
 */
package de.pelberel.bescha.app.evergabeclient.enums.tendering;

import java.util.ResourceBundle;

public enum TenderingProcedureDeleteOption {
    CANCEL, DELETE;

    /**
     * A missing bundle makes enum initialization fail.
     */
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(TenderingProcedureDeleteOption.class.getCanonicalName());

    @Override
    public String toString() {
        return BUNDLE.getString(name());
    }
}
