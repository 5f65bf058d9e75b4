package com.install4j.api.context;

/**
 * Stand-in for install4j's ProgressInterface: where an installation shows its progress (the
 * wizard, the console or a splash window).
 */
public interface ProgressInterface {
}
