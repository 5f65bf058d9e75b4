/*
 * Reads a Locale from a JSON string holding a language tag such as "de-DE"; an ill-formed part and
 * everything after it are dropped, with no error raised.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.Locale;

public class LocaleDeserializer extends JsonDeserializer<Locale> {
    @Override
    public Locale deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        return Locale.forLanguageTag(jsonParser.getValueAsString());
    }
}
