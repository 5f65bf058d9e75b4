package com.install4j.api.beans;

/**
 * Stand-in for install4j's ErrorHandlingCallback: asked after each failed attempt.
 */
public interface ErrorHandlingCallback {
    ErrorHandlingMode errorOccurred(Exception e);
}
