/*
 * Each constant carries two resource-bundle keys, one for a file name and one for a folder name,
 * which are resolved against the bundle named after this enum for a given locale.
 * ResourceBundle.getString throws MissingResourceException when a key is absent.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service;

import java.util.Locale;
import java.util.ResourceBundle;

public enum TendererDocumentType {
    OFFER("OFFER", "OFFERS"),
    PARTICIPATION_REQUEST("PARTICIPATION_REQUEST", "PARTICIPATION_REQUESTS");

    private final String fileNameKey;
    private final String folderNameKey;

    TendererDocumentType(String fileNameKey, String folderNameKey) {
        this.fileNameKey = fileNameKey;
        this.folderNameKey = folderNameKey;
    }

    public String getLocalizedFileNameString(Locale locale) {
        ResourceBundle bundle = ResourceBundle.getBundle(TendererDocumentType.class.getName(), locale);
        return bundle.getString(fileNameKey);
    }

    public String getLocalizedFolderNameString(Locale locale) {
        ResourceBundle bundle = ResourceBundle.getBundle(TendererDocumentType.class.getName(), locale);
        return bundle.getString(folderNameKey);
    }
}
