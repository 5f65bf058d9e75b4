/*
 * Wraps a ProcedureType in the shared request-parameter base class, with a factory that parses the
 * constant's name.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic;

import de.pelberel.bescha.app.evergabeclient.awardstatistic.enums.ProcedureType;
import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

public class ProcedureTypeParam extends AbstractRequestParam<ProcedureType> {

    public ProcedureTypeParam(final ProcedureType param) {
        super(param);
    }

    /**
     * Uses Enum.valueOf, so the name must match exactly. Unknown text throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static ProcedureTypeParam fromString(final String value) {
        return new ProcedureTypeParam(ProcedureType.valueOf(value));
    }

}
