/*
 * Immutable holder of a project id and project data; Lombok's @Data supplies a two-argument
 * constructor, and the getters wrap each field in Optional, empty when null.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.projects;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id.ProjectIdRequestParam;

import java.util.Optional;

import lombok.Data;

@Data
public final class ProjectDto {

	private final ProjectIdRequestParam projectId;
	private final ProjectData projectData;

	public Optional<ProjectIdRequestParam> getProjectId() {
		return Optional.ofNullable(projectId);
	}

	public Optional<ProjectData> getProjectData() {
		return Optional.ofNullable(projectData);
	}
}
