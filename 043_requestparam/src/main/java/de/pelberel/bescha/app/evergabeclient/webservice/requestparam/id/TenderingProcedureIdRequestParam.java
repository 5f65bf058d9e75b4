package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass a tendering procedure id to a rest request.
 */
public class TenderingProcedureIdRequestParam extends AbstractRequestParam<Long> {

    public TenderingProcedureIdRequestParam(final Long param) {
        super(param);
    }

    /**
     * Values that overflow a long, carry spaces or are empty throw NumberFormatException.
     */
    public static TenderingProcedureIdRequestParam fromString(final String value) {
        return new TenderingProcedureIdRequestParam(Long.parseLong(value));
    }
}
