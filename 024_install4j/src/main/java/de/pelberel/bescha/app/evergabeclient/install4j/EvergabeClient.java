/*
 * Decides at startup whether to update or to run the client, based on the install4j start
 * properties and the update services. startClient hands the work to the Swing event thread.
 * startWithInstall4j reads the start properties, builds the update URL from the downloadHostUrl
 * property and the client's path, and takes over the proxy settings. It then picks one of three
 * paths: exit for an MSI install with an update pending, install the update after the user agrees,
 * or run the client. Any InstallationException along the way shows a localized error dialog and
 * exits with status 1.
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

import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EvergabeClient {

	private static final Logger LOGGER = LoggerFactory.getLogger(EvergabeClient.class);

	/**
	 * Texts come from the bundle named after this class's canonical name, and the error handler
	 * built in the constructor uses the same bundle.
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
			Install4JUpdateService install4JUpdateService, Install4JMessageService install4JMessageService,
			InstallableClient installableClient, Install4JVariableService install4JVariableService,
                          Install4JConfigurationService install4JConfigurationService,
						  HttpProxyConfigurationService httpProxyConfigurationService) {
        this.executeClientService = executeClientService;
		this.exitClientService = exitClientService;
		this.install4JStartPropertyService = install4JStartPropertyService;
		this.install4JUpdateService = install4JUpdateService;
		this.install4JMessageService = install4JMessageService;
		this.installableClient = installableClient;
		this.install4JVariableService = install4JVariableService;
		// The error handler is created here with new, not injected, so that it shares this class's
		// message bundle.
		this.installationErrorHandler = new InstallationErrorHandler(clientMessages, install4JMessageService);
		this.install4JConfigurationService = install4JConfigurationService;
		this.httpProxyConfigurationService = httpProxyConfigurationService;
    }
	
	void startClient() {
		StyleChecker.ignoreAll();
		// The startup is queued on the Swing event thread, so startClient returns before any
		// dialog appears.
		SwingUtilities.invokeLater(this::startWithInstall4j);
	}

	void startWithInstall4j() {
		try {
			Properties startProperties = install4JStartPropertyService.getStartProperties();
			LOGGER.info("Startargumente geladen: {}", startProperties);
			
			// A missing downloadHostUrl gives null, which is passed on as is to getUpdateUrl and
			// to the proxy service.
			String downloadHostURL = startProperties.getProperty("downloadHostUrl");
			String downloadUrl = install4JUpdateService.getUpdateUrl(downloadHostURL,
					getInstall4JClient().getSpecificUpdateUrlPath());

			LOGGER.info("Ermittelte Download-URL: {}", downloadUrl);
			// The proxy settings are taken over before isUpdateAvailable receives downloadUrl, and
			// they are keyed on the same host URL.
			httpProxyConfigurationService.inheritHttpProxyFromInstall4j(downloadHostURL);

			LOGGER.info("Clientversion: {}", install4JConfigurationService.getInstallerConfig().getApplicationVersion());

			// Both flags are computed before branching, so isUpdateAvailable is called even when
			// updates are disabled.
			boolean shouldInstallUpdate = install4JUpdateService.shouldInstallUpdate(startProperties);
			boolean updateAvailable = install4JUpdateService.isUpdateAvailable(downloadUrl);

			// The disabled notice appears whenever updates are not wanted, whether or not one is
			// available; execution then goes on into the branches below.
			if (!shouldInstallUpdate) {
				showUpdateDisabledDialog();
			}

			// The MSI check comes first, so an MSI install with an update pending always exits
			// with status 0 and never runs the client, even when updates are disabled. Example:
			// shouldInstallUpdate false, updateAvailable true and MSI true give the disabled
			// dialog, then the MSI dialog, then exit.
			if (updateAvailable && isMsiInstaller()) {
				LOGGER.info(
						"Update verfügbar, wurde jedoch über MSI Installer gestartet. Automatisches Update für MSI Installer wird nicht unterstützt.");
				showMSIUpdateDisabledDialog();
				exitClientService.exitClient(0);

			} else if (shouldInstallUpdate && updateAvailable) {
				// Reached only without MSI or without a pending update, and with both flags true.
				installUpdate(downloadUrl);
			} else {
				// Update ist nicht verfügbar oder vom Benutzer nicht gewünscht
				LOGGER.info("Starte Client...");
				executeClientService.executeClient(startProperties);
			}

		} catch (InstallationException e) {
			// Failures from every step above, the update install included, end here: the failure
			// is logged, shown with error.title and the error.supplement fallback key, and ends
			// with exit code 1.
			LOGGER.error(e.getMessage(), e);
			installationErrorHandler.showInstallationErrorDialog(e, "error.title", "error.supplement");
			exitClientService.exitClient(1);
		}
	}

	/**
	 * Boolean.parseBoolean returns true only for "true" in any letter case, so null or any other
	 * value means not an MSI install.
	 */
	private boolean isMsiInstaller() {
		return Boolean.parseBoolean(
				(String) install4JVariableService.getCompilerVariable(Install4JCompilerVariable.MSI_INSTALLER));
	}

	/**
	 * Asks the user with three bundle texts. On consent it passes the client's updater id and the
	 * URL to the update service. On refusal it only logs and returns, so startWithInstall4j ends
	 * without starting the client.
	 */
	private void installUpdate(String downloadUrl) {
		String updateInformationMessage = clientMessages.getString("update.information.message");
		String updateInformationTitle = clientMessages.getString("update.information.title");
		String supplementaryMessage = clientMessages.getString("update.information.supplement");

		if (install4JMessageService.showUpdateMessage(updateInformationMessage, updateInformationTitle,
				supplementaryMessage)) {
			LOGGER.info("Update wird heruntergeladen und installiert. Danach wird der Client neu gestartet.");
			install4JUpdateService.installUpdate(getInstall4JClient().getUpdaterId(), downloadUrl);
		} else {
			LOGGER.info("Das Update wurde abgebrochen. Der Client wird geschlossen.");
		}
	}

	/**
	 * Uses the same message-service call as the MSI variant below; only the bundle keys differ.
	 */
	private void showUpdateDisabledDialog() {
		String updateDisabledTitle = clientMessages.getString("update.disabled.title");
		String updateDisabledMessage = clientMessages.getString("update.disabled.message");
		install4JMessageService.showUpdateDisabledDialog(updateDisabledTitle, updateDisabledMessage);
	}

	private void showMSIUpdateDisabledDialog() {
		String updateDisabledTitle = clientMessages.getString("update.disabled.msi.title");
		String updateDisabledMessage = clientMessages.getString("update.disabled.msi.message");
		install4JMessageService.showUpdateDisabledDialog(updateDisabledTitle, updateDisabledMessage);
	}

	private InstallableClient getInstall4JClient() {
		return installableClient;
	}
	
}
