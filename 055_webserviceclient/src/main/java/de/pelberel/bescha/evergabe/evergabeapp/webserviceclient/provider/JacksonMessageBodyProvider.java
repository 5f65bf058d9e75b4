/*
 * JAX-RS reader and writer that converts HTTP bodies between JSON and Java objects, with one
 * ObjectMapper per provider instance. The mapper ignores unknown properties and writes
 * java.util.Date without a zone. It handles java.time and Optional types and maps AbstractId to a
 * long through the mix-in. The module's custom handlers cover byte arrays, locales and
 * DataHashKeyDTO map keys. Both directions use UTF-8 and wrap any failure in an IOException that
 * names the Java type.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.ext.MessageBodyReader;
import jakarta.ws.rs.ext.MessageBodyWriter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.apache.commons.io.output.CloseShieldOutputStream;
import org.apache.commons.lang3.Strings;

/**
 * MessageBodyReader und MessageBodyWriter für JSON-Inhalte auf Basis von Jackson.
 */
public class JacksonMessageBodyProvider<T> implements MessageBodyReader<T>, MessageBodyWriter<T> {

    /**
     * Fixed to UTF-8; any charset parameter in the media type is not consulted.
     */
    private static final Charset CHARSET = StandardCharsets.UTF_8;

    /**
     * Holds the custom handlers; it takes effect only once it is registered with the mapper below.
     */
    private final SimpleModule module = new SimpleModule()
            .addSerializer(byte[].class, new ByteArrayBase64Serializer())
            .addDeserializer(byte[].class, new ByteArrayBase64Deserializer())
            .addSerializer(Locale.class, new LocaleSerializer())
            .addDeserializer(Locale.class, new LocaleDeserializer())
            .addKeyDeserializer(DataHashKeyDTO.class, new DataHashKeyDTODeserializer())
            .addKeySerializer(DataHashKeyDTO.class, new DataHashKeyDTOSerializer())
            ;

    /**
     * ParameterNamesModule with PROPERTIES lets Jackson bind constructor parameters by name, which
     * needs classes compiled with parameter names.
     */
    private final ObjectMapper mapper = new ObjectMapper()
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"))
            // The JavaTimeModule handles serialization and deserialization of java.time fields
            .registerModule(new JavaTimeModule())
            // AbstractId values are written and read as plain long values
            .addMixIn(AbstractId.class, AbstractIdMixIn.class)
            .registerModule(module)
            .registerModule(new ParameterNamesModule(JsonCreator.Mode.PROPERTIES))
            .registerModule(new Jdk8Module())
            ;

    @Override
    public boolean isReadable(Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType) {
        // Only the subtype is checked, and every Java type is accepted. Subtypes ending in "json",
        // ignoring case, match, e.g. "json" or "problem+json".
        return Strings.CI.endsWith(mediaType.getSubtype(), "json");
    }

    @Override
    public T readFrom(Class<T> type, Type genericType,
        Annotation[] annotations, MediaType mediaType,
        MultivaluedMap<String, String> httpHeaders,
        InputStream entityStream) throws IOException {

        try {
            // constructType(genericType) keeps generic arguments, so a List<Foo> body is read as
            // Foo elements rather than as maps.
            return mapper.readValue(
                    new BufferedReader(new InputStreamReader(entityStream, CHARSET)),
                    mapper.constructType(genericType));
        } catch (Exception e) {
            // Any exception, including a Jackson parse error, becomes an IOException with the
            // original as its cause.
            throw new IOException("Fehler beim Lesen des JSON-Types:" + type.getName(), e);
        }
    }

    @Override
    public boolean isWriteable(final Class<?> type, final Type genericType, final Annotation[] annotations, final MediaType mediaType) {
        // Looser than isReadable: any subtype containing "json" matches, so "json-seq" is writable
        // but not readable.
        return Strings.CI.contains(mediaType.getSubtype(), "json");
    }

    @Override
    public void writeTo(final T t, final Class<?> type, final Type genericType, final Annotation[] annotations, final MediaType mediaType,
        final MultivaluedMap<String, Object> httpHeaders, final OutputStream entityStream) throws IOException {
        try {
            // the entity stream itself must stay open, only the writer is closed
            final CloseShieldOutputStream closeShieldOutputStream = CloseShieldOutputStream.wrap(entityStream);
            final OutputStreamWriter writer = new OutputStreamWriter(closeShieldOutputStream, CHARSET);
            mapper.writeValue(writer, t);
            // Closing the writer flushes its buffered characters; the shield keeps this close from
            // closing the entity stream.
            writer.close();
        } catch (Exception e) {
            throw new IOException("Fehler beim Schreiben des JSON-Types:" + type.getName(), e);
        }
    }
}
