/*
 * Contract for validators: returns the messages for one value, given the label of its field.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import java.util.List;

public interface EValidator<T> {
    List<ValidationMessage> validate(T validationTarget, String label);
}
