package de.pelberel.bescha.evergabe.evergabeapp.application;

import de.pelberel.bescha.evergabe.evergabeapp.install4j.shared.EvergabeHomePathResolver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service für den Umgang mit dem Lockfile der eVergabeApp.
 */
@Slf4j
@Service
public class LockfileService {
    /**
     * Keys of the lock file, shared by whoever writes and reads it.
     */
    public static final String PARAM_PORT = "port";
    public static final String PARAM_VERSION = "version";
    public static final String PARAM_EVERGABE_ENVIRONMENT = "evergabeEnvironment";
    public static final String PARAM_PID = "pid";

    private static final String FILENAME = "evergabeapp.lock";
    private static final String FILE_COMMENT = "eVergabeApp Lockfile";

    private final EvergabeHomePathResolver evergabeHomePathResolver;

    @Autowired
    public LockfileService(EvergabeHomePathResolver evergabeHomePathResolver) {
        this.evergabeHomePathResolver = evergabeHomePathResolver;
    }

    /**
     * Einlesen des Lock-Files.
     *
     * @return Das eingelesene Properties Objekt.
     * @throws IOException Wenn das Lockfile nicht gelesen werden kann.
     */
    public Properties readLockFile() throws IOException {
        final var properties = new Properties();
        // A missing lock file surfaces as NoSuchFileException.
        try (InputStream in = Files.newInputStream(getLockfile())) {
            properties.load(in);
        }

        return properties;
    }

    /**
     * Loeschen der Lock-Datei
     */
    public void deleteLockFile() {
        // Never throws. Missing, read-only or undeletable files are only logged.
        if (!isLockFilePresent()) {
            log.error("Lockfile nicht mehr vorhanden!");
            return;
        }
        if (!Files.isWritable(getLockfile())) {
            log.error("Kann Lockfile nicht schreiben.");
            return;
        }

        try {
            Files.delete(getLockfile());
            // Checks again after the delete, so a file that is still present is logged as an error
            // rather than as removed.
            if (!isLockFilePresent()) {
                log.info("Lockfile erfolgreich entfernt.");
            } else {
                log.error("Konnte Lockfile nicht loeschen.");
            }
        } catch (IOException e) {
            log.error("Konnte Lockfile nicht loeschen.", e);
        }
    }

    /**
     * Schreiben der Lock-Properties ins Filesystem
     *
     * @param properties Die zu schreibenden Properties.
     * @throws IOException Wenn das Lockfile nicht geschrieben werden kann.
     */
    public void writeLockFile(Properties properties) throws IOException {
        // Creates the file or truncates an existing one. The home directory is not created, so a
        // missing directory throws NoSuchFileException.
        try (OutputStream out = Files.newOutputStream(getLockfile())) {
            properties.store(out, FILE_COMMENT);
        }
    }

    /**
     * Prüft, ob Lockfile vorhanden sind.
     * @return {@code true} wenn das erwartete Lockfile vorhanden und ansonsten {@code false}
     */
    public boolean isLockFilePresent() {
        // A directory with the lock file's name counts as absent.
        return getLockfile().toFile().isFile();
    }

    private Path getLockfile() {
        final var homeDirectory = evergabeHomePathResolver.getEvergabeHomeDirectory();
        return homeDirectory.resolve(FILENAME);
    }

}
