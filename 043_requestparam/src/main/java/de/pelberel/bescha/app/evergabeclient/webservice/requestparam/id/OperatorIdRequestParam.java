package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass a operator id to a rest request.
 */
public class OperatorIdRequestParam extends AbstractRequestParam<Long> {

    public OperatorIdRequestParam(final Long param) {
        super(param);
    }

    /**
     * A leading plus or minus sign is accepted; other non-digits throw NumberFormatException.
     */
    public static OperatorIdRequestParam fromString(final String value) {
        return new OperatorIdRequestParam(Long.parseLong(value));
    }
}
