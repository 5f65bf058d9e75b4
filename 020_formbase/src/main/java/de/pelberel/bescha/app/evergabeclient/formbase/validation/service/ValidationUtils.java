package de.pelberel.bescha.app.evergabeclient.formbase.validation.service;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.view.ValidationComponentUtils;

import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentsUtils;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.ValidationPriority;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.message.FormValidationMessage;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.FocusLostValidator;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.focuslost.ValidateOnFocusLost;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.JSpinner;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Utilities für die Validierung.
 *
 */
public final class ValidationUtils {
    /**
     * Client-Property mit der Komponente, die die validierte Komponente beschriftet.
     */
    public static final String LABELED_BY = "labeledBy";

    /**
     * als validation.backupKeys werden die Message-Keys gespeichert, die bei einem Austausch der Message-Keys (zB durch
     * changeValidatorRenderComponent) von der Komponente entfernt wurden.
     */
    public static final String BACKUP_KEYS = "validation.backupKeys";


    /**
     * Client-Property mit dem Label des Abschnitts, zu dem die Komponente gehört.
     * <b>Vorsicht:</b> nicht mit LABELED_BY verwechseln.
     */
    public static final String SECTION_LABEL = "sectionLabel";

    /**
     * pattern für Strip html.
     */
    private static final Pattern HTML_PATTERN = Pattern.compile("<html>(.*)</html>");

    /**
     * privater Konstruktor, keine Instanzen.
     */
    private ValidationUtils() {
    }

    /**
     * updated den Validator.
     *
     * @param validator           validator
     * @param enabled             enabled
     * @param validationResultModel validationResultModel
     */
    public static void updateValidator(FocusLostValidator<?> validator, boolean enabled,
                                     ValidationResultModel validationResultModel) {
        // Disabling alone leaves existing messages in place, so messages with this validator's key
        // are removed as well.
        validator.setEnabled(enabled);
        removeValidationMessagesWithKey(validationResultModel, validator.getMessageKey());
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
    public static void updateValidator(FocusLostValidator<?> validator, boolean enabled,
                                     ValidationResultModel validationResultModel,
                                     MandatoryAndSeverityService mandatoryAndSeverityService, JComponent container) {
        updateValidator(validator, enabled, validationResultModel);
        // The tree is updated after the removal so mandatory and severity marks reflect the
        // reduced result.
        mandatoryAndSeverityService.updateComponentTree(container, validationResultModel);
    }

    /**
     * löscht anzuzeigende Message aus dem ValidationResultModel aufgrund der Message-Keys, die an der Komponente haften.
     *
     * @param validationResultModel validationResultModel
     * @param component             component
     */
    public static void removeValidationMessagesFromComponent(ValidationResultModel validationResultModel,
                                                             JComponent component) {
        // If the component has no message keys, the null array arrives as keys and nothing is
        // removed.
        ValidationUtils.removeValidationMessagesWithKey(validationResultModel,
                ValidationComponentUtils.getMessageKeys(component));
    }

    /**
     * löscht die ValidationMessages zu den übergebenen keys.
     *
     * @param validationResultModel validationResultModel
     * @param keys                  keys
     */
    public static void removeValidationMessagesWithKey(ValidationResultModel validationResultModel, Object... keys) {
        // Null keys leave the model untouched. An empty array still rebuilds and sets the result.
        if (keys != null) {
            List<Object> keysAsList = Arrays.asList(keys);

            // A new result keeps the remaining messages in their original order.
            ValidationResult validationResult = new ValidationResult();
            for (ValidationMessage validationMessage : validationResultModel.getResult()) {
                // Keys are compared with equals. A message with a null key is removed only if null
                // is among the keys.
                if (!keysAsList.contains(validationMessage.key())) {
                    validationResult.add(validationMessage);
                }
            }
            // updated das ResultModel und benachrichtigt alle listeners
            validationResultModel.setResult(validationResult);
        }
    }

    /**
     * löscht die ValidationMessages zu den Message-Keys des übergebenen ValidateOnFocusLost.
     *
     * @param validationResultModel validationResultModel
     * @param validateOnFocusLost   validateOnFocusLost
     */
    public static void removeValidationMessages(ValidationResultModel validationResultModel,
                                                ValidateOnFocusLost validateOnFocusLost) {
        // The list is passed as the varargs array itself.
        removeValidationMessagesWithKey(validationResultModel, validateOnFocusLost.getMessageKeys().toArray());
    }

    /**
     * tauscht die Komponente aus, für die die Fehlermeldung gemerged wird, die vom übergebenen validator geworfen wird.
     *
     * @param validateOnFocusLost   validateOnFocusLost
     * @param replacingComponent    replacingComponent
     */
    public static void changeValidatorRenderComponent(ValidateOnFocusLost validateOnFocusLost,
                                                      JComponent replacingComponent) {
        // fügt die messagekeys zur ersatzkomponente hinzu.
        Object[] messageKeys = validateOnFocusLost.getMessageKeys().toArray();
        // Keys are added to the replacement before they are backed up and removed from the
        // original. If both are the same component, it ends up without these keys.
        addMessageKeys(replacingComponent, messageKeys);

        //Backup-Keys speichern um change widerherstellen zu können.
        validateOnFocusLost.getComponent().putClientProperty(BACKUP_KEYS, messageKeys);

        // Message-Keys des alten validator-components entfernen, damit sie nur noch am Replacing-Component hängen.
        removeMessageKeys(validateOnFocusLost.getComponent(), messageKeys);

    }

    /**
     * Erstellt eine {@link FormValidationMessage} mit der übergebenen Information und {@link Severity#ERROR}.
     *
     * @param text           text
     * @param messageKey     messageKey
     * @param prefix         prefix
     * @param validationPriority validationPriority
     * @return die ErrorMessage
     */
    public static FormValidationMessage createErrorValidationMessage(String text, Object messageKey, ValueModel prefix,
                                                                     ValidationPriority validationPriority) {
        return new FormValidationMessage(text, Severity.ERROR, messageKey, prefix, validationPriority);
    }

    /**
     * Erstellt eine {@link FormValidationMessage} mit der übergebenen Information und {@link Severity#WARNING}.
     *
     * @param text           text
     * @param messageKey     messageKey
     * @param prefix         prefix
     * @param validationPriority validationPriority
     * @return die WarningMessage
     */
    public static FormValidationMessage createWarnValidationMessage(String text, Object messageKey, ValueModel prefix,
                                                                    ValidationPriority validationPriority) {
        return new FormValidationMessage(text, Severity.WARNING, messageKey, prefix, validationPriority);
    }

    /**
     * fügt die messageKeys zum aktuellen messageKey der comp hinzu.
     *
     * @param comp       comp
     * @param messageKeys messagekeys
     */
    public static void addMessageKeys(JComponent comp, Object... messageKeys) {
        // Starts from the component's current keys, or none if it has no keys.
        ArrayList<Object> keys = new ArrayList<>();
        Object[] componentKeys = ValidationComponentUtils.getMessageKeys(comp);
        if (componentKeys != null) {
            keys.addAll(Arrays.asList(componentKeys));
        }

        // fügt die keys hinzu und gewährleistet deren Uniqueness.
        LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<>(Arrays.asList(messageKeys));
        // New keys come first and duplicates keep their first position. Existing [a, b] plus [c,
        // a] gives [c, a, b].
        linkedHashSet.addAll(keys);

        ValidationComponentUtils.setMessageKeys(comp, linkedHashSet.toArray());
    }

    /**
     * fügt die messageKeys zum aktuellen messageKey des comp hinzu und zur Editor-Komponente.
     *
     * @param comp       comp
     * @param messageKeys messagekeys
     */
    public static void addMessageKeys(JXDatePicker comp, Object... messageKeys) {
        addMessageKeys((JComponent) comp, messageKeys);
        // The editor gets the keys too, so searches that reach the picker or its editor both find
        // them.
        addMessageKeys(comp.getEditor(), messageKeys);
    }

    /**
     * fügt die messageKeys zum aktuellen messageKey des comp hinzu und zur FormattedTextField-Komponente.
     *
     * @param comp  comp
     * @param messageKeys messagekeys
     */
    public static void addMessageKeys(JSpinner comp, Object... messageKeys) {
        addMessageKeys((JComponent) comp, messageKeys);
        // The spinner's formatted text field gets the keys too.
        addMessageKeys(ComponentsUtils.getFormattedTextField(comp), messageKeys);
    }

    /**
     * entfernt die messageKeys vom aktuellen messageKey des comp.
     *
     * @param comp       comp
     * @param messageKeys messageKeys
     */
    public static void removeMessageKeys(JComponent comp, Object... messageKeys) {

        // A component without keys is left unchanged.
        Object[] componentMessageKeys = ValidationComponentUtils.getMessageKeys(comp);
        if (componentMessageKeys != null) {
            // Keys suchen die rausgefiltert werden sollen.
            ArrayList<Object> removeKeys = new ArrayList<>(Arrays.asList(messageKeys));

            // nur die Keys behalten, die nicht entfernt werden sollen
            ArrayList<Object> newKeys = new ArrayList<>();
            // Remaining keys keep their order: [a, b, c] minus [b] gives [a, c]. Removing all keys
            // sets an empty array, not null.
            for (Object key : componentMessageKeys) {
                if (!removeKeys.contains(key)) {
                    newKeys.add(key);
                }
            }

            // Messagekeys der Komponente neu setzen
            ValidationComponentUtils.setMessageKeys(comp, newKeys.toArray());
        }
    }

    /**
     * entfernt die messageKeys vom aktuellen messageKey des comp und dessen Editors.
     *
     * @param datePicker   datePicker
     * @param messageKeys messageKeys
     */
    public static void removeMessageKeys(JXDatePicker datePicker, Object... messageKeys) {
        removeMessageKeys(((JComponent) datePicker), messageKeys);
        // The editor loses the keys as well, mirroring addMessageKeys.
        removeMessageKeys(datePicker.getEditor(), messageKeys);
    }

    /**
     * entfernt die messageKeys vom aktuellen messageKey des comp und dessen FormattedTextField.
     * @param spinner spinner
     * @param messageKeys messageKeys
     */
    public static void removeMessageKeys(JSpinner spinner, Object... messageKeys) {
        removeMessageKeys(((JComponent) spinner), messageKeys);
        // The formatted text field loses the keys as well, mirroring addMessageKeys.
        removeMessageKeys(ComponentsUtils.getFormattedTextField(spinner), messageKeys);
    }

    /**
     * stript html tag.
     *
     * @param html html
     * @return gestriptes html.
     */
    public static String removeHtmlTag(String html) {
        // Matching is case-sensitive and greedy from the first "<html>" to the last "</html>".
        // Text outside is dropped: "a<html>b</html>c" gives "b". Without DOTALL, content with line
        // breaks does not match and is returned unchanged.
        Matcher matcher = HTML_PATTERN.matcher(html);
        if (matcher.find()) {
            return matcher.group(1);
        } else {
            return html;
        }
    }

    /**
     * sucht alle Komponenten unterhalb des rootPane, die den übergebenen messageKey tragen.
     *
     * @param rootPane   rootPane
     * @param messageKey messageKey
     * @return die gefundenen Komponenten
     */
    public static List<JComponent> getComponentsWithMessageKey(final JRootPane rootPane, final Object messageKey) {
        // Components are collected in tree order, parents before children.
        final List<JComponent> components = new LinkedList<>();

        // A component not yet in a window has no root pane, so the result is empty.
        if (rootPane == null) {
            return components;
        }

        ValidationComponentUtils.Visitor visitor = (c, keyMap) -> {
            Object[] messageKeys = ValidationComponentUtils.getMessageKeys(c);

            if (messageKeys == null) {
                return;
            }

            // Keys are compared with equals.
            if (Arrays.asList(messageKeys).contains(messageKey)) {
                components.add(c);
            }
        };

        // The key map is null because this visitor never uses it.
        visitComponentTree(rootPane, null, visitor);

        return components;
    }

    /**
     * tree-walk über die container.
     *
     * @param container container
     * @param keyMap keyMap
     * @param visitor visitor
     */
    private static void visitComponentTree(final Container container, final Map<Object, ValidationResult> keyMap,
                                       ValidationComponentUtils.Visitor visitor) {
        // The root pane itself is not visited, only its descendants. Each component is visited
        // before its children.
        for (Component component : container.getComponents()) {
            if (component instanceof JComponent) {
                visitor.visit((JComponent) component, keyMap);
            }
            if (component instanceof Container) {
                visitComponentTree((Container) component, keyMap, visitor);
            }
        }
    }

}
