/*
 * Two nullable task-list switches; the hand-written getters wrap them in Optional, so an unset
 * value stays distinct from false.
 */
package de.pelberel.bescha.app.evergabeclient.localstorage.api.configuration;

import java.util.Optional;

import lombok.Data;

/**
 * Lombok generates the setters, equals, hashCode and toString.
 */
@Data
public class TaskListConfiguration {

	private Boolean showProcedureTaskNotification;
	private Boolean showTaskListOnStartup;

	public Optional<Boolean> getShowProcedureTaskNotification() {
		return Optional.ofNullable(showProcedureTaskNotification);
	}

	public Optional<Boolean> getShowTaskListOnStartup() {
		return Optional.ofNullable(showTaskListOnStartup);
	}

}
