/*
 * Stores a submission's subject through the tender documents port, choosing the offer or the
 * participation request endpoint by submission type.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.TenderDocumentsServicePort;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentSubmissionType;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.SubmissionSubjectDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SubmissionSubjectService {
    private final TenderDocumentsServicePort tenderDocumentsServicePort;

    @Autowired
    public SubmissionSubjectService(TenderDocumentsServicePort tenderDocumentsServicePort) {
        this.tenderDocumentsServicePort = tenderDocumentsServicePort;
    }

    public void setSubmissionSubject(long deliveredSubmissionId, DocumentSubmissionType documentSubmissionType, String subject) {
        // Compared by identity on the enum; any other type or null matches neither branch, so the
        // subject is silently dropped without an error.
        if(documentSubmissionType == DocumentSubmissionType.OFFER) {
            tenderDocumentsServicePort.setOfferSubject(deliveredSubmissionId, new SubmissionSubjectDTO(subject) );
        } else if(documentSubmissionType == DocumentSubmissionType.PARTICIPATION_REQUEST) {
            tenderDocumentsServicePort.setParticipationRequestSubject(deliveredSubmissionId, new SubmissionSubjectDTO(subject) );
        }
    }
}
