/*
 * Message types a tenderer can send, with ids 1 and 2, resolved to localized names from the
 * resource bundle named after this class. The folder name equals the localized name. The parent
 * folder text comes from key parent.folder.OBA in this class's own bundle.
 */
package de.pelberel.bescha.app.evergabeclient.enums.message;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithId;

import java.util.Locale;
import java.util.ResourceBundle;

public enum TendererMessageType implements EnumWithId, MessageType {
    /**
     * Anfrage
     */
    INQUIRY(1),
    /**
     * Nachrichten
     */
    DIALOG(2);

    private final int id;

    TendererMessageType(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getLocalizedString(Locale locale) {
        return getString(locale, name());
    }

    @Override
    public String getFolderName(Locale locale) {
        return getLocalizedString(locale);
    }

    @Override
    public String getParentFolderName(Locale locale) {
        return getString(locale, PREFIX_PARENT_FOLDER + "OBA");
    }

    private static String getString(Locale locale, String key) {
        ResourceBundle bundle = ResourceBundle.getBundle(TendererMessageType.class.getName(), locale);
        return bundle.getString(key);
    }
}
