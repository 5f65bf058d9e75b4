package com.install4j.api.context;

/**
 * Stand-in for install4j's UserCanceledException: the user cancelled a dialog.
 */
public class UserCanceledException extends Exception {

    public UserCanceledException(String message) {
        super(message);
    }
}
