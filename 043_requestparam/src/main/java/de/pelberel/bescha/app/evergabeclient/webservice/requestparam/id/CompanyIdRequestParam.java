package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass a company id to a rest request.
 */
public class CompanyIdRequestParam extends AbstractRequestParam<Long> {

    public CompanyIdRequestParam(final Long param) {
        super(param);
    }

    /**
     * Blank input is not treated as absent here; it throws NumberFormatException.
     */
    public static CompanyIdRequestParam fromString(final String value) {
        return new CompanyIdRequestParam(Long.parseLong(value));
    }
}
