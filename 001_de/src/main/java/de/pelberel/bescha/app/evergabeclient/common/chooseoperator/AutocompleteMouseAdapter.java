/*
 * Highlights an autocomplete suggestion while the mouse pointer is over it, by turning the panel's
 * selection on when the pointer enters and off when it leaves. The text-only panel constructor
 * registers it on its own panel.
 */
package de.pelberel.bescha.app.evergabeclient.common.chooseoperator;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class AutocompleteMouseAdapter extends MouseAdapter {

    private final AutocompleteSuggestionPanel suggestPanel;

    public AutocompleteMouseAdapter(AutocompleteSuggestionPanel suggestPanel) {
        this.suggestPanel = suggestPanel;
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        super.mouseEntered(e);
        suggestPanel.setSelected(true);
    }

    @Override
    public void mouseExited(MouseEvent e) {
        super.mouseExited(e);
        suggestPanel.setSelected(false);
    } 
    
}
