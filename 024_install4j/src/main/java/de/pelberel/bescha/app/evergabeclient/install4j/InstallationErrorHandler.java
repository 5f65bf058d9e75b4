/*
 * Turns an InstallationException into an error dialog by looking up localized texts in the given
 * bundle and passing title, message and supplement to the message service. The title comes from
 * the caller's key and the message from the exception's key. A key missing from the bundle makes
 * getString throw MissingResourceException.
 */
package de.pelberel.bescha.app.evergabeclient.install4j;

import de.pelberel.bescha.app.evergabeclient.install4j.common.Install4JMessageService;
import de.pelberel.bescha.app.evergabeclient.install4j.common.InstallationException;

import java.text.MessageFormat;
import java.util.Optional;
import java.util.ResourceBundle;

import org.apache.commons.lang3.ArrayUtils;

public class InstallationErrorHandler {
    private final ResourceBundle messageBundle;
    private final Install4JMessageService install4JMessageService;

    public InstallationErrorHandler(ResourceBundle messageBundle,
                                    Install4JMessageService install4JMessageService) {
        this.messageBundle = messageBundle;
        this.install4JMessageService = install4JMessageService;
    }

    public void showInstallationErrorDialog(InstallationException e, String dialogTitleKey, String defaultSupplementMessageKey) {
        Optional<String> supplementalMessageKey = e.getSupplementalMessageKey();
        String errorDialogTitle = messageBundle.getString(dialogTitleKey);
        String errorDialogMessage = messageBundle.getString(e.getMessageKey());
        String errorDialogSupplementalMessage;
        // A supplement key on the exception takes precedence over the caller's default key, and
        // only that path fills in parameters. Example: "File {0} missing" with parameters
        // ["a.txt"] gives "File a.txt missing"; with null or empty parameters the raw text, braces
        // included, is shown.
        if (supplementalMessageKey.isPresent()) {
            errorDialogSupplementalMessage = messageBundle.getString(supplementalMessageKey.get());
            if (!ArrayUtils.isEmpty(e.getSupplementalMessageParameters())) {
                errorDialogSupplementalMessage = MessageFormat.format(errorDialogSupplementalMessage, e.getSupplementalMessageParameters());
            }
        } else {
            errorDialogSupplementalMessage = messageBundle.getString(defaultSupplementMessageKey);
        }
        install4JMessageService.showErrorMessageDialog(errorDialogTitle, errorDialogMessage, errorDialogSupplementalMessage);
    }
}
