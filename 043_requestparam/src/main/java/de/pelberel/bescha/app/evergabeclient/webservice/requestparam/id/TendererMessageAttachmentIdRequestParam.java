package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

/**
 * Parameter, to pass a tenderer message attachment id to a rest request.
 */
public class TendererMessageAttachmentIdRequestParam extends AbstractRequestParam<Long> {

    public TendererMessageAttachmentIdRequestParam(final Long param) {
        super(param);
    }

    /**
     * Throws NumberFormatException for anything but an optionally signed decimal within the long
     * range, including null.
     */
    public static TendererMessageAttachmentIdRequestParam fromString(final String value) {
        return new TendererMessageAttachmentIdRequestParam(Long.parseLong(value));
    }
}
