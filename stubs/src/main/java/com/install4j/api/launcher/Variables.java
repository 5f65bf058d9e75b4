package com.install4j.api.launcher;

import java.io.IOException;

/**
 * Stand-in for the install4j runtime's Variables. Installer and compiler variables are read from
 * the system properties {@code install4j.<variable name>}; the installation directory
 * ({@code sys.installationDir}) defaults to the working directory.
 */
public final class Variables {

    static final String PREFIX = "install4j.";

    private Variables() {
    }

    public static Object getInstallerVariable(String name) {
        String value = System.getProperty(PREFIX + name);
        if (value == null && "sys.installationDir".equals(name)) {
            return System.getProperty("user.dir");
        }
        return value;
    }

    public static String getCompilerVariable(String name) throws IOException {
        return System.getProperty(PREFIX + name);
    }
}
