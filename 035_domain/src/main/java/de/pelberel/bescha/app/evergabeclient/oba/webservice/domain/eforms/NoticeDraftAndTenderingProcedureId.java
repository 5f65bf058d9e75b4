/*
 * Immutable pair that links an eForms notice draft to its tendering procedure; Lombok generates a
 * constructor for both ids, getters, equals, hashCode and toString.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.eforms;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.eforms.drafts.EFormsDraftId;
import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id.TenderingProcedureIdRequestParam;

import lombok.Data;

@Data
public final class NoticeDraftAndTenderingProcedureId {
   
    private final EFormsDraftId draftId;
    private final TenderingProcedureIdRequestParam tenderingProcedureId;
}
