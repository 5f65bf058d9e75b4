/*
 * Holds one final value. Lombok adds getParam and equals/hashCode over that value, so two params
 * of the same class with equal values compare equal.
 */
package de.pelberel.bescha.app.evergabeclient.webservice.requestparam;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * A typed value passed to a rest request. The request carries it as {@link #toString()}, the form
 * each subclass's {@code fromString} reads back.
 *
 * @param <T> the type of the value
 */
@Getter
@EqualsAndHashCode
public abstract class AbstractRequestParam<T> {

    private final T param;

    protected AbstractRequestParam(final T param) {
        this.param = param;
    }

    @Override
    public String toString() {
        // String.valueOf turns a null value into the text "null".
        return String.valueOf(param);
    }
}
