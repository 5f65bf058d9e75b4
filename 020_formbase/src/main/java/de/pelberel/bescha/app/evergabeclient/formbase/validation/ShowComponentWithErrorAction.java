/*
 * Menu entry for one of several components that share a validation message key; choosing it
 * requests focus for that component. The entry text is built once in the constructor from an
 * optional section prefix plus the component's own caption, or the caption of its LABELED_BY
 * component. Later label changes therefore do not reach the menu.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation;

import de.pelberel.bescha.app.evergabeclient.formbase.componentfocus.RequestComponentFocus;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.service.ValidationUtils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JToggleButton;

import org.apache.commons.lang3.Strings;

/**
 * Action für einen Menüeintrag, welche den Focus auf die Komponente setzt, die den Eintrag verursacht hat.
 */
class ShowComponentWithErrorAction extends AbstractAction {
    private final JComponent component;

    ShowComponentWithErrorAction(JComponent component) {
        this.component = component;
        putValue(AbstractAction.NAME, getLabelOfComponent(component));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        RequestComponentFocus.requestFocusForComponent(component);
    }

    /**
     * Example: section label "Lieferung *" and a labeling JLabel "Datum*" give the entry
     * "Lieferung: Datum".
     */
    private String getLabelOfComponent(JComponent component) {
        if (component instanceof JLabel || component instanceof JToggleButton) {
            return getPrefix(component) + getText(component);
        }
        // Other components take their caption from the component stored under LABELED_BY, which
        // has to be a JLabel or JToggleButton or getText throws.
        Object labeledBy = component.getClientProperty(ValidationUtils.LABELED_BY);
        return getPrefix(component) + getText((JComponent) labeledBy);
    }

    private String getText(JComponent component) {
        String text = null;
        if (component instanceof JToggleButton) {
            text = ((JToggleButton) component).getText();
        } else if (component instanceof JLabel) {
            text = ((JLabel) component).getText();
        }

        // Only one trailing asterisk, the mandatory marker, is cut off, and the text is not
        // trimmed, unlike the section prefix.
        if (text != null) {
            return Strings.CS.removeEnd(text, "*");
        }

        throw new IllegalStateException(
                "Für die Komponente '%s' konnte kein label gefunden werden.".formatted(component.getName())
        );
    }

    private JLabel getSectionLabel(JComponent component) {
        // special case: formatted text field of a spinner, the section label is on the parent
        if ("Spinner.formattedTextField".equals(component.getName())) {
            // A spinner's formatted text field holds no section label itself, so the label is read
            // from its parent instead.
            return (JLabel) ((JComponent) component.getParent())
                    .getClientProperty(ValidationUtils.SECTION_LABEL);
        }

        // standard case
        return (JLabel) component.getClientProperty(ValidationUtils.SECTION_LABEL);
    }

    private String getPrefix(JComponent jComponent) {
        String prefix = "";
        JLabel label = getSectionLabel(jComponent);
        if (label != null) {
            // Trailing "*" removed, whitespace trimmed, then ": " appended; with no section label
            // the prefix stays empty.
            prefix = Strings.CS.removeEnd(label.getText(), "*").trim() + ": ";
        }
        return prefix;
    }
}
