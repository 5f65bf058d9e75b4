/*
 * Wraps a list of project metadata entries; the getter returns the same list instance the
 * constructor received, without copying or null checks.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.projects;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.project.ProjectMetaData;

import java.util.List;

public class ProjectList {
    private final List<ProjectMetaData> projects;

    public ProjectList(final List<ProjectMetaData> projects) {
        this.projects = projects;
    }

    public List<ProjectMetaData> getProjects() {
        return projects;
    }
}
