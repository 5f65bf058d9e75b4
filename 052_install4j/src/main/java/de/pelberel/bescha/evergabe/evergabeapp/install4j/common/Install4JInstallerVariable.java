/*
 * Maps each supported install4j installer variable to its runtime name, the name
 * Install4JVariableService passes to Variables.getInstallerVariable.
 */
package de.pelberel.bescha.evergabe.evergabeapp.install4j.common;

/**
 * Provides the available/possible variables from the Install4j build file used during installation.
 */
public enum Install4JInstallerVariable {

    /**
     * The name is passed unchanged to install4j; this entry identifies the installation directory
     * variable.
     */
    INSTALLATION_DIRECTORY("sys.installationDir");

    private final String systemVariableName;

    Install4JInstallerVariable(String systemVariableName) {
        this.systemVariableName = systemVariableName;
    }

    public String getVariableName() {
        return systemVariableName;
    }
}
