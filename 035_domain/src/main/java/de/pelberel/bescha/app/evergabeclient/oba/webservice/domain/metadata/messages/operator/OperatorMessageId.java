/*
 * Typed identifier for an operator message that passes the Long value unchanged to AbstractId.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.messages.operator;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;

public class OperatorMessageId extends AbstractId {

    public OperatorMessageId(final Long id) {
        super(id);
    }
}
