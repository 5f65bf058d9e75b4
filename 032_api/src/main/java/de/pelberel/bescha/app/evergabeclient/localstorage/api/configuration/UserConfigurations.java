/*
 * Per-user settings as held in the Configurations map: the last project, tender and type used,
 * three vorbelegungAdresse strings and the task-list settings.
 */
package de.pelberel.bescha.app.evergabeclient.localstorage.api.configuration;

import java.util.Optional;

import lombok.Setter;

/**
 * Lombok generates a setter for each field; the getters are hand-written.
 */
@Setter
public class UserConfigurations {

	private Long lastProjectId;
	private Long lastTenderID;
	private Integer lastUsedType;
	private String vorbelegungAdresseOBANatVOL;
	private String vorbelegungAdresseOBANatVOB;
	private String vorbelegungAdresseOBAEU;
	private TaskListConfiguration taskListConfiguration;

	public Long getLastProjectId() {
		return lastProjectId;
	}

	public Long getLastTenderID() {
		return lastTenderID;
	}

	public Integer getLastUsedType() {
		return lastUsedType;
	}

	public String getVorbelegungAdresseOBANatVOL() {
		return vorbelegungAdresseOBANatVOL;
	}

	public String getVorbelegungAdresseOBANatVOB() {
		return vorbelegungAdresseOBANatVOB;
	}

	public String getVorbelegungAdresseOBAEU() {
		return vorbelegungAdresseOBAEU;
	}

	/**
	 * The only getter that wraps its value in Optional: it returns empty while no task-list
	 * settings are set, and the other getters may return null.
	 */
	public Optional<TaskListConfiguration> getTaskListConfiguration() {
		return Optional.ofNullable(taskListConfiguration);
	}

}
