package de.pelberel.bescha.app.evergabeclient.formbase.validation.service;

import com.jgoodies.validation.ValidationResultModel;

import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.FocusLostValidator;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.focuslost.ValidateOnFocusLost;

import javax.swing.JComponent;

/**
 * Wrapper für die ValidationUtils als Instanzmethoden.
 *
 */
public class ValidationUtilsWrapper {

    /**
     * tauscht die Komponente aus, für die die Fehlermeldung gemerged wird, die vom übergebenen validator geworfen wird.
     *
     * @param validateOnFocusLost   validateOnFocusLost
     * @param replacingComponent    replacingComponent
     */
    public void changeValidatorRenderComponent(ValidateOnFocusLost validateOnFocusLost,
                                               JComponent replacingComponent) {
        // Delegates unchanged: keys are moved to the replacement and backed up under BACKUP_KEYS.
        ValidationUtils.changeValidatorRenderComponent(validateOnFocusLost, replacingComponent);
    }

    /**
     * updated den Validator.
     *
     * @param validator           validator
     * @param enabled             enabled
     * @param validationResultModel validationResultModel
     * @param mandatoryAndSeverityService MandatoryAndSeverityService
     * @param container der Container, dessen Komponenten-Baum danach aktualisiert wird.
     */
    public void updateValidator(FocusLostValidator<?> validator, boolean enabled,
                                ValidationResultModel validationResultModel,
                                MandatoryAndSeverityService mandatoryAndSeverityService, JComponent container) {
        // Same behavior as ValidationUtils: messages are removed first, then the component tree is
        // updated.
        ValidationUtils.updateValidator(validator, enabled, validationResultModel,
                mandatoryAndSeverityService,
                container);
    }

    /**
     * updated den Validator.
     *
     * @param validator validator
     * @param enabled enabled
     * @param validationResultModel validationResultModel
     */
    public void updateValidator(FocusLostValidator<?> validator, boolean enabled,
                                ValidationResultModel validationResultModel) {
        // Same behavior as ValidationUtils: the component tree is not updated here.
        ValidationUtils.updateValidator(validator, enabled, validationResultModel);
    }
}
