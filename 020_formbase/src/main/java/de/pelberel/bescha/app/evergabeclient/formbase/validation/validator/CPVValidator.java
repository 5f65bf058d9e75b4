/*
 * Accepts a blank value or a code that the CPVCodeService singleton reports as a valid CPV code;
 * otherwise it returns one error naming the entered code.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;
import de.pelberel.bescha.lib.classificationcode.cpvcode.CPVCodeService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CPVValidator extends FocusLostValidator<String> {

    private static final ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();

    @Override
    public List<ValidationMessage> validate(String validationTarget, String label) {
        List<ValidationMessage> result = new ArrayList<>();

        // Blank input skips the service call, so this validator on its own never makes a field
        // required.
        if (StringUtils.isNotBlank(validationTarget) && !CPVCodeService.getInstance().isValidCPV(validationTarget)) {
            result.add(
                    addError(MessageFormat.format(VALIDATION_PROPERTIES.getString("error.cpvInputInvalid"), validationTarget),
                            label));
        }

        return result;
    }
}
