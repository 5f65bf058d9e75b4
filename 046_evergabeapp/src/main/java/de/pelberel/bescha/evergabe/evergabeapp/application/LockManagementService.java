/*
 * On the first Spring context refresh, ends any instance already running and writes a lock file
 * under the evergabe home directory. The file holds this instance's port, version, environment and
 * PID. It then registers a shutdown action that deletes the lock file. Writing goes through
 * LockfileService and the shutdown action through StopEvergabeAppService. A failure while writing
 * aborts the setup before the action is registered.
 */
package de.pelberel.bescha.evergabe.evergabeapp.application;

import de.pelberel.bescha.evergabe.evergabeapp.api.version.EVergabeAppVersion;
import de.pelberel.bescha.evergabe.evergabeapp.common.MessageService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.shared.EvergabeHomePathResolver;
import de.pelberel.bescha.evergabe.evergabeapp.managing.StopEvergabeAppService;

import jakarta.inject.Named;

import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class LockManagementService implements ApplicationListener<ContextRefreshedEvent> {
    /**
     * Static, so the guard holds for every instance in the JVM: refresh events after the first,
     * for example from another context, are ignored.
     */
    private static boolean isInitialized = false;

    private final int evergabeAppPort;
    private final String evergabeEnvironment;
    private final LockfileService lockfileService;
    private final MessageService messageService;
    private final EvergabeHomePathResolver evergabeHomePathResolver;
    private final StopEvergabeAppService stopEvergabeAppService;
    private final EvergabeAppInstanceService evergabeAppInstanceService;

    @Autowired
    public LockManagementService(@Named("evergabeAppPort") int evergabeAppPort,
                                 @Named("evergabeEnvironment") String evergabeEnvironment, LockfileService lockfileService, MessageService messageService, EvergabeHomePathResolver evergabeHomePathResolver,
                                 StopEvergabeAppService stopEvergabeAppService, EvergabeAppInstanceService evergabeAppInstanceService) {
        this.evergabeAppPort = evergabeAppPort;
        this.evergabeEnvironment = evergabeEnvironment;
        this.lockfileService = lockfileService;
        this.messageService = messageService;
        this.evergabeHomePathResolver = evergabeHomePathResolver;
        this.stopEvergabeAppService = stopEvergabeAppService;
        this.evergabeAppInstanceService = evergabeAppInstanceService;
    }

    /**
     * Führt die Lock-Initialisierung nur beim ersten ContextRefreshedEvent aus.
     */
    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        if (isInitialized)
            return;
        setInitialized();
        onApplicationStarted();
    }

    private static void setInitialized() {
        isInitialized = true;
    }

    /**
     * Die Lock Initialisierung wird nach dem Start-Up der SpringBoot Anwendung durchgefuehrt. <br>
     * Es wird Folgendes vorgenommen:
     * <ol>
     *     <li>Eine bereits laufende Instanz der eVergabeApp wird beendet.</li>
     *     <li>EvergabeApp Port der aktuellen Instanzs wird lokal gespeichert und als lock-File im evergabe Home Verzeichnis geschrieben. </li>
     *     <li>Ein Registrieren einer Shutdown-Aktion, die das Löschen der Lockdatei veranlasst.</li>
     * </ol>
     */
    private void onApplicationStarted() {
        try {
            // The other instance is shut down before this instance's lock file is written.
            evergabeAppInstanceService.shutDownRunningEvergabeapp(getEvergabeAppPort(), false);

            final Properties properties = createLockProperties();
            lockfileService.writeLockFile(properties);
        } catch (final NoSuchFileException | AccessDeniedException e) {
            final Path evergabeHomeDirectory = evergabeHomePathResolver.getEvergabeHomeDirectory();
            throw new IllegalArgumentException(messageService.get("evergabehome.notfound.message", evergabeHomeDirectory.toString()), e);
        } catch (final IOException e) {
            throw new IllegalStateException("Konnte keinen Lock setzen.", e);
        }

        // Registered only after the lock file was written, so the action deletes the file this
        // instance created.
        stopEvergabeAppService.addShutdownAction(() -> {
            log.info("Loesche Lockfile vor dem Beenden der eVergabeApp.");
            lockfileService.deleteLockFile();
        });
    }

    /**
     * All values are stored as text; the PID is read from the system property "PID".
     */
    private Properties createLockProperties() {
        final Properties properties = new Properties();
        properties.setProperty(LockfileService.PARAM_PORT, getEvergabeAppPort());
        properties.setProperty(LockfileService.PARAM_VERSION, getVersion());
        properties.setProperty(LockfileService.PARAM_EVERGABE_ENVIRONMENT, getEvergabeEnvironment());
        properties.setProperty(LockfileService.PARAM_PID, System.getProperty("PID"));
        return properties;
    }

    private String getEvergabeEnvironment() {
        return evergabeEnvironment;
    }

    private String getVersion() {
        return EVergabeAppVersion.getVersion();
    }

    /**
     * Decimal text of the injected port, e.g. 8080 becomes "8080". It is used both for the lock
     * file and for shutting down the earlier instance.
     */
    private String getEvergabeAppPort() {
        return String.valueOf(evergabeAppPort);
    }
}
