/*
 * Turns an InstallationException into a localized error dialog. The exception carries
 * resource-bundle keys rather than text. This class looks up the title, main and supplemental
 * texts in the bundle, fills placeholders when parameters exist, and hands all three strings to
 * Install4JMessageService for display.
 */
package de.pelberel.bescha.evergabe.evergabeapp.install4j;

import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JMessageService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.InstallationException;

import java.text.MessageFormat;
import java.util.Optional;
import java.util.ResourceBundle;

import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.ArrayUtils;

@RequiredArgsConstructor
public class InstallationErrorHandler {

    private final ResourceBundle messageBundle;

    private final Install4JMessageService install4JMessageService;

    public void showInstallationErrorDialog(InstallationException e, String dialogTitleKey, String defaultSupplementMessageKey) {
        Optional<String> supplementalMessageKey = e.getSupplementalMessageKey();
        // ResourceBundle.getString throws MissingResourceException for an absent key, so the title
        // key, the exception's keys and the default key must all exist in the bundle.
        String errorDialogTitle = messageBundle.getString(dialogTitleKey);
        String errorDialogMessage = messageBundle.getString(e.getMessageKey());

        String errorDialogSupplementalMessage;
        if (supplementalMessageKey.isPresent()) {
            errorDialogSupplementalMessage = messageBundle.getString(supplementalMessageKey.get());
            // Placeholders are only substituted when parameters exist; for example, text "see {0}"
            // with parameter "log.txt" becomes "see log.txt". ArrayUtils.isEmpty also treats a
            // null array as empty.
            if (!ArrayUtils.isEmpty(e.getSupplementalMessageParameters())) {
                errorDialogSupplementalMessage = MessageFormat.format(errorDialogSupplementalMessage, e.getSupplementalMessageParameters());
            }
        } else {
            // Without a key from the exception, the caller's default key supplies the text, and
            // that text is never run through MessageFormat.
            errorDialogSupplementalMessage = messageBundle.getString(defaultSupplementMessageKey);
        }

        install4JMessageService.showErrorMessageDialog(errorDialogTitle, errorDialogMessage, errorDialogSupplementalMessage);
    }
}
