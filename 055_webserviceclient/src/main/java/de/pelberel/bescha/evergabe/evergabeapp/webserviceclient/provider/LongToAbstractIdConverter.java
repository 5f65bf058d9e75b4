/*
 * Jackson deserializer that builds the concrete AbstractId subclass from a JSON number. It calls
 * the subclass's public constructor with a Long or, failing that, a long parameter. Jackson first
 * creates it through the public no-argument constructor, then calls createContextual, which
 * returns a new instance bound to the declared type.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

// Jackson erzeugt die Instanz über den öffentlichen Konstruktor; die Instanz mit Zielklasse entsteht in createContextual
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class LongToAbstractIdConverter extends JsonDeserializer<AbstractId> implements ContextualDeserializer {

    /**
     * Null in the instance made by the no-argument constructor; otherwise the raw class taken from
     * the contextual type.
     */
    private final Class<?> targetClass;

    public LongToAbstractIdConverter() {
        this(null);
    }

    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property) {
        // The contextual type is the type being read, e.g. a property declared as an AbstractId
        // subclass, so its raw class becomes the target.
        return new LongToAbstractIdConverter(ctxt.getContextualType().getRawClass());
    }

    @Override
    public AbstractId deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // Rejects a target outside the AbstractId hierarchy before any reflection is done.
        if (!AbstractId.class.isAssignableFrom(targetClass)) {
            
            throw new IllegalStateException("'%s' ist keine AbstractId Klasse".formatted(targetClass));
        }

        try {

            try {
                
                // Targetclass muss ein java.lang.Long oder long Konstruktor haben
                Constructor<?> constructor = targetClass.getConstructor(Long.class);
                // getLongValue needs a numeric token; its parse failure is an IOException, which
                // this method does not catch.
                return (AbstractId) constructor.newInstance(p.getLongValue());
            } catch (NoSuchMethodException e) {
                // wir versuchen es mit anderen Typen
            }
            
            // die targetClass hat keinen java.lang.Long Konstruktor, es wird mit long versucht
            Constructor<?> constructor = targetClass.getConstructor(long.class);
            return (AbstractId) constructor.newInstance(p.getLongValue());

        } catch (NoSuchMethodException | SecurityException | InvocationTargetException | InstantiationException
            | IllegalAccessException e) {

            // Every reflection failure, including an exception thrown inside the constructor, gets
            // this same message, and the cause is not attached.
            throw new IllegalStateException(
                "Die Klasse '%s' besitzt keinen öffentlich zugreifbaren Konstruktor mit einem java.lang.Long oder long Parameter"
                    .formatted(targetClass.getName()));
        }
    }

}
