package com.install4j.api.context;

/**
 * Stand-in for install4j's ControlButtonType: the buttons of the installer's wizard.
 */
public enum ControlButtonType {
    NEXT, PREVIOUS
}
