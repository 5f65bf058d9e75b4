package com.install4j.api.update;

/**
 * Stand-in for install4j's ApplicationDisplayMode.
 */
public enum ApplicationDisplayMode {
    GUI
}
