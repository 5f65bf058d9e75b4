/*
 * Reads install4j runtime values through the install4j launcher API, taking names only from the
 * two enums; the values come back untyped as Object.
 */
package de.pelberel.bescha.evergabe.evergabeapp.install4j.common;

import com.install4j.api.launcher.Variables;

import java.io.IOException;

/**
 * Allows to access variables right from the install4j installation process.
 */
public class Install4JVariableService {

    public Object getInstallerVariable(Install4JInstallerVariable install4JInstallerVariable) {
        return Variables.getInstallerVariable(install4JInstallerVariable.getVariableName());
    }

    public Object getCompilerVariable(Install4JCompilerVariable install4JCompilerVariable) {
        try {
            return Variables.getCompilerVariable(install4JCompilerVariable.getVariableName());
        } catch (IOException e) {
            // The IOException becomes an unchecked IllegalArgumentException with a fixed message
            // and no cause attached.
            throw new IllegalArgumentException("Die Konfigurationsdatei für den Installer kann nicht gelesen werden.");
        }
    }
}
