package de.pelberel.bescha.app.evergabeclient.install4j.shared.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Annotiert Variablen, die im Compilier Stage gesetzt werden.
 */
@Getter
@AllArgsConstructor
public enum Install4JCompilerVariable {
	/**
	 * Each string is the compiler variable name passed to install4j.
	 */
	MSI_INSTALLER("msiInstaller"),
	CLIENT_SHORT_NAME("clientShortName");

	private final String variableName;
}
