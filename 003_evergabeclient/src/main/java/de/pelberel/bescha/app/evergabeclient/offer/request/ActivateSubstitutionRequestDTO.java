/*
 * Immutable request value carrying a tender id and a map from Long ids to
 * VerpacktesSchluesselpaket objects.
 */
package de.pelberel.bescha.app.evergabeclient.offer.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VerpacktesSchluesselpaket;

import java.util.Map;

public class ActivateSubstitutionRequestDTO implements CustomRequestDTO {
    private final Long tenderId;
    /**
     * The map is stored and returned as passed, not copied, so changes the caller makes to it
     * later still show through this object.
     */
    private final Map<Long, VerpacktesSchluesselpaket> operatorsKeys;

    public ActivateSubstitutionRequestDTO(Long tenderId, Map<Long, VerpacktesSchluesselpaket> operatorsKeys) {
        this.tenderId = tenderId;
        this.operatorsKeys = operatorsKeys;
    }

    /**
     * @return the tenderId
     */
    public Long getTenderId() {
        return tenderId;
    }

    /**
     * @return the operatorsKeys
     */
    public Map<Long, VerpacktesSchluesselpaket> getOperatorsKeys() {
        return operatorsKeys;
    }

}
