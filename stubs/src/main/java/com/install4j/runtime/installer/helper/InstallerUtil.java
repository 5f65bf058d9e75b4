package com.install4j.runtime.installer.helper;

import com.install4j.api.launcher.Variables;

import java.io.File;

/**
 * Stand-in for the install4j runtime's InstallerUtil: files of the installation directory
 * (installer variable {@code sys.installationDir}).
 */
public final class InstallerUtil {

    private InstallerUtil() {
    }

    public static File getInstallerFile(String name) {
        return new File(String.valueOf(Variables.getInstallerVariable("sys.installationDir")), name);
    }
}
