package de.pelberel.bescha.app.evergabeclient.configuration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import de.pelberel.bescha.app.evergabeclient.configuration.abstractid.AbstractIdMixIn;
import de.pelberel.bescha.app.evergabeclient.sessioninterface.ClientSessionInterface;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;

/**
 * JSON converter for <em>evergabe_client</em>.
 */
public class JsonConverter {

    /**
     * Shared Jackson object mapper used for all JSON serialization/deserialization.
     */
    private static final ObjectMapper OBJECT_MAPPER = createMapper();

    /**
     * Creates and configures the Jackson <code>ObjectMapper</code> with all required modules and settings.
     *
     * @return the configured mapper
     */
    private static ObjectMapper createMapper() {
        // Unknown JSON fields are ignored instead of failing. The date pattern has no zone part
        // and applies only to java.util.Date; java.time values go through JavaTimeModule.
        // ParameterNamesModule needs classes compiled with parameter names to bind constructors by
        // name.
        return new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")).registerModule(new JavaTimeModule())
                .registerModule(new CustomJacksonModule())
                .registerModule(new ParameterNamesModule(JsonCreator.Mode.PROPERTIES)).registerModule(new Jdk8Module())
                .addMixIn(AbstractId.class, AbstractIdMixIn.class);
    }

    /**
     * Serializes the given object to a JSON string.
     *
     * @param dto the object to serialize
     * @return the JSON string representation
     */
    public static String serialize(Object dto) {
        try {
            return OBJECT_MAPPER.writeValueAsString(dto);
        } catch (JsonProcessingException e) {
            // A null dto does not reach this line: Jackson writes it as "null" without throwing.
            throw new IllegalStateException("Failed to serialize DTO: " + dto.getClass().getSimpleName(), e);
        }
    }

    /**
     * Serializes the given object as JSON and writes it to the provided output stream.
     *
     * @param outputStream the target output stream
     * @param dto the object to serialize
     * @throws IOException if writing to the stream fails
     */
    public static void serialize(OutputStream outputStream, Object dto) throws IOException {
        // Closing the writer also closes the caller's outputStream, so it cannot be written to
        // after this call.
        try (OutputStreamWriter writer = new OutputStreamWriter(outputStream, ClientSessionInterface.CONTENT_CHARSET)) {
            OBJECT_MAPPER.writeValue(writer, dto);
        }
    }

    /**
     * Serializes the given object to a UTF-8 encoded JSON byte array.
     *
     * @param dto the object to serialize
     * @return the JSON byte array
     */
    public static byte[] serializeToBytes(Object dto) {
        try {
            // Jackson writes UTF-8 here regardless of CONTENT_CHARSET, which the stream variant
            // uses.
            return OBJECT_MAPPER.writeValueAsBytes(dto);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("Failed to serialize DTO to byte array", e);
        }
    }

    /**
     * Deserializes a JSON string into an object of the given class.
     *
     * @param json the JSON string
     * @param clazz the target class
     * @param <T> the type of the returned object
     * @return the deserialized object
     */
    public static <T> T deserialize(String json, Class<T> clazz) {
        try {
            // The checked JsonProcessingException is wrapped so callers get an unchecked
            // IllegalStateException with the target class name.
            return OBJECT_MAPPER.readValue(json, clazz);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("Failed to deserialize JSON to " + clazz.getSimpleName(), e);
        }
    }

    /**
     * Deserializes JSON read from the given reader into an object of the given class.
     *
     * @param reader the source reader
     * @param clazz the target class
     * @param <T> the type of the returned object
     * @return the deserialized object
     */
    public static <T> T deserialize(InputStreamReader reader, Class<T> clazz) {
        try {
            // The reader's charset is chosen by the caller. With Jackson's default settings, which
            // this mapper keeps, the reader is closed after reading.
            return OBJECT_MAPPER.readValue(reader, clazz);
        } catch (IOException e) {
            throw new IllegalStateException("Failed to deserialize JSON from reader", e);
        }
    }

}
