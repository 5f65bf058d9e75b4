/*
 * Checks a text value when its field loses focus and reports any characters that the charset
 * service finds outside DIN SPEC 91379. A null or empty value gives an empty list. Otherwise all
 * offending characters are put into one message text from the form properties, and that single
 * error is passed with the field label to addError.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.charset;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.FormProperties;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.FocusLostValidator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class InputCharacterValidator extends FocusLostValidator<String> {

	private final FormProperties formProperties = new FormProperties();
	private final CharsetValidationService charsetValidationService = new CharsetValidationService();

	@Override
	public List<ValidationMessage> validate(String validationTarget, String label) {
		List<ValidationMessage> result = new ArrayList<>();
		if (!StringUtils.isEmpty(validationTarget)) {
			List<String> illegalCharacters =
					this.charsetValidationService.charactersNotMatchingDinSpec91379(validationTarget);
			if (!illegalCharacters.isEmpty()) {
				// The characters are joined with single spaces and passed as argument 0 of the
				// MessageFormat template: if the service returns "x" and "y", the argument is "x
				// y".
				String formattedIllegalCharacters = String.join(" ", illegalCharacters);
				String format = MessageFormat
						.format(this.formProperties.getString("error.string_not_DIN_SPEC_91379"), formattedIllegalCharacters);
				result.add(addError(format, label));
			}
		}
		return result;
	}
}
