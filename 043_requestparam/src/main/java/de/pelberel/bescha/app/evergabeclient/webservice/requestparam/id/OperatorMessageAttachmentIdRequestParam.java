package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass an operator message attachment id to a rest request.
 */
public class OperatorMessageAttachmentIdRequestParam extends AbstractRequestParam<Long> {

    public OperatorMessageAttachmentIdRequestParam(final Long param) {
        super(param);
    }

    /**
     * Parses a signed decimal long; null, empty, whitespace-padded or out-of-range input throws
     * NumberFormatException.
     */
    public static OperatorMessageAttachmentIdRequestParam fromString(final String value) {
        return new OperatorMessageAttachmentIdRequestParam(Long.parseLong(value));
    }
}
