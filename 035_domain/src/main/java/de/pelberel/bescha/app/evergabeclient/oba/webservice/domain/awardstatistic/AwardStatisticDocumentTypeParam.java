/*
 * Wraps an AwardStatisticDocumentType in the shared request-parameter base class. A factory builds
 * the wrapper from the constant's name.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic;

import de.pelberel.bescha.app.evergabeclient.enums.AwardStatisticDocumentType;
import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

public class AwardStatisticDocumentTypeParam extends AbstractRequestParam<AwardStatisticDocumentType> {

    public AwardStatisticDocumentTypeParam(final AwardStatisticDocumentType param) {
        super(param);
    }

    /**
     * Enum.valueOf needs the exact, case-sensitive constant name. An unknown name throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static AwardStatisticDocumentTypeParam fromString(final String value) {
        return new AwardStatisticDocumentTypeParam(AwardStatisticDocumentType.valueOf(value));
    }

}
