/*
 * Wraps a list of project id request parameters; the getter returns the same list instance passed
 * to the constructor.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.projects;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id.ProjectIdRequestParam;

import java.util.List;

public class ProjectIdList {
    private final List<ProjectIdRequestParam> projectIds;

    public ProjectIdList(final List<ProjectIdRequestParam> projectIds) {
        this.projectIds = projectIds;
    }

    public List<ProjectIdRequestParam> getProjectIds() {
        return projectIds;
    }
}
