/*
 * Immutable request holder for a single primitive long projectID; the explicit super() call only
 * runs Object's constructor and adds no behaviour.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class DeleteProjectRequestDTO implements CustomRequestDTO {
    private final long projectID;

    public DeleteProjectRequestDTO(long projectID) {
        super();
        this.projectID = projectID;
    }

    public long getProjectID() {
        return projectID;
    }
}
