/*
 * Marks a form field as mandatory while the validator is enabled, and reports a missing-value
 * error for null or blank text. Marking appends an asterisk to the label text, can color the label
 * background, and flags the component through JGoodies ValidationComponentUtils. The label is
 * either set explicitly or read from the component's labeledBy client property, which
 * JLabel.setLabelFor sets. Listeners on the label text and on labeledBy re-apply the marking, so
 * the asterisk survives later setText calls.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.view.ValidationComponentUtils;

import de.pelberel.bescha.app.evergabeclient.enums.colors.ColorConstant;
import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentWithInfoIcon;
import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;

public class MandatoryValidator extends FocusLostValidator {

    /**
     * When true, the label, or a panel that holds it, gets the mandatory background color while
     * the validator is enabled.
     */
    private final boolean showMandatoryBackground;
    private static final ValidationProperties VALIDATION_PROPERTIES = new ValidationProperties();
    /**
     * When true, an asterisk is appended to the label text while the validator is enabled; the
     * no-argument constructor and the component constructor both set this to true.
     */
    private final boolean showMandatoryTextMarker;
    /**
     * HTML labels get the asterisk inside the closing tag, so "<html>Name</html>" becomes
     * "<html>Name*</html>".
     */
    private static final String MANDATORY_HTML_TEXT_SUFFIX = "*</html>";
    private static final String NON_MANDATORY_HTML_TEXT_SUFFIX = "</html>";
    private JComponent labeledByComponent;
    private JComponent component;

    private final PropertyChangeListener markMandatoryListener = evt -> update();

    public MandatoryValidator(final boolean showMandatoryTextMarker, final boolean showMandatoryBackground) {
        this.showMandatoryTextMarker = showMandatoryTextMarker;
        this.showMandatoryBackground = showMandatoryBackground;
    }

    public MandatoryValidator(final boolean showMandatoryTextMarker) {
        this(showMandatoryTextMarker, false);
    }

    public MandatoryValidator() {
        this(true);
    }

    public MandatoryValidator(final JComponent labeledByComponent) {
        this(true);
        setLabeledByComponent(labeledByComponent);
    }

    /**
     * Accepts only label types whose text can carry the asterisk; any other type throws
     * IllegalArgumentException. The text listener is attached at once and the current enabled
     * state is applied.
     */
    public void setLabeledByComponent(final JComponent labeledByComponent) {
        if (labeledByComponent instanceof JRadioButton
                || labeledByComponent instanceof JLabel
                || labeledByComponent instanceof JCheckBox
                || labeledByComponent instanceof ComponentWithInfoIcon) {
            this.labeledByComponent = labeledByComponent;
            addMarkMandatoryListenerToTextProp(labeledByComponent);
            markMandatory(isEnabled());
        } else {
            throw new IllegalArgumentException(MessageFormat.format("Unsupported Label-Component ''{0}''", labeledByComponent.getClass()));
        }
    }

    private void addMarkMandatoryListenerToTextProp(final JComponent labeledByComponent) {
        labeledByComponent.addPropertyChangeListener("text", markMandatoryListener);
    }


    @Override
    public List<ValidationMessage> validate(final Object value, final String label) {
        List<ValidationMessage> result = new ArrayList<>();

        // A non-null value that is not a String, such as a Date, always passes; only null and
        // whitespace-only text count as missing.
        if (value instanceof String validationTarget) {
            if (StringUtils.isBlank(validationTarget)) {
                result.add(addError(VALIDATION_PROPERTIES.getString("error.missing"), label));
            }
        } else if (value == null) {
            result.add(addError(VALIDATION_PROPERTIES.getString("error.missing"), label));
        }

        return result;
    }

    /**
     * The explicit label wins, then the component's labeledBy client property; if neither exists
     * the result is null, and the marker and background steps then do nothing.
     */
    private JComponent getLabelComponent() {
        if (labeledByComponent != null) {
            return labeledByComponent;
        }

        if (component != null) {
            return (JComponent) component.getClientProperty("labeledBy");
        }

        return null;
    }

    /**
     * Runs after the label text changes. appendAsterisk and removeAsterisk return the same text
     * when applied a second time, so the setText this triggers causes no further change.
     */
    private void update() {
        markMandatory(isEnabled());
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);

        markMandatory(enabled); // enabled == mandatory
        if (labeledByComponent == null) {
            return;
        }

        // The text listener is kept only while the field is mandatory, so a label change while the
        // validator is disabled does not add the asterisk back.
        if (enabled) {
            addMarkMandatoryListenerToTextProp(labeledByComponent);
        } else {
            labeledByComponent.removePropertyChangeListener("text", this.markMandatoryListener);
        }
    }

    /**
     * Applies or removes the three markings one after another; the component flag is set even when
     * no label can be found.
     */
    private void markMandatory(final boolean enabled) {
        if (showMandatoryTextMarker) {
            setMandatoryTextMarker(enabled, getLabelComponent());
        }
        if (showMandatoryBackground) {
            setMandatoryBackground(enabled, getLabelComponent());
        }

        if (component != null) {
            ValidationComponentUtils.setMandatory(component, enabled);
        }
    }


    private void setMandatoryBackground(final boolean enabled, final JComponent labelComponent) {

        if (labelComponent == null) {
            return;
        }

        // When the label sits inside a ComponentWithInfoIcon, this same method also colors that
        // wrapper.
        if (labelComponent.getParent() instanceof ComponentWithInfoIcon) {
            setMandatoryBackground(enabled, (ComponentWithInfoIcon) labelComponent.getParent());
        }
        if (labelComponent instanceof ComponentWithInfoIcon) {
            ((ComponentWithInfoIcon) labelComponent).setMandatoryBackground(enabled);
        }

        if (labelComponent instanceof JLabel) {
            if (enabled) {
                setMandatoryBackgroundColor(labelComponent);
            } else {
                setDefaultBackgroundColor(labelComponent);
            }
        }
    }

    /**
     * Restores the look-and-feel's Label.inactiveBackground on whichever of panel or label was
     * colored; the opacity set earlier is left unchanged.
     */
    private void setDefaultBackgroundColor(final JComponent componentLabel) {
        Container parent = componentLabel.getParent();
        if (isLastComponentIsSeparator((JComponent) parent)) {
            parent.setBackground(UIManager.getColor("Label.inactiveBackground"));
        } else {
            componentLabel.setBackground(UIManager.getColor("Label.inactiveBackground"));
        }
    }

    private void setMandatoryBackgroundColor(final JComponent componentLabel) {
        JComponent parent = (JComponent) componentLabel.getParent();
        // If the label's parent panel ends with a JSeparator, the whole panel is colored and made
        // opaque instead of the label alone.
        if (isLastComponentIsSeparator(parent)) {
            parent.setBackground(ColorConstant.MANDATORY_BACKGROUND);
            parent.setOpaque(true);
        } else {
            componentLabel.setBackground(ColorConstant.MANDATORY_BACKGROUND);
            // A JLabel is not opaque by default, so without setOpaque(true) the color would not be
            // painted.
            componentLabel.setOpaque(true);
        }
    }

    private boolean isLastComponentIsSeparator(final JComponent component) {

        if (component == null) {
            return false;
        }

        Component[] panelComponents = component.getComponents();
        return panelComponents.length > 0 && component.getComponent(panelComponents.length - 1) instanceof JSeparator;

    }

    private void setMandatoryTextMarker(final boolean enabled, final JComponent component) {

        if (component instanceof ComponentWithInfoIcon) {
            setMandatoryTextMarker(enabled, ((ComponentWithInfoIcon) component).getComponent());
        }

        if (component instanceof JLabel labelComponent) {
            if (enabled) {
                labelComponent.setText(appendAsterisk(labelComponent.getText()));
            } else {
                labelComponent.setText(removeAsterisk(labelComponent.getText()));
            }
        } else if (component instanceof JToggleButton radioButtonComponent) {
            if (enabled) {
                radioButtonComponent.setText(appendAsterisk(radioButtonComponent.getText()));
            } else {
                radioButtonComponent.setText(removeAsterisk(radioButtonComponent.getText()));
            }
        }
    }

    /**
     * Blank or null text becomes ""; "<html>Name*</html>" becomes "<html>Name</html>"; "Name*"
     * becomes "Name"; text without a trailing asterisk is returned unchanged.
     */
    private String removeAsterisk(final String text) {
        if (StringUtils.isBlank(text)) {
            return "";
        } else if (text.endsWith(MANDATORY_HTML_TEXT_SUFFIX)) {
            return Strings.CS.replace(text, MANDATORY_HTML_TEXT_SUFFIX, NON_MANDATORY_HTML_TEXT_SUFFIX);
        }
        return Strings.CS.removeEnd(text, "*");
    }

    /**
     * Adds the asterisk at most once: "Name" becomes "Name*", "Name*" stays as it is, and
     * "<html>Name</html>" becomes "<html>Name*</html>".
     */
    private String appendAsterisk(final String originalText) {

        if (originalText.endsWith(NON_MANDATORY_HTML_TEXT_SUFFIX)) {
            if (!originalText.endsWith(MANDATORY_HTML_TEXT_SUFFIX)) {
                return Strings.CS.replace(originalText, NON_MANDATORY_HTML_TEXT_SUFFIX, MANDATORY_HTML_TEXT_SUFFIX);
            }
            return originalText;
        }


        return Strings.CS.appendIfMissing(originalText, "*");
    }

    /**
     * Takes the field itself, marks it now, and listens for labeledBy changes, so a label attached
     * later through JLabel.setLabelFor is marked too. A null component throws
     * NullPointerException.
     */
    public void setComponent(final JComponent component) {
        Objects.requireNonNull(component);

        this.component = component;
        markMandatory(isEnabled());
        this.component.addPropertyChangeListener("labeledBy", this::handleLabeledByChangeEvent);
    }

    /**
     * Runs when a label is pointed at the component: the new label gets the text listener, and
     * update() marks it at once.
     */
    private void handleLabeledByChangeEvent(final PropertyChangeEvent evt) {
        if (evt.getNewValue() != null) {
            ((JComponent) evt.getNewValue()).addPropertyChangeListener("text", this.markMandatoryListener);
        }

        if (evt.getOldValue() != null) {
            ((JComponent) evt.getOldValue()).removePropertyChangeListener(this.markMandatoryListener);
        }

        update();
    }
}
