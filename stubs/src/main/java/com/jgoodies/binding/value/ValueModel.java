package com.jgoodies.binding.value;

import java.beans.PropertyChangeListener;

/**
 * Stand-in for the commercial JGoodies Binding ValueModel: the open-source JGoodies Binding
 * interface of the same name, which it takes the place of (the same constant and methods, so the
 * open-source classes that implement or use it work unchanged), plus {@link #getString()}.
 */
public interface ValueModel {

    String PROPERTY_VALUE = "value";

    Object getValue();

    void setValue(Object newValue);

    void addValueChangeListener(PropertyChangeListener listener);

    void removeValueChangeListener(PropertyChangeListener listener);

    /**
     * @return the value as a String
     * @throws ClassCastException if the value is no String
     */
    default String getString() {
        return (String) getValue();
    }
}
