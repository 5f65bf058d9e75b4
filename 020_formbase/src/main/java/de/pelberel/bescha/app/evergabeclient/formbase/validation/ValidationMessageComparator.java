package de.pelberel.bescha.app.evergabeclient.formbase.validation;

import de.pelberel.bescha.app.evergabeclient.formbase.validation.message.FormValidationMessage;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Abstract base class for {@code Comparator} implementations that test and order
 * {@link FormValidationMessage} objects. The compare method has to be implemented.
 *
 */
public abstract class ValidationMessageComparator implements Comparator<FormValidationMessage>, Serializable {

    @Override
    public int compare(FormValidationMessage message1, FormValidationMessage message2) {
        // Every subclass must override compare; this base throws on any call.
        throw new IllegalStateException("Override!");
    }

}
