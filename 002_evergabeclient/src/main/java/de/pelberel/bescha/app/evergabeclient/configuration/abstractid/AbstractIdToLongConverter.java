package de.pelberel.bescha.app.evergabeclient.configuration.abstractid;

import com.fasterxml.jackson.databind.util.StdConverter;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;

/**
 * Writes an AbstractId as its bare Long value, the form LongToAbstractIdConverter reads back.
 */
public class AbstractIdToLongConverter extends StdConverter<AbstractId, Long> {
	
	@Override
	public Long convert(AbstractId pCustomObject) {
		return pCustomObject.getValue();
	}
}
