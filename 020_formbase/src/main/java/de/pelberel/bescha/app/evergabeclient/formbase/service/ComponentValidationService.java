/*
 * Stateless facade that forwards validation queries on a component to JGoodies
 * ValidationComponentUtils, and background lookups to ComponentsUtils, returning their results
 * unchanged.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.service;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.view.ValidationComponentUtils;

import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentsUtils;

import jakarta.inject.Singleton;

import java.awt.Color;
import java.util.Map;

import javax.swing.JComponent;

/**
 * The injection container hands out one shared instance; there are no fields, so sharing carries
 * no state.
 */
@Singleton
public class ComponentValidationService {

  public Object[] getMessageKeys(JComponent jComponent) {
    return ValidationComponentUtils.getMessageKeys(jComponent);
  }

  public ValidationResult getAssociatedResult(JComponent jComponent, Map<Object, ValidationResult> keyMap) {
    return ValidationComponentUtils.getAssociatedResult(jComponent, keyMap);
  }

  public boolean isMandatory(JComponent component) {
    return ValidationComponentUtils.isMandatory(component);
  }

  public Color getDefaultBackground(JComponent jComponent) {
    return ComponentsUtils.getDefaultBackground(jComponent);
  }
}
