/*
 * Checks an install4j update descriptor for an entry that matches the installed configuration and,
 * when asked, starts an updater from the running application. The caller builds the URL with
 * getUpdateUrl and hands it to isUpdateAvailable. That method fetches the descriptor through
 * getUpdateDescriptor, using the injected retry callback and a client-specific User-Agent. The
 * same URL then goes to installUpdate together with an updater id. Failures become
 * InstallationException carrying message keys, except connection failures of offline-capable
 * clients, which are only logged and answered with false. Proxy system properties are logged on
 * TLS errors and around the updater run.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.update;

import com.install4j.api.Util;
import com.install4j.api.context.UserCanceledException;
import com.install4j.api.launcher.ApplicationLauncher;
import com.install4j.api.launcher.Variables;
import com.install4j.api.update.ApplicationDisplayMode;
import com.install4j.api.update.UpdateCheckRequest;
import com.install4j.api.update.UpdateChecker;
import com.install4j.api.update.UpdateDescriptor;
import com.install4j.api.update.UpdateDescriptorEntry;

import de.pelberel.bescha.app.evergabeclient.install4j.EvergabeClient;
import de.pelberel.bescha.app.evergabeclient.install4j.common.Install4JMessageService;
import de.pelberel.bescha.app.evergabeclient.install4j.common.InstallationException;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.UpdateDescriptorSelector;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.Install4JInstallerVariable;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.InstallableClient;
import de.pelberel.bescha.app.evergabeclient.useragent.UserAgentFactory;

import jakarta.inject.Inject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.net.ssl.SSLException;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/**
 * This Service class contains business logic specific to Install4j to check if an update is available and install an
 * update.
 */
@Slf4j
public class Install4JUpdateService {

    /**
     * Prefix of the install4j variable argument handed to the updater; the update URL is appended
     * without a separator.
     */
    private static final String UPDATES_URL_KEY = "-VupdatesUrl=";
    private static final String DOWNLOAD_URL_SUFFIX = "/updates.xml";
    private static final String DOWNLOAD_URL_PREFIX = "/installer/";
    /**
     * Host used by getUpdateUrl whenever the caller passes no download host.
     */
    private static final String PRODUCTION_WEB_ADDRESS = "https://www.evergabe-online.de";
    private static final String UPDATE_DIALOG_WIDTH_ARG = "-Dinstall4j.splashWidth=400";

    private static final String INSTALL_UPDATE_PROPERTY = "checkForUpdate";

    private final Install4JConfigurationService install4JConfigurationService;
    private final InstallableClient client;
    private final RetryLimitErrorHandlingCallback retryLimitErrorHandlingCallback;
    private final Install4JMessageService install4JMessageService;
    /**
     * Loaded at construction; the offline.start.* keys read in isUpdateAvailable must exist in
     * this bundle, or getString throws MissingResourceException.
     */
    private final ResourceBundle clientMessages = ResourceBundle.getBundle(EvergabeClient.class.getCanonicalName());
    private final UpdateDescriptorSelector updateDescriptorSelector;

    @Inject
    public Install4JUpdateService(
        Install4JConfigurationService install4JConfigurationService, InstallableClient client,
        RetryLimitErrorHandlingCallback retryLimitErrorHandlingCallback,
        Install4JMessageService install4JMessageService, UpdateDescriptorSelector updateDescriptorSelector
    ) {

        this.install4JConfigurationService = install4JConfigurationService;
        this.client = client;
        this.retryLimitErrorHandlingCallback = retryLimitErrorHandlingCallback;
        this.install4JMessageService = install4JMessageService;
        this.updateDescriptorSelector = updateDescriptorSelector;
    }

    /**
     * This method returns the url to check for updates.
     */
    public String getUpdateUrl(String downloadHostUrl, String specificUpdateUrlPath) {
        // For host H and path P the result is H + "/installer/" + P + "/updates.xml"; a null host
        // swaps in the production address.
        if (downloadHostUrl != null) {
            return appendDownloadUrl(specificUpdateUrlPath, downloadHostUrl);
        }
        return appendDownloadUrl(specificUpdateUrlPath, PRODUCTION_WEB_ADDRESS);
    }

    private String appendDownloadUrl(String specificUpdateUrlPath, String downloadHostUrl) {
        return downloadHostUrl + DOWNLOAD_URL_PREFIX + specificUpdateUrlPath + DOWNLOAD_URL_SUFFIX;
    }

    /**
     * This method checks if the update is available.
     */
    public boolean isUpdateAvailable(String updateUrl) {
        try {
            UpdateDescriptor updateDescriptor = getUpdateDescriptor(updateUrl);
            log.info("Update Descriptor {} empfangen.", updateUrl);
            Optional<UpdateDescriptorEntry> updateDescriptorEntryOptional =
                updateDescriptorSelector.selectMatchingUpdateDescriptor(
                    updateDescriptor.getEntries(),
                    install4JConfigurationService.getInstallerConfig()
                );
            // No descriptor entry matches the installed configuration, so there is nothing to
            // install.
            if (updateDescriptorEntryOptional.isEmpty()) {
                return false;
            }
            UpdateDescriptorEntry updateDescriptorEntry = updateDescriptorEntryOptional.get();
            String newVersion = updateDescriptorEntry.getNewVersion();
            log.info(
                "Update verfügbar - Aktuelle Version: {}, Zielversion: {}",
                install4JConfigurationService.getInstallerConfig().getApplicationVersion(),
                newVersion
            );
            // Non-archive entries always count as an update; archive entries count only when they
            // are a single bundle.
            return !updateDescriptorEntry.isArchive() || updateDescriptorEntry.isSingleBundle();
        } catch (UserCanceledException e) {
            // Only a main message key is given here, so getSupplementalMessageKey of this
            // exception is empty.
            throw new InstallationException(
                "Der Proxy-Dialog wurde abgebrochen.", e, "update.proxy.cancellation"
            );
        } catch (SSLException e) {
            // SSLException is itself an IOException, so this clause must stay above the
            // IOException clause or TLS errors would be handled as connection errors.
            logProxyConfiguration();
            throw new InstallationException(
                "Gesicherte TLS-Verbindung fehlgeschlagen.", e, "update.tls.error", "update.tls.supplement"
            );
        } catch (IOException e) {
            // Offline-capable clients keep starting without the check and fall through to return
            // false; only SEB additionally sees a warning dialog.
            if (client.isClientOfflineAvailable()) {
                // Clients that can work offline continue to start without the update check.
                log.warn("Plattform wurde nicht erreicht. Es kann nicht geprüft werden, ob ein Update zur Verfügung steht.", e);
                if (client == InstallableClient.SEB) {
                    install4JMessageService.showWarningMessageDialog(
                        clientMessages.getString("offline.start.title"),
                        clientMessages.getString("offline.start.message")
                    );
                }
            } else {
                // The update URL becomes the parameter of the supplemental message so the user
                // sees which address failed.
                throw new InstallationException(
                    "Download des Updates ist fehlgeschlagen.", e, "update.connection.error",
                    "update.connection.supplement", updateUrl
                );
            }
        }
        // Reached only after a connection failure of an offline-capable client.
        return false;
    }

    UpdateDescriptor getUpdateDescriptor(String updateUrl) throws IOException, UserCanceledException {
        UpdateCheckRequest updateRequest = new UpdateCheckRequest(updateUrl);
        updateRequest.applicationDisplayMode(ApplicationDisplayMode.GUI);
        // the callback limits the number of attempts of the update check
        updateRequest.errorHandlingCallback(retryLimitErrorHandlingCallback);
        // The header value is built per client, so each installable client identifies itself
        // differently to the server.
        updateRequest.requestHeaders(
            Map.of("User-Agent", List.of(new UserAgentFactory().createUserAgent(client)))
        );
        return UpdateChecker.getUpdateDescriptor(updateRequest);
    }

    /**
     * The method installs an update.
     */
    public void installUpdate(String updaterId, String updateUrl) {
        // When the directory is not writable the method returns without launching anything and
        // without logging.
        if (isInstallationDirWritable()) {
            // The updater receives the update URL as an install4j variable plus a fixed splash
            // width.
            String[] arguments = new String[]{UPDATES_URL_KEY + updateUrl, UPDATE_DIALOG_WIDTH_ARG};

            log.info("Vorhandene Launcher Install4J-Proxykonfiguration:");
            logProxyConfiguration();
            log.info("Starte Updater mit der ID '{}' und den Argumenten '{}'", updaterId, arguments);
            // The callback only logs; its exited hook records the proxy settings seen after the
            // updater finished and its exit code.
            ApplicationLauncher.launchApplicationInProcess(
                updaterId, arguments, new ApplicationLauncher.Callback() {
                    @Override
                    public void exited(int exitValue) {
                        log.info("Vorhandene Updater Install4J-Proxykonfiguration:");
                        logProxyConfiguration();
                        log.info("Schließe den Updater mit Exit-Code '{}'", exitValue);
                    }

                    @Override
                    public void prepareShutdown() {
                        log.info("Bereite Schließen des Updaters vor.");
                    }
                }, ApplicationLauncher.WindowMode.FRAME, null
            );
        }
    }

    /**
     * Logs the unprefixed proxy properties first, then the http./https. JRE properties.
     */
    private void logProxyConfiguration() {
        logInstall4JProxyConfiguration();
        logJREProxyConfiguration();
    }

    private void logInstall4JProxyConfiguration() {
        log.info("proxySet: {}", System.getProperty("proxySet"));
        log.info("proxyHost: {}", System.getProperty("proxyHost"));
        log.info("proxyPort: {}", System.getProperty("proxyPort"));
        log.info("proxyAuth: {}", System.getProperty("proxyAuth"));
    }

    private void logJREProxyConfiguration() {
        log.info("JRE Proxy Einstellungen:");
        // These are the keys that HttpProxyConfigurationService writes when it adopts the
        // install4j proxy.
        log.info("http.proxyHost: {}", System.getProperty("http.proxyHost"));
        log.info("https.proxyHost: {}", System.getProperty("https.proxyHost"));
        log.info("http.proxyPort: {}", System.getProperty("http.proxyPort"));
        log.info("https.proxyPort: {}", System.getProperty("https.proxyPort"));
    }

    private boolean isInstallationDirWritable() {
        try {
            // A missing installer variable becomes the literal path "null" through String.valueOf,
            // which then fails or is checked as a relative path.
            Path installationDirectory = Path.of(
                String.valueOf(
                    Variables.getInstallerVariable(
                        Install4JInstallerVariable.INSTALLATION_DIRECTORY.getVariableName()
                    )
                )
            );
            // A read-only file store always blocks the update; on Windows and macOS that is the
            // only test, elsewhere the directory must also be writable for this process.
            return !Files.getFileStore(installationDirectory).isReadOnly()
                && (Util.isWindows() || Util.isMacOS() || Files.isWritable(installationDirectory));
        } catch (IOException e) {
            // An unreadable file store is treated as not writable, so installUpdate skips the
            // update.
            log.warn("Fehler beim ermitteln der Schreibrechte.", e);
            return false;
        }
    }

    public boolean shouldInstallUpdate(Properties startProperties) {
        String installUpdateProperty = startProperties.getProperty(INSTALL_UPDATE_PROPERTY);
        // A missing or blank property means the update check is wanted.
        if (StringUtils.isBlank(installUpdateProperty)) {
            return true;
        }
        // Only "true" in any letter case yields true; a value such as "yes" or "1" yields false.
        return Boolean.parseBoolean(installUpdateProperty);
    }

}
