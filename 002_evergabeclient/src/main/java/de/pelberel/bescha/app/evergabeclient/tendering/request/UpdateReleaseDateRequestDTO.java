/*
 * Immutable request pairing a boxed Long procedureId with a Date releaseDate; both are references
 * and may be null.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

import java.util.Date;

public class UpdateReleaseDateRequestDTO implements CustomRequestDTO {
    private final Long procedureId;
    private final Date releaseDate;

    public UpdateReleaseDateRequestDTO(Long procedureId, Date releaseDate) {
        this.procedureId = procedureId;
        // Final fields only fix the references; the Date object itself stays mutable and is shared
        // with the caller.
        this.releaseDate = releaseDate;
    }

    public Long getProcedureId() {
        return procedureId;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }
}
