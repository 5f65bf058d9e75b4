package de.pelberel.bescha.app.evergabeclient.formbase.focusadapter;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextArea;

/**
 * Removes whitespace in and around multiline texts.
 * 
 * 
 */
public class MultilineFocusAdapter extends FocusAdapter {
    private final JTextArea textArea;

    public MultilineFocusAdapter(JTextArea textArea) {
        this.textArea = textArea;
    }

    @Override
    public void focusLost(FocusEvent e) {
        String text = textArea.getText();
        // The area's text is replaced on every focus loss, even when nothing changed.
        textArea.setText(formatMultiLineText(text));
    }

    /**
     * Format text of a multi-line text field: spaces and tabs will be collapsed, empty lines will be removed,
     * no whitespace after or before a line break
     * 
     * @param text
     *            Either HTML or plaintext
     * @return de-aligned multi-lined text.
     */
    String formatMultiLineText(String text) {
       // text must not be null. Example: " a\t b \n\n  c " becomes "a b\nc". Blank lines vanish
       // because the \s+ after a break also consumes further breaks.
       String textToTrim = text;
       textToTrim = textToTrim.trim();
       // Collapse multiple spaces and tabs to one space
       textToTrim = textToTrim.replaceAll("[\\t ]+", " ");
        // Remove whitespace after a line break
       textToTrim = textToTrim.replaceAll("(\\r?\\n)\\s+", "$1");
        // Remove whitespace before a linebreak
        textToTrim = textToTrim.replaceAll("\\s+(\\r?\\n)", "$1");
        return textToTrim;
    }
}
