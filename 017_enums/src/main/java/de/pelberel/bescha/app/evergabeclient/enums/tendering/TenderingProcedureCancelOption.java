/*
 * Three cancel options whose toString gives a label from a resource bundle.
 */
package de.pelberel.bescha.app.evergabeclient.enums.tendering;

import java.util.ResourceBundle;

public enum TenderingProcedureCancelOption {
    DELETE, CANCEL, ABORT;

    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(TenderingProcedureCancelOption.class.getCanonicalName());

    @Override
    public String toString() {
        // The constant name is the bundle key; a missing key throws MissingResourceException.
        return BUNDLE.getString(name());
    }
}
