package com.install4j.api.context;

import java.io.File;

/**
 * Stand-in for install4j's Context: what the installer or uninstaller tells the actions and screens
 * it runs about the installation, and its variables. The installer implements it.
 */
public interface Context {

    File getInstallationDirectory();

    /** @return the id of the application being installed */
    String getApplicationId();

    String getApplicationName();

    /** @return the version being installed */
    String getVersion();

    /** @return the language of the installer, for example {@code de} */
    String getLanguageId();

    /** @return the installer variable, or null if it is not set */
    Object getVariable(String variableName);

    void setVariable(String variableName, Object value);

    /** @return the compiler variable, fixed when the installer was built */
    String getCompilerVariable(String variableName);

    /** @return whether the installer shows its wizard */
    boolean isGui();

    /** @return whether the installer runs in a terminal */
    boolean isConsole();

    /** @return whether the installer runs without asking the user (with {@code -q}) */
    boolean isUnattended();

    /** @return where the installer shows its progress */
    ProgressInterface getProgressInterface();

    /** @return the wizard of the GUI installer */
    WizardContext getWizardContext();
}
