/*
 * Mouse adapter that highlights one suggestion row on hover, sharing the row's selected flag with
 * keyboard navigation.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.autocomplete;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Highlights a suggestion panel while the mouse is over it.
 */
public class AutocompleteMouseAdapter extends MouseAdapter {

  private final AutocompleteSuggestPanel<?> suggestPanel;

  public AutocompleteMouseAdapter(AutocompleteSuggestPanel<?> suggestPanel) {
    this.suggestPanel = suggestPanel;
  }

  @Override
  public void mouseEntered(MouseEvent e) {
    super.mouseEntered(e);
    // Sets the same flag that keyboard navigation and submission read, so a hovered row counts as
    // selected.
    suggestPanel.setSelected(true);
  }

  @Override
  public void mouseExited(MouseEvent e) {
    super.mouseExited(e);
    suggestPanel.setSelected(false);
  }

}
