package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass a document head id to a rest request.
 */
public class DocumentHeadIdRequestParam extends AbstractRequestParam<Long> {

    public DocumentHeadIdRequestParam(final Long param) {
        super(param);
    }

    /**
     * Digits only, with an optional leading sign; anything else, including null, throws
     * NumberFormatException.
     */
    public static DocumentHeadIdRequestParam fromString(final String value) {
        return new DocumentHeadIdRequestParam(Long.parseLong(value));
    }
}
