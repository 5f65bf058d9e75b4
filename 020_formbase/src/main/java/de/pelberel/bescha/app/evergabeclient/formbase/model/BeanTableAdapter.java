package de.pelberel.bescha.app.evergabeclient.formbase.model;

import com.jgoodies.binding.adapter.AbstractTableAdapter;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.ListModel;

import org.apache.commons.lang3.Validate;

/**
 * Adapt a {@link ListModel} so that it can be used inside a {@link javax.swing.JTable}. The bean class is introspected. Only properties that are specified via the property names
 * are taken into account.
 *
 * @param <E>
 *            The class that stores one table row
 */
public class BeanTableAdapter<E> extends AbstractTableAdapter<E> {

    private static final long serialVersionUID = -3825705057435753512L;

    private final String[] propertyNames;

    private Class<E> beanClass;

    /**
     * Transient because PropertyDescriptor is not serializable. After deserialization the list is
     * null and is rebuilt lazily from propertyNames.
     */
    private transient List<PropertyDescriptor> propertyDescriptors;

    /**
     * @param listModel
     *            The underlying list model
     * @param beanClass
     *            The bean class
     * @param propertyNames
     *            Names of the properties that will be displayed in columns in natural ordering.
     */
    public BeanTableAdapter(ListModel<E> listModel, Class<E> beanClass, String... propertyNames) {
        // The superclass receives the raw property names as column names; getColumnName replaces
        // them with texts from the bundle.
        super(listModel, propertyNames);
        Validate.notNull(beanClass, "beanClass must not be null");
        this.propertyNames = propertyNames;
        this.beanClass = beanClass;
        // Fails fast: an unknown property name throws IllegalArgumentException during
        // construction.
        initPropertyDescriptors(propertyNames);
    }

    private void initPropertyDescriptors(String[] propertyNames) {
        try {
            propertyDescriptors = new ArrayList<>();
            for (String propertyName : propertyNames) {
                propertyDescriptors.add(getPropertyDescriptor(beanClass, propertyName));
            }
        } catch (IntrospectionException e) {
            throw new IllegalArgumentException("couldn't retrieve property descriptors", e);
        }
    }

    private PropertyDescriptor getPropertyDescriptor(Class<E> beanClass, String propertyName) throws IntrospectionException {
        PropertyDescriptor propertyDescriptors[];
        // Introspector caches BeanInfo per class, so one lookup per property stays cheap.
        BeanInfo beanInfo = Introspector.getBeanInfo(this.beanClass);
        propertyDescriptors = beanInfo.getPropertyDescriptors();
        for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
            // Use property descriptor if found
            if (propertyDescriptor.getName().equals(propertyName)) {
                return propertyDescriptor;
            }
        }
        // This is not an IntrospectionException, so initPropertyDescriptors passes it through
        // unwrapped.
        throw new IllegalArgumentException("property '" + propertyName + "' not found in class '" + beanClass.getName());
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return getPropertyDescriptor(columnIndex).getPropertyType();
    }

    private PropertyDescriptor getPropertyDescriptor(int columnIndex) {
        // lazy init of property descriptors
        if (propertyDescriptors == null) {
            initPropertyDescriptors(propertyNames);
        }
        // Column indexes follow the order of propertyNames; an index out of range throws
        // IndexOutOfBoundsException.
        return propertyDescriptors.get(columnIndex);
    }

    @Override
    public String getColumnName(int columnIndex) {
        String bundleName = beanClass.getName();
        // Requires a resource bundle named after the bean's fully qualified class name, with one
        // key per property name. A missing bundle or key throws MissingResourceException.
        ResourceBundle bundle = ResourceBundle.getBundle(bundleName);
        String key = getPropertyDescriptor(columnIndex).getName();
        return bundle.getString(key);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        PropertyDescriptor descriptor = getPropertyDescriptor(columnIndex);
        Method readMethod = descriptor.getReadMethod();
        // Write-only properties show as empty cells.
        if (readMethod == null) {
            // property is not readable
            return null;
        }

        try {
            E rowValue = getRow(rowIndex);
            // Exceptions from the getter are wrapped as IllegalStateException, with the descriptor
            // in the message.
            return readMethod.invoke(rowValue);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("couldn't read property value " + descriptor, e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("couldn't access property value " + descriptor, e);
        }
    }
}
