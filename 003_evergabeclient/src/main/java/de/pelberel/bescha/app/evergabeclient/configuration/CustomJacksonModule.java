/*
 * Gathers the project's custom Jackson serializers and deserializers into one named module, so a
 * mapper gets all of them from a single registerModule call; JsonConverter registers it. It covers
 * reading char arrays, both directions for byte arrays, ByteArrayInputStream contents and the
 * client error code type, and map keys of two value types. Map keys need their own key
 * (de)serializers because JSON object field names can only be strings.
 */
package de.pelberel.bescha.app.evergabeclient.configuration;

import com.fasterxml.jackson.databind.module.SimpleModule;

import de.pelberel.bescha.app.evergabeclient.configuration.bytearray.ByteArrayInputStreamDeserializer;
import de.pelberel.bescha.app.evergabeclient.configuration.bytearray.ByteArrayInputStreamSerializer;
import de.pelberel.bescha.app.evergabeclient.configuration.chararray.CharArrayDeserializer;
import de.pelberel.bescha.app.evergabeclient.configuration.datahashkey.DataHashKeyDTODeserializer;
import de.pelberel.bescha.app.evergabeclient.configuration.datahashkey.DataHashKeyDTOSerializer;
import de.pelberel.bescha.app.evergabeclient.configuration.errorcode.ClientErrorCodeDeserializer;
import de.pelberel.bescha.app.evergabeclient.configuration.errorcode.ClientErrorCodeSerializer;
import de.pelberel.bescha.app.evergabeclient.configuration.tenderingprocedure.VergabeVerfahrenKeyDeserializer;
import de.pelberel.bescha.app.evergabeclient.configuration.tenderingprocedure.VergabeVerfahrenKeySerializer;
import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VergabeVerfahren;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.ByteArrayBase64Deserializer;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.ByteArrayBase64Serializer;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;

import java.io.ByteArrayInputStream;

/**
 * To be able to save binary information in a Json Object, you need a Serializer and Deserializer for every field of this
 * type.
 */
public class CustomJacksonModule extends SimpleModule {

    public CustomJacksonModule() {
        // The name passed to SimpleModule is the name under which Jackson reports this module.
        super("CustomJacksonModule");
        // Only a deserializer is registered for char[], so writing a char array still uses
        // Jackson's built-in handling, which writes it as a JSON string.
        addDeserializer(char[].class, new CharArrayDeserializer());

        addSerializer(ByteArrayInputStream.class, new ByteArrayInputStreamSerializer());
        addDeserializer(ByteArrayInputStream.class, new ByteArrayInputStreamDeserializer());

        // This pair replaces Jackson's built-in byte[] handling for every byte[] value the mapper
        // sees, including the "encoded" creator argument declared by PKCS7EncryptedDataMixin.
        addSerializer(byte[].class, new ByteArrayBase64Serializer());
        addDeserializer(byte[].class, new ByteArrayBase64Deserializer());

        addSerializer(ClientErrorCode.class, new ClientErrorCodeSerializer());
        addDeserializer(ClientErrorCode.class, new ClientErrorCodeDeserializer());

        // key (de)serializers for maps with DataHashKeyDTO or VergabeVerfahren as key
        addKeySerializer(DataHashKeyDTO.class, new DataHashKeyDTOSerializer());
        // Each key serializer must stay paired with its key deserializer: a map written with one
        // can only be read back into typed keys when the matching deserializer is registered too.
        addKeyDeserializer(DataHashKeyDTO.class, new DataHashKeyDTODeserializer());
        addKeySerializer(VergabeVerfahren.class, new VergabeVerfahrenKeySerializer());
        addKeyDeserializer(VergabeVerfahren.class, new VergabeVerfahrenKeyDeserializer());

    }
}
