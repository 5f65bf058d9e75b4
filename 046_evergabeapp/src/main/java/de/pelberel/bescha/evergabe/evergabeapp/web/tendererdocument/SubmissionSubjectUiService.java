/*
 * Passes a request to set a submission's subject on to SubmissionSubjectService and logs the
 * document id once that call returns without throwing.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentSubmissionType;
import de.pelberel.bescha.evergabe.evergabeapp.service.SubmissionSubjectService;
import de.pelberel.bescha.evergabe.evergabeapp.web.UiService;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@UiService
@RequiredArgsConstructor
public class SubmissionSubjectUiService {

  private final SubmissionSubjectService submissionSubjectService;

  public void setSubmissionSubject(long submittedDocumentId,
                                   DocumentSubmissionType documentSubmissionType, String subject) {
    submissionSubjectService.setSubmissionSubject(submittedDocumentId, documentSubmissionType,
        subject);
    // Only the id is logged, not the subject text. If the service throws, no log line is written.
    log.info("Der Betreff der Abgabe '{}' wurde erfolgreich gesetzt.", submittedDocumentId);
  }
}
