package com.install4j.api.launcher;

import java.awt.Window;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the install4j runtime's ApplicationLauncher. There is no installer or updater
 * here to run: it logs the launcher id and the arguments it would run them with, and reports
 * back to the callback that nothing ran (exit value 1).
 */
public final class ApplicationLauncher {

    private static final Logger LOG = LoggerFactory.getLogger(ApplicationLauncher.class);

    private ApplicationLauncher() {
    }

    public static void launchApplicationInProcess(String id, String[] arguments, Callback callback,
            WindowMode windowMode, Window parentWindow) {
        LOG.info("No install4j launcher here: would run launcher '{}' ({}) with the arguments {}", id, windowMode,
                Arrays.toString(arguments));
        if (callback != null) {
            callback.exited(1);
        }
    }

    public interface Callback {
        void exited(int exitValue);

        void prepareShutdown();
    }

    public enum WindowMode {
        FRAME
    }
}
