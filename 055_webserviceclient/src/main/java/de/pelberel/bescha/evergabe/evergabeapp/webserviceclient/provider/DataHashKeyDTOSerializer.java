/*
 * Writes a DataHashKeyDTO map key as its digest algorithm name and hash type name joined by a
 * colon, the format DataHashKeyDTODeserializer splits.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;

import java.io.IOException;

public class DataHashKeyDTOSerializer extends JsonSerializer<DataHashKeyDTO> {

    @Override
    public void serialize(DataHashKeyDTO value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        String key = value.getDigestAlgorithm().name() + ":" + value.getHashType().name();
        // Written as a field name because this serializer is registered as a map key serializer.
        gen.writeFieldName(key);
    }
}
