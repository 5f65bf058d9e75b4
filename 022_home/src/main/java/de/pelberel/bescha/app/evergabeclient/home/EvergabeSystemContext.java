/*
 * Wraps reads of the user home and two environment variables, so the path resolver can be handed a
 * different context through its constructor instead of reading the real system.
 */
package de.pelberel.bescha.app.evergabeclient.home;

import java.nio.file.Path;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;

public class EvergabeSystemContext {

    private static final String EVERGABE_HOME_ENVIRONMENT_VARIABLE = "EVERGABE_HOME";
    private static final String EV_NOTICE_EDITOR_SHOW_DEV_TOOLS_ENVIRONMENT_VARIABLE = "EV_NOTICE_EDITOR_SHOW_DEV_TOOLS";

    @SuppressWarnings("java:S4208")
    public Path getUserHome() {
        return SystemUtils.getUserHome().toPath();
    }

    @SuppressWarnings("java:S4208")
    public Path getEvergabeHomeEnvironmentVariable() {
        final String home = System.getenv(EVERGABE_HOME_ENVIRONMENT_VARIABLE);
        // A blank or unset EVERGABE_HOME yields null, which the resolver treats as the signal to
        // fall back to the user home.
        return StringUtils.isBlank(home) ? null : Path.of(home);
    }

    public boolean getEvNoticeEditorShowDevToolsEnvironmentVariable() {
        final String devConsole = System.getenv(EV_NOTICE_EDITOR_SHOW_DEV_TOOLS_ENVIRONMENT_VARIABLE);
        // Only "true", in any letter case, gives true; an unset variable or any other value gives
        // false.
        return Boolean.parseBoolean(devConsole);
    }

}
