/*
 * Runs the enabled child validators in constructor order and returns the messages of the first one
 * that reports any. The setters for prefix, message key, enabled state and priority update this
 * instance and then each child, so the group acts as one validator whose messages share one key.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.validation.ValidationPriority;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class CompoundValidator extends FocusLostValidator implements Iterable<FocusLostValidator> {

    private List<FocusLostValidator> validators = new ArrayList<>();

    public CompoundValidator(final FocusLostValidator... validators) {
        for (final FocusLostValidator validator : validators) {
            // Children take the key already created by the superclass field initializer, so their
            // messages carry the same key as the compound.
            validator.setMessageKey(this.getMessageKey());
        }
        Collections.addAll(this.validators, validators);
    }

    @Override
    public List<ValidationMessage> validate(final Object value, final String label) {
        for (final FocusLostValidator focusLostValidator : validators) {
            // The enabled flag defaults to false in FocusLostValidator, so a child is skipped
            // until setEnabled(true) reaches it.
            if (!focusLostValidator.isEnabled()) {
                continue;
            }

            final List<ValidationMessage> list = focusLostValidator.validate(value, label);
            // Returning at the first non-empty list means later children never run once an earlier
            // one fails.
            if (list.size() > 0) {
                return list;
            }
        }
        return Collections.emptyList();
    }

    @Override
    public void setPrefix(final ValueModel prefix) {
        super.setPrefix(prefix);
        for (final FocusLostValidator focusLostValidator : validators) {
            focusLostValidator.setPrefix(prefix);
        }
    }

    @Override
    public void setMessageKey(final UUID messageKey) {
        super.setMessageKey(messageKey);
        for (final FocusLostValidator focusLostValidator : validators) {
            focusLostValidator.setMessageKey(messageKey);
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        for (final FocusLostValidator focusLostValidator : validators) {
            // Goes through setEnabledConditionally, so a child whose enable condition yields false
            // stays disabled even when the group is enabled.
            focusLostValidator.setEnabledConditionally(enabled);
        }
    }

    @Override
    public void setValidationPriority(ValidationPriority validationPriority) {
        super.setValidationPriority(validationPriority);
        for (final FocusLostValidator focusLostValidator : validators) {
            focusLostValidator.setValidationPriority(validationPriority);
        }
    }

    @Override
    public Iterator<FocusLostValidator> iterator() {
        return validators.iterator();
    }
}
