package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass an exclusion ground id to a rest request.
 */
public class ExclusionGroundIdRequestParam extends AbstractRequestParam<Long> {

    public ExclusionGroundIdRequestParam(final Long param) {
        super(param);
    }

    /**
     * Values beyond the long range or with spaces throw NumberFormatException instead of being
     * trimmed or clamped.
     */
    public static ExclusionGroundIdRequestParam fromString(final String value) {
        return new ExclusionGroundIdRequestParam(Long.parseLong(value));
    }
}
