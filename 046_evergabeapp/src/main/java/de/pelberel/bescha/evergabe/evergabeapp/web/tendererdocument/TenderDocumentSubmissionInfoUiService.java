package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentSubmissionType;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.TenderDocumentSubmissionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.CompanyId;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingProcedureId;
import de.pelberel.bescha.evergabe.evergabeapp.service.TenderDocumentSubmissionInfoService;
import de.pelberel.bescha.evergabe.evergabeapp.web.UiService;

import lombok.RequiredArgsConstructor;

/**
 * UiService für tenderDocumentSubmissionInfo-Daten.
 */
@UiService
@RequiredArgsConstructor
public class TenderDocumentSubmissionInfoUiService {

  /**
   * The only dependency. This class adds no state of its own.
   */
  private final TenderDocumentSubmissionInfoService tenderDocumentSubmissionInfoService;

  /**
   * Holt die Abgabeinformationen, die zu dem Verfahren mit der übergebenen ID
   * gehören.
   *
   * @param submissionType       die Art der Abgabe.
   * @param tenderingProcedureId die ID des Verfahrens.
   * @param companyId            die ID des Unternehmens.
   * @return die entsprechenden Abgabeinformationen.
   */
  public TenderDocumentSubmissionInfoDTO getSubmissionInfo(
      DocumentSubmissionType submissionType, TenderingProcedureId tenderingProcedureId,
      CompanyId companyId) {

    // All three keys are passed on unchanged. The result, a null, or any exception comes straight
    // from the service, with no caching or conversion here.
    return tenderDocumentSubmissionInfoService.getSubmissionInfo(submissionType,
        tenderingProcedureId, companyId);
  }
}
