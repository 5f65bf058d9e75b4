/*
 * Decides at each launch whether to start the client directly, install an update first, or stop,
 * based on a start parameter or on a start file left by an earlier update. startEvergabeApp sets
 * JVM-wide HTTP properties and hands the rest to a UI callback. On macOS that callback first waits
 * in a background worker for the start parameter, and elsewhere it uses the command-line
 * arguments. startEvergabeAppWithArgs parses the first argument, checks the host, then starts the
 * client, installs a confirmed update, or exits. An update run saves the start properties to a
 * file, and the next launch without arguments reads, uses and deletes it.
 */
package de.pelberel.bescha.evergabe.evergabeapp.application;

import de.pelberel.bescha.evergabe.evergabeapp.api.version.EVergabeAppVersion;
import de.pelberel.bescha.evergabe.evergabeapp.clientui.lookandfeel.LookAndFeelService;
import de.pelberel.bescha.evergabe.evergabeapp.clientui.swing.SwingUtilitiesDelegate;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.ExitClientService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.InstallationErrorHandler;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JCompilerVariable;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JMessageService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JPropertyService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JVariableService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.InstallationException;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.proxy.HttpProxyConfigurationService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.update.Install4JUpdateService;
import de.pelberel.bescha.evergabe.evergabeapp.managing.StartEvergabeAppService;
import de.pelberel.bescha.evergabe.evergabeapp.swing.AbstractSwingWorker;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/**
 * Service, der bei einem Start der eVergabeApp entscheidet ob ein Update installiert werden soll oder die eVergabeApp direkt gestartet werden soll.
 */
@Slf4j
public class ExecuteEvergabeAppService {
    /**
     * URL der Webanwendung an die die eVergabeApp verbindet.
     */
    private static final String PROPERTY_NAME_EVERGABE_WEB_ADDRESS = "evergabe-web-address";

    /**
     * Erwartete Hostnamen kommasepariert
     */
    private static final String PROPERTY_NAME_HOSTNAMES = "evergabe.allowed.hostnames";

    /**
     * Kommt hier eine Eigenschaft mit Wert true vor so wird kein Hinweis eingeblendet, dass Updates deaktiviert sind.
     */
    private static final String PROPERTY_NAME_SUPPRESS_UPDATE_WARNINGS = "suppressUpdateWarnings";

    /**
     * Schlüssel Titel einer Fehlermeldung.
     */
    private static final String ERROR_TITLE_MESSAGE_KEY = "error.title";

    /**
     * Messages come from a bundle named after this class's canonical name. The same bundle is
     * handed to the error handler built in the constructor, so both use one set of keys.
     */
    private final ResourceBundle evergabeappMessages = ResourceBundle.getBundle(this.getClass().getCanonicalName());
    private final ExitClientService exitClientService;
    private final Install4JPropertyService install4JPropertyService;
    private final StartEvergabeAppService startEvergabeAppService;
    private final Install4JUpdateService install4JUpdateService;
    private final Install4JMessageService install4JMessageService;
    private final Install4JEvergabeAppService install4JEvergabeAppService;
    private final LookAndFeelService lookAndFeelService;
    private final EvergabeAppInstanceService evergabeAppInstanceService;
    private final Install4JVariableService install4JVariableService;
    private final InstallationErrorHandler installationErrorHandler;
    private final SwingUtilitiesDelegate swingUtilitiesDelegate;
    private final HttpProxyConfigurationService httpProxyConfigurationService;

    /**
     * Every collaborator is injected except the installation error handler, which is built here
     * from the message bundle and the message service.
     */
    ExecuteEvergabeAppService(ExitClientService exitClientService, Install4JPropertyService install4JPropertyService, StartEvergabeAppService startEvergabeAppService, Install4JUpdateService install4JUpdateService, Install4JMessageService install4JMessageService, Install4JEvergabeAppService install4JEvergabeAppService,
                              LookAndFeelService lookAndFeelService, EvergabeAppInstanceService evergabeAppInstanceService, Install4JVariableService install4JVariableService, SwingUtilitiesDelegate swingUtilitiesDelegate, HttpProxyConfigurationService httpProxyConfigurationService) {
        this.exitClientService = exitClientService;
        this.install4JPropertyService = install4JPropertyService;
        this.startEvergabeAppService = startEvergabeAppService;
        this.install4JUpdateService = install4JUpdateService;
        this.install4JMessageService = install4JMessageService;
        this.install4JEvergabeAppService = install4JEvergabeAppService;
        this.lookAndFeelService = lookAndFeelService;
        this.evergabeAppInstanceService = evergabeAppInstanceService;
        this.install4JVariableService = install4JVariableService;
        this.installationErrorHandler = new InstallationErrorHandler(evergabeappMessages, install4JMessageService);
        this.swingUtilitiesDelegate = swingUtilitiesDelegate;
        this.httpProxyConfigurationService = httpProxyConfigurationService;
    }

    /**
     * Starte eVergabeApp
     *
     */
    void startEvergabeApp(String[] args) {
        log.info("Starte eVergabeApp in Version {}", EVergabeAppVersion.getVersion());
        // Clearing both disabled-scheme lists lets the JDK HTTP client send Basic credentials to a
        // proxy, which by default it refuses for proxying and HTTPS tunneling.
        System.setProperty("jdk.http.auth.proxying.disabledSchemes", ""); // Fuer den Proxy Authorisierung
        System.setProperty("jdk.http.auth.tunneling.disabledSchemes", ""); // Fuer den Proxy Authorisierung
        System.setProperty("sun.net.http.retryPost", "false"); // Fuer den Proxy Authorisierung, Post-Parameter bei Umleitung nicht wiederholen
        System.setProperty("install4j.noWinInetConnection", "true");
        // putIfAbsent keeps a value already supplied, for example through -D on the command line,
        // and only sets the default when none is there.
        System.getProperties().putIfAbsent("org.apache.cxf.transport.http.forceURLConnection", "true");

        log.info("Starte mit Install4J");
        // The look and feel is set inside the callback before any dialog can appear. Any exception
        // escaping the start, other than the InstallationException handled in
        // startEvergabeAppWithInstall4J, is logged and shown as a generic error dialog, and the
        // process is not ended here.
        swingUtilitiesDelegate.invokeLater(() -> {
            lookAndFeelService.initLookAndFeel();
            try {
                startEvergabeAppWithInstall4J(args);
            } catch (Exception e) {
                String errorMesage = evergabeappMessages.getString("error.text");
                String supplement = evergabeappMessages.getString("error.supplement");
                log.error(errorMesage, e);
                install4JMessageService.showErrorMessageDialog(evergabeappMessages.getString(ERROR_TITLE_MESSAGE_KEY), errorMesage, supplement);
            }

        });
    }

    /**
     * Mit der internen Installer-Technologie "install4j" den Start des Clients vornehmen
     *
     * @param args Die Start-Parameter.
     */
    void startEvergabeAppWithInstall4J(final String[] args) {
        try {
            // On macOS the command-line arguments are ignored. A background worker waits for the
            // start parameter from the install4j startup notification, and success passes it on as
            // a one-element array. A null result, meaning no notification within the wait, makes
            // hasArgument false, so the start-file branch runs.
            if (install4JEvergabeAppService.isMacOS()) {

                AbstractSwingWorker<String, Void> worker = new AbstractSwingWorker<String, Void>() {

                    @Override
                    protected String doInBackground() {
                        return install4JEvergabeAppService.getEvergabePlatformUriForMacOS();
                    }

                    @Override
                    protected void success(String result) {
                        startEvergabeAppWithArgs(new String[]{result});
                    }
                };
                worker.execute();
            }else {
                startEvergabeAppWithArgs(args);
            }

        } catch (InstallationException e) {
            // An InstallationException raised synchronously ends the process with exit code 1
            // after the error dialog.
            log.error(e.getMessage(), e);
            installationErrorHandler.showInstallationErrorDialog(e, ERROR_TITLE_MESSAGE_KEY, "error.supplement");
            exitClientService.exitClient(1);
        }
    }

    /**
     * Start der eVergabeApp.
     */
    private void startEvergabeAppWithArgs(String[] args) {
        // Only args[0] is used. The host of its web address must match the allowed list. After
        // that, the method either installs an update (never for MSI builds) or starts the client
        // with the parsed properties.
        if (hasArgument(args)) {
            final Properties startProperties = install4JPropertyService.parseEVergabeAppStartProperties(args[0]);
            log.info("Die eVergabeApp wurde mit folgenden Startparametern gestartet: '{}'", startProperties);
            String downloadHostUrl = startProperties.getProperty(PROPERTY_NAME_EVERGABE_WEB_ADDRESS);
            // URI.create rejects a malformed address with IllegalArgumentException, which this
            // method does not catch.
            String hostname = URI.create(downloadHostUrl).getHost();
            if (isDisallowedHostnameUsed(hostname)) {
                log.error("Hostname ist nicht erlaubt: '{}'", hostname);
                exitClientService.exitClient(0); // Prozess sofort beenden
            }
            final String downloadUpdateUrl = install4JUpdateService.getUpdateUrl(downloadHostUrl);
            // This runs before isUpdateAvailable, so the proxy settings taken over from install4j
            // are already in place when the update check runs.
            httpProxyConfigurationService.inheritHttpProxyFromInstall4j(downloadHostUrl); // Proxy Konfiguration von Install4j uebernehmen
            final boolean updateAvailable = isUpdateAvailable(startProperties, downloadUpdateUrl);
            if (updateAvailable) {
                // An MSI-built client never updates itself: the user sees a notice and the process
                // exits with code 0 without starting the client.
                if (isMsiInstaller()) {
                    log.info("Update verfügbar, wurde jedoch über MSI Installer gestartet. " +
                            "Automatisches Update für MSI Installer wird nicht unterstützt.");
                    showMSIUpdateDisabledDialog();
                    exitClientService.exitClient(0); // Prozess sofort beenden
                } else {
                    installUpdate(startProperties, downloadUpdateUrl);
                }
            } else { // Update ist nicht verfügbar
                log.info("Starte Client ...");
                startEvergabeAppService.startEvergabeApp(startProperties); // Normaler Client-Start
            }
        } else {
            // Wenn keine Parameter zum Start der eVergabeApp vorhanden sind, wird geprüft, ob ein Update gerade
            // ausgeführt wird, dazu ist die start-eVergabeApp.evergabeapp Datei im Nutzerhome-Verzeichnis vorhanden
            // (start-up-Parameter)
            log.info("Die eVergabeApp wurde direkt über die EXE aufgerufen oder nach einem Update über den Installer gestartet.");
            // installUpdate writes this start file before installing, so its presence marks the
            // first argument-less launch after an update.
            Path startFilePathFromUserHomeEvergabe = install4JEvergabeAppService.getPathToStartFileInUserHomeEvergabe();
            if (isStartAfterUpdate(startFilePathFromUserHomeEvergabe)) {
                log.info("Diese Instanz der eVergabeApp wurde nach einem Update gestartet.");
                final Properties startProperties = install4JPropertyService.getStartProperties(startFilePathFromUserHomeEvergabe);
                String downloadHostUrl = startProperties.getProperty(PROPERTY_NAME_EVERGABE_WEB_ADDRESS);
                httpProxyConfigurationService.inheritHttpProxyFromInstall4j(downloadHostUrl); // Proxy Konfiguration von Install4j uebernehmen
                log.info("eVergabeApp wird mit folgenden Parametern gestartet {}", startProperties);
                // The start file is deleted only after the client was started from it. A failed
                // delete is only logged, so the next argument-less launch would start again with
                // the same properties.
                startEvergabeAppService.startEvergabeApp(startProperties); // Starten mit Parameter aus Startdatei
                try {
                    Files.deleteIfExists(startFilePathFromUserHomeEvergabe);
                } catch (IOException e) {
                    log.warn("Es gab einen Fehler beim löschen der kopierten Startdatei.", e);
                }
            } else {
                log.info("Die eVergabeApp ist nicht nach einem Update gestartet.");
                // With neither an argument nor a start file, the client is not started; only a
                // dialog with a link is shown.
                install4JMessageService.showErrorMessageDialogWithHtmlLink(evergabeappMessages.getString("no.update.no.startargument.title"),
                        evergabeappMessages.getString("no.update.no.startargument"),
                        evergabeappMessages.getString("no.update.no.startargument.supplement"));
            }
        }
    }

    /**
     * Returns true when the host matches none of the patterns. These come from the two fixed
     * hostnames plus the comma-separated entries of the system property
     * evergabe.allowed.hostnames. A leading asterisk becomes .* followed by the quoted rest, so
     * '*.y' matches 'a.y' and 'b.a.y' but not 'y'. Other entries must equal the whole host
     * literally. Entries are not trimmed, so a space after a comma becomes part of the pattern,
     * and matching is case-sensitive.
     */
    private boolean isDisallowedHostnameUsed(String hostname) {
        return
                Stream.concat(
                        Stream.of("www.evergabe-online.de",
                                "www.evergabe-schulung.de"),
                        Arrays.stream(System.getProperty(PROPERTY_NAME_HOSTNAMES, "")
                                .split(",")))
                .map(h -> {
                    if (h.startsWith("*")) {
                        return String.format(".*%s", Pattern.quote(h.substring(1)));
                    } else {
                        return Pattern.quote(h);
                    }
                })
                .map(Pattern::compile)
                .noneMatch(p -> p.matcher(hostname).matches());
    }

    /**
     * Setzt voraus, dass nur ein Argument uebergeben werden darf.
     */
    private boolean hasArgument(String[] args) {
        // True only for a non-null, non-empty array whose first element is not null, empty or
        // whitespace; further elements are ignored.
        return !org.bouncycastle.util.Arrays.isNullOrEmpty(args) && !StringUtils.isBlank(args[0]);
    }


    /**
     * When the update service says no update should be installed, the update URL is never queried.
     * The update-disabled notice may appear, and false lets the client start normally.
     */
    private boolean isUpdateAvailable(Properties startProperties, final String downloadUpdateUrl) {
        final boolean shouldCheckForUpdate = install4JUpdateService.shouldInstallUpdate(startProperties);
        if (shouldCheckForUpdate) {
            return install4JUpdateService.isUpdateAvailable(downloadUpdateUrl);
        } else {
            showUpdateDisabledDialog(startProperties);
            return false;
        }
    }

    /**
     * Only if the user confirms does it shut down the instance on the port from the start
     * properties, save the properties to the start file for the launch after the update, and then
     * install. Writing the start file comes before installing, so a failed write prevents the
     * install. If the user declines, nothing is started.
     */
    private void installUpdate(Properties startProperties, final String downloadUpdateUrl) {
        final String updateInformationMessage = evergabeappMessages.getString("update.information.message");
        final String updateInformationTitle = evergabeappMessages.getString("update.information.title");
        final String supplementaryMessage = evergabeappMessages.getString("update.information.supplement");
        if (install4JMessageService.showUpdateMessage(updateInformationMessage, updateInformationTitle, supplementaryMessage)) {
            log.info("Alte eVergabeAppInstanz wird beendet.");
            evergabeAppInstanceService.shutDownRunningEvergabeapp(startProperties.getProperty("evergabe-app-port"), true);
            install4JEvergabeAppService.copyToEvergabeAppHome(startProperties);
            log.info("Installiere Update...");
            install4JUpdateService.installUpdate(downloadUpdateUrl);
        } else {
            log.info("Das Update wurde abgebrochen. Der Client wird geschlossen.");
        }
    }

    private boolean isStartAfterUpdate(Path eVergabeAppHomeStartFile) {
        // A null path counts as no start after an update.
        return eVergabeAppHomeStartFile != null ? eVergabeAppHomeStartFile.toFile().exists() : false;
    }

    /**
     * The compiler variable is cast to String; null or any text other than "true" in any letter
     * case yields false.
     */
    private boolean isMsiInstaller() {
        return Boolean.parseBoolean(
                (String) install4JVariableService.getCompilerVariable(Install4JCompilerVariable.MSI_INSTALLER)
        );
    }

    /**
     * Shown for MSI builds regardless of the suppressUpdateWarnings property.
     */
    private void showMSIUpdateDisabledDialog() {
        String updateDisabledTitle = evergabeappMessages.getString("update.disabled.msi.title");
        String updateDisabledMessage = evergabeappMessages.getString("update.disabled.msi.message");
        install4JMessageService.showUpdateDisabledDialog(updateDisabledTitle, updateDisabledMessage);
    }

    private void showUpdateDisabledDialog(Properties startProperties) {
        if (shouldShowUpdateDisabledDialog(startProperties)) {
            String updateDisabledTitle = evergabeappMessages.getString("update.disabled.title");
            String updateDisabledMessage = evergabeappMessages.getString("update.disabled.message");
            install4JMessageService.showUpdateDisabledDialog(updateDisabledTitle, updateDisabledMessage);
        }
    }

    private boolean shouldShowUpdateDisabledDialog(Properties startProperties) {
        // The notice is suppressed only when the property is present and parses as true, e.g.
        // "TRUE"; a value such as "yes" still shows it.
        return !startProperties.containsKey(PROPERTY_NAME_SUPPRESS_UPDATE_WARNINGS) || !Boolean.parseBoolean(startProperties.getProperty(PROPERTY_NAME_SUPPRESS_UPDATE_WARNINGS));
    }

}
