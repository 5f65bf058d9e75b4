package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass an award statistic id to a rest request.
 */
public class AwardStatisticIdRequestParam extends AbstractRequestParam<Long> {

    public AwardStatisticIdRequestParam(final Long param) {
        super(param);
    }

    /**
     * Null, blank or non-numeric input throws NumberFormatException rather than giving a null id.
     */
    public static AwardStatisticIdRequestParam fromString(final String value) {
        return new AwardStatisticIdRequestParam(Long.parseLong(value));
    }
}
