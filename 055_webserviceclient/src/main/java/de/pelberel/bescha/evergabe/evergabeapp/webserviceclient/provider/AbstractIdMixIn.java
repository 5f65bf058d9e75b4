/*
 * Jackson mix-in for AbstractId that writes ids as plain long values and reads them back into the
 * concrete id class.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize(converter = AbstractIdToLongConverter.class)
@JsonDeserialize(using = LongToAbstractIdConverter.class)
public abstract class AbstractIdMixIn {
}
