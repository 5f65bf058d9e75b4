/*
 * Writes a VergabeVerfahren map key by serializing the whole value to a JSON string and using that
 * string as the field name.
 */
package de.pelberel.bescha.app.evergabeclient.configuration.tenderingprocedure;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.pelberel.bescha.app.evergabeclient.valueobjects.VergabeVerfahren;

import java.io.IOException;

public class VergabeVerfahrenKeySerializer extends JsonSerializer<VergabeVerfahren> {

    @Override
    public void serialize(VergabeVerfahren value, JsonGenerator gen, SerializerProvider serializers)
            throws IOException {

        ObjectMapper mapper = (ObjectMapper) gen.getCodec();

        // The generator escapes the nested JSON as an ordinary field name, so it stays a single
        // string key that VergabeVerfahrenKeyDeserializer can parse back.
        gen.writeFieldName(mapper.writeValueAsString(value));
    }


}
