/*
 * Root settings object that pairs the per-user settings, keyed by a Long id, with a single shared
 * ClientConfigurations.
 */
package de.pelberel.bescha.app.evergabeclient.localstorage.api.configuration;

import java.util.Map;

public class Configurations {

	/**
	 * Stored as passed, without copying.
	 */
	private Map<Long, UserConfigurations> configurationsForUsers;
	private ClientConfigurations clientConfigurations;

	/**
	 * Leaves both fields null until the setters fill them, so callers must check for null before
	 * looking up a user.
	 */
	public Configurations() {
	};

	public Configurations(Map<Long, UserConfigurations> configurationsForUsers, ClientConfigurations clientConfigurations) {
		this.configurationsForUsers = configurationsForUsers;
		this.clientConfigurations = clientConfigurations;
	}

	public ClientConfigurations getClientConfigurations() {
		return clientConfigurations;
	}

	public void setClientConfigurations(ClientConfigurations clientConfigurations) {
		this.clientConfigurations = clientConfigurations;
	}

	public Map<Long, UserConfigurations> getConfigurationsForUsers() {
		return configurationsForUsers;
	}

	public void setConfigurationsForUsers(Map<Long, UserConfigurations> configurationsForUsers) {
		this.configurationsForUsers = configurationsForUsers;
	}
}
