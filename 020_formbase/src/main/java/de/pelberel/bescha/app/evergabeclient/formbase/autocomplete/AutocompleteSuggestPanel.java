/*
 * One row of the suggestion list: a label inside a panel whose background alternates by position
 * and switches to highlight colours when selected. A row either carries a suggestion entry or,
 * built from plain text, serves as an information row without one.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.autocomplete;

import de.pelberel.bescha.app.evergabeclient.enums.colors.ColorConstant;
import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A single row of the suggestion list.
 */
public class AutocompleteSuggestPanel<T extends AutocompleteSuggestionItemDTO> extends JPanel {

  private Map.Entry<String, T> entry;

  private boolean selected = false;

  private Color defaultForeground;

  private Color defaultBackground;

  private JLabel label;

  public AutocompleteSuggestPanel(Map.Entry<String, T> entry, int position, String previewText) {
    this.entry = entry;
    this.label = ComponentFactory.createLabel(previewText);
    initLayout(position);
  }

  /**
   * Information row without an entry; it attaches its own hover adapter, while entry rows get one
   * from the text field.
   */
  public AutocompleteSuggestPanel(String text, int position) {
    this.label = ComponentFactory.createLabel(text);
    initLayout(position);
    addMouseListener(new AutocompleteMouseAdapter(this));
  }

  public Map.Entry<String, T> getEntry() {
    return entry;
  }

  protected void initLayout(int num) {
    setLayout(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 25));
    add(label);

    setOpaque(true);
    // Even positions get one background and odd ones the other, striping the list; setSelected
    // restores this colour when the row is deselected.
    if (num % 2 == 0) {
      defaultBackground = ColorConstant.DEFAULT_BACKGROUND_EVEN;
    } else {
      defaultBackground = ColorConstant.DEFAULT_BACKGROUND_ODD;
    }
    defaultForeground = getForeground();

    setBackground(defaultBackground);
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
    setBackground(selected ? ColorConstant.HIGHLIGHT_BACKGROUND : defaultBackground);
    label.setForeground(selected ? ColorConstant.HIGHLIGHT_FOREGROUND : defaultForeground);
  }

  @Override
  public String toString() {
    // The text-only constructor leaves the entry null, so such rows are shown as "<more items>".
    return entry == null ? "<more items>" : entry.getValue().getDescription();
  }

}
