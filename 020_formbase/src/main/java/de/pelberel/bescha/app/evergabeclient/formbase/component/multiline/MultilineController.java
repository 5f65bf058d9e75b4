/*
 * Controls a multi-line text field bound to MultilineModel.multilineText and validated by length,
 * character-set, XML-paragraph and at-least-one-character validators. It also manages a label
 * counting the remaining characters. getComponent, setViewState and setComponentState each
 * reconfigure the counter. With live counting, the label is refreshed at once and on every
 * document change through a fresh CharacterCountDocumentListener. Without it, every such listener
 * is removed and the label shows the maximum length. Live counting needs an enabled state and a
 * form mode other than FORM_UPDATE_META.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.component.multiline;

import com.google.common.base.CaseFormat;
import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.validation.ValidationResultModel;

import de.pelberel.bescha.app.evergabeclient.formbase.component.CharacterCountMultilinePanel;
import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentFactory;
import de.pelberel.bescha.app.evergabeclient.formbase.component.InfoIcon;
import de.pelberel.bescha.app.evergabeclient.formbase.controller.ValidationBaseController;
import de.pelberel.bescha.app.evergabeclient.formbase.enums.FormMode;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.service.MandatoryAndSeverityService;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.AtLeastOneCharOrNumberValidator;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.LengthValidator;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.XmlParagraphTagValidator;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.validator.charset.InputCharacterValidator;

import jakarta.inject.Inject;

import java.awt.BorderLayout;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;

public class MultilineController extends ValidationBaseController<MultilineModel, MultilinePanel> {
    /**
     * Kept to decide live counting, besides being passed to the superclass.
     */
    private final FormMode formMode;

    /**
     * Its maximum length drives both the validation and the counter; it is read each time the
     * counter is configured.
     */
    private LengthValidator lengthValidator = new LengthValidator();

    /**
     * Empty defaults mean initValidation gets non-null label texts even when no setter was called.
     */
    private String labelSuffix = "";
    private String labelPrefix = "";

    @Inject
    public MultilineController(
            final FormMode formMode,
            final ValidationResultModel validationResultModel,
            final MultilinePanel view,
            final MandatoryAndSeverityService mandatoryAndSeverityService) {
        super(validationResultModel, view, formMode, mandatoryAndSeverityService);
        this.formMode = formMode;
    }

    @Override
    protected void initBinding(final MultilinePanel view, final BeanAdapter<MultilineModel> beanAdapter) {
        // Connects the text area to the multilineText property through the bean adapter's value
        // model.
        Bindings.bind(view.getCharacterCountMultilinePanel().getTextArea(), beanAdapter.getValueModel(MultilineModel_.MULTILINE_TEXT));
    }

    @Override
    protected void initValidation(final MultilinePanel view, final BeanAdapter<MultilineModel> beanAdapter) {
        // Prefix and suffix are read when validation is initialised, so setting them later does
        // not reach these validators.
        addValidatorsOnComponent(
                view.getCharacterCountMultilinePanel().getTextArea(),
                getLabelPrefix(),
                getLabelSuffix(),
                beanAdapter.getValueModel(MultilineModel_.MULTILINE_TEXT),
                getLengthValidator(),
                new InputCharacterValidator(),
                new XmlParagraphTagValidator(),
                new AtLeastOneCharOrNumberValidator());
    }

    @Override
    public JComponent getComponent() {
        final JComponent component = super.getComponent();

        // Setting the correct character count behavior in this method ensures that
        // this controller's methods that modify the multiline text area's text
        // are executed AFTER all initialization.
        configureCharacterCountBehavior(isWithLiveCount(getView().getMultilineTextArea().isEnabled()));

        return component;
    }

    private void configureCharacterCountBehavior(final boolean withLiveCount) {
        final CharacterCountMultilinePanel characterCountMultilinePanel = getView().getCharacterCountMultilinePanel();
        final JTextArea textArea = characterCountMultilinePanel.getTextArea();
        final JLabel countLabel = characterCountMultilinePanel.getCountLabel();
        // Captured by value, so a listener already registered keeps this limit even if
        // setLengthValidator replaces the validator later.
        final int maxLength = getLengthValidator().getMaxLength();
        final Runnable setRemainingCharacterCountTextRunnable =
                () -> setRemainingCharacterCountText(textArea, countLabel, maxLength);

        // Each call builds a new listener instance.
        final CharacterCountDocumentListener characterCountDocumentListener =
                new CharacterCountDocumentListener(setRemainingCharacterCountTextRunnable);

        if (withLiveCount) {
            addCharacterCountBevahior(
                    textArea,
                    setRemainingCharacterCountTextRunnable,
                    characterCountDocumentListener);
        } else {
            removeCharacterCountBehavior(characterCountMultilinePanel, textArea);
        }
    }

    private void removeCharacterCountBehavior(
            final CharacterCountMultilinePanel characterCountMultilinePanel,
            final JTextArea textArea) {
        final int maxLength = getLengthValidator().getMaxLength();

        final Document document = textArea.getDocument();

        // every earlier call registered its own listener instance, so all of them are removed
        if (document instanceof AbstractDocument abstractDocument) {
            for (DocumentListener listener : abstractDocument.getDocumentListeners()) {
                if (listener instanceof CharacterCountDocumentListener) {
                    document.removeDocumentListener(listener);
                }
            }
        }

        // Without live counting, the label shows the fixed maximum instead of a remaining count.
        characterCountMultilinePanel.getCountLabel().setText(getMaxLengthText(maxLength));
    }

    private void addCharacterCountBevahior(
            final JTextArea textArea,
            final Runnable setRemainingCharacterCountTextRunnable,
            final CharacterCountDocumentListener characterCountDocumentListener) {
        // Run once first, so the label is correct before the first edit.
        setRemainingCharacterCountTextRunnable.run();
        // Each call adds one more listener; only removeCharacterCountBehavior takes them off
        // again.
        textArea.getDocument().addDocumentListener(characterCountDocumentListener);
    }

    private void setRemainingCharacterCountText(
            final JTextArea textArea,
            final JLabel countLabel,
            final int maxLength) {
        // With maxLength 4000 and 3990 characters, this gives 10; with 4010 characters it gives
        // -10. Line breaks count as one character each.
        final int remainingCharacter = maxLength - textArea.getText().length();

        // The bundle pattern receives the remaining count as argument 0 and the maximum as
        // argument 1; it is looked up on every update.
        countLabel.setText(MessageFormat.format(
                ResourceBundle.getBundle(MultilineController.class.getName())
                        .getString("characterCounter.text"),
                remainingCharacter,
                maxLength));
    }

    public void setLabelSuffix(final String labelSuffix) {
        this.labelSuffix = labelSuffix;
    }

    protected String getLabelSuffix() {
        return labelSuffix;
    }

    public void setLabelPrefix(final String labelPrefix) {
        this.labelPrefix = labelPrefix;
    }

    protected String getLabelPrefix() {
        return labelPrefix;
    }

    protected LengthValidator getLengthValidator() {
        return lengthValidator;
    }

    public void setLengthValidator(final LengthValidator lengthValidator) {
        this.lengthValidator = lengthValidator;
    }

    public void setSubheadline(final String headlineText) {
        final JLabel label = ComponentFactory.createLabel(headlineText);
        label.setLabelFor(getView().getMultilineTextArea());
        // A single column that grows from 200dlu, and a line gap below the label.
        // BorderLayout.NORTH keeps it above the text area.
        this.getView().add(new FormBuilder().columns("fill:200dlu:grow")
                .rows("pref, $lg")
                .add(label).xy(1, 1)
                .build(), BorderLayout.NORTH);
    }

    public void setSubheadline(final String headlineText, final String iconText) {
        final JLabel label = ComponentFactory.createLabel(headlineText);
        label.setLabelFor(getView().getMultilineTextArea());

        final InfoIcon infoIcon = ComponentFactory.createInfoIcon(iconText);

        // The label and the info icon sit in two preferred-width columns separated by the
        // label-component gap.
        this.getView().add(new FormBuilder().columns("pref,$lcg,pref")
                .rows("pref, $lg")
                .add(label).xy(1, 1)
                .add(infoIcon).xy(3, 1)
                .build(), BorderLayout.NORTH);
    }

    public void setMultilineTextAreaPromptText(final String promptText) {
        this.getView().getMultilineTextArea().setPrompt(promptText);
    }

    /**
     * Uses the given maxLength, while createMaxLengthPromptText takes it from the current length
     * validator.
     */
    public void setMultilineTextAreaPromptText(final String promptText, final int maxLength) {
        getView().getMultilineTextArea().setPrompt(getMaxLengthPromptText(promptText, maxLength));
    }

    public void setLabelForMultilineTextArea(final JLabel label) {
        label.setLabelFor(getView().getMultilineTextArea());
    }

    public void createMaxLengthPromptText(final String promptText) {
        getView().getMultilineTextArea().setPrompt(getMaxLengthPromptText(promptText,
                getLengthValidator().getMaxLength()));
    }

    @Override
    public void setViewState(final boolean state) {
        // The counter is reconfigured before the superclass applies the state.
        configureCharacterCountBehavior(isWithLiveCount(state));

        super.setViewState(state);
    }

    private boolean isWithLiveCount(final boolean state) {
        // For example, state true in FORM_UPDATE_META gives false, so that mode shows only the
        // maximum, even while editable.
        return state && formMode != FormMode.FORM_UPDATE_META;
    }

    /**
     * Unlike setViewState, this skips the superclass and only enables or disables the text area
     * after reconfiguring the counter.
     */
    public void setComponentState(final boolean state) {
        configureCharacterCountBehavior(isWithLiveCount(state));

        this.getView().getMultilineTextArea().setEnabled(state);
    }

    @Override
    public String getViewName(final MultilinePanel view) {
        // "MultilineController" becomes "Multiline" and then "multiline";
        // "Form01ProjectDescriptionController" drops the optional Form-plus-two-digits prefix and
        // the suffix, giving "project_description".
        return CaseFormat.LOWER_CAMEL.to(
                CaseFormat.LOWER_UNDERSCORE,
                getClass().getSimpleName().replaceAll("(Form\\p{Digit}{2})?(.*)Controller", "$2"));
    }
}
