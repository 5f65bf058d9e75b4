package com.jgoodies.common.jsdl.check;

/**
 * Stand-in for the JGoodies JSDL StyleChecker. The stand-in dialogs check no style, so there
 * are no style warnings to ignore.
 */
public final class StyleChecker {

    private StyleChecker() {
    }

    public static void ignoreAll() {
        // nothing to switch off: the stand-in dialogs make no style checks
    }
}
