package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass a category id to a rest request.
 */
public class CategoryIdRequestParam extends AbstractRequestParam<Long> {

    public CategoryIdRequestParam(final Long param) {
        super(param);
    }

    /**
     * Parses a decimal long; empty or null input throws NumberFormatException instead of yielding
     * null.
     */
    public static CategoryIdRequestParam fromString(final String value) {
        return new CategoryIdRequestParam(Long.parseLong(value));
    }
}
