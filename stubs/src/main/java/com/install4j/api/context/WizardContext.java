package com.install4j.api.context;

/**
 * Stand-in for install4j's WizardContext: the buttons of the installer's wizard around the
 * current screen.
 */
public interface WizardContext {

    void setControlButtonEnabled(ControlButtonType buttonType, boolean enabled);

    void setControlButtonVisible(ControlButtonType buttonType, boolean visible);
}
