/*
 * Exposes the user home and the EVERGABE_HOME environment variable as paths, letting the home-path
 * resolver use a substitutable context.
 */
package de.pelberel.bescha.evergabe.evergabeapp.install4j.shared;

import java.nio.file.Path;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;

public class EvergabeSystemContext {
    private static final String EVERGABE_HOME_ENVIRONMENT_VARIABLE = "EVERGABE_HOME";

    public Path getUserHome() {
        return SystemUtils.getUserHome().toPath();
    }

    public Path getEvergabeHomeEnvironmentVariable() {
        String home = System.getenv(EVERGABE_HOME_ENVIRONMENT_VARIABLE);
        // An unset or blank variable yields null, which makes the resolver fall back to the user
        // home.
        return StringUtils.isBlank(home) ? null : Path.of(home);
    }
}
