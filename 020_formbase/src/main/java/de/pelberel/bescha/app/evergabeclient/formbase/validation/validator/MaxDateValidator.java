/*
 * Rejects a date later than 31 December 9999 with one error; null passes.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;

public class MaxDateValidator extends FocusLostValidator<Date> {

    private final static ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    @Override
    public List<ValidationMessage> validate(final Date date, final String label) {

        List<ValidationMessage> result = new ArrayList<>();
        if (date != null) {
            // setMonths takes a zero-based month, so 11 is December. The time of day is kept from
            // now, and because after() is strict, a date at exactly that moment still passes.
            Date maxDate = DateUtils.setYears(DateUtils.setDays(DateUtils.setMonths(new Date(), 11), 31), 9999);

            if (date.after(maxDate)) {
                result.add(addError(VALIDATION_PROPERTIES.getString("error.date_after_max_date"), label));
            }
        }
        return result;
    }
}
