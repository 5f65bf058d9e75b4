/*
 * Requires that at least one boolean ValueModel in a list holds true, returning early at the first
 * hit and otherwise a fixed German error.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationMessage;

import java.util.ArrayList;
import java.util.List;

public class AtLeastOneCheckedValidator extends MandatoryValidator {

    public AtLeastOneCheckedValidator() {
        // Both constructors fix the second MandatoryValidator flag to true.
        super(true, true);
    }

    public AtLeastOneCheckedValidator(boolean showMandatoryTextMarker) {
        super(showMandatoryTextMarker, true);
    }

    @Override
    public List<ValidationMessage> validate(Object value, String label) {
        @SuppressWarnings("unchecked")
        List<ValueModel> boolList = (List<ValueModel>)value;
        List<ValidationMessage> result = new ArrayList<>();

        for(ValueModel e : boolList) {
            // Each model must hold a non-null Boolean, since its value is unboxed; an empty list
            // reaches the error below.
            if ((Boolean)e.getValue()) {
                return result;
            }
        }

        result.add(addError("Mindestens ein Wert muss angegeben werden.", label));

        return result;
    }
}
