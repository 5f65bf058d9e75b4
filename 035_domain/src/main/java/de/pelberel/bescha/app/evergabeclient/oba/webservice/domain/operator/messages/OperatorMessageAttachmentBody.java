/*
 * Holds the raw content stream of an operator message attachment, apart from its metadata.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.operator.messages;

import java.io.InputStream;

public class OperatorMessageAttachmentBody {

    /**
     * The stream is returned exactly as given, and this class never reads or closes it.
     */
    private final InputStream body;

    public OperatorMessageAttachmentBody(InputStream body) {
        this.body = body;
    }

    public InputStream getBody() {
        return body;
    }

}
