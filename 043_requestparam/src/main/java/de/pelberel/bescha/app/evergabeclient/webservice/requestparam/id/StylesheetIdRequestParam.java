/*
 * Holds a Long request parameter built directly or from decimal text, where null, empty or
 * non-numeric text makes fromString throw NumberFormatException.
 */
package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

public class StylesheetIdRequestParam extends AbstractRequestParam<Long> {

    public StylesheetIdRequestParam(final Long param) {
        super(param);
    }

    public static StylesheetIdRequestParam fromString(final String value) {
        return new StylesheetIdRequestParam(Long.parseLong(value));
    }
}
