/*
 * Checks an update server for a newer release and starts the install4j updater to apply it.
 * Callers build the URL with getUpdateUrl, may consult shouldInstallUpdate with the start
 * properties, ask isUpdateAvailable, and call installUpdate when that returns true.
 * isUpdateAvailable downloads the update descriptor with a retry-limited error callback and a
 * User-Agent header. It then picks the entry matching the current installer configuration.
 * Proxy-dialog, TLS and download failures become InstallationException with message keys, and
 * proxy system properties are logged on TLS failures and around updater runs.
 */
package de.pelberel.bescha.evergabe.evergabeapp.install4j.update;

import com.install4j.api.Util;
import com.install4j.api.context.UserCanceledException;
import com.install4j.api.launcher.ApplicationLauncher;
import com.install4j.api.launcher.Variables;
import com.install4j.api.update.ApplicationDisplayMode;
import com.install4j.api.update.UpdateCheckRequest;
import com.install4j.api.update.UpdateChecker;
import com.install4j.api.update.UpdateDescriptor;

import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JInstallerVariable;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.InstallationException;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.shared.UpdateDescriptorSelector;
import de.pelberel.bescha.evergabe.evergabeapp.useragent.UserAgentFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;

import javax.net.ssl.SSLException;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/**
 * Diese Klasse prüft auf Updates der Software und startet zu deren Installation den Updater.
 */
@AllArgsConstructor
@Slf4j
public class Install4JUpdateService {

  /**
   * Prefixed to the update URL to form the updater's first launch argument.
   */
  private static final String UPDATES_URL_KEY = "-VupdatesUrl=";
  private static final String DOWNLOAD_URL = "/installer/evergabeapp/updates.xml";
  private static final String PRODUCTION_WEB_ADDRESS = "https://www.tender-portal.example";
  private static final String UPDATE_DIALOG_WIDTH_ARG = "-Dinstall4j.splashWidth=400";
  /**
   * Passed as the application ID to ApplicationLauncher in installUpdate.
   */
  private static final String UPDATER_ID = "352";

  /**
   * Start property read by shouldInstallUpdate.
   */
  private static final String INSTALL_UPDATE_PROPERTY = "checkForUpdate";

  private final Install4JConfigurationService install4JConfigurationService;

  /**
   * One callback instance per service, so its attempt counter is shared by every descriptor
   * download this service makes.
   */
  private final RetryLimitErrorHandlingCallback retryLimitErrorHandlingCallback;

  private final UpdateDescriptorSelector updateDescriptorSelector;

  public static Install4JUpdateService create() {
    return new Install4JUpdateService(
        new Install4JConfigurationService(),
        new RetryLimitErrorHandlingCallback(),
        new UpdateDescriptorSelector());
  }

  /**
   * Create the update url from the part of the main entry point.
   *
   * @param downloadHostUrl given download url or null
   * @return full update url.
   */
  public String getUpdateUrl(String downloadHostUrl) {
    return appendDownloadUrl(Objects.requireNonNullElse(downloadHostUrl, PRODUCTION_WEB_ADDRESS));
  }

  private String appendDownloadUrl(String downloadHostUrl) {
    return downloadHostUrl + DOWNLOAD_URL;
  }

  /**
   * Prüft auf die vorhandenen Updates.
   *
   * @throws InstallationException Wenn der Proxy Dialog abgebrochen wird.
   * @throws InstallationException Wenn die verbindung SSL fehlschlägt.
   * @throws InstallationException Wenn der Download nicht funktioniert.
   * @return True, wenn das Update installiert werden soll, sonst false.
   */
  public boolean isUpdateAvailable(String updateUrl) {

    try {
      var updateDescriptor = getUpdateDescriptor(updateUrl);
      log.info("Update Descriptor {} empfangen.", updateUrl);

      // An empty result means no descriptor entry matched the installer configuration, which is
      // reported as no update.
      var updateDescriptorEntryOptional =
          updateDescriptorSelector.selectMatchingUpdateDescriptor(
              updateDescriptor.getEntries(), install4JConfigurationService.getInstallerConfig());

      if (updateDescriptorEntryOptional.isEmpty()) {
        return false;
      } else {
        var updateDescriptorEntry = updateDescriptorEntryOptional.get();
        var newVersion = updateDescriptorEntry.getNewVersion();

        log.info(
            "Update verfügbar - Aktuelle Version: {}, Zielversion: {}",
            install4JConfigurationService.getInstallerConfig().getApplicationVersion(),
            newVersion);

        // A matching entry counts as installable only when it is not an archive or is a single
        // bundle; an archive that is not a single bundle returns false.
        return !updateDescriptorEntry.isArchive() || updateDescriptorEntry.isSingleBundle();
      }
    } catch (UserCanceledException e) {
      throw new InstallationException(
          "Der Proxy-Dialog wurde abgebrochen.", e, "update.proxy.cancellation");
    } catch (SSLException e) {
      // SSLException extends IOException, so its catch must stay above the IOException one, or TLS
      // failures would be reported as download errors.
      logProxyConfiguration();
      throw new InstallationException(
          "Gesicherte TLS-Verbindung fehlgeschlagen.", e, "update.tls.error", "update.tls.supplement");
    } catch (IOException e) {
      // The update URL travels with the message keys as an extra argument of the exception.
      throw new InstallationException(
          "Download des Updates ist fehlgeschlagen.",
          e,
          "update.connection.error",
          "update.connection.supplement",
          updateUrl);
    }
  }

  UpdateDescriptor getUpdateDescriptor(String updateUrl) throws IOException, UserCanceledException {
    var updateRequest = new UpdateCheckRequest(updateUrl);
    // In GUI mode install4j may show dialogs; cancelling one surfaces as UserCanceledException,
    // which isUpdateAvailable maps to the proxy cancellation error.
    updateRequest.applicationDisplayMode(ApplicationDisplayMode.GUI);

    // install4j asks this callback after each failed attempt whether to retry or cancel.
    updateRequest.errorHandlingCallback(retryLimitErrorHandlingCallback);

    updateRequest.requestHeaders(Map.of("User-Agent", List.of(new UserAgentFactory().createUserAgent())));

    return UpdateChecker.getUpdateDescriptor(updateRequest);
  }

  /**
   * Startet den Updater, sofern das Installationsverzeichnis beschreibbar ist.
   *
   * @param updateUrl Update server URL
   */
  public void installUpdate(String updateUrl) {

    // When the directory is not writable, the method returns without launching or logging
    // anything.
    if (isInstallationDirWritable()) {
      // The updater receives the URL as -VupdatesUrl=<url> plus a splash width of 400.
      var arguments = new String[] {UPDATES_URL_KEY + updateUrl, UPDATE_DIALOG_WIDTH_ARG};
      log.info("Vorhandene Launcher Install4J-Proxykonfiguration:");
      logProxyConfiguration();

      log.info("Starte Updater mit der ID '{}' und den Argumenten '{}'", UPDATER_ID, arguments);

      // Runs the updater inside this process. The callback logs the proxy properties again when it
      // exits, so they can be compared with those logged before launch.
      ApplicationLauncher.launchApplicationInProcess(
          UPDATER_ID,
          arguments,
          new ApplicationLauncher.Callback() {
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
          },
          ApplicationLauncher.WindowMode.FRAME,
          null);
    }
  }

  private void logProxyConfiguration() {
    logInstall4JProxyConfiguration();
    logJREProxyConfiguration();
  }

  /**
   * Log the install4j proxy configuration from the system properties.
   */
  private void logInstall4JProxyConfiguration() {
    // System.getProperty returns null for unset keys, and the log then shows null.
    log.info("proxySet: {}", System.getProperty("proxySet"));
    log.info("proxyHost: {}", System.getProperty("proxyHost"));
    log.info("proxyPort: {}", System.getProperty("proxyPort"));
    log.info("proxyAuth: {}", System.getProperty("proxyAuth"));
  }

  /**
   * Loggt die JRE Proxy Einstellungen aus den System Properties.
   */
  private void logJREProxyConfiguration() {
    log.info("JRE Proxy Einstellungen:");
    log.info("http.proxyHost: {}", System.getProperty("http.proxyHost"));
    log.info("https.proxyHost: {}", System.getProperty("https.proxyHost"));
    log.info("http.proxyPort: {}", System.getProperty("http.proxyPort"));
    log.info("https.proxyPort: {}", System.getProperty("https.proxyPort"));
  }

  /**
   * Checks whether the installation directory can be written to.
   * @return True if it is writable, otherwise false
   */
  private boolean isInstallationDirWritable() {
    try {
      var installationDirectory = Path.of(
          String.valueOf(Variables.getInstallerVariable(Install4JInstallerVariable.INSTALLATION_DIRECTORY.getVariableName())));
      // The file store must not be read-only. The per-directory Files.isWritable check applies
      // only on systems other than Windows and macOS; there, the store check alone decides.
      return !Files.getFileStore(installationDirectory).isReadOnly() &&
          (Util.isWindows() || Util.isMacOS() || Files.isWritable(installationDirectory));
    } catch (IOException e) {
      // A failing file-store lookup counts as not writable, so no updater is launched.
      log.warn("Fehler beim ermitteln der Schreibrechte.", e);
      return false;
    }

  }

  /**
   * Missing or blank checkForUpdate means true. Otherwise Boolean.parseBoolean decides, so only a
   * case-insensitive "true" enables the update, and values such as "yes" or "1" disable it.
   */
  public boolean shouldInstallUpdate(Properties startProperties) {
    var installUpdateProperty = startProperties.getProperty(INSTALL_UPDATE_PROPERTY);

    if (StringUtils.isBlank(installUpdateProperty)) {
      return true;
    } else {
      return Boolean.parseBoolean(installUpdateProperty);
    }
  }
}
