package com.install4j.api.screens;

/**
 * Stand-in for install4j's Console: the terminal an installer in console mode ({@code -c})
 * talks to the user on.
 */
public interface Console {
}
