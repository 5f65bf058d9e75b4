/*
 * JTextArea with a SwingX prompt: setPrompt hands the text to PromptSupport, which shows it while
 * the area is empty.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.component;

import javax.swing.JTextArea;

import org.jdesktop.swingx.prompt.PromptSupport;

/**
 * Textbereich der Formulare, der einen Hinweistext zeigt, solange er leer ist.
 */
public class EvergabeJGtextArea extends JTextArea {

    /**
     * @param prompt der Hinweistext; null entfernt ihn
     */
    public void setPrompt(String prompt) {
        PromptSupport.setPrompt(prompt, this);
    }
}
