/*
 * Builds a scrollable multi-line text area with a label below it at the right. The panel only lays
 * out and exposes both parts, so callers must update the count label themselves.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.component;

import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class CharacterCountMultilinePanel extends JPanel {

    private JLabel countLabel;
    private EvergabeJGtextArea textArea;

    public CharacterCountMultilinePanel() {
        countLabel = ComponentFactory.createLabel();
        textArea = ComponentFactory.createMultiLineTextArea();
        FormBuilder formBuilder = new FormBuilder();
        // The scroll pane spans both columns in the growing row; the label sits in the
        // right-aligned column after a line gap.
        formBuilder.columns("fill:pref:grow, right:pref").rows("fill:pref:grow, $lg, pref")
                .panel(this)
                .add(ComponentFactory.createScrollPane(textArea)).xyw(1, 1, 2)
                .add(countLabel).xy(2, 3).build();
    }

    public EvergabeJGtextArea getTextArea() {
        return textArea;
    }

    public JLabel getCountLabel() {
        return countLabel;
    }

}
