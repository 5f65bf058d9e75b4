package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass an awarding authority id to a rest request.
 */
public class AwardingAuthorityIdRequestParam extends AbstractRequestParam<Long> {

    public AwardingAuthorityIdRequestParam(final Long param) {
        super(param);
    }

    /**
     * Accepts an optional sign but no surrounding whitespace; values outside the long range throw
     * NumberFormatException.
     */
    public static AwardingAuthorityIdRequestParam fromString(final String value) {
        return new AwardingAuthorityIdRequestParam(Long.parseLong(value));
    }
}
