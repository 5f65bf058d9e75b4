/*
 * Carries a Long as a request parameter; fromString parses decimal text and throws
 * NumberFormatException for null, empty or non-numeric input.
 */
package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

public class ResetProcedureStatusWebId extends AbstractRequestParam<Long> {

    public ResetProcedureStatusWebId(final Long param) {
        super(param);
    }

    public static ResetProcedureStatusWebId fromString(final String value) {
        return new ResetProcedureStatusWebId(Long.parseLong(value));
    }
}
