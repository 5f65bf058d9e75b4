package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass a company assignment id to a rest request.
 */
public class CompanyAssignmentIdRequestParam extends AbstractRequestParam<Long> {

    public CompanyAssignmentIdRequestParam(final Long param) {
        super(param);
    }

    /**
     * Never produces a null id, although the constructor accepts one; bad input throws
     * NumberFormatException.
     */
    public static CompanyAssignmentIdRequestParam fromString(final String value) {
        return new CompanyAssignmentIdRequestParam(Long.parseLong(value));
    }
}
