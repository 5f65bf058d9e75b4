package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.authentication;

import java.io.Serializable;

/**
 * Keeps the caller's password array itself, not a copy. Clearing that array elsewhere also clears
 * what getPassword returns.
 */
public class ObaLightCredentials implements Serializable {

    /** The short name of the user. */
    private final String shortName;

    /** The password of the user. */
    private final char[] password;

    public ObaLightCredentials(final String shortName, final char[] password) {
        this.shortName = shortName;
        this.password = password;
    }

    /**
     * @return the shortName
     */
    public String getShortName() {
        return shortName;
    }

    /**
     * @return the password
     */
    public char[] getPassword() {
        return password;
    }

}
