package com.jgoodies.dialogs.core.pane.task;

import com.jgoodies.dialogs.core.AbstractPaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.MessageType;

import java.awt.Component;

/**
 * Stand-in for JGoodies Dialogs' TaskPaneBuilder: a modal Swing dialog with a content component
 * below the instruction texts and the commit commands as buttons.
 */
public class TaskPaneBuilder extends AbstractPaneBuilder<TaskPaneBuilder> {

    private Component content;
    private MessageType messageType;
    private CommandValue[] commitCommands = {CommandValue.OK};

    public TaskPaneBuilder content(Component content) {
        this.content = content;
        return this;
    }

    public TaskPaneBuilder messageType(MessageType messageType) {
        this.messageType = messageType;
        return this;
    }

    public TaskPaneBuilder commitCommands(CommandValue... commitCommands) {
        this.commitCommands = commitCommands;
        return this;
    }

    public TaskPaneBuilder createDialog() {
        return this;
    }

    /**
     * @return the command the user chose; closing the dialog counts as cancel where that is
     *         allowed, else as the last commit command
     */
    public CommandValue showDialog() {
        return show(optionPaneType(messageType), content, commitCommands,
                isCancelAllowed() ? CommandValue.CANCEL : commitCommands[commitCommands.length - 1]);
    }
}
