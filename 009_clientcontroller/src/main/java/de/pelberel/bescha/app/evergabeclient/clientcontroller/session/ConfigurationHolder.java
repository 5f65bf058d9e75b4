/*
 * Keeps one in-memory set of configurations, read from a single file through a storage service. It
 * offers typed getters and setters over two parts of that set: client-wide settings (window sizes,
 * PDF path) and the settings of one user (last project or tender, address presets, task-list
 * flags). loadConfigurationsFromStorage has to run first, and activateUserConfigurations has to
 * run before any user-level accessor, because both active parts start out null. Getters turn
 * missing values into defaults: -1 for the last project id and the type, 1024x800 for sizes, empty
 * strings for text, and true for task-list flags. Nothing reaches the file until
 * saveLoadedConfigurationsToStorage passes the loaded configurations to the storage service.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.session;

import de.pelberel.bescha.app.evergabeclient.localstorage.api.configuration.ClientConfigurations;
import de.pelberel.bescha.app.evergabeclient.localstorage.api.configuration.ConfigurationStorageService;
import de.pelberel.bescha.app.evergabeclient.localstorage.api.configuration.Configurations;
import de.pelberel.bescha.app.evergabeclient.localstorage.api.configuration.TaskListConfiguration;
import de.pelberel.bescha.app.evergabeclient.localstorage.api.configuration.UserConfigurations;

import java.awt.Dimension;
import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;

/**
 * Bean for handling Configurations of EVergabeClient during runtime.
 *
 */
public class ConfigurationHolder {

	private final ConfigurationStorageService configurationStorageService;
	private final Path configurationFilePath;
	/**
	 * Null until loadConfigurationsFromStorage runs, and the save and activation methods
	 * dereference it without a check.
	 */
	Configurations loadedConfigurations;
	/**
	 * Set from the loaded configurations at load time. Until then, every client-level accessor
	 * throws NullPointerException.
	 */
	ClientConfigurations activeClientConfigurations;
	/**
	 * Null until activateUserConfigurations runs. Until then, every user-level accessor throws
	 * NullPointerException.
	 */
	UserConfigurations activeUserConfigurations;

	public ConfigurationHolder(final ConfigurationStorageService configurationStorageService, final Path configurationFilePath) {
		this.configurationStorageService = configurationStorageService;
		this.configurationFilePath = configurationFilePath;
	}

	public void loadConfigurationsFromStorage() {
		loadedConfigurations = this.configurationStorageService.loadConfigurations(this.configurationFilePath);
		// Only the client part is activated here, because the user part depends on a user id that
		// is known only after login.
		activeClientConfigurations = loadedConfigurations.getClientConfigurations();
	}

	/**
	 * Save any changes which have been made in active configurations to storage.
	 */
	public void saveLoadedConfigurationsToStorage() {
		this.configurationStorageService.saveConfigurations(configurationFilePath, loadedConfigurations);
	}

	public void activateUserConfigurations(final long userId) {
		final Map<Long, UserConfigurations> configurationsForUsers = loadedConfigurations.getConfigurationsForUsers();
		// A user id with no entry gets a fresh empty UserConfigurations, so the get below never
		// returns null. For example, the first activation for id 42 adds the entry, and later
		// activations for 42 return that same entry.
		configurationsForUsers.computeIfAbsent(userId, id -> new UserConfigurations());
		activeUserConfigurations = configurationsForUsers.get(userId);
	}

	public long getLastProjectId() {
		Long projectId =activeUserConfigurations.getLastProjectId();
		// -1 stands for "no project remembered", because the stored value is a nullable Long.
		return projectId != null ? projectId : -1L;
	}

	public void setProjectAsLastUsedType(final Long projectId) {
		activeUserConfigurations.setLastProjectId(projectId);
		// Type code 0 marks a project as the last used item. getLastUsedType reads this code back.
		activeUserConfigurations.setLastUsedType(0);
	}

	public Optional<Long> getLastTenderId() {
		return Optional.ofNullable(activeUserConfigurations.getLastTenderID());
	}

	public void setTenderAsLastUsedType(final Long tenderId) {
		activeUserConfigurations.setLastTenderID(tenderId);
		// Type code 1 marks a tender as the last used item.
		activeUserConfigurations.setLastUsedType(1);
	}

	public int getLastUsedType() {
		Integer lastUsedType = activeUserConfigurations.getLastUsedType();
		if(lastUsedType == null) {
			return -1;
		}

		// Any stored code other than 0 or 1 collapses to -1. For example, a stored 2 is returned
		// as -1, and so is null.
		if(lastUsedType != 0 && lastUsedType != 1) {
			return -1;
		}
		return lastUsedType;
	}

	public void clearLastUsedType() {
		// After this call, getLastUsedType returns -1.
		activeUserConfigurations.setLastUsedType(null);
	}

	public Dimension getLastClientSize() {
		Dimension dimension = activeClientConfigurations.getLastClientSize();
		// Each call without a stored size returns a new 1024x800 Dimension.
		return dimension != null ? dimension : new Dimension(1024, 800);
	}

	public void setLastClientSize(final Dimension lastClientSize) {
		activeClientConfigurations.setLastClientSize(lastClientSize);
	}

	public Dimension getLastFormWindowSize() {
		Dimension dimension = activeClientConfigurations.getLastFormWindowSize();
		return dimension != null ? dimension : new Dimension(1024, 800);
	}

	public void setLastFormWindowSize(final Dimension lastFormWindowSize) {
		activeClientConfigurations.setLastFormWindowSize(lastFormWindowSize);
	}

	public String getAdresseVorbelegungNatVOL() {
		String vorbelegung = activeUserConfigurations.getVorbelegungAdresseOBANatVOL();
		return vorbelegung != null ? vorbelegung : "";
	}

	public void setAdresseVorbelegungNatVOL(String input) {
		// A null input is stored as an empty string, so the getter and the setter agree on "no
		// preset".
		String vorbelegung = input != null ? input : "";
		activeUserConfigurations.setVorbelegungAdresseOBANatVOL(vorbelegung);
	}

	public String getAdresseVorbelegungNatVOB() {
		String vorbelegung = activeUserConfigurations.getVorbelegungAdresseOBANatVOB();
		return vorbelegung != null ? vorbelegung : "";
	}

	public void setAdresseVorbelegungNatVOB(String input) {
		String vorbelegung = input != null ? input : "";
		activeUserConfigurations.setVorbelegungAdresseOBANatVOB(vorbelegung);
	}

	public String getAdresseVorbelegungEU() {
		String vorbelegung = activeUserConfigurations.getVorbelegungAdresseOBAEU();
		return vorbelegung != null ? vorbelegung : "";
	}

	public void setAdresseVorbelegungEU(String input) {
		String vorbelegung = input != null ? input : "";
		activeUserConfigurations.setVorbelegungAdresseOBAEU(vorbelegung);
	}

	public String getPdfPath() {
		String pdfPath = activeClientConfigurations.getPdfPath();
		// The getter maps null to "", but setPdfPath stores its argument unchanged, including
		// null.
		return pdfPath != null ? pdfPath : "";
	}

	public void setPdfPath(String string) {
		activeClientConfigurations.setPdfPath(string);

	}

	public boolean getShowProcedureTaskNotification() {
		// Returns true both when the user has no task-list configuration and when the flag is
		// unset.
		return activeUserConfigurations.getTaskListConfiguration()
				.flatMap(TaskListConfiguration::getShowProcedureTaskNotification)
				.orElse(true);
	}

	public void setShowProcedureTaskNotification(final Boolean showProcedureTaskNotification) {
		// If no task-list configuration exists, a new one is created and attached, with only this
		// flag set. A null argument is passed on unchanged.
		activeUserConfigurations.getTaskListConfiguration()
				.ifPresentOrElse(
						taskListConfiguration -> taskListConfiguration.setShowProcedureTaskNotification(showProcedureTaskNotification),
						() -> {
							TaskListConfiguration taskListConfiguration = new TaskListConfiguration();
							taskListConfiguration.setShowProcedureTaskNotification(showProcedureTaskNotification);
							activeUserConfigurations.setTaskListConfiguration(taskListConfiguration);
						}
				);
	}

	public boolean getShowTaskListOnStartup() {
		// Returns true both when the user has no task-list configuration and when this flag is
		// unset.
		return activeUserConfigurations.getTaskListConfiguration()
				.flatMap(TaskListConfiguration::getShowTaskListOnStartup)
				.orElse(true);
	}

	public void setShowTaskListOnStartup(final Boolean showTaskListOnStartup) {
		activeUserConfigurations.getTaskListConfiguration()
				.ifPresentOrElse(
						taskListConfiguration -> taskListConfiguration.setShowTaskListOnStartup(showTaskListOnStartup),
						() -> {
							TaskListConfiguration taskListConfiguration = new TaskListConfiguration();
							taskListConfiguration.setShowTaskListOnStartup(showTaskListOnStartup);
							activeUserConfigurations.setTaskListConfiguration(taskListConfiguration);
						}
				);
	}

}
