/*
 * Colours component backgrounds after JGoodies validation, as a ValidationComponentUtils visitor
 * that receives a map from message keys to ValidationResult. ComponentValidationService supplies
 * each component's message keys, its associated result, its mandatory flag and its default
 * background. The branches give a fixed priority: disabled, then errors, then warnings, then
 * mandatory, then default.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.visitor;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.view.ValidationComponentUtils;

import de.pelberel.bescha.app.evergabeclient.enums.colors.ColorConstant;
import de.pelberel.bescha.app.evergabeclient.formbase.service.ComponentValidationService;

import jakarta.inject.Inject;

import java.util.Map;

import javax.swing.JComponent;

public class MandatoryAndSeverityVisitor implements ValidationComponentUtils.Visitor {

    private final ComponentValidationService componentValidationService;

    @Inject
    public MandatoryAndSeverityVisitor(final ComponentValidationService componentValidationService) {
        this.componentValidationService = componentValidationService;
    }

    @Override
    public void visit(JComponent jComponent, Map<Object, ValidationResult> keyMap) {
        // Components with no message keys are not part of validation and keep their current
        // background.
        if (componentValidationService.getMessageKeys(jComponent) == null) {
            return;
        }

        final ValidationResult associatedResult = componentValidationService.getAssociatedResult(jComponent, keyMap);

        // The disabled check comes first, so a disabled mandatory field that has errors still gets
        // its default background rather than the error colour.
        if (!jComponent.isEnabled()) {
            jComponent.setBackground(componentValidationService.getDefaultBackground(jComponent));
        } else if (associatedResult.hasErrors()) {
            jComponent.setBackground(ColorConstant.ERROR_BACKGROUND);
        } else if (associatedResult.hasWarnings()) {
            jComponent.setBackground(ColorConstant.WARNING_BACKGROUND);
        } else if (componentValidationService.isMandatory(jComponent)) {
            jComponent.setBackground(ColorConstant.MANDATORY_BACKGROUND);
        } else {
            jComponent.setBackground(componentValidationService.getDefaultBackground(jComponent));
        }
    }

}
