/*
 * Turns a JSON field name back into a VergabeVerfahren map key by parsing the name itself as JSON,
 * reversing what VergabeVerfahrenKeySerializer writes.
 */
package de.pelberel.bescha.app.evergabeclient.configuration.tenderingprocedure;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.pelberel.bescha.app.evergabeclient.valueobjects.VergabeVerfahren;

import java.io.IOException;

public class VergabeVerfahrenKeyDeserializer extends KeyDeserializer {

    @Override
    public Object deserializeKey(String key, DeserializationContext ctxt) throws IOException {

        // Reuses the mapper behind the current parse, so the key is read with the same modules and
        // settings. The cast assumes that codec is an ObjectMapper.
        ObjectMapper mapper = (ObjectMapper) ctxt.getParser().getCodec();
        return mapper.readValue(key, VergabeVerfahren.class);
        
    }

}
