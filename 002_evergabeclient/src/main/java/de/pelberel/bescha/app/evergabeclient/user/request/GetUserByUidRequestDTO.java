/*
 * Request carrying a user ID as a primitive long, set only by the constructor and read through the
 * getter; because it is primitive, it cannot be null.
 */
package de.pelberel.bescha.app.evergabeclient.user.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetUserByUidRequestDTO implements CustomRequestDTO {

    private long userID;

    public GetUserByUidRequestDTO(final long userID) {
        this.userID = userID;
    }

    public long getUserID() {
        return userID;
    }
}
