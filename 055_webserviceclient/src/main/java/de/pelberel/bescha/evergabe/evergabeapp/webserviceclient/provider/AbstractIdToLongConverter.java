/*
 * Used when writing an AbstractId: the id object is replaced by its long value, so the JSON
 * carries a plain number.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider;

import com.fasterxml.jackson.databind.util.StdConverter;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;

public class AbstractIdToLongConverter extends StdConverter<AbstractId, Long> {

    @Override
    public Long convert(AbstractId value) {
        return value.getValue();
    }

}
