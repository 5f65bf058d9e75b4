package com.install4j.api.beans;

/**
 * Stand-in for install4j's ErrorHandlingMode: what to do after a failed attempt.
 */
public enum ErrorHandlingMode {
    RETRY, CANCEL
}
