package com.install4j.api.context;

import java.io.File;

/**
 * Stand-in for install4j's InstallerContext, which the installer hands to its scripts, actions
 * and screens.
 */
public interface InstallerContext extends Context {

    /** @return whether this installation updates an installed version */
    boolean isUpdateInstallation();

    /** @return the directory proposed to the user before any change */
    File getDefaultInstallationDirectory();

    void setInstallationDirectory(File installationDirectory);
}
