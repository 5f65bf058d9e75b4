package com.install4j.api.context;

/**
 * Stand-in for install4j's InstallerContext, which the installer hands to its scripts.
 */
public interface InstallerContext {
    boolean isUpdateInstallation();
}
