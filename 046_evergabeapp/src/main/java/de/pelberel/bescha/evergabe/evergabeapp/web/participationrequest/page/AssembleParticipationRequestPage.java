/*
 * Binds the shared assemble page to participation requests: the constructor passes the procedure
 * id, company id and return-to model on with the PARTICIPATION_REQUEST submission type, and the
 * overridden hook reports the matching tenderer document type.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.participationrequest.page;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentSubmissionType;
import de.pelberel.bescha.evergabe.evergabeapp.domain.CompanyId;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingProcedureId;
import de.pelberel.bescha.evergabe.evergabeapp.service.TendererDocumentType;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.page.AbstractAssemblePage;

import org.apache.wicket.model.IModel;
import org.wicketstuff.annotation.mount.MountPath;

@MountPath("/assembleParticipationRequest")
public class AssembleParticipationRequestPage extends AbstractAssemblePage {

    public AssembleParticipationRequestPage(final TenderingProcedureId tenderingProcedureId,
            final CompanyId companyId,
            final IModel<String> returnToModel) {
        // The submission type passed here and the document type returned below both name
        // participation requests, so keep the two in step when editing either one.
        super(tenderingProcedureId, companyId, DocumentSubmissionType.PARTICIPATION_REQUEST, returnToModel);
    }

    @Override
    protected TendererDocumentType getTendererDocumentType() {
        return TendererDocumentType.PARTICIPATION_REQUEST;
    }
}
