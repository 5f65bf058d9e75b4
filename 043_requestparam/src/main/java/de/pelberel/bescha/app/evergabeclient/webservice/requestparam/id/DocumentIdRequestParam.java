package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass a document id to a rest request.
 */
public class DocumentIdRequestParam extends AbstractRequestParam<Long> {

    public DocumentIdRequestParam(final Long param) {
        super(param);
    }

    /**
     * Throws NumberFormatException for null, empty, non-numeric or out-of-range input.
     */
    public static DocumentIdRequestParam fromString(final String value) {
        return new DocumentIdRequestParam(Long.parseLong(value));
    }
}
