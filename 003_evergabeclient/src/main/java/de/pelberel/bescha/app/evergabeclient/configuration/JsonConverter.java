/*
 * Wraps one static ObjectMapper, built once when the class loads, behind static methods that write
 * objects as JSON text, bytes or stream output and read JSON back into a requested class. Checked
 * Jackson exceptions are rethrown as IllegalStateException, except in the stream-writing overload,
 * which passes IOException through to its caller. A configured ObjectMapper is thread-safe, so
 * every caller shares the one instance. Any change to its configuration therefore affects all
 * serialization and parsing done through this class.
 */
package de.pelberel.bescha.app.evergabeclient.configuration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import de.pelberel.bescha.app.evergabeclient.configuration.abstractid.AbstractIdMixIn;
import de.pelberel.bescha.app.evergabeclient.configuration.pkcs7.PKCS7EncryptedDataMixin;
import de.pelberel.bescha.app.evergabeclient.sessioninterface.ClientSessionInterface;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;

public class JsonConverter {

    /**
     * Built by createMapper during class initialization, so all modules and mix-ins are in place
     * before any method can use the mapper.
     */
    private static final ObjectMapper OBJECT_MAPPER = createMapper();

    private static ObjectMapper createMapper() {
        // Unknown JSON properties are ignored instead of failing the read. java.util.Date values
        // use a fixed pattern with no zone offset. ParameterNamesModule in PROPERTIES mode binds
        // creator constructor parameters by name. The mix-ins add annotations to two library
        // classes without changing those classes.
        return new ObjectMapper()
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")).registerModule(new JavaTimeModule())
                .registerModule(new CustomJacksonModule())
                .registerModule(new ParameterNamesModule(JsonCreator.Mode.PROPERTIES)).registerModule(new Jdk8Module())
                .addMixIn(PKCS7EncryptedData.class, PKCS7EncryptedDataMixin.class)
                .addMixIn(AbstractId.class, AbstractIdMixIn.class);
    }

    /**
     * serialize the given object to a JSON representation
     */
    public static String serialize(Object dto) {
        try {
            return OBJECT_MAPPER.writeValueAsString(dto);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("Failed to serialize DTO: " + dto.getClass().getSimpleName(), e);
        }
    }

    /**
     * serialize the given object to a JSON representation to the passed outputstream
     */
    public static void serialize(OutputStream outputStream, Object dto) throws IOException {
        // Closing the writer in try-with-resources also closes the caller's outputStream. Text is
        // encoded with the session interface's content charset, not the platform default.
        try (OutputStreamWriter writer = new OutputStreamWriter(outputStream, ClientSessionInterface.CONTENT_CHARSET)) {
            OBJECT_MAPPER.writeValue(writer, dto);
        }
    }

    public static byte[] serializeToBytes(Object dto) {
        try {
            // Jackson writes these bytes as UTF-8, whatever charset the stream overload uses.
            return OBJECT_MAPPER.writeValueAsBytes(dto);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("Failed to serialize DTO to byte array", e);
        }
    }

    public static <T> T deserialize(String json, Class<T> clazz) {
        try {
            // Malformed JSON, or JSON that doesn't fit the class, is wrapped together with the
            // target class's simple name.
            return OBJECT_MAPPER.readValue(json, clazz);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("Failed to deserialize JSON to " + clazz.getSimpleName(), e);
        }
    }

    public static <T> T deserialize(InputStreamReader reader, Class<T> clazz) {
        try {
            // The reader's own charset decides how the bytes are decoded. IOException covers both
            // parse errors and read failures from the underlying stream.
            return OBJECT_MAPPER.readValue(reader, clazz);
        } catch (IOException e) {
            throw new IllegalStateException("Failed to deserialize JSON from reader", e);
        }
    }

}
