/*
 * Decides at startup whether to run the installed client, install an update, or quit, using
 * install4j start properties and the injected update services. startClient switches off JGoodies
 * style checks and calls startWithInstall4j, which loads the start properties, builds the update
 * URL from the downloadHostUrl property plus the client-specific path, passes the host to the
 * proxy service, and then checks whether updates are allowed and available. From that pair of
 * flags and the MSI compiler variable it picks exactly one path: an MSI notice and exit 0, an
 * update prompt, or a normal client start. Any InstallationException along the way ends in an
 * error dialog and exit code 1.
 */
package de.pelberel.bescha.app.evergabeclient.install4j;

import com.jgoodies.common.jsdl.check.StyleChecker;

import de.pelberel.bescha.app.evergabeclient.install4j.common.Install4JMessageService;
import de.pelberel.bescha.app.evergabeclient.install4j.common.InstallationException;
import de.pelberel.bescha.app.evergabeclient.install4j.proxy.HttpProxyConfigurationService;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.Install4JStartPropertyService;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.Install4JVariableService;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.Install4JCompilerVariable;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.InstallableClient;
import de.pelberel.bescha.app.evergabeclient.install4j.update.Install4JConfigurationService;
import de.pelberel.bescha.app.evergabeclient.install4j.update.Install4JUpdateService;

import jakarta.inject.Inject;

import java.util.Properties;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Startlogik der Client-Anbindungen: prüft auf Updates und startet den Client.
 */
public class EvergabeClient {
    private static final Logger LOGGER = LoggerFactory.getLogger(EvergabeClient.class);

    /**
     * Every dialog text in this class is looked up here by key; a missing key makes getString
     * throw MissingResourceException.
     */
    private final ResourceBundle clientMessages = ResourceBundle.getBundle(EvergabeClient.class.getCanonicalName());
    private final ExecuteClientService executeClientService;
    private final ExitClientService exitClientService;
    private final Install4JStartPropertyService install4JStartPropertyService;
    private final Install4JUpdateService install4JUpdateService;
    private final Install4JMessageService install4JMessageService;
    private final InstallableClient installableClient;
    private final Install4JVariableService install4JVariableService;
    private final InstallationErrorHandler installationErrorHandler;
    private final Install4JConfigurationService install4JConfigurationService;
    private final HttpProxyConfigurationService httpProxyConfigurationService;

    @Inject
    public EvergabeClient(ExecuteClientService executeClientService, ExitClientService exitClientService,
                          Install4JStartPropertyService install4JStartPropertyService,
                          Install4JUpdateService install4JUpdateService,
                          Install4JMessageService install4JMessageService, InstallableClient installableClient,
                          Install4JVariableService install4JVariableService,
                          Install4JConfigurationService install4JConfigurationService,
                          HttpProxyConfigurationService httpProxyConfigurationService) {

        this.executeClientService = executeClientService;
        this.exitClientService = exitClientService;
        this.install4JStartPropertyService = install4JStartPropertyService;
        this.install4JUpdateService = install4JUpdateService;
        this.install4JMessageService = install4JMessageService;
        this.installableClient = installableClient;
        this.install4JVariableService = install4JVariableService;
        // Built here rather than injected, so it shares this bundle; field initializers run before
        // the constructor body, so clientMessages is already set.
        this.installationErrorHandler = new InstallationErrorHandler(clientMessages, install4JMessageService);
        this.install4JConfigurationService = install4JConfigurationService;
        this.httpProxyConfigurationService = httpProxyConfigurationService;
    }

    /**
     * Startet den Client.
     */
    void startClient() {
        // deaktiviert die Prüfungen des JGoodies StyleCheckers
        StyleChecker.ignoreAll();
        startWithInstall4j();
    }

    private void startWithInstall4j() {
        try {
            // The same Properties object is later checked for the update switch and handed
            // unchanged to executeClient.
            Properties startProperties = install4JStartPropertyService.getStartProperties();
            LOGGER.info("Startargumente geladen: {}", startProperties);

            // Download-Host ermitteln
            final String downloadHostURL = startProperties.getProperty("downloadHostUrl");
            // Download-URL fuer das Update ermitteln
            final String downloadUrl =
                    this.install4JUpdateService.getUpdateUrl(downloadHostURL,
                            getInstall4JClient().getSpecificUpdateUrlPath());
            LOGGER.info("Ermittelte Download-URL: {}", downloadUrl);

            // Takes only the host URL, not the full download URL built above.
            httpProxyConfigurationService.inheritHttpProxyFromInstall4j(downloadHostURL);

            LOGGER.info("Clientversion: {}",
                    install4JConfigurationService.getInstallerConfig().getApplicationVersion());

            // Prüft, ob Updates über die Startparameter unterbunden werden
            final boolean shouldInstallUpdate = this.install4JUpdateService.shouldInstallUpdate(startProperties);

            // Computed even when updates are disabled, because the MSI branch below relies on it
            // regardless of shouldInstallUpdate.
            final boolean updateAvailable = this.install4JUpdateService.isUpdateAvailable(downloadUrl);

            // Only informs the user; execution goes on into the branch choice, so with updates
            // disabled the client is still started unless the MSI case applies.
            if (!shouldInstallUpdate) {
                showUpdateDisabledDialog();
            }

            // Worked cases: update available on an MSI install exits, even with updates disabled
            // (after both dialogs); available, not MSI, allowed goes to installUpdate; available
            // but not allowed, or no update at all, starts the client.
            if (updateAvailable && isMsiInstaller()) {
                LOGGER.info("Update verf\u00fcgbar, wurde jedoch \u00fcber MSI Installer gestartet. "
                            + "Automatisches Update f\u00fcr MSI Installer wird nicht unterst\u00fctzt.");

                showMSIUpdateDisabledDialog();
                // Exit code 0 marks this as a regular end, unlike the 1 used for installation
                // errors.
                exitClientService.exitClient(0);
            } else if (shouldInstallUpdate && updateAvailable) {
                installUpdate(downloadUrl);
            } else {
                LOGGER.info("Starte Client...");
                executeClientService.executeClient(startProperties);
            }
        } catch (InstallationException e) {
            LOGGER.error(e.getMessage(), e);

            // The two strings are bundle keys passed to the handler, not display texts.
            installationErrorHandler.showInstallationErrorDialog(e, "error.title", "error.supplement");
            exitClientService.exitClient(1);
        }
    }

    private boolean isMsiInstaller() {
        // parseBoolean yields true only for "true" in any case; null or any other value counts as
        // a non-MSI install.
        return Boolean
                .parseBoolean((String) install4JVariableService.getCompilerVariable(Install4JCompilerVariable.MSI_INSTALLER));
    }

    private void installUpdate(final String downloadUrl) {
        final String updateInformationMessage = clientMessages.getString("update.information.message");
        final String updateInformationTitle = clientMessages.getString("update.information.title");
        final String supplementaryMessage = clientMessages.getString("update.information.supplement");

        // True means the user agreed; in both outcomes this method neither starts the client nor
        // calls exitClient.
        if (install4JMessageService.showUpdateMessage(updateInformationMessage,
                updateInformationTitle, supplementaryMessage)) {
            LOGGER.info("Update wird heruntergeladen und installiert. Danach wird der Client neu gestartet.");

            // The updater id comes from the injected InstallableClient, so each client variant
            // runs its own updater.
            install4JUpdateService.installUpdate(getInstall4JClient().getUpdaterId(), downloadUrl);
        } else {
            LOGGER.info("Das Update wurde abgebrochen. Der Client wird geschlossen.");
        }
    }

    private void showUpdateDisabledDialog() {
        final String updateDisabledTitle = clientMessages.getString("update.disabled.title");
        final String updateDisabledMessage = clientMessages.getString("update.disabled.message");

        install4JMessageService.showUpdateDisabledDialog(updateDisabledTitle, updateDisabledMessage);
    }

    /**
     * Same message-service call as showUpdateDisabledDialog, only with the MSI-specific keys.
     */
    private void showMSIUpdateDisabledDialog() {
        final String updateDisabledTitle = clientMessages.getString("update.disabled.msi.title");
        final String updateDisabledMessage = clientMessages.getString("update.disabled.msi.message");

        install4JMessageService.showUpdateDisabledDialog(updateDisabledTitle, updateDisabledMessage);
    }

    /**
     * Returns the injected client variant that supplies both the update URL path and the updater
     * id.
     */
    private InstallableClient getInstall4JClient() {
        return this.installableClient;
    }

}
