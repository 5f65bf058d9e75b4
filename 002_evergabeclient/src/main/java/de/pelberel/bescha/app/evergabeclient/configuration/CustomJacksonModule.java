/*
 * Bundles this client's custom Jackson serializers and deserializers into one module, so any
 * mapper that registers it reads and writes these types the same way. Byte arrays, byte array
 * input streams and client error codes each get a matching serializer and deserializer, while char
 * arrays get only a deserializer and are written by Jackson's default handling.
 */
package de.pelberel.bescha.app.evergabeclient.configuration;

import com.fasterxml.jackson.databind.module.SimpleModule;

import de.pelberel.bescha.app.evergabeclient.configuration.bytearray.ByteArrayBase64Deserializer;
import de.pelberel.bescha.app.evergabeclient.configuration.bytearray.ByteArrayBase64Serializer;
import de.pelberel.bescha.app.evergabeclient.configuration.bytearray.ByteArrayInputStreamDeserializer;
import de.pelberel.bescha.app.evergabeclient.configuration.bytearray.ByteArrayInputStreamSerializer;
import de.pelberel.bescha.app.evergabeclient.configuration.chararray.CharArrayDeserializer;
import de.pelberel.bescha.app.evergabeclient.configuration.datahashkey.DataHashKeyDTODeserializer;
import de.pelberel.bescha.app.evergabeclient.configuration.datahashkey.DataHashKeyDTOSerializer;
import de.pelberel.bescha.app.evergabeclient.configuration.errorcode.ClientErrorCodeDeserializer;
import de.pelberel.bescha.app.evergabeclient.configuration.errorcode.ClientErrorCodeSerializer;
import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;

import java.io.ByteArrayInputStream;

/**
 * Custom Jackson module for <em>evergabe_client</em>.
 */
public class CustomJacksonModule extends SimpleModule {

    /**
     * Constructs a new custom Jackson module.
     */
    public CustomJacksonModule() {
        super("CustomJacksonModule");

        // chararray
        addDeserializer(char[].class, new CharArrayDeserializer());

        // bytearrayinputstream
        addSerializer(ByteArrayInputStream.class, new ByteArrayInputStreamSerializer());
        // Registering both directions lets a stream written by this mapper be read back as a
        // ByteArrayInputStream.
        addDeserializer(ByteArrayInputStream.class, new ByteArrayInputStreamDeserializer());

        // bytearraybase64
        addSerializer(byte[].class, new ByteArrayBase64Serializer());
        // These replace Jackson's built-in byte[] handling for every byte array mapped through
        // this module.
        addDeserializer(byte[].class, new ByteArrayBase64Deserializer());

        // clienterrorcode
        addSerializer(ClientErrorCode.class, new ClientErrorCodeSerializer());
        addDeserializer(ClientErrorCode.class, new ClientErrorCodeDeserializer());

        // datahashkey
        addKeySerializer(DataHashKeyDTO.class, new DataHashKeyDTOSerializer());
        // Key handlers apply only where DataHashKeyDTO is a map key, since JSON field names must
        // be strings; values of that type are not covered here.
        addKeyDeserializer(DataHashKeyDTO.class, new DataHashKeyDTODeserializer());
    }

}
