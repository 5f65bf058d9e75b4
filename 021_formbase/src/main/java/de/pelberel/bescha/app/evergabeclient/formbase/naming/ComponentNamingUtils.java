package de.pelberel.bescha.app.evergabeclient.formbase.naming;

import java.lang.reflect.Field;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ComponentNamingUtils {

    private static final Logger LOG = LoggerFactory.getLogger(ComponentNamingUtils.class);

    public static enum ComponentNamingStrategy {
        FROM_TEMPLATES, LEGACY_TEMPLATES
    }

    /**
     * set Name to all containing JComponents
     *
     * @param mainPanel the main panel (e.g. of a form)
     */
    public static void setComponentFormNames(JPanel mainPanel) {
        ComponentNamingStrategy componentNamingStrategy = ComponentNamingStrategy.FROM_TEMPLATES;

        setComponentNames(mainPanel, mainPanel.getClass(), componentNamingStrategy);
    }

    /**
     * set Names for all containing JComponents and the mainPanel itself based on the legacy template naming
     * 
     * @param mainPanel the main panel (e.g. of a form)
     */
    public static void setComponentNamesForLegacyTemplates(JPanel mainPanel) {
        ComponentNamingStrategy componentNamingStrategy = ComponentNamingStrategy.LEGACY_TEMPLATES;

        setComponentNames(mainPanel, mainPanel.getClass(), componentNamingStrategy);
        // The name of the mainPanel itself is alwas the classname
        setName(mainPanel, mainPanel.getClass().getSimpleName(), componentNamingStrategy);
    }

    private static void setComponentNames(JPanel mainPanel, Class<?> clazz,
            ComponentNamingStrategy componentNamingStrategy) {
        if (clazz == null) {
            return;
        }
        // Only fields declared in clazz are read here; inherited fields are reached through the
        // superclass walk below.
        Field[] declaredFields = clazz.getDeclaredFields();
        for (Field field : declaredFields) {
            final Class<?> type = field.getType();
            final int mod = field.getModifiers();

            // Fields with no modifier at all (package-private, non-static, non-final) are skipped,
            // as are non-component fields.
            if (mod == 0 || !JComponent.class.isAssignableFrom(type)) {
                // this is not a JComponent and therefore no Component to access/change
                continue;
            }
                
            try {
                field.setAccessible(true);
                // The value is read from mainPanel, so clazz must be its class or one of its
                // superclasses.
                final Object obj = field.get(mainPanel);
                if (obj instanceof JComponent) {
                    JComponent comp = (JComponent) obj;

                    // Existing non-blank names are kept. An unassigned (null) field fails the
                    // instanceof check and is left alone.
                    if (comp != null && StringUtils.isBlank(comp.getName())) {
                        setName(comp, field.getName(), componentNamingStrategy);
                    }

                    // A nested panel gets its own fields named, read from the nested instance.
                    if (obj instanceof JPanel jPanel) {
                        setComponentNames(jPanel, comp.getClass(), componentNamingStrategy);
                    }
                }

            } catch (final Exception e) {
                // If one field fails, it is logged and the remaining fields are still processed.
                LOG.error("could not set component name", e);
            } 
        }

        Class<?> superclass = clazz.getSuperclass();
        // The walk stops once the superclass is JPanel. A null clazz ends it at the top of the
        // hierarchy.
        if (JPanel.class.equals(superclass)) {
            // never iterate over all the default JPanel fields
            return;
        }
        setComponentNames(mainPanel, superclass, componentNamingStrategy);
    }

    /**
     * Sets the Name of the Jcomponent to lowercase with "_" separator (template naming)
     *
     * @param jcomp the component to name
     * @param name the name in camel case
     */
    public static void setName(JComponent jcomp, String name) {
        setName(jcomp, name, ComponentNamingStrategy.FROM_TEMPLATES);
    }

    private static void setName(JComponent jcomp, String name, ComponentNamingStrategy componentNamingStrategy) {
        var jcompName = getNameForStrategy(name, componentNamingStrategy);
        jcomp.setName(jcompName);
    }

    /**
     * LEGACY_TEMPLATES keeps the name exactly as given.
     */
    private static String getNameForStrategy(String name, ComponentNamingStrategy componentNamingStrategy) {
        String jcompName = name;
        if (componentNamingStrategy == ComponentNamingStrategy.FROM_TEMPLATES) {
            // Each capital letter gets a leading underscore and the result is lowercased:
            // "firstName" becomes "first_name", "OkButton" becomes "_ok_button".
            jcompName = name.replaceAll("([A-Z])", "_$1").toLowerCase();
        }
        return jcompName;
    }
}
