package com.install4j.api.screens;

import com.install4j.api.context.InstallerContext;
import com.install4j.api.context.UserCanceledException;

import javax.swing.JComponent;

/**
 * Stand-in for install4j's AbstractInstallerScreen: a screen of the installer's wizard. The
 * installer sets the context, asks for the component, title and layout hints, calls
 * {@link #willActivate()} before showing it and {@link #next()} when the user presses Next; in
 * console and unattended mode it calls the handle methods instead.
 */
public abstract class AbstractInstallerScreen {

    private InstallerContext installerContext;

    public InstallerContext getInstallerContext() {
        return installerContext;
    }

    public void setInstallerContext(InstallerContext installerContext) {
        this.installerContext = installerContext;
    }

    public abstract JComponent createComponent();

    public abstract String getTitle();

    public abstract String getSubTitle();

    /**
     * @return whether the installer goes on; false cancels
     */
    public abstract boolean handleConsole(Console console) throws UserCanceledException;

    /**
     * @return whether the installer goes on; false cancels
     */
    public abstract boolean handleUnattended();

    public void willActivate() {
    }

    /**
     * @return whether the wizard moves on to the next screen
     */
    public boolean next() {
        return true;
    }

    /** @return whether the component is created when the screen is first shown, not at start */
    public boolean isCreateLazily() {
        return false;
    }

    public boolean isFillHorizontal() {
        return true;
    }

    public boolean isFillVertical() {
        return true;
    }

    public boolean isPreviousVisible() {
        return true;
    }
}
