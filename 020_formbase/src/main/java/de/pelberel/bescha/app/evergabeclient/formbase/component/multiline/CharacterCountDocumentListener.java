/*
 * Forwards every document change to one runnable, which the multiline controller uses to recompute
 * the remaining-character label. Each insert, remove or attribute change triggers the runnable at
 * once, on the thread that changed the document.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.component.multiline;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CharacterCountDocumentListener implements DocumentListener {
    /**
     * Supplied by the controller; it already holds the text area, the label and the maximum
     * length.
     */
    private final Runnable setRemainingCharacterCountTextRunnable;

    public CharacterCountDocumentListener(final Runnable setRemainingCharacterCountTextRunnable) {
        this.setRemainingCharacterCountTextRunnable = setRemainingCharacterCountTextRunnable;
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        setRemainingCharacterCountTextRunnable.run();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        setRemainingCharacterCountTextRunnable.run();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        // Plain text components don't fire these events.
        setRemainingCharacterCountTextRunnable.run();
    }
}
