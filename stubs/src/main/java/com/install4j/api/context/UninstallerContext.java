package com.install4j.api.context;

/**
 * Stand-in for install4j's UninstallerContext, which the uninstaller hands to its actions.
 */
public interface UninstallerContext extends Context {
}
