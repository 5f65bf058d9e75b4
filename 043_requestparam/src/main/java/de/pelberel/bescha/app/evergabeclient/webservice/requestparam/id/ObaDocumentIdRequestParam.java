package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass an oba document id to a rest request.
 */
public class ObaDocumentIdRequestParam extends AbstractRequestParam<Long> {

    public ObaDocumentIdRequestParam(final Long id) {
        super(id);
    }

    /**
     * Only the constructor can hold a null id; this parser throws NumberFormatException on null or
     * blank.
     */
    public static ObaDocumentIdRequestParam fromString(final String value) {
        return new ObaDocumentIdRequestParam(Long.parseLong(value));
    }
}
