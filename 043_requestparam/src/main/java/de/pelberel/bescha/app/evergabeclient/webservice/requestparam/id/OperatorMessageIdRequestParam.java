package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass an operator message id to a rest request.
 */
public class OperatorMessageIdRequestParam extends AbstractRequestParam<Long> {

    public OperatorMessageIdRequestParam(final Long param) {
        super(param);
    }

    /**
     * There is no blank-to-null mapping as in DateRequestParam; blank input throws
     * NumberFormatException.
     */
    public static OperatorMessageIdRequestParam fromString(final String value) {
        return new OperatorMessageIdRequestParam(Long.parseLong(value));
    }
}
