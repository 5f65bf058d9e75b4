/*
 * Gives Swing components names taken from the field names of a panel class. The panel's declared
 * JComponent fields are read by reflection, and each component with a blank name gets the field
 * name, either converted to lower snake case or unchanged, depending on the strategy. Nested
 * JPanel fields are handled the same way, and the walk then continues up the superclass chain.
 * Only the legacy entry point also names the panel itself, using its simple class name.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.naming;

import java.lang.reflect.Field;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * To make sure the names format of component names stays the same, even
 * when they are set from templates that don't follow Javas naming conventions
 * this utilities can be called.
 */
public class ComponentNamingUtils {

  /**
   * FROM_TEMPLATES rewrites camel case to lower snake case; LEGACY_TEMPLATES keeps the name
   * exactly as given.
   */
  public enum ComponentNamingStrategy {FROM_TEMPLATES, LEGACY_TEMPLATES}
  private static final Logger LOG = LoggerFactory.getLogger(ComponentNamingUtils.class);

  public static void setComponentFormNames(JPanel jPanel) {
    setComponentNames(jPanel, jPanel.getClass(), ComponentNamingStrategy.FROM_TEMPLATES);
  }

  /**
   * Setzt die Namen der Komponenten und des Panels unverändert aus den Feld- bzw. Klassennamen.
   *
   * @param jPanel zu formatierendes Panel
   */
  public static void setComponentNamesForLegacyTemplates(JPanel jPanel) {
    var componentNamingStrategy = ComponentNamingStrategy.LEGACY_TEMPLATES;
    setComponentNames(jPanel, jPanel.getClass(), componentNamingStrategy);

    final String className = jPanel.getClass().getSimpleName();
    // setComponentFormNames has no such step, so with FROM_TEMPLATES the panel keeps its own name.
    setName(jPanel, className, componentNamingStrategy);
  }

  private static void setComponentNames(JPanel jPanel, Class<?> aClass, ComponentNamingStrategy componentNamingStrategy) {
    if (aClass == null) {
      return;
    }
    for (var field : aClass.getDeclaredFields()) {
      var fieldType = field.getType();
      int fieldAccessModifier = field.getModifiers();

      // A value of 0 means the field is package-private with no other modifier; a field that is
      // only final or static still passes.
      if (fieldAccessModifier == 0) {
        // fields without any modifier are skipped
        continue;
      }
      if (JComponent.class.isAssignableFrom(fieldType)) {
        try {
          field.setAccessible(true);
          JComponent fieldObject = (JComponent) field.get(jPanel);

          // Names that are already set are never overwritten, so a component reached twice keeps
          // its first name.
          if (fieldObject != null && StringUtils.isBlank(fieldObject.getName())) {
            setName(fieldObject, field.getName(), componentNamingStrategy);
          }
          if (fieldObject instanceof JPanel) {
            // Recurses on the nested panel's runtime class, reading its fields from the nested
            // instance rather than the outer one.
            setComponentNames((JPanel) fieldObject, fieldObject.getClass(), componentNamingStrategy);
          }
        } catch (IllegalAccessException e) {
          // Only this field is skipped; the loop goes on with the rest.
          LOG.error("could not set component name", e);
        }
      }
    }
    var superClass = aClass.getSuperclass();
    // Stops as soon as the next class up is JPanel, so Swing's own fields are not scanned; a class
    // that does not reach JPanel ends at the null check once Object's superclass is requested.
    if (JPanel.class.equals(superClass)) {
      return;
    }
    setComponentNames(jPanel, superClass, componentNamingStrategy);
  }

  public static void setName(JComponent component, String name) {
    setName(component, name, ComponentNamingStrategy.FROM_TEMPLATES);
  }

  private static void setName(JComponent component, String name, ComponentNamingStrategy componentNamingStrategy) {
    component.setName(getNameForStrategy(name, componentNamingStrategy));
  }

  private static String getNameForStrategy(String name, ComponentNamingStrategy componentNamingStrategy) {
    // Every capital gets an underscore in front, then all is lowercased: "firstNameField" becomes
    // "first_name_field", and "URL" becomes "_u_r_l", with a leading underscore.
    return componentNamingStrategy == ComponentNamingStrategy.FROM_TEMPLATES
        ? name.replaceAll("([A-Z])", "_$1").toLowerCase()
        : name;
  }
}
