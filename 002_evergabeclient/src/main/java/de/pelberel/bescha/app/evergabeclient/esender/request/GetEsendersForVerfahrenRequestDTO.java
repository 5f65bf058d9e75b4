/*
 * Request object holding one geschaeftszeichen string, assigned once to a final field. The
 * constructor accepts any value without checking, including null or empty.
 */
package de.pelberel.bescha.app.evergabeclient.esender.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetEsendersForVerfahrenRequestDTO implements CustomRequestDTO {

    private final String geschaeftszeichen;

    public GetEsendersForVerfahrenRequestDTO(String geschaeftszeichen) {

        this.geschaeftszeichen = geschaeftszeichen;

    }

    public String getGeschaeftszeichen() {
        return geschaeftszeichen;
    }
}
