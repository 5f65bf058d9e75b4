/*
 * Fetches submission info for one procedure and company from the tender documents port, unwrapping
 * the typed ids to their raw values.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.TenderDocumentsServicePort;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentSubmissionType;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.TenderDocumentSubmissionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.CompanyId;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingProcedureId;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TenderDocumentSubmissionInfoService {
    private final TenderDocumentsServicePort tenderDocumentsServicePort;

    @Autowired
    public TenderDocumentSubmissionInfoService(TenderDocumentsServicePort tenderDocumentsServicePort) {
        this.tenderDocumentsServicePort = tenderDocumentsServicePort;
    }

    public TenderDocumentSubmissionInfoDTO getSubmissionInfo(DocumentSubmissionType submissionType, TenderingProcedureId tenderingProcedureId, CompanyId companyId) {
        // Both id wrappers must be non-null, since getValue is called on each before delegating.
        return tenderDocumentsServicePort.getSubmissionInfo(submissionType, tenderingProcedureId.getValue(), companyId.getValue());
    }
}
