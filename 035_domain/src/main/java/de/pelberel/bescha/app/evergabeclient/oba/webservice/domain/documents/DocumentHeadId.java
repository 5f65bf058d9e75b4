/*
 * Typed identifier for a document head; the long value is passed unchanged to AbstractId.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.documents;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;

public class DocumentHeadId extends AbstractId {
    public DocumentHeadId(long id) {
        super(id);
    }
}
