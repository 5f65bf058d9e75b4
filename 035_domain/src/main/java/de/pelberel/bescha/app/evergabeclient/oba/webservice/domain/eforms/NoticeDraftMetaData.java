/*
 * Mutable holder for an eForms notice draft's metadata; Lombok @Data generates getters, setters,
 * equals, hashCode, toString and a no-argument constructor.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.eforms;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.eforms.drafts.EFormsDraftId;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.eforms.drafts.EFormsFormularKind;
import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id.TenderingProcedureIdRequestParam;

import java.util.Date;

import lombok.Data;

@Data
public class NoticeDraftMetaData {
    EFormsDraftId draftId;
    TenderingProcedureIdRequestParam tenderingProcedureId;
    EFormsFormularKind formularKind;
    String sdkVersion;
    Date createdAt;
    Date updatedAt;
    String fileName;
    /**
     * Boxed Long, so the size may stay null when unknown.
     */
    Long fileSize;
}
