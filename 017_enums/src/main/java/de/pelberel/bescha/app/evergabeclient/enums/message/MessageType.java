/*
 * Common contract for message kinds: a localized name, folder name and parent folder name per
 * locale.
 */
package de.pelberel.bescha.app.evergabeclient.enums.message;

import java.util.Locale;

public interface MessageType {

    String PREFIX_PARENT_FOLDER = "parent.folder.";

    String getLocalizedString(Locale locale);

    String getFolderName(Locale locale);

    String getParentFolderName(Locale locale);
}
