package de.pelberel.bescha.app.evergabeclient.formbase.controller;

import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.binding.beans.Model;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.ValidationResultModel;

import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentsUtils;
import de.pelberel.bescha.app.evergabeclient.formbase.enums.FormMode;
import de.pelberel.bescha.app.evergabeclient.formbase.focusadapter.EnsureVisibleFocusAdapter;
import de.pelberel.bescha.app.evergabeclient.formbase.properties.FormProperties;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.ValidationPriority;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.message.FormValidationMessage;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.model.AtLeastOneCheckedValidationModel;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.service.MandatoryAndSeverityService;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.service.ValidationUtils;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.AtLeastOneCheckedValidator;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.FocusLostValidator;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.MandatoryValidator;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.Validator;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.focuslost.ValidateOnFocusLost;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.focuslost.ValidateOnFocusLostDatePicker;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.focuslost.ValidateOnFocusLostToggleButton;
import de.pelberel.bescha.app.evergabeclient.formbase.visitor.DisablingVisitor;
import de.pelberel.bescha.app.evergabeclient.formbase.visitor.EnablingVisitor;
import de.pelberel.bescha.app.evergabeclient.formbase.visitor.Visitor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.apache.commons.lang3.Strings;
import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXTable;

/**
 * Abstract Base Controller fuer Validierungen.
 *
 * @param <M>     Model Typ
 * @param <V>     View Typ
 */
public abstract class ValidationBaseController<M extends Model, V extends JPanel> extends BaseController<M, V> {

    private final ValidationResultModel validationResultModel;

    private final ValueModel validationMessagePrefixModel;

    private final MandatoryAndSeverityService mandatoryAndSeverityService;

    /**
     * Enthaelt alle validators, die fuer diesen Controller registriert werden.
     */
    protected final Set<ValidateOnFocusLost> allValidators = new LinkedHashSet<>();

    /**
     * Enthaelt alle SubController unter diesem Controller.
     */
    protected final Set<ValidationBaseController<?, ?>> subControllers = new LinkedHashSet<>();

    private ValidationPriority validationPriority;

    private Visitor visitor;

    private final FormMode formMode;


    /**
     * Dieser Konstruktor uebernimmt die Validierung.
     *
     * @param validationResultModel ValidationResultModel fuer Validatierungsnachrichten
     * @param view                  die gerenderte View
     * @param formMode              Der Formmode soll angeben, ob das Form im Bearbeitungsmodus, Anzeigemodus oder Meta-Update-Ansicht ist.
     * @param mandatoryAndSeverityService Service fuer Pflichtfelder und Severity
     */
    protected ValidationBaseController(final ValidationResultModel validationResultModel, V view, FormMode formMode, MandatoryAndSeverityService mandatoryAndSeverityService) {
        super(view);
        Objects.requireNonNull(validationResultModel, "ValidationResultModel darf nicht null sein.");
        Objects.requireNonNull(formMode, "Der FormMode darf nicht null sein.");

        this.mandatoryAndSeverityService = mandatoryAndSeverityService;

        this.validationResultModel = validationResultModel;
        // Starts as an empty string, so getValidationMessagePrefix returns "" until a prefix is
        // set.
        this.validationMessagePrefixModel = new ValueHolder("");
        this.formMode = formMode;

        // Listener is added after the initial value is set, so construction itself never calls
        // validationMessagePrefixChanged.
        validationMessagePrefixModel.addValueChangeListener(evt -> validationMessagePrefixChanged((String) evt.getNewValue()));

        // The sub-controller set is still empty during construction, so only this controller's
        // field is set here. Validators receive the priority when they are created, so later
        // priority changes do not reach validators that already exist.
        setValidationPriority(ValidationPriority.NORMAL);
    }

    @Override
    protected final JComponent initControllerComponent(V view) {
        // Registered once per controller, so every new result set on the shared model (including
        // from sub-controllers that share it) repaints mandatory and severity markers on this
        // controller's component tree. It runs only on the Swing event thread: setting a result
        // from any other thread throws here and the markers are not updated.
        getValidationResultModel().addPropertyChangeListener("result", evt -> {
            if (!SwingUtilities.isEventDispatchThread()) {
                throw new IllegalStateException();
            }
            getMandatoryAndSeverityService().updateComponentTree(getComponent(), getValidationResultModel());
        });
        return initComponent(view);
    }

    @Override
    protected void postInitBinding(JComponent component) {
        // Binding hooks require the view. The focus adapter is added across the given component
        // tree so a focused field is scrolled into view.
        if (getView() == null) {
            throw new IllegalStateException("Die View darf nicht leer sein!");
        }
        ComponentsUtils.addFocusAdapter(component, new EnsureVisibleFocusAdapter());
    }

    @Override
    public void setModel(M model) {
        super.setModel(model);
        // setModel can run before the view exists. In that case the markers are left for
        // postInitComponentValidation to set.
        if (getView() != null) {
            getMandatoryAndSeverityService().updateComponentTree(getView(), getValidationResultModel());
        }
    }

    @Override
    protected final void initComponentValidation(V view, BeanAdapter<M> beanAdapter) {
        // im FORM_UPDATE_META Modus ("Bitte die Formulare pruefen") werden keine Validatoren angelegt.
        if (!(getFormMode() == FormMode.FORM_UPDATE_META)) {
            // In FORM_UPDATE_META no field validators are created, so validateController then
            // returns only sub-controller and manual messages.
            initValidation(view, beanAdapter);
        }
    }

    @Override
    protected final void postInitComponentValidation(V view, BeanAdapter<M> beanAdapter) {
        // 1. set Components with Validators
        // 2. Updates ValidationStates to the Components(mandatory, validation-error, view state...)

        // im FORM_UPDATE_META Modus ("Bitte die Formulare pruefen") werden keine Validatoren angelegt.
        if (!(getFormMode() == FormMode.FORM_UPDATE_META)) {
            // Runs after the hook so markers reflect the validators just registered. The tree must
            // be walked once after the components exist and before first display.
            postInitValidation(view, beanAdapter);
            // vor dem ersten Anzeigen (nachdem die Components existieren) muss einmal ueber alles iteriert werden.
            getMandatoryAndSeverityService().updateComponentTree(getComponent(), getValidationResultModel());
        }
    }

    /**
     * Hier muessen alle noetigen Validatoren angelegt werden.
     *
     * @param view         View
     * @param beanAdapter  BeanAdapter fuer das Model
     */
    protected void initValidation(V view, BeanAdapter<M> beanAdapter) {
        // Hook Methode
    }

    /**
     * Hier muessen ggf. alle anderen Handler angelegt werden.
     *
     * @param view         View
     * @param beanAdapter  BeanAdapter fuer das Model
     */
    protected void postInitValidation(V view, BeanAdapter<M> beanAdapter) {
        // Hook Methode
    }

    /**
     * Initialisiert die Komponente und gibt die OberComponente zurueck.
     *
     * @param view View
     * @return JComponent
     */
    protected JComponent initComponent(V view) {
        // Hook Methode
        return view;
    }

    /**
     * Entfernt alle SubController.
     */
    public void clearSubcontrollers() {
        // Removes registrations only; validators and messages of the removed controllers stay
        // where they are.
        subControllers.clear();
    }

    /**
     * Registriert den uebergebenen Controller als Subcontroller,
     * damit er bei der Validierung dieses Controllers mit validiert wird.
     *
     * @param controller    Controller der validiert werden soll
     *
     * @return der registrierte Controller
     */
    protected <T extends ValidationBaseController<?, ?>> T addControllerForValidation(final T controller) {
        // The set keeps each controller once, so registering the same controller a second time
        // throws instead of validating it twice.
        if (subControllers.add(controller)) {
            return controller;
        }

        throw new IllegalStateException("could not add controller to sub controller list");
    }

    /**
     * Registriert den uebergebenen Controller als Subcontroller, aber nur,
     * wenn das Argument <code>expression</code> <code>true</code> ist.
     * Wenn <code>expression</code> <code>false</code> ist, wird kein Subcontroller registriert.
     *
     * @param controller    Controller der validiert werden soll
     * @param expression    boolischer Ausdruck
     *
     * @return Das Objekt des jeweiligen Controllers. <code>null</code>, wenn <code>expression</code> <code>false</code> ist.
     */
    protected <T extends ValidationBaseController<?, ?>> T addControllerForValidation(final T controller, boolean expression) {
        // Returns null when expression is false, so callers must check the result before using it.
        return expression ? addControllerForValidation(controller) : null;
    }

    /**
     * Diese Methode sollte vor einer Speicherung, anlegen usw. aufgerufen werden,
     * um die Validierung fuer die komplette Hierarchie anzustossen.
     * Es werden alle Subcontroller, alle registrierten Validatoren und
     * {@link #validateControllerManually()} ausgewertet.
     *
     * @return Liste von validation messages
     */
    public List<ValidationMessage> validateController() {
        final List<ValidationMessage> list = new LinkedList<>();

        // Order of the returned list: all sub-controller messages first (each depth-first), then
        // this controller's field validators in registration order, then
        // validateControllerManually. Nothing is written to the result model here.
        for (ValidationBaseController<?, ?> controller : getSubControllers()) {
            list.addAll(controller.validateController());
        }

        // Iterates a copy of the set, so validators registered while validation runs do not
        // disturb the loop.
        for (final Validator validator : new ArrayList<>(allValidators)) {
            list.addAll(validator.validate());
        }

        list.addAll(validateControllerManually());
        return list;
    }

    /**
     * Kann bei Bedarf ueberschrieben werden, um zusaetzlich manuell zu validieren.
     *
     * @return Liste von validation messages
     */
    public List<ValidationMessage> validateControllerManually() {
        return new ArrayList<>();
    }

    /**
     * Entfernt die Validierungsmeldungen aller Subcontroller.
     */
    public void removeValidationMessagesFromSubControllers() {
        for (final ValidationBaseController<?, ?> controller : subControllers) {
            controller.removeValidationMessages();
        }
    }

    /**
     * Entfernt alle ValidationMessages von dieser View.
     */
    public void removeValidationMessages() {
        // Sub-controllers are cleared first, then only the keys of this controller's own
        // validators are filtered out. Messages under other keys, including manually created ones,
        // stay in the result.
        removeValidationMessagesFromSubControllers();

        List<Object> messageKeys = getMessageKeys();
        List<ValidationMessage> currentMessages = getValidationResultModel().getResult().getMessages();
        List<ValidationMessage> messages = removeValidationMessagesWithMessageKeyFromCurrentMessages(currentMessages, messageKeys);
        setValidationResultIfDiffer(messages);
    }

    /**
     * Setzt die ValidationMessages nur, wenn sich deren Anzahl vom aktuellen Ergebnis unterscheidet.
     * @param messages  Liste von ValidationMessages
     */
    public void setValidationResultIfDiffer(List<ValidationMessage> messages) {
        // Nur, wenn noetig wird das neue ValidationResult gesetzt
        if (getValidationResultModel().getResult().size() != messages.size()) {
            final ValidationResult newResult = new ValidationResult();
            newResult.addAll(messages);
            getValidationResultModel().setResult(newResult);
        }
    }

    /**
     * Liefert alle ValidationMessages, deren Key nicht in den uebergebenen MessageKeys enthalten ist.
     * @param currentMessages  Liste von ValidationMessages
     * @param messageKeys      zu entfernende MessageKeys
     * @return gefilterte Liste von ValidationMessages
     */
    public List<ValidationMessage> removeValidationMessagesWithMessageKeyFromCurrentMessages(final List<ValidationMessage> currentMessages,
                                                                                             List<Object> messageKeys) {
        List<ValidationMessage> messages = new ArrayList<>();
        // Keys are compared with equals via List.contains. FormValidationMessage instances are
        // copied through their copy constructor, so the new result does not hold the same objects
        // as the old one. Other message types are taken over as they are.
        currentMessages.stream().filter(validationMessage -> !messageKeys.contains(validationMessage.key())).forEach(message -> {

            // FormValidationMessages werden kopiert uebernommen
            if (message instanceof FormValidationMessage validationMessage)
                messages.add(new FormValidationMessage(validationMessage));
            else
                messages.add(message);
        });
        return messages;
    }

    /**
     * Diese Methode holt den message key von jedem Validator.
     *
     * @param validators    Alle gewuenschen Validatoren
     *
     * @return Alle Keys fuer diese validators
     */
    protected Object[] getValidatorsMessageKeys(final FocusLostValidator<?>[] validators) {
        List<Object> keys = new ArrayList<>();
        for (final FocusLostValidator<?> validator : validators) {
            keys.add(validator.getMessageKey());
        }
        // Keys come back in the same order as the validators; duplicates are kept.
        return keys.toArray(new Object[0]);
    }

    /**
     * Diese Methode liefert alle MessageKeys, die fuer die Validation herangezogen werden.
     *
     * @return List mit MessageKeys
     */
    public List<Object> getMessageKeys() {
        final List<Object> result = new ArrayList<>();

        for (final Validator validator : allValidators) {
            result.addAll(validator.getMessageKeys());
        }
        return result;
    }

    /**
     * Liefert den Service fuer Pflichtfelder und Severity.
     *
     * @return MandatoryAndSeverityService
     */
    protected MandatoryAndSeverityService getMandatoryAndSeverityService() {
        return mandatoryAndSeverityService;
    }

    /**
     * Diese Methode laeuft durch alle Subcontroller und ruft dort {@link #delegatePostMetaUpdate()} auf,
     * so dass {@link #postUpdateMetaVisit} in der gesamten Hierarchie ausgefuehrt wird.
     */
    protected void propagatePostMetaVisit() {
        for (ValidationBaseController<? extends Model, ? extends JPanel> validationBaseController : getSubControllers()) {
            validationBaseController.delegatePostMetaUpdate();
        }
    }

    /**
     * Ruft die Methode {@link #postUpdateMetaVisit} dieses Controllers auf und
     * propagiert den Aufruf ebenfalls an alle Subcontroller.
     */
    public void delegatePostMetaUpdate() {
        // Runs this controller's hook before its sub-controllers', giving a pre-order walk of the
        // whole hierarchy.
        postUpdateMetaVisit();
        propagatePostMetaVisit();
    }

    protected void postUpdateMetaVisit() {
    }

    /**
     * Diese Methode befuellt eine Collection mit den Dependents und gibt sie zurueck.
     *
     * @return Liste mit SubController unter diesem Controller
     */
    public List<ValidationBaseController<? extends Model, ? extends JPanel>> getSubControllers() {
        // Returns a copy, so callers cannot change the registered set through it.
        return new ArrayList<>(subControllers);
    }

    /**
     * Der FormMode soll in diesem Gesamtkontext angeben, ob das Form im Bearbeitungsmodus, Anzeigemodus oder Meta-Update-Ansicht ist.
     *
     * @return FormMode
     */
    public FormMode getFormMode() {
        // The constructor already rejects null, so this check only guards the field's invariant.
        if (formMode == null) {
            throw new IllegalStateException("Der FormMode ist null.");
        }
        return formMode;
    }

    /**
     * Setzt eine ValidationMessage in dem ValidationModel.
     *
     * @param messages  Liste von ValidationMessages
     */
    protected void addValidationMessages(final List<ValidationMessage> messages) {
        // Builds a new result from the current messages plus the new ones and sets it as a whole.
        // Setting it fires the "result" listener, which refreshes the markers. Messages are
        // appended without a duplicate check, so calling this twice with the same list shows each
        // message twice.
        final ValidationResult result = new ValidationResult();
        result.addAllFrom(getValidationResultModel().getResult());

        // neue Messages an die Liste anhaengen
        for (final ValidationMessage message : messages) {
            result.add(message);
        }
        getValidationResultModel().setResult(result);
    }

    /**
     * Validiert die View und setzt die resultate im Model.
     */
    public void validateControllerAndUpdate() {
        addValidationMessages(validateController());
    }

    /**
     * Liefert die ValidationPriority dieses Controllers.
     *
     * @return ValidationPriority
     */
    public ValidationPriority getValidationPriority() {
        return this.validationPriority;
    }

    /**
     * Diese Methode sollte genutzt werden um die ValidatierungsPriority in der Hierarchie
     * entsprechend festzulegen.
     */
    protected void setValidationPriority(ValidationPriority validationPriority) {
        this.validationPriority = validationPriority;
        // Reaches only sub-controllers registered at the time of the call. Controllers added
        // afterwards keep their own priority.
        subControllers.forEach(subController -> subController.setValidationPriority(validationPriority));
    }

    public ValidationResultModel getValidationResultModel() {
        return this.validationResultModel;
    }

    /**
     * Liefert den Prefix fuer ValidationMessages
     * @return Prefix als String
     */
    public String getValidationMessagePrefix() {
        return (String) this.validationMessagePrefixModel.getValue();
    }

    /**
     * Setzt einen Prefix fuer ValidationMessages.
     * Die Messages werden nicht vererbt
     * @param messagePrefix String
     */
    public void setValidationMessagePrefix(final String messagePrefix) {
        setValidationMessagePrefix(messagePrefix, false);
    }

    /**
     * Setzt einen Prefix fuer ValidationMessages.
     * Messages werden ggf. an Subcontroller vererbt
     * @param messagePrefix     Prefix
     * @param inheritToSubs     Boolean, ob es an Subview vererbt werden soll
     */
    public void setValidationMessagePrefix(final String messagePrefix, final boolean inheritToSubs) {
        this.validationMessagePrefixModel.setValue(messagePrefix);

        if (inheritToSubs) {
            // ggf. wird es an SubController abgegeben
            subControllers.forEach(subController -> subController.setValidationMessagePrefix(messagePrefix, inheritToSubs));
        }
    }

    /**
     * Liefert den MessagePrefixModel
     * @return MessagePrefixModel
     */
    public ValueModel getValidationMessagePrefixModel() {
        return this.validationMessagePrefixModel;
    }

    /**
     * Wird aufgerufen, wenn sich der Prefix fuer ValidationMessages aendert.
     *
     * @param newPrefix   neuer Prefix
     */
    public void validationMessagePrefixChanged(final String newPrefix) {
        // Hook Methode
    }

    /**
     * Setzt die uebergebenen Validatoren fuer die Komponente.
     * Erlaubt sind Textkomponenten, ComboBoxen, ToggleButtons und Tabellen.
     *
     * @param component                     Komponente
     * @param model                         Model fuer Enabled
     * @param validationMessagePrefixModel  ValueModel fuer den Prefix
     * @param validators                    alle Validatoren die hinzugefuegt werden sollen
     *
     * @return der hinzugefuegte Validator
     */
    protected ValidateOnFocusLost addValidatorsOnComponent(final JComponent component, final ValueModel model, final ValueModel validationMessagePrefixModel, final FocusLostValidator<?>... validators) {
        // Order matters: the type check fails before any keys or listeners are attached. Message
        // keys go onto the component before the listener is built, so the marker service can match
        // messages to it.
        checkValidationComponent(component);
        addMessageKeysToComponent(component, validators);

        final ValidateOnFocusLost focusListener = new ValidateOnFocusLost(getValidationResultModel(), component, model, validationMessagePrefixModel, getValidationPriority(), validators);
        addFocusListener(component, focusListener, model);
        return focusListener;
    }

    /**
     * Setzt die uebergebenen Validatoren fuer die Komponente mit Label-Prefix und -Suffix.
     *
     * @param component                     Komponente
     * @param labelPrefix                   labelPrefix
     * @param labelSuffix                   labelSuffix
     * @param model                         Model fuer Enabled
     * @param validationMessagePrefixModel  ValueModel fuer den Prefix
     * @param validators                    alle Validatoren die hinzugefuegt werden sollen
     *
     * @return der hinzugefuegte Validator
     */
    protected ValidateOnFocusLost addValidatorsOnComponent(final JComponent component, final String labelPrefix, final String labelSuffix, final ValueModel model, final ValueModel validationMessagePrefixModel, final FocusLostValidator<?>... validators) {
        // Suffix and prefix are set after the listener is already created and registered.
        final ValidateOnFocusLost focusListener = addValidatorsOnComponent(component, model, validationMessagePrefixModel, validators);
        focusListener.setLabelSuffix(labelSuffix);
        focusListener.setLabelPrefix(labelPrefix);
        return focusListener;
    }

    /**
     * Die signatur Methode zum anlegen der Validatoren mit Default Prefix Model
     *
     * @param component Komponente
     * @param model Model fuer Enabled
     * @param validators alle Validatoren die hinzugefuegt werden sollen
     *
     * @return der hinzugefuegte Validator
     */
    protected ValidateOnFocusLost addValidatorsOnComponent(final JComponent component, final ValueModel model, final FocusLostValidator<?>... validators) {
        return addValidatorsOnComponent(component, model, getValidationMessagePrefixModel(), validators);
    }

    /**
     * Variante mit Label-Prefix und -Suffix und Default Prefix Model.
     *
     * @param component Komponente
     * @param labelPrefix labelPrefix
     * @param labelSuffix labelSuffix
     * @param model Model fuer Enabled
     * @param validators alle Validatoren die hinzugefuegt werden sollen
     *
     * @return der hinzugefuegte Validator
     */
    protected ValidateOnFocusLost addValidatorsOnComponent(final JComponent component, final String labelPrefix, final String labelSuffix, final ValueModel model, final FocusLostValidator<?>... validators) {
        final ValidateOnFocusLost focusListener = addValidatorsOnComponent(component, model, validators);
        focusListener.setLabelSuffix(labelSuffix);
        focusListener.setLabelPrefix(labelPrefix);
        return focusListener;
    }

    /**
     * Mehr dazu {@link #addValidatorsOnComponent}
     * Spinner Komponente wird auch hier nicht direkt behandelt sondern ueber die vorhandene FormatedTextField.
     *
     * @param spinner Komponente
     * @param model Model fuer Enabled
     * @param validators alle Validatoren die hinzugefuegt werden sollen
     *
     * @return der hinzugefuegte Validator
     */
    protected ValidateOnFocusLost addValidatorsOnComponent(final JSpinner spinner, final ValueModel model, final FocusLostValidator<?>... validators) {
        final JFormattedTextField tf = ComponentsUtils.getFormattedTextField(spinner);
        prepareSpinnerForValidation(spinner, validators);
        // Validates the spinner's formatted text field; the enabled and focus listeners are
        // attached to that text field as well.
        final ValidateOnFocusLost focusListener = new ValidateOnFocusLost(getValidationResultModel(), tf, model, getValidationMessagePrefixModel(), getValidationPriority(), validators);
        addFocusListener(tf, focusListener, model);
        return focusListener;
    }

    /**
     * Mehr dazu {@link #addValidatorsOnComponent}
     * DatePicker Komponente wird auch hier nicht direkt behandelt sondern ueber die vorhandene FormatedTextField.
     *
     * @param datePicker Komponente
     * @param model Model fuer Enabled
     * @param validators alle Validatoren die hinzugefuegt werden sollen
     *
     * @return der hinzugefuegte Validator
     */
    protected ValidateOnFocusLost addValidatorsOnComponent(final JXDatePicker datePicker, final ValueModel model, final FocusLostValidator<?>... validators) {
        return addValidatorsOnComponent(datePicker, model, getValidationMessagePrefixModel(), validators);
    }

    /**
     * Mehr dazu {@link #addValidatorsOnComponent}
     * DatePicker Komponente wird auch hier nicht direkt behandelt sondern ueber die vorhandene FormatedTextField.
     *
     * @param datePicker Komponente
     * @param model Model fuer Enabled
     * @param validationMessagePrefixModel  ValueModel fuer den Prefix
     * @param validators alle Validatoren die hinzugefuegt werden sollen
     *
     * @return der hinzugefuegte Validator
     */
    protected ValidateOnFocusLost addValidatorsOnComponent(final JXDatePicker datePicker, final ValueModel model, final ValueModel validationMessagePrefixModel, final FocusLostValidator<?>... validators) {
        final JFormattedTextField tf = datePicker.getEditor();
        prepareDatePickerForValidation(datePicker, validators);
        final ValidateOnFocusLost focusListener = new ValidateOnFocusLostDatePicker(getValidationResultModel(), tf, datePicker, model, validationMessagePrefixModel, getValidationPriority(), validators);
        // For the date picker, the listeners go onto the editor field, while the message keys are
        // placed on both picker and editor.
        addFocusListener(tf, focusListener, model);
        return focusListener;
    }

    /**
     * Die Methode zum anhaengen der MessageKeys der Validatoren an die Komponente.
     *
     * @param component    Komponente
     * @param validators alle Validatoren
     */
    protected void addMessageKeysToComponent(final JComponent component, final FocusLostValidator<?>... validators) {
        ValidationUtils.addMessageKeys(component, getValidatorsMessageKeys(validators));
    }

    /**
     * Die Methode zum anhaengen von Focus Adaptern
     *
     * @param component    Komponente
     * @param focusListener FocusListener
     * @param model         ValueModel
     */
    protected void addFocusListener(final JComponent component, final ValidateOnFocusLost focusListener, final ValueModel model) {
        // Toggling the component's enabled state later switches its validators through this
        // listener. The initial enabled state is taken over immediately, so a component that
        // starts disabled is not validated.
        component.addPropertyChangeListener("enabled", new EnableComponentValidationPropertyChangeListener(getValidationResultModel(), focusListener, model));
        component.addFocusListener(focusListener);
        focusListener.setAllValidatorsEnabled(component.isEnabled());
        // Every focus-lost listener ends up in allValidators, which feeds validateController,
        // getMessageKeys and setValidationEnabled.
        allValidators.add(focusListener);
    }

    /**
     * Prueft, ob sich die uebergebene Komponente fuer die Validierung eignet.
     *
     * @param component Komponente
     */
    private void checkValidationComponent(final JComponent component) {
        // Only text components, combo boxes, toggle buttons and JXTable are accepted. Spinners and
        // date pickers use their own overloads, which validate the embedded formatted text field
        // instead.
        if (!(component instanceof JTextComponent) && !(component instanceof JComboBox) &&
                !(component instanceof JToggleButton) && !(component instanceof JXTable)) {
            throw new IllegalArgumentException("Die Komponente (" + component.getClass().getCanonicalName() + ") kann nicht als UI Komponente fuer die Validierung verwendet werden.");
        }
    }

    /**
     * Haengt die MessageKeys der Validatoren an den DatePicker und dessen Editor an.
     *
     * @param component JXDatePicker
     * @param validators Validatoren
     */
    private void prepareDatePickerForValidation(final JXDatePicker component, final FocusLostValidator<?>... validators) {
        final Object[] messageKeys = getValidatorsMessageKeys(validators);
        ValidationUtils.addMessageKeys(component, messageKeys);
        ValidationUtils.addMessageKeys(component.getEditor(), messageKeys);
    }

    /**
     * Haengt die MessageKeys der Validatoren an den Spinner und dessen Textfeld an.
     *
     * @param component Spinner
     * @param validators Validatoren
     */
    private void prepareSpinnerForValidation(final JSpinner component, final FocusLostValidator<?>... validators) {
        final Object[] messageKeys = getValidatorsMessageKeys(validators);
        ValidationUtils.addMessageKeys(component, messageKeys);
        ValidationUtils.addMessageKeys(ComponentsUtils.getFormattedTextField(component), messageKeys);
    }

    /**
     * Eine einheitliche ubergnagsmethode zum einheitlichen aufruf der createValidationMessage
     *
     * @param aFormatedText Msg
     * @param aVaMsgKey ValidationMsgKey
     *
     * @return eine ungerenderte ValidationMessage
     */
    protected ValidationMessage createErrorValidationMessage(final String aFormatedText, final Object aVaMsgKey) {
        return ValidationUtils.createErrorValidationMessage(aFormatedText, aVaMsgKey, getValidationMessagePrefixModel(), getValidationPriority());
    }

    /**
     * Eine einheitliche ubergnagsmethode zum einheitlichen aufruf der createValidationMessage
     *
     * @param aFormatedText Msg
     * @param aVaMsgKey ValidationMsgKey
     * @param aPrefModel PrefixValueModel
     *
     * @return eine ungerenderte ValidationMessage
     */
    protected ValidationMessage createErrorValidationMessage(final String aFormatedText, final Object aVaMsgKey, final ValueModel aPrefModel) {
        return ValidationUtils.createErrorValidationMessage(aFormatedText, aVaMsgKey, aPrefModel, getValidationPriority());
    }

    /**
     * Fuegt den MandatoryValidator in Komponentengruppen.
     *
     * @param componentList Komponente
     * @param label  label
     * @param model ValueModel fuer Enabled
     *
     * @return der hinzugefuegte Validator
     */
    protected ValidateOnFocusLost addMandatoryOnComponentGroup(final List<? extends JComponent> componentList, final JComponent label, final ValueModel model) {
        return addMandatoryOnComponentGroup(componentList, label, model, getValidationMessagePrefixModel());
    }

    /**
     * Mehr dazu {@link #addMandatoryOnComponentGroup}
     *
     * @param componentList Komponente
     * @param label label
     * @param model ValueModel fuer Enabled
     * @param aPrefModel ValueModel f. ValidationMessgaes
     *
     * @return der hinzugefuegte Validator
     */
    protected ValidateOnFocusLost addMandatoryOnComponentGroup(final List<? extends JComponent> componentList,
                                                               final JComponent label, final ValueModel model,
                                                               final ValueModel aPrefModel) {
        ValidateOnFocusLost focusListener = addMandatoryOnComponentGroup(componentList, model, aPrefModel);
        setLabelOnMandatoryValidator(label, focusListener);
        return focusListener;
    }

    /**
     * Setzt die Label.
     *
     * @param label Komponente
     * @param focusListener     FocusListener
     */
    private void setLabelOnMandatoryValidator(JComponent label, ValidateOnFocusLost focusListener) {
        // Takes the first validator held by the focus listener and casts it to MandatoryValidator.
        // The group methods register exactly one such validator (AtLeastOneCheckedValidator is
        // passed where a MandatoryValidator is expected). A listener whose first validator has
        // another type fails here with a ClassCastException.
        final MandatoryValidator validator = (MandatoryValidator) focusListener.iterator().next();
        validator.setLabeledByComponent(label);
        ValidationUtils.changeValidatorRenderComponent(focusListener, label);
    }

    /**
     * Mehr dazu {@link #addMandatoryOnComponentGroup}
     *
     * @param componentList Komponente
     * @param model ValueModel fuer Enabled
     *
     * @return der hinzugefuegte Validator
     */
    protected ValidateOnFocusLost addMandatoryOnComponentGroup(final List<? extends JComponent> componentList,
                                                               final ValueModel model) {
        return addMandatoryOnComponentGroup(componentList, model, getValidationMessagePrefixModel());
    }

    /**
     * Mehr dazu {@link #addMandatoryOnComponentGroup}
     *
     * @param componentList Komponente
     * @param model ValueModel fuer Enabled
     * @param mandatoryValidator Validator
     *
     * @return der hinzugefuegte Validator
     */
    protected ValidateOnFocusLost addMandatoryOnComponentGroup(final List<? extends JComponent> componentList,
                                                               final ValueModel model, final MandatoryValidator mandatoryValidator) {
        return addValidatorOnComponentGroup(componentList, model, getValidationMessagePrefixModel(), mandatoryValidator);
    }

    /**
     * Mehr dazu {@link #addMandatoryOnComponentGroup}
     *
     * @param componentList Komponente
     * @param model ValueModel fuer Enabled
     * @param aPrefValueModel ValueModel f. ValidationMessgaes
     *
     * @return der hinzugefuegte Validator
     */
    protected ValidateOnFocusLost addMandatoryOnComponentGroup(final List<? extends JComponent> componentList,
                                                               final ValueModel model, final ValueModel aPrefValueModel) {
        return addValidatorOnComponentGroup(componentList, model, aPrefValueModel, new MandatoryValidator(true, true));
    }

    /**
     * Die Multi Version
     * Mehr dazu {@link #addAtLeastOneCheckedOnCheckBoxGroup}
     *
     * @param boolList list
     * @param componentList Komponente
     * @param label label
     *
     * @return der hinzugefuegte Validator
     */
    protected ValidateOnFocusLost addAtLeastOneCheckedOnCheckBoxGroupWithoutAsterisk(final Collection<ValueModel> boolList, final List<? extends JComponent> componentList, final JComponent label) {
        // The model's value is a List. The given boolean models are added to it so the validator
        // sees all checkbox states.
        final AtLeastOneCheckedValidationModel valueModel = new AtLeastOneCheckedValidationModel();
        ((List) valueModel.getValue()).addAll(boolList);

        final ValidateOnFocusLost focusListener = addValidatorOnComponentGroup(componentList, valueModel, getValidationMessagePrefixModel(), new AtLeastOneCheckedValidator(false));
        setLabelOnMandatoryValidator(label, focusListener);
        return focusListener;
    }

    /**
     * Simple Version
     * Mehr dazu {@link #addAtLeastOneCheckedOnCheckBoxGroup}
     *
     * @param componentList Komponente
     * @param valueModel Validator ValueModel
     * @param aPrefValueModel ValueModel f. ValidationMessgaes
     *
     * @return der hinzugefuegte Validator
     */
    protected ValidateOnFocusLost addAtLeastOneCheckedOnCheckBoxGroup(final List<? extends JComponent> componentList, final ValueModel valueModel, final ValueModel aPrefValueModel) {
        return addValidatorOnComponentGroup(componentList, valueModel, aPrefValueModel, new AtLeastOneCheckedValidator());
    }

    /**
     * Mehr dazu {@link #addAtLeastOneCheckedOnCheckBoxGroup(List, ValueModel, ValueModel)}
     *
     * @param componentList Komponente
     * @param valueModel Validator ValueModel
     * @param aPrefValueModel ValueModel f. ValidationMessgaes
     * @param mandatoryValidator mandatoryValidator
     *
     * @return der hinzugefuegte Validator
     */
    private ValidateOnFocusLost addValidatorOnComponentGroup(final List<? extends JComponent> componentList,
                                                             final ValueModel valueModel,
                                                             final ValueModel aPrefValueModel, MandatoryValidator mandatoryValidator) {
        // An empty group throws. The first component carries the message keys, the focus and
        // enabled listeners, and the marker; the whole list is handed to the toggle-button
        // listener.
        if (componentList.isEmpty()) {
            throw new IllegalStateException("componentList must not be empty");
        }

        final JComponent component = componentList.getFirst();
        MandatoryValidator validator = mandatoryValidator;

        addMessageKeysToComponent(component, validator);
        final ValidateOnFocusLost focusListener = new ValidateOnFocusLostToggleButton(getValidationResultModel(), component, valueModel, aPrefValueModel, getValidationPriority(), componentList, validator);

        addFocusListener(component, focusListener, valueModel);

        allValidators.add(focusListener);

        // wenn sich das Model aendert, sollen die Meldungen geloescht werden.
        valueModel.addValueChangeListener(evt -> ValidationUtils.removeValidationMessagesWithKey(getValidationResultModel(), validator.getMessageKey()));
        return focusListener;
    }

    /**
     * Multi Version
     *
     * @param boolList boolList
     * @param componentList Komponente
     * @param label  label
     * @param aPrefValueModel ValueModel f. ValidationMessgaes
     *
     * @return der hinzugefuegte Validator
     */
    protected ValidateOnFocusLost addAtLeastOneCheckedOnCheckBoxGroup(final Collection<ValueModel> boolList, final List<? extends JComponent> componentList, final JComponent label, final ValueModel aPrefValueModel) {
        final AtLeastOneCheckedValidationModel valueModel = new AtLeastOneCheckedValidationModel();
        ((List) valueModel.getValue()).addAll(boolList);

        final ValidateOnFocusLost focusListener = addAtLeastOneCheckedOnCheckBoxGroup(componentList, valueModel, aPrefValueModel);
        // bei einer Checkbox als Label wird deren Text ohne Asterisk als Label-Prefix verwendet
        if (label instanceof JCheckBox jCheckBox) {
            focusListener.setLabelPrefix(removeAsterisk(jCheckBox.getText()));
        }
        setLabelOnMandatoryValidator(label, focusListener);
        return focusListener;
    }

    /**
     * Entfernt ein "*" am Ende des Strings.
     *
     * @param input  String des Labels
     * @return String
     */
    private String removeAsterisk(final String input) {
        // Removes only one trailing "*", case-sensitively. A null input comes back as null.
        return Strings.CS.removeEnd(input, "*");
    }

    /**
     * Remembers the last visitor so the tree is only visited when the requested state changes. For
     * example, setViewState(true), setViewState(true), setViewState(false) visits with an
     * EnablingVisitor, skips the second call, then visits with a DisablingVisitor. The first call
     * always visits because no visitor is remembered yet.
     */
    public void setViewState(final boolean withOutComponents) {
        V component = getView();

        // Die Komponenten werden nur beim Wechsel zwischen enabled und disabled neu besucht
        if (shouldChangeComponentState(visitor, withOutComponents)) {
            this.visitor = withOutComponents ? new EnablingVisitor() : new DisablingVisitor();
            ComponentsUtils.visitComponentTree(component, visitor);
            getMandatoryAndSeverityService().updateComponentTree(getComponent(), getValidationResultModel());
            component.revalidate();
        }
    }

    /**
     * Visits the whole tree with a DisablingVisitor without touching the visitor remembered by
     * setViewState. A later setViewState call is therefore still judged against the state it last
     * set itself.
     */
    public void disableComponent() {
        ComponentsUtils.visitComponentTree(getView(), new DisablingVisitor());
        getMandatoryAndSeverityService().updateComponentTree(getComponent(), getValidationResultModel());
        getView().revalidate();
    }

    /**
     * True when nothing was visited yet, or when the last visitor disabled and enabling is asked
     * (withOutComponents true), or the last visitor enabled and disabling is asked.
     */
    private boolean shouldChangeComponentState(Visitor visitor, boolean withOutComponents) {
        return visitor == null
                || (visitor instanceof DisablingVisitor && withOutComponents)
                || (visitor instanceof EnablingVisitor && !withOutComponents);
    }

    /**
     * Setzt den ggf uebergebenen Parameter als Enabled.
     *
     * @param enabled boolean
     */
    public void setValidationEnabled(final boolean enabled) {
        // Applies to every listener registered through addFocusListener, regardless of each
        // component's enabled state.
        for (final ValidateOnFocusLost focusListener : allValidators) {
            focusListener.setAllValidatorsEnabled(enabled);
        }
    }

    /**
     * Aktualisiert Pflichtfeld- und Severity-Darstellung der Komponente.
     */
    public void updateMandatoryAndSeverity() {
        getMandatoryAndSeverityService().updateComponentTree(getComponent(), getValidationResultModel());
    }

    /**
     * Eine einheitliche ubergnagsmethode zum einheitlichen aufruf der createValidationMessage
     *
     * @param aFormatedText Msg
     * @param aVaMsgKey ValidationMsgKey
     * @param aPrefModel PrefixValueModel
     *
     * @return eine ungerenderte ValidationMessage
     */
    protected ValidationMessage createWarnValidationMessage(final String aFormatedText, final Object aVaMsgKey, ValueModel aPrefModel) {
        return ValidationUtils.createWarnValidationMessage(aFormatedText, aVaMsgKey, aPrefModel, getValidationPriority());
    }

    /**
     * Prompt text with max length hint.
     *
     * @param promptText prompt text
     * @param maxLength  max length
     * @return prompt text
     */
    protected String getMaxLengthPromptText(final String promptText, final int maxLength) {
        // For example, "Name" and 4000 give "Name (max. 4,000 …)". MessageFormat groups the number
        // by the default locale, so a German locale yields "4.000".
        return MessageFormat.format("{0} ({1})", promptText, getMaxLengthText(maxLength));
    }

    protected String getMaxLengthText(final int maxLength) {
        // Reads the "character" text from a new FormProperties instance on every call.
        return MessageFormat.format("max. {0} {1}", maxLength, new FormProperties().getString("character"));
    }
}
