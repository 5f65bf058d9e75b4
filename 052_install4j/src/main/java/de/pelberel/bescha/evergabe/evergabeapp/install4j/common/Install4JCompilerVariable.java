/*
 * Maps each supported install4j compiler variable to its name in the installer project, the name
 * Install4JVariableService uses to read its value.
 */
package de.pelberel.bescha.evergabe.evergabeapp.install4j.common;

/**
 * Provides the available/possible variables from the Install4j compiler file.
 */
public enum Install4JCompilerVariable {

    MSI_INSTALLER("msiInstaller");

    private final String variableName;

    Install4JCompilerVariable(String variableName) {
        this.variableName = variableName;
    }

    public String getVariableName() {
        return this.variableName;
    }
}
