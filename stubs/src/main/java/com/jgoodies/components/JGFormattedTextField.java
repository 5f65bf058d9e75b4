package com.jgoodies.components;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;

import org.jdesktop.swingx.prompt.PromptSupport;

/**
 * Stand-in for the commercial JGoodies Components JGFormattedTextField: a Swing formatted text
 * field that shows a prompt while it is empty (SwingX {@link PromptSupport}).
 */
public class JGFormattedTextField extends JFormattedTextField {

    public JGFormattedTextField() {
    }

    public JGFormattedTextField(AbstractFormatter formatter) {
        super(formatter);
    }

    /**
     * Shows {@code prompt} while the field is empty, and gives the field the font and colours of
     * {@code lookSource}, the field it takes the place of.
     */
    public void setPrompt(String prompt, JComponent lookSource) {
        setFont(lookSource.getFont());
        setForeground(lookSource.getForeground());
        setBackground(lookSource.getBackground());
        PromptSupport.setPrompt(prompt, this);
    }
}
