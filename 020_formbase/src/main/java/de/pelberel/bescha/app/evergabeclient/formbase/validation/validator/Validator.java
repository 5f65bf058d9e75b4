package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import java.util.List;
import java.util.UUID;

/**
 * validate takes no arguments, so implementations pick their own input.
 */
public interface Validator {

    /**
     * Validates whether submitted required values are valid.
     *
     * @return list of validation messages
     */
    List<ValidationMessage> validate();

    List<UUID> getMessageKeys();
}
