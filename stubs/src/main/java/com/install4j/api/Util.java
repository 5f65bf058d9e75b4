package com.install4j.api;

import org.slf4j.LoggerFactory;

/**
 * Stand-in for the install4j runtime's Util: answers from the running JVM's system properties.
 */
public final class Util {

    private Util() {
    }

    public static boolean isMacOS() {
        return System.getProperty("os.name", "").toLowerCase().startsWith("mac");
    }

    public static boolean isWindows() {
        return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
    }

    /**
     * Writes through SLF4J under the source's class, unlike install4j, which writes to the
     * installer log file.
     */
    public static void logInfo(Object source, String message) {
        LoggerFactory.getLogger(source == null ? Util.class : source.getClass()).info(message);
    }

    public static void logError(Object source, String message) {
        LoggerFactory.getLogger(source == null ? Util.class : source.getClass()).error(message);
    }

    /** Logs an exception with its stack trace. */
    public static void log(Throwable throwable) {
        LoggerFactory.getLogger(Util.class).error(throwable.getMessage(), throwable);
    }
}
