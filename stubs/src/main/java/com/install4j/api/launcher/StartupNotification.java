package com.install4j.api.launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the install4j runtime's StartupNotification. The native launcher that would hand
 * on the parameters of a later start does not exist here: listeners are kept, and
 * {@link #notifyListeners(String)} passes parameters to them.
 */
public final class StartupNotification {

    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private StartupNotification() {
    }

    public static void registerStartupListener(Listener listener) {
        LISTENERS.add(listener);
    }

    public static void notifyListeners(String parameters) {
        LISTENERS.forEach(listener -> listener.startupPerformed(parameters));
    }

    public interface Listener {
        void startupPerformed(String parameters);
    }
}
