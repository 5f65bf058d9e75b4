/*
 * Wraps the install4j calls the launcher needs: macOS detection, receiving the start parameter
 * through the startup notification on macOS, and the start file in the evergabe home directory.
 * copyToEvergabeAppHome writes that file before an update, and the launcher later finds it through
 * getPathToStartFileInUserHomeEvergabe, so both rely on one path.
 */
package de.pelberel.bescha.evergabe.evergabeapp.application;

import com.install4j.api.Util;
import com.install4j.api.launcher.StartupNotification;

import de.pelberel.bescha.evergabe.evergabeapp.install4j.shared.EvergabeHomePathResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Properties;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * Install4J Service für Brücke zwischen Install4J API und EVergabeApp.
 */
@Slf4j
@RequiredArgsConstructor
public class Install4JEvergabeAppService {

    private static final String EVERGABE_APP_START_FILE_NAME = "start-eVergabeApp.evergabeapp";

    private final EvergabeHomePathResolver evergabeHomePathResolver;

    /**
     * Builds the service with a new EvergabeHomePathResolver.
     */
    public static Install4JEvergabeAppService create() {
        return new Install4JEvergabeAppService(new EvergabeHomePathResolver());
    }

    /**
     * Kopiert den Start-File in das eVergabe App Home.
     */
    void copyToEvergabeAppHome(Properties startProperties) {
        Path newStartFile = getPathToStartFileInUserHomeEvergabe();

        // Overwrites any existing start file; an IOException is rethrown as IllegalStateException.
        try (FileOutputStream fileOutputStream = new FileOutputStream(newStartFile.toFile())) {
            startProperties.store(fileOutputStream, null);
            log.info("Startfile nach '{}' kopiert.", newStartFile);
        } catch (IOException e) {
            throw new IllegalStateException("Fehler beim Kopieren der Startdatei.", e);
        }
    }

    /**
     * Unter MacOS wird keine Startparmeter uebergeben.
     *
     * @return Den über die StartupNotification übergebenen Startparameter oder {@code null}, falls innerhalb von 10s keiner eintrifft.
     */
    String getEvergabePlatformUriForMacOS() {
        // The one-element array is both a holder the listener lambda can fill and the monitor that
        // both sides synchronize on.
        final String[] macStartFilePath = {null};
        StartupNotification.registerStartupListener((parameters -> {
            log.info("StartupNotification für eVergabeApp.");
            // The first notification fills the holder and wakes the waiting thread. Every later
            // one finds the holder set and opens a new app process with its own parameter instead.
            if (macStartFilePath[0] != null) {
                startEvergabeAppInNewProcess(macStartFilePath[0], parameters);
            } else {
                synchronized (macStartFilePath) {
                    macStartFilePath[0] = parameters;
                    macStartFilePath.notifyAll();
                    log.info("Startparameter gelesen '{}'", macStartFilePath[0]);
                }
            }
        }));
        synchronized (macStartFilePath) {
            try {
                // Waits at most 10 s, and if nothing arrives the method returns null. An interrupt
                // restores the interrupt flag and fails with IllegalStateException.
                macStartFilePath.wait(10_000); // Warte max 10s auf StartupNotification
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Fehler beim auslesen des Start-File Pfades unter MacOS.", e);
            }
        }

        return macStartFilePath[0];
    }

    private void startEvergabeAppInNewProcess(String oldParameters, String parameters) {
        log.info("Alter Parameter '{}'. Neuer Parameter: '{}'.", oldParameters, parameters);
        try {
            // The macOS open command with -n starts another instance even if one is running; -a
            // takes the application name from the exe4j.moduleName system property.
            new ProcessBuilder("open", "-n", "-a", System.getProperty("exe4j.moduleName"), parameters).start();
        } catch (IOException e) {
            log.warn("Neuer Process der eVergabeApp konnte nicht gestartet werden. Start mit Parameter '{}'", parameters, e);
        }
    }

    boolean isMacOS() {
        return Util.isMacOS();
    }

    Path getPathToStartFileInUserHomeEvergabe() {

        // The path joins the evergabe home directory and the fixed start file name; whether the
        // file exists is not checked here.
        final String pathToStartFileUserHome = String.format("%s%s%s", evergabeHomePathResolver.getEvergabeHomeDirectory().toString(), File.separator, EVERGABE_APP_START_FILE_NAME);
        return new File(pathToStartFileUserHome).toPath();
    }

}
