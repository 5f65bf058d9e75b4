/*
 * Request pairing a tender id with a user id.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class IsSubstitutionActiveRequestDTO implements CustomRequestDTO {
    /**
     * Both ids are boxed Long, so either may be null. The fields are package-private and not
     * final, so same-package code can change them.
     */
    Long tenderId;
    Long userId;

    public IsSubstitutionActiveRequestDTO(Long tenderId, Long userId) {
        this.tenderId = tenderId;
        this.userId = userId;
    }

    public Long getTenderId() {
        return tenderId;
    }

    public Long getUserId() {
        return userId;
    }
}
