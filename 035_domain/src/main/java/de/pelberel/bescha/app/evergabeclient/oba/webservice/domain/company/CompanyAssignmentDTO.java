/*
 * Mutable assignment of a company to a procedure, with its role, an editor and a lot. Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import de.pelberel.bescha.app.evergabeclient.enums.company.AssignmentRole;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.lot.LotId;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.tenderer.TendererId;

import lombok.Data;

@Data
public class CompanyAssignmentDTO {

    /**
     * The procedure is referenced by a raw Long, while the editor and lot use typed ids.
     */
    private Long procedureId;
    private CompanyDTO company;
    private AssignmentRole assignmentRole;
    private TendererId editorId;
    private LotId lotId;
}
