/*
 * Loads the submission info for one tendering procedure, company and submission type from the
 * injected UI service, fetching it lazily on first read and reusing it afterwards.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentSubmissionType;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.TenderDocumentSubmissionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.CompanyId;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingProcedureId;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.TenderDocumentSubmissionInfoUiService;

import jakarta.inject.Inject;

import org.apache.wicket.injection.Injector;
import org.apache.wicket.model.IModel;

public class TenderDocumentSubmissionInfoModel implements IModel<TenderDocumentSubmissionInfoDTO> {

    @Inject
    private TenderDocumentSubmissionInfoUiService requiredTenderingDocumentService;

    private final TenderingProcedureId tenderingProcedureId;

    private final CompanyId companyId;

    private final DocumentSubmissionType submissionType;

    /**
     * Cache filled by the first getObject; it stays set for the model's lifetime because detach is
     * not overridden, while a null result is fetched again on the next read.
     */
    private TenderDocumentSubmissionInfoDTO submissionInfo;

    public TenderDocumentSubmissionInfoModel(final TenderingProcedureId tenderingProcedureId, final CompanyId companyId,
                                             final DocumentSubmissionType submissionType) {
        // Injection runs in the constructor so the service field is set before getObject can use
        // it.
        Injector.get().inject(this);
        this.tenderingProcedureId = tenderingProcedureId;
        this.submissionType = submissionType;
        this.companyId = companyId;
    }

    @Override
    public TenderDocumentSubmissionInfoDTO getObject() {
        if (submissionInfo == null) {
            submissionInfo = requiredTenderingDocumentService.getSubmissionInfo(submissionType, tenderingProcedureId, companyId);
        }
        return submissionInfo;
    }
}
