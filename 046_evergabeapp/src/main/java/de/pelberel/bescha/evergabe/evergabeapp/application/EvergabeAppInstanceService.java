/*
 * Stops an already running instance of the app before this one starts, using the lock file as the
 * sign that one may exist. shutDownRunningEvergabeapp reads the port, version, environment and pid
 * from the lock file and pings that port; only if the ping answers does it post a shutdown
 * request. After the request the service polls the lock file every half second until the file is
 * gone or the wait runs out, then logs the result. A new RestTemplate is taken from the supplier
 * for each HTTP call.
 */
package de.pelberel.bescha.evergabe.evergabeapp.application;

import java.io.IOException;
import java.net.ConnectException;
import java.util.Properties;
import java.util.function.Supplier;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

/**
 * Service, welches noch laufende eVergabeApp-Instanzen beendet.
 */
@Slf4j
@Service
public class EvergabeAppInstanceService {

    /**
     * Pause between two lock file checks while waiting for the old instance to exit.
     */
    private static final long HALF_A_SECOND = 500L;

    /**
     * Total time to wait for the lock file to disappear; divided by the pause in repeats().
     */
    private static final long TEN_SECONDS = 10_000L;

    private final LockfileService lockfileService;

    private final Supplier<RestTemplate> restTemplateSupplier;

    @Autowired
    public EvergabeAppInstanceService(LockfileService lockfileService, Supplier<RestTemplate> restTemplateSupplier) {
        this.lockfileService = lockfileService;
        this.restTemplateSupplier = restTemplateSupplier;
    }

    private void sendShutdownRequestToRunningInstance(String port) {
        log.info("Bereits laufende eVergabeApp auf Port {} wird nun beendet.", port);
        RestTemplate restTemplate = restTemplateSupplier.get();
        try {
            restTemplate.postForEntity("http://localhost:%s/shutdown".formatted(port), null, String.class);
            // Loops while the lock file exists. Because i runs from 0 to repeats() inclusive, this
            // is at most 21 sleeps of 500 ms, about 10.5 seconds.
            for (int i = 0; lockfileService.isLockFilePresent() && i <= repeats(); i++) {
                threadSleep();
            }
            // Leichte Verzögerung abwarten, dass Lockfile definitiv frei gelassen wird.
            threadSleep();
            if (lockfileService.isLockFilePresent()) {
                log.warn("Laufende eVergabeApp konnte nicht beendet werden. Lockfile ist noch vorhanden.");
            } else {
                log.info("Laufende eVergabeApp wurde beendet.");
            }
        } catch (HttpStatusCodeException | ResourceAccessException e) {
            log.warn("Laufende eVergabeApp konnte nicht beendet werden.", e);
        }
    }

    private long repeats() {
        // 10_000 / 500 = 20, the loop's upper bound.
        return TEN_SECONDS / HALF_A_SECOND;
    }

    @SuppressWarnings("BusyWait")
    private void threadSleep() {
        try {
            Thread.sleep(HALF_A_SECOND);
        } catch (InterruptedException e) {
            // Restores the interrupt flag. Once the flag is set, later Thread.sleep calls throw at
            // once, so the remaining waits in the polling loop end immediately.
            Thread.currentThread().interrupt();
        }
    }

    /** Beendet eine eventuell laufende Instanz der eVergabeApp.
     * Dies muss auf Basis der Lockfile passieren.
     * @param portOfCurrentInstance Port der jetztigen Instanz der eVergabe
     * @param isUpdate Wenn true und Lockfile gefunden wird, wird die laufende Instanz auch auf gleichem Port beendet. Wenn false und auf gleichem Port, wird die laufende Instanz nicht beendet.
     */
    void shutDownRunningEvergabeapp(String portOfCurrentInstance, boolean isUpdate) {
        try {
            if (lockfileService.isLockFilePresent()) {
                log.info("Lockfile von anderer eVergabeApp-Instanz vorhanden. Prüfe, ob wirklich noch eine andere Instanz läuft...");
                Properties properties = lockfileService.readLockFile();
                String portFromOtherInstance = properties.getProperty("port");
                String version = properties.getProperty("version");
                String environment = properties.getProperty("evergabeEnvironment");
                String pid = properties.getProperty("pid");

                // A shutdown is tried when updating, or when the lock file names a different port.
                // Example: current port 8080 and lock file port 8081 with isUpdate false leads to
                // a ping on 8081. Lock file port 8080 with isUpdate false skips the ping and takes
                // the else branch.
                if ((isUpdate || !portFromOtherInstance.equals(portOfCurrentInstance)) && isOtherInstanceRunning(portFromOtherInstance)) {
                    log.info("eVergabeApp laeuft bereits (PID {}) auf Port {} in Version {}, gestartet auf Plattform {}.", pid, portFromOtherInstance, version, environment);
                    sendShutdownRequestToRunningInstance(portFromOtherInstance);
                } else {
                    log.info("Lockfile von alter Instanz auf Port {} noch vorhanden, Prozess ist nicht mehr aktiv. Hochfahren der neuen Instanz wird fortgeführt.", portFromOtherInstance);
                }
            }
        } catch (IOException e) {
            log.error("Fehler beim Beenden einer laufenden eVergabeApp.", e);
        }
    }

    /**
     * Any response without an exception counts as running. A refused connection (ConnectException
     * cause) means nothing listens on the port. Other ResourceAccessExceptions, and
     * HttpStatusCodeException from an error status, propagate to the caller, since
     * shutDownRunningEvergabeapp only catches IOException.
     */
    private boolean isOtherInstanceRunning(String port) {
        try{
            restTemplateSupplier.get().getForEntity("http://localhost:%s/ping".formatted(port), String.class);
            return true;
        } catch (ResourceAccessException e) {
            if (e.getCause() instanceof ConnectException) {
                log.info("Auf Port {} läuft keine andere Instanz der eVergabeApp. Alte Instanz der App wurde nicht richtig beendet.", port);
                return false;
            } else {
                throw e;
            }
        }
    }
}
