package de.pelberel.bescha.app.evergabeclient.install4j.shared;

import com.install4j.api.launcher.Variables;

import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.Install4JCompilerVariable;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.Install4JInstallerVariable;

import java.io.IOException;

/*
 Zugriff auf die Variablen von install4j.
 */
public class Install4JVariableService {
	/**
	 * Variablen Namen angelegt für die im Installer gesetzten Variablen, mit dem Scope "installer".
	 * @param install4JInstallerVariable name der gewünschten Variable
	 * @return Wert der Variable.
	 */
	public Object getInstallerVariable(final Install4JInstallerVariable install4JInstallerVariable) {
		// The enum supplies the install4j name, for example INSTALLATION_DIRECTORY looks up
		// "sys.installationDir".
		return Variables.getInstallerVariable(install4JInstallerVariable.getVariableName());
	}

	/**
	 * Variablen Namen angelegt für die im Compiler gesetzten Variablen, mit dem Scope "compile".
	 * @param install4JCompilerVariable name der gewünschten Variable
	 * @return Wert der Variable.
	 * @throws IllegalArgumentException wenn die Konfigurationsdatei nicht gelesen werden kann.
	 */
	public Object getCompilerVariable(final Install4JCompilerVariable install4JCompilerVariable) {
		try {
			// Reading compiler variables can fail with IOException. It is rethrown as
			// IllegalArgumentException, and the original exception is not attached as cause.
			return Variables.getCompilerVariable(install4JCompilerVariable.getVariableName());
		} catch (IOException exception) {
			throw new IllegalArgumentException("Die Konfigurationsdatei für den Installer kann nicht gelesen werden.");
		}
	}
}
