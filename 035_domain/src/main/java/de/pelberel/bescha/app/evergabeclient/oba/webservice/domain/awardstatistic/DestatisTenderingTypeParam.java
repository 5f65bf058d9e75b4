/*
 * Wraps a DestatisTenderingType in the shared request-parameter base class. A factory builds the
 * wrapper from the constant's name.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic;

import de.pelberel.bescha.app.evergabeclient.awardstatistic.enums.DestatisTenderingType;
import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

public class DestatisTenderingTypeParam extends AbstractRequestParam<DestatisTenderingType> {

    public DestatisTenderingTypeParam(final DestatisTenderingType param) {
        super(param);
    }

    /**
     * valueOf accepts only an exact, case-sensitive constant name. It throws
     * IllegalArgumentException for unknown text and NullPointerException for null.
     */
    public static DestatisTenderingTypeParam fromString(final String value) {
        return new DestatisTenderingTypeParam(DestatisTenderingType.valueOf(value));
    }

}
