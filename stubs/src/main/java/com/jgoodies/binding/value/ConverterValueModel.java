package com.jgoodies.binding.value;

import java.beans.PropertyChangeListener;
import java.util.Objects;
import java.util.function.Function;

/**
 * Stand-in for the commercial JGoodies Binding ConverterValueModel: a value model that converts
 * the value of the model it wraps, both ways. It takes the place of the open-source class of the
 * same name (a final class with the {@link BindingConverter} constructor only, which the
 * open-source {@code ConverterFactory} calls) and adds the constructor with two functions.
 */
public final class ConverterValueModel extends AbstractWrappedValueModel {

    private final BindingConverter<Object, Object> converter;

    @SuppressWarnings("unchecked")
    public ConverterValueModel(ValueModel subject, BindingConverter<?, ?> converter) {
        super(subject);
        this.converter = (BindingConverter<Object, Object>) Objects.requireNonNull(converter, "converter");
    }

    /**
     * @param targetValue converts the wrapped model's value into this model's value
     * @param sourceValue converts a value set on this model into the wrapped model's value
     */
    public ConverterValueModel(ValueModel subject, Function<Object, Object> targetValue,
            Function<Object, Object> sourceValue) {
        this(subject, new BindingConverter<Object, Object>() {
            @Override
            public Object targetValue(Object source) {
                return targetValue.apply(source);
            }

            @Override
            public Object sourceValue(Object target) {
                return sourceValue.apply(target);
            }
        });
    }

    public Object convertFromSubject(Object subjectValue) {
        return converter.targetValue(subjectValue);
    }

    @Override
    public Object getValue() {
        return convertFromSubject(getWrappee().getValue());
    }

    @Override
    public void setValue(Object newValue) {
        getWrappee().setValue(converter.sourceValue(newValue));
    }

    @Override
    protected PropertyChangeListener createValueChangeHandler() {
        return evt -> fireValueChange(convertFromSubject(evt.getOldValue()), convertFromSubject(evt.getNewValue()));
    }
}
