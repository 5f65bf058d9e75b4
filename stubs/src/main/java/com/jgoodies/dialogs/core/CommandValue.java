package com.jgoodies.dialogs.core;

/**
 * Stand-in for JGoodies Dialogs' CommandValue: a command a dialog offers as a button.
 */
public final class CommandValue {

    public static final CommandValue OK = new CommandValue("OK");
    public static final CommandValue CANCEL = new CommandValue("Cancel");
    public static final CommandValue CLOSE = new CommandValue("Close");

    private final String text;

    private CommandValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
