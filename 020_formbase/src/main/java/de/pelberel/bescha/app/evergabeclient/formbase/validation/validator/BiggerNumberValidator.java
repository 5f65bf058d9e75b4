/*
 * Compares two whole-number fields: the value under validation is the maximum, and the ValueModel
 * given to the constructor supplies the minimum.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class BiggerNumberValidator extends FocusLostValidator {

	private static final ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

	private final ValueModel valueModel;

	public BiggerNumberValidator(final ValueModel valueModel) {
		this.valueModel = valueModel;
	}

	@Override
	public List<ValidationMessage> validate(Object value, String label) {
		List<ValidationMessage> result = new ArrayList<>();
		final Long min = parseNumber(valueModel.getValue());
		final Long max = parseNumber(value);
		// Fails only when both sides parse and max is less than or equal to min: min "10" with max
		// "10" gives the error, while max "11" passes; a blank or non-numeric side skips the
		// check.
		if (min != null && max != null && max.compareTo(min) <= 0) {
			result.add(addError(VALIDATION_PROPERTIES.getString("error.max_must_be_bigger_than_min"), label));
		}
		return result;
	}

	private Long parseNumber(final Object value) {
		final String parseValue = (String) value;
		// isNumeric accepts digits only, so "-5" or "1.5" yields null.
		if (StringUtils.isNotBlank(parseValue) && StringUtils.isNumeric(parseValue)) {
			return Long.parseLong(parseValue.trim());
		}
		return null;
	}

}
