package de.pelberel.bescha.app.evergabeclient.install4j.shared.enums;

/**
 * Annotiert Variablen, die innerhalb des Installers installiert oder während des Installers verwendet werden.
 */

public enum Install4JInstallerVariable {
	/**
	 * The string is the name looked up in install4j. Renaming the string breaks the lookup, while
	 * renaming the constant does not.
	 */
	INSTALLATION_DIRECTORY("sys.installationDir"),
	PLATFORM_CONFIGURATION("bescha.platform"),
	PLATFORM_SHORTCUT_NAME("bescha.platform.shortcut.name"),
	PLATFORM_SYSTEM_ENTRY_NAME("bescha.platform.system.entry.name");

	private String systemVariableName;

	Install4JInstallerVariable(String systemVariableName) {
		this.systemVariableName = systemVariableName;
	}

	public String getVariableName() {
		return systemVariableName;
	}
}
