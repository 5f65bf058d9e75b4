/*
 * Rebuilds an AbstractId subtype from a JSON number by reflection. Jackson first calls
 * createContextual with the declared property type, which yields a new instance bound to that raw
 * class. deserialize then reads the current token as a long and passes it to a public constructor
 * of that class taking Long or, failing that, long.
 */
package de.pelberel.bescha.app.evergabeclient.configuration.abstractid;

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

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class LongToAbstractIdConverter extends JsonDeserializer<AbstractId> implements ContextualDeserializer {
	
	/**
	 * Concrete class to construct. It is null in the instance made by the public no-argument
	 * constructor, so deserialize needs the copy returned by createContextual.
	 */
	private final Class<?> targetClass;
	
	public LongToAbstractIdConverter() {
		this(null);
	}
	
	@Override
	public JsonDeserializer<?> createContextual(DeserializationContext pContext, BeanProperty pProperty) {
		return new LongToAbstractIdConverter(pContext.getContextualType().getRawClass());
	}
	
	@Override
	public AbstractId deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
		// Rejects target types outside the AbstractId hierarchy before any reflection, so the cast
		// of the new instance cannot fail.
		if (!AbstractId.class.isAssignableFrom(this.targetClass)) {
			throw new IllegalStateException("'%s' ist keine AbstractId Klasse".formatted(this.targetClass));
		}

		try {
			Constructor<?> constructor;
			try {
				// getConstructor only finds public constructors, and a java.lang.Long parameter is
				// tried first.
				constructor = this.targetClass.getConstructor(Long.class);
				return (AbstractId) constructor.newInstance(Long.valueOf(p.getLongValue()));
			}
			catch (@SuppressWarnings("unused") NoSuchMethodException e) {
				// Kein Konstruktor mit java.lang.Long, daher Versuch mit primitivem long
				constructor = this.targetClass.getConstructor(long.class);
				// For a primitive long parameter, newInstance unboxes the Long argument.
				return (AbstractId) constructor.newInstance(Long.valueOf(p.getLongValue()));
			}
		}
		catch (NoSuchMethodException | SecurityException | InvocationTargetException | InstantiationException
				| IllegalAccessException e) {
			// Every reflective failure, including an exception thrown inside the constructor, ends
			// up with this same missing-constructor message.
			throw new IllegalStateException(//
					"Die Klasse '%s' besitzt keinen öffentlich zugreifbaren Konstruktor mit einem java.lang.Long oder long Parameter"
							.formatted(this.targetClass.getName()));
		}
	}
	
}
