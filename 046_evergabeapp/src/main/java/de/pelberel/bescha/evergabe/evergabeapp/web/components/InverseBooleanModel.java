package de.pelberel.bescha.evergabe.evergabeapp.web.components;

import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;

/**
 * Mit diesem Model kann man das boolean Wert eines verlinkten Models inverse herausbekommen.
 * Also wenn foo = false, dann ist das InverseBooleanModel = true.
 * Jeder andere Wert, auch null, ergibt false.
 */
public class InverseBooleanModel implements IModel<Boolean> {

    private final IModel<Boolean> inputBooleanModel;

    /**
     * Package-private, so from other packages only the fixed-value constructor is available.
     */
    InverseBooleanModel(IModel<Boolean> inputBooleanModel) {
        this.inputBooleanModel = inputBooleanModel;
    }

    public InverseBooleanModel(Boolean inputBoolean) {
        this.inputBooleanModel = Model.of(inputBoolean);
    }

    @Override
    public Boolean getObject() {
        Boolean booleanInput = inputBooleanModel.getObject();
        // Reference comparison against Boolean.FALSE. Autoboxed false matches and yields true,
        // while null and true yield false.
        return (booleanInput == Boolean.FALSE) ? Boolean.TRUE : Boolean.FALSE;
    }
}
