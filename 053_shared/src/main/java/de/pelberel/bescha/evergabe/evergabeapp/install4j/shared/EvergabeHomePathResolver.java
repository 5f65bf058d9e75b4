/*
 * Resolves two directories and caches each after its first resolution. The home directory comes
 * from the context's environment variable, or else from "evergabe" under the user home, and is
 * created if it is absent. The app directory is "<environment>/evergabeapp" beneath the home
 * directory. Once a path is cached, later calls to setEnvironment or changes to the variable no
 * longer affect it. The environment must be set before the app directory is first requested.
 */
package de.pelberel.bescha.evergabe.evergabeapp.install4j.shared;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.lang3.StringUtils;

/**
 * Die öffentlichen Methoden verwenden keine Install4j Klassen.
 */
public class EvergabeHomePathResolver {
    private static final String EVERGABE_HOME_DIR_NAME = "evergabe";
    private static final String EVERGABE_APP = "evergabeapp";

    /**
     * Supplies the variable and user home, and the three-argument constructor lets a different
     * context be passed in.
     */
    private final EvergabeSystemContext systemContext;

    private String environment;

    private Path homeDirectory;

    /**
     * Stays null until a resolution succeeds, so a failed attempt is retried on the next getter
     * call.
     */
    private Path clientDirectory;

    public EvergabeHomePathResolver() {
        this(null);
    }

    public EvergabeHomePathResolver(String environment) {
        this(environment, new EvergabeSystemContext());
    }

    public EvergabeHomePathResolver(String environment, EvergabeSystemContext systemContext) {
        this.environment = environment;
        this.systemContext = systemContext;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    /**
     * Example: a home of /home/u/evergabe and an environment of "prod" give
     * /home/u/evergabe/prod/evergabeapp. Only the home directory is created on disk, not this one.
     */
    public Path getEvergabeAppHomeDirectory() {
        if (clientDirectory == null) {
            resolveClientPath();
        }

        return clientDirectory;
    }

    public Path getEvergabeHomeDirectory() {
        if (homeDirectory == null) {
            homeDirectory = resolveHomeDirectory();
        }
        return homeDirectory;
    }

    private void resolveClientPath() {
        // A null or blank environment throws on every call until one is set.
        if (StringUtils.isBlank(environment)) {
            throw new IllegalStateException("Die Umgebung bzw. Plattform muss gesetzt sein");
        }

        clientDirectory = getEvergabeHomeDirectory().resolve(Path.of(environment, EVERGABE_APP));
    }

    private Path resolveHomeDirectory() {
        Path path = systemContext.getEvergabeHomeEnvironmentVariable();
        if (path == null) {
            path = systemContext.getUserHome().resolve(Path.of(EVERGABE_HOME_DIR_NAME));
        }
        // createDirectories also creates missing parents, and an IOException is rethrown unchecked
        // with the path in the message.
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
