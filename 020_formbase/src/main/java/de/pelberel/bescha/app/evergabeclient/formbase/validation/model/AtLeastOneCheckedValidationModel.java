/*
 * Exposes a list of value models as one ValueModel. Its value is the list itself, and listener
 * registration is forwarded to each model in the list.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.model;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.collect.ArrayListModel;

import java.beans.PropertyChangeListener;
import java.util.List;

public class AtLeastOneCheckedValidationModel implements ValueModel {

    private List<ValueModel> boolList = new ArrayListModel();

    @Override
    public Object getValue() {
        return boolList;
    }

    @Override
    public void setValue(Object object) {
        // Unchecked cast: the argument must be a List of ValueModel.
        boolList = (List<ValueModel>) object;
    }

    @Override
    public void addValueChangeListener(PropertyChangeListener propertyChangeListener) {
        // Listeners attach only to the models in the list at call time, so setValue must come
        // before addValueChangeListener. Models in a list set later receive no listener.
        for (ValueModel valueModel : boolList) {
            valueModel.addValueChangeListener(propertyChangeListener);
        }
    }

    @Override
    public void removeValueChangeListener(PropertyChangeListener propertyChangeListener) {
        for (ValueModel valueModel : boolList) {
            valueModel.removeValueChangeListener(propertyChangeListener);
        }
    }
}
