/*
 * Offers three recode choices; toString looks up each label in a resource bundle by the constant's
 * name.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.reencryption;

import java.util.ResourceBundle;

public enum RecodeChooserOptions {
    CERTIFICATE_FILE, SECSIGNER, CANCEL;

    @Override
    public String toString() {
        ResourceBundle bundle = ResourceBundle.getBundle(getClass().getName());
        return bundle.getString(name());
    }
}
