package com.jgoodies.common.jsdl.check;

/**
 * Stand-in for the JGoodies JSDL StyleChecker. The stand-in dialogs check no style, so there
 * are no style warnings to ignore; the switch is only recorded.
 */
public final class StyleChecker {

    private static volatile boolean ignoreAll;

    private StyleChecker() {
    }

    public static void ignoreAll() {
        ignoreAll = true;
    }
}
