package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass a tenderer message id to a rest request.
 */
public class TendererMessageIdRequestParam extends AbstractRequestParam<Long> {

    public TendererMessageIdRequestParam(final Long param) {
        super(param);
    }

    /**
     * Blank means invalid here, not absent: it throws NumberFormatException rather than producing
     * a null id.
     */
    public static TendererMessageIdRequestParam fromString(final String value) {
        return new TendererMessageIdRequestParam(Long.parseLong(value));
    }
}
