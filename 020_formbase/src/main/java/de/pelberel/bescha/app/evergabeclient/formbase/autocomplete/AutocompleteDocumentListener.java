/*
 * Adapter that folds the three DocumentListener callbacks into the one abstract handleChange. A
 * subclass therefore reacts alike to inserts, removals and attribute changes without reading the
 * event.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.autocomplete;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Meldet jede Änderung des Textes an {@link #handleChange()}.
 */
public abstract class AutocompleteDocumentListener implements DocumentListener {

    public abstract void handleChange();

    @Override
    public void insertUpdate(DocumentEvent e) {
        handleChange();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        handleChange();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        handleChange();
    }
}
