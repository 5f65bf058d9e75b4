/*
 * Rejects a date later than the current time at the moment of validation; null passes.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DateInPastValidator extends FocusLostValidator<Date> {
    private static final ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    @Override
    public List<ValidationMessage> validate(Date date, String label) {
        List<ValidationMessage> result = new ArrayList<>();
        // The current instant itself is accepted, since only after is tested, and an accepted date
        // stays valid on later runs as time moves on.
        if (date != null && date.after(new Date())) {
            result.add(addError(VALIDATION_PROPERTIES.getString("error.date_not_in_past"), label));
        }
        return result;
    }
}
