/*
 * Binds the shared assemble page to offers: the constructor fixes the submission type to OFFER and
 * the overridden hook returns the OFFER tenderer document type, so both values describe the same
 * kind of document.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.submitoffer.page;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentSubmissionType;
import de.pelberel.bescha.evergabe.evergabeapp.domain.CompanyId;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingProcedureId;
import de.pelberel.bescha.evergabe.evergabeapp.service.TendererDocumentType;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.page.AbstractAssemblePage;

import org.apache.wicket.model.IModel;
import org.wicketstuff.annotation.mount.MountPath;

@MountPath("/assembleOffer")
public class AssembleOfferPage extends AbstractAssemblePage {

    public AssembleOfferPage(final TenderingProcedureId tenderingProcedureId, final CompanyId companyId,
            final IModel<String> returntoModel) {
        // Argument order matches the participation-request variant: procedure, company, submission
        // type, return model.
        super(tenderingProcedureId, companyId, DocumentSubmissionType.OFFER, returntoModel);
    }

    @Override
    protected TendererDocumentType getTendererDocumentType() {
        return TendererDocumentType.OFFER;
    }
}
