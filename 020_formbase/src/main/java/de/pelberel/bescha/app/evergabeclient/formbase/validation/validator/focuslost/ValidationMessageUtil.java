/*
 * Merges two lists of validation messages into a new ValidationResult. All messages of the left
 * list are kept in order, followed by each right message that has no match on the left. A match
 * needs both an equal key and an equal formatted text.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.focuslost;

import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;

import java.util.ArrayList;
import java.util.List;

public class ValidationMessageUtil {

	private ValidationMessageUtil() {}

	public static ValidationResult mergeValidationMessages(List<ValidationMessage> leftCollection,
			List<ValidationMessage> rightCollection) {
		List<ValidationMessage> result = new ArrayList<>(leftCollection.size() + rightCollection.size());
		result.addAll(leftCollection);
		for (ValidationMessage validationMessage : rightCollection) {
			// Right messages are checked only against the left list, so two identical messages
			// that both come from the right list are both kept.
			if (hasDuplicate(leftCollection, validationMessage)) {
				continue;
			}
			result.add(validationMessage);
		}
		ValidationResult validationResult = new ValidationResult();
		validationResult.addAll(result);
		return validationResult;
	}

	private static boolean hasDuplicate(List<ValidationMessage> leftCollection, ValidationMessage validationMessage) {
		for (ValidationMessage leftMessage : leftCollection) {
			if (isSameValidationMessage(leftMessage, validationMessage)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isSameValidationMessage(ValidationMessage leftMessage, ValidationMessage rightMessage) {
		if (!leftMessage.key().equals(rightMessage.key())) {
			return false;
		}
		// Same key with different text counts as different: key k with "a" on the left and key k
		// with "b" on the right results in both messages.
		return leftMessage.formattedText().equals(rightMessage.formattedText());
	}
}
