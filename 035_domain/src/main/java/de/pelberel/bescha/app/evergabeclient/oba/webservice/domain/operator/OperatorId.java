/*
 * Typed wrapper around a long operator identifier, with storage and behaviour inherited from
 * AbstractId.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.operator;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;

public class OperatorId extends AbstractId {

    public OperatorId(long id) {
        super(id);
    }

}
