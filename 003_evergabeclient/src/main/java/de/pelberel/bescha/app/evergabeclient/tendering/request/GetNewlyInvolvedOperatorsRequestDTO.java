/*
 * Request that carries only a tender id, fixed at construction, as input for a query about newly
 * involved operators.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetNewlyInvolvedOperatorsRequestDTO implements CustomRequestDTO {
    private final long tenderId;

    public GetNewlyInvolvedOperatorsRequestDTO(long tenderId) {
        this.tenderId = tenderId;
    }

    public long getTenderId() {
        return tenderId;
    }
}
