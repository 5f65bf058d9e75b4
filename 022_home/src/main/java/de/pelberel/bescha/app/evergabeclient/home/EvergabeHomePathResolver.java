/*
 * Determines the e-Vergabe home directory and, below it, a client directory of the form
 * environment/clientName, caching each in a field after its first lookup. getClientHomeDirectory
 * goes through getEvergabeHomeDirectory. That method takes EVERGABE_HOME from the system context,
 * or falls back to the user home plus "evergabe", and creates the directory if it is missing. The
 * environment must be set through a constructor or setEnvironment before the first client lookup.
 */
package de.pelberel.bescha.app.evergabeclient.home;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.lang3.StringUtils;

/**
 * Der E-Vergabe Pfadresolver ermittelt anhand der Umgebungsvariablen
 * bzw. des Betriebssystems das e-Vergabe Startverzeichnis und bestimmt
 * anhand der Plattform und dem Clientnamen das e-Vergabe Clientverzeichnis.
 */
public class EvergabeHomePathResolver {

    private static final String EVERGABE_HOME_DIR_NAME = "evergabe";
    private final EvergabeSystemContext systemContext;

    private String environment;
    private Path homeDirectory;
    private Path clientDirectory;

    public EvergabeHomePathResolver() {
        this(null);
    }

    public EvergabeHomePathResolver(final String environment) {
        this(environment, new EvergabeSystemContext());
    }

    public EvergabeHomePathResolver(final String environment, final EvergabeSystemContext systemContext) {
        this.environment = environment;
        this.systemContext = systemContext;
    }

    public void setEnvironment(final String environment) {
        this.environment = environment;
    }

    /**
     * The path is resolved on the first call and then cached, so later calls return the stored
     * value without consulting clientID or the current environment.
     */
    public Path getClientHomeDirectory(final ClientID clientID) {
        if (clientDirectory == null) {
            resolveClientPath(clientID);
        }
        return clientDirectory;
    }

    public Path getEvergabeHomeDirectory() {
        if (homeDirectory == null) {
            homeDirectory = resolveHomeDirectory();
        }
        return homeDirectory;
    }

    private void resolveClientPath(final ClientID clientID) {
        // The blank check rejects null, empty and whitespace-only environments before the home
        // directory is resolved or created.
        if (StringUtils.isBlank(environment)) {
            throw new IllegalStateException("Die Umgebung bzw. Plattform muss gesetzt sein");
        }
        // Example: home <home>, environment "prod" and OBA give <home>/prod/oba; only the home
        // directory is created, not this one.
        clientDirectory = getEvergabeHomeDirectory().resolve(Path.of(environment, clientID.getClientName()));
    }

    private Path resolveHomeDirectory() {
        Path path = systemContext.getEvergabeHomeEnvironmentVariable();
        if (path == null) {
            path = systemContext.getUserHome().resolve(Path.of(EVERGABE_HOME_DIR_NAME));
        }

        // A failed creation becomes an unchecked IllegalStateException. An existing path is
        // returned without checking that it is a directory.
        if (Files.notExists(path)) {
            try {
                Files.createDirectories(path);
            } catch (IOException e) {
                throw new IllegalStateException("Das e-Vergabe Verzeichnis '%s' konnte nicht zugegriffen werden.".formatted(path), e);
            }
        }

        return path;
    }
}
