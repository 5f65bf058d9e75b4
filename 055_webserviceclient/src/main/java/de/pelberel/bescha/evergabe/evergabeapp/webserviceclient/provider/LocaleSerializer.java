/*
 * Jackson serializer that writes a Locale as its language tag, so Locale.GERMANY becomes "de-DE";
 * toLanguageTag uses hyphens where Locale.toString gives "de_DE".
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Locale;

public class LocaleSerializer extends JsonSerializer<Locale> {

    @Override
    public void serialize(Locale value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // An IETF BCP 47 tag such as "de", as LocaleDeserializer reads it.
        gen.writeString(value.toLanguageTag());
    }
}
