/*
 * Wraps a CharacterCountMultilinePanel, which owns both the text area and the count label.
 * getMultilineTextArea delegates to it, so both getters reach the same text area. The controller
 * adds optional subheadlines in the free NORTH area.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.component.multiline;

import de.pelberel.bescha.app.evergabeclient.formbase.component.CharacterCountMultilinePanel;
import de.pelberel.bescha.app.evergabeclient.formbase.component.EvergabeJGtextArea;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class MultilinePanel extends JPanel {
    private final CharacterCountMultilinePanel characterCountMultilinePanel = new CharacterCountMultilinePanel();

    public MultilinePanel() {
        super(new BorderLayout());
        // Added without a constraint, so it lands in BorderLayout.CENTER, leaving NORTH free for a
        // subheadline.
        this.add(characterCountMultilinePanel);
    }

    public CharacterCountMultilinePanel getCharacterCountMultilinePanel() {
        return characterCountMultilinePanel;
    }

    public EvergabeJGtextArea getMultilineTextArea() {
        return characterCountMultilinePanel.getTextArea();
    }
}
