package de.pelberel.bescha.app.evergabeclient.formbase.focusadapter;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextArea;

public class HtmlMultilineFocusAdapter extends FocusAdapter {
    private final JTextArea textArea;

    public HtmlMultilineFocusAdapter(JTextArea textArea) {
        this.textArea = textArea;
    }

    @Override
    public void focusLost(FocusEvent e) {
        String text = this.textArea.getText();
        text = formatHTMLMultiLine(text);
        this.textArea.setText(text);
    }

    /**
     * Format text of a multi-line text field that will be interpreted as HTML: spaces and tabs will be collapsed and empty lines will be collapsed to a single
     * empty line.
     * 
     * @param text
     *            Either HTML or plaintext
     * @return de-aligned multi-lined text.
     */
    String formatHTMLMultiLine(final String text) {
        // text must not be null. Example: "a \t b\n\n\n\nc" becomes "a b\n\nc". A single line
        // break stays; runs of blank lines shrink to one.
        return text.trim()
            // Collapse multiple spaces and tabs to one space
            .replaceAll("[\\t ]+", " ")
            // Collapse multiple spaces to one space
            .replaceAll(" +", " ")
            // Collapse all multiple line breaks to two line breaks
            .replaceAll("\\s?(\\r?\\n)\\s?(\\r?\\n)(\\s?\\r?\\n)*", "$1$2");
    }
}
