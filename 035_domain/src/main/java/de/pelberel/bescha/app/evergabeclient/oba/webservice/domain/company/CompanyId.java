/*
 * Typed wrapper around a numeric company id, built from a Long or parsed from text, for passing as
 * a request parameter.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

public class CompanyId extends AbstractRequestParam<Long> {
    public CompanyId(Long param) {
        super(param);
    }

    /**
     * Long.parseLong throws NumberFormatException on null or non-numeric text; "12" yields id 12.
     */
    public static CompanyId fromString(String value) {
        return new CompanyId(Long.parseLong(value));
    }
}
