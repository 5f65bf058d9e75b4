/*
 * Rejects a date earlier than the current time at the moment of validation; null passes.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FutureValidator extends FocusLostValidator<Date> {

    private static final ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    @Override
    public List<ValidationMessage> validate(final Date date, final String label) {
        final List<ValidationMessage> result = new ArrayList<>();
        // The current instant itself passes, as only before is tested; because the time is read on
        // each call, a date accepted now can fail a later run.
        if (date != null && date.before(new Date())) {
            result.add(addError(VALIDATION_PROPERTIES.getString("error.date_not_in_future"), label));
        }
        return result;
    }
}
