/*
 * Text field with a magnifier icon that shows a suggestion list over its window while the user
 * types. Each document change, and a Down key while the list is hidden, runs handleSearchChange:
 * it clears the old list, asks the subclass whether the text qualifies and for its suggestions,
 * builds one row panel per entry, installs its own glass pane on the root JXFrame and places a
 * scroll pane below or above the field. While the list is visible, a second key listener moves the
 * selection and submits it. Focus loss, Escape, a click beside the rows or a submission run
 * hideSearchResult, which empties the overlay and restores the window's original glass pane.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.autocomplete;

import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentFactory;
import de.pelberel.bescha.app.evergabeclient.formbase.component.JIconTextField;
import de.pelberel.bescha.app.evergabeclient.formbase.properties.FormProperties;
import de.pelberel.bescha.app.evergabeclient.formbase.set.IconSet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentListener;

import org.jdesktop.swingx.JXFrame;

public abstract class AbstractAutocompleteTextField<T extends AutocompleteSuggestionItemDTO> extends JIconTextField {
  /**
   * Rows built per search; with more suggestions than this, one extra row reports how many were
   * left out.
   */
  private final static int MAX_SUGGESTIONS_ITEMS = 30;

  // leads to 30 pixels height for each list-<li>
  private final static int SUGGESTION_ITEM_HEIGHT = 30;

  private final static int SUGGESTIONS_INITIAL_HEIGHT = 5;

  /**
   * minimum width of the suggestion box
   */
  private final static int SUGGESTIONS_WIDTH = 470;

  /**
   * offset of textfield to suggestionslist
   */
  private final static int TEXT_FIELD_SUGGESTIONS_OFFSET = 22;

  /**
   * Visible rows before the list height stops growing; together with the 300 pixel limit in
   * enableOrDisableVerticalScrollBarPolicy this decides when a scroll bar appears.
   */
  private static final int MAX_ITEMS_INSIDE_SCROLLPANE_VIEW = 10;

  /**
   * overlay that shows the suggestion list on top of the window
   */
  private final JPanel glassPane = ComponentFactory.createPanel();

  /**
   * Attached only while the list is visible and removed in hideSearchResult, so navigation keys
   * reach the field normally otherwise.
   */
  private final KeyListener searchResultKeyAdapter;

  /**
   * Glass pane the window had before this field replaced it, captured once so hideSearchResult can
   * put it back.
   */
  private Component defaultGlassPane;

  /**
   * the content pane which is added to the scroll pane
   */
  private JPanel glassPaneContent;

  /**
   * all displayed suggestions, use for selecting with the keys and enter and replace the original
   * text
   */
  private List<AutocompleteSuggestPanel<T>> suggestionItems;

  @SuppressWarnings("unchecked")
  public AbstractAutocompleteTextField() {
    setIcon(new ImageIcon(IconSet.MAGNIFIER));
    DocumentListener listener = createAutocompleteDocumentListener();
    getDocument().addDocumentListener(listener);
    addFocusListener(createFocusAdapter());
    addKeyListener(createInputKeyListener());
    // Created here but not added; handleSearchChange attaches it only after a non-empty list is
    // shown.
    searchResultKeyAdapter = new KeyDocumentFilter();
  }

  private FocusAdapter createFocusAdapter() {
    return new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        super.focusLost(e);
        hideSearchResult();
      }
    };
  }

  private AutocompleteDocumentListener createAutocompleteDocumentListener() {
    return new AutocompleteDocumentListener() {
      @Override
      public void handleChange() {
        handleSearchChange(false);
      }
    };
  }

  private KeyAdapter createInputKeyListener() {
    return new KeyAdapter() {
      @Override
      public void keyPressed(KeyEvent e) {
        super.keyPressed(e);
        // Reopens a list that was closed, for example by Escape, without changing the text;
        // consuming the key keeps the Down press from going on to other handlers.
        if (e.getKeyCode() == KeyEvent.VK_DOWN && canOpenSearchViewAgain()) {
          handleSearchChange(false);
          e.consume();
        }
      }
    };
  }

  /**
   * Used only for the Down key; the visibility check keeps Down from rebuilding a list that is
   * already open, where the navigation listener handles it instead.
   */
  protected boolean canOpenSearchViewAgain() {
    return isSuggestionViewVisible() == false && isValidForAutocomplete(getText()) && hasSuggestions(getText());
  }

  private void hideSearchResult() {
    // Navigation turns focus traversal keys off so Tab reaches the key listener; they must be
    // turned back on here, or Tab would no longer move focus after the list closes.
    setFocusTraversalKeysEnabled(true);
    glassPane.setLayout(null);
    glassPane.removeAll();
    glassPane.revalidate();
    glassPane.repaint();
    glassPane.setVisible(false);
    removeKeyListener(searchResultKeyAdapter);
    // Besides clearing, this gives suggestionItems its first list, which is null until
    // hideSearchResult has run once.
    resetSuggestions();
    if (defaultGlassPane != null) {
      getRootDialog().setGlassPane(defaultGlassPane);
    }
  }

  private boolean isSuggestionViewVisible() {
    return glassPane.isVisible();
  }

  /**
   * clears the list of displayed suggestions
   */
  private void resetSuggestions() {
    suggestionItems = new ArrayList<AutocompleteSuggestPanel<T>>();
  }

  private void handleSearchChange(boolean hasPreselection) {
    // Text set by program code while another component has focus triggers the document listener
    // too; this stops a list from opening for a field the user is not typing in.
    if (hasPreselection == false && this.isFocusOwner() == false) {
      return;
    }
    // Must run before hideSearchResult so the window's original glass pane is captured before
    // anything replaces it.
    showGlassPane();
    // Clears the previous result and creates an empty suggestionItems list, which appendSuggestion
    // depends on.
    hideSearchResult();

    if (isValidForAutocomplete(getText()) == false) {
      return;
    }

    // An empty result leaves the list hidden and the navigation listener off.
    List<Map.Entry<String, T>> suggestions = getSuggestions(getText());
    if (!suggestions.isEmpty()) {
      glassPaneContent = createGlassPaneContent();

      final JScrollPane scrollPane = createAndConfigureScrollPane(glassPaneContent);
      glassPane.add(scrollPane);

      int currentSuggestionCount = 0;
      int suggestionSize = suggestions.size();
      for (Map.Entry<String, T> entry : suggestions) {
        T suggestionEntryItem = entry.getValue();

        AutocompleteSuggestPanel<T> suggestPanel = new AutocompleteSuggestPanel<T>(entry,
                                                                                   currentSuggestionCount,
                                                                                   getPreviewString(suggestionEntryItem));
        suggestPanel.addMouseListener(createAutocompleteMouseAdapter(suggestionEntryItem, suggestPanel));

        appendSuggestion(glassPaneContent, suggestPanel);
        setSuggestionPanelSize(suggestPanel);

        currentSuggestionCount++;

        // Example: 45 suggestions give 30 rows, then a row built from the count 15, and the loop
        // ends; exactly 30 give no extra row.
        if (currentSuggestionCount == MAX_SUGGESTIONS_ITEMS && currentSuggestionCount != suggestionSize) {
          appendMoreResultsAvailableInfo(glassPaneContent, currentSuggestionCount, suggestionSize
                                                                                   - currentSuggestionCount);
          break;
        }
      }

      // Outside a window there is nothing to position against, so the rows are built but not
      // shown.
      if (getRootDialog() != null) {

        repaintGlassPane(glassPane);

        updateSuggestionsLocation(scrollPane, currentSuggestionCount);
      }

      addKeyListener(searchResultKeyAdapter);
    }

  }

  private AutocompleteMouseAdapter createAutocompleteMouseAdapter(final T suggestionEntryItem,
                                                                  final AutocompleteSuggestPanel<T> suggestPanel) {
    return new AutocompleteMouseAdapter(suggestPanel) {
      @Override
      public void mouseClicked(MouseEvent e) {
        super.mouseClicked(e);
        // Sets the text shown for the clicked item instead of its preview string, then returns
        // focus to the field before closing the list.
        setText(getSuggestionValue(suggestionEntryItem));
        requestFocusInWindow();
        hideSearchResult();
      }
    };
  }

  private JPanel createGlassPaneContent() {
    JPanel panel = ComponentFactory.createPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.PAGE_AXIS));
    panel.setBackground(Color.WHITE);
    panel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
    return panel;
  }

  /**
   * Installs the overlay on the window, making it visible above the content.
   */
  private void repaintGlassPane(JPanel glassPane) {
    getRootDialog().setGlassPane(glassPane);
    glassPane.revalidate();
    glassPane.repaint();
    glassPane.setVisible(true);

    // A click that reaches the glass pane itself, meaning beside the rows, closes the list.
    glassPane.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        hideSearchResult();
        e.consume();
      }
    });
  }

  private void updateSuggestionsLocation(JScrollPane scrollPane, int suggestionsCount) {
    final Container root = getRootDialog().getContentPane();
    // Coordinates are taken relative to the content pane because the glass pane has no layout
    // manager and the scroll pane is placed with setBounds.
    int textFieldPosX = getLocationOnScreen().x - root.getLocationOnScreen().x;
    int textFieldPosY = getLocationOnScreen().y - root.getLocationOnScreen().y;

    // The list is at least 470 pixels wide, or as wide as the field if that is wider.
    int width = Math.max(getBounds().getSize().width, SUGGESTIONS_WIDTH);
    // Example: 3 rows give 3 * 30 + 5 = 95 pixels; 30 rows are capped at 10, giving 305.
    int height = Math.min(MAX_ITEMS_INSIDE_SCROLLPANE_VIEW, suggestionsCount)
                 * SUGGESTION_ITEM_HEIGHT + SUGGESTIONS_INITIAL_HEIGHT;
    int suggestionPosY = getSuggestionPosY(textFieldPosY, getLocationOnScreen().y, height, root);

    scrollPane.setBounds(textFieldPosX, suggestionPosY, width, height);
    enableOrDisableVerticalScrollBarPolicy(scrollPane, height);
  }

  private void enableOrDisableVerticalScrollBarPolicy(JScrollPane scrollPane, int height) {
    // With the constants above, up to 9 rows (275 pixels) show without a scroll bar; 10 or more
    // (305 pixels) enable it.
    if (height < 300) {
      scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
    } else {
      scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    }
  }

  private JScrollPane createAndConfigureScrollPane(Component viewport) {
    JScrollPane scrollPane = ComponentFactory.createScrollPane(viewport);
    scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    return scrollPane;
  }

  private void setSuggestionPanelSize(AutocompleteSuggestPanel<T> suggestPanel) {
    suggestPanel.setPreferredSize(new Dimension(Math.max(getBounds().getSize().width, SUGGESTIONS_WIDTH),
                                                SUGGESTION_ITEM_HEIGHT));
  }

  /**
   * places the suggestions below the text field, or above it if they would not fit into the root container
   */
  private int getSuggestionPosY(int textFieldRelativeY, int textFieldAbsoluteY, int suggestionsHeight, Container root) {
    // Lower screen edge of the content pane, against which the list bottom is checked.
    int rootMaxY = root.getLocationOnScreen().y + root.getBounds().height;
    int suggestionMaxY = textFieldAbsoluteY + TEXT_FIELD_SUGGESTIONS_OFFSET + suggestionsHeight;

    if (suggestionMaxY > rootMaxY) {
      // Example: content pane ending at screen y 700, field at 600, height 305: 600 + 22 + 305 =
      // 927 exceeds 700, so the list goes above the field with a 2 pixel gap.
      return textFieldRelativeY - suggestionsHeight - 2;
    }

    return textFieldRelativeY + TEXT_FIELD_SUGGESTIONS_OFFSET;
  }

  private void showGlassPane() {
    glassPane.setOpaque(false);
    glassPane.setLayout(null);

    JXFrame root = getRootDialog();
    if (root == null) {
      return;
    }

    // Kept from the first call only; later calls would otherwise capture this field's own overlay.
    if (defaultGlassPane == null) {
      defaultGlassPane = root.getGlassPane();
    }

    root.setGlassPane(glassPane);
  }

  private void appendSuggestion(JPanel container, AutocompleteSuggestPanel<T> item) {
    container.add(item);
    suggestionItems.add(item);
  }

  private void appendMoreResultsAvailableInfo(JPanel container, int num, int additionalSuggestions) {
    // Uses the text-only constructor, so this row has no entry, and submitActiveItem ignores it.
    final AutocompleteSuggestPanel<T> suggestPanel = new AutocompleteSuggestPanel<T>(createMoreResultsAvaiblableInfoText(additionalSuggestions), num);
    setSuggestionPanelSize(suggestPanel);
    container.add(suggestPanel);
    suggestionItems.add(suggestPanel);
  }

  public String createMoreResultsAvaiblableInfoText(int additionalSuggestions) {
    // Reads the text under autocomplete.more_results and formats it with the number of hidden
    // suggestions as its first argument.
    return MessageFormat.format(new FormProperties().getString("autocomplete.more_results"), additionalSuggestions);
  }

  private class KeyDocumentFilter extends AutocompleteKeyListener {

    @Override
    protected void onEnter(KeyEvent e) {
      submitActiveItem();
    }

    @Override
    protected void onKeyDown(KeyEvent e) {
      selectNext();
    }

    @Override
    protected void onKeyUp(KeyEvent e) {
      selectPrevious();
    }

    @Override
    protected void onEscape(KeyEvent e) {
      hideSearchResult();
    }

    @Override
    protected void onTab(KeyEvent e) {
      submitActiveItem();
    }

    private void submitActiveItem() {
      AutocompleteSuggestPanel<T> selection = findSelectedItem();
      // The entry check skips the more-results row, which has no entry, so submitting it does
      // nothing and leaves the list open.
      if (selection != null && selection.getEntry() != null) {
        setText(getSuggestionValue(selection.getEntry().getValue()));
        hideSearchResult();
      }
    }

    private void selectNext() {
      // Ends as one past the selected row, or as the list size when nothing is selected; both that
      // case and the last row wrap to 0. Example: 3 rows with row 2 selected give index 3, which
      // wraps to row 0.
      int index = 0;
      // Lets Tab reach this listener instead of moving focus, so onTab can submit the highlighted
      // row.
      setFocusTraversalKeysEnabled(false);
      for (AutocompleteSuggestPanel<T> item : suggestionItems) {
        if (item.isSelected()) {
          item.setSelected(false);
          index++;
          break;
        }
        index++;
      }

      // Wrap-around case covering both no selection and a selected last row.
      if (suggestionItems.size() <= index) {
        index = 0;
      }

      AutocompleteSuggestPanel<T> nextItem = suggestionItems.get(index);
      nextItem.setSelected(true);

      glassPaneContent.scrollRectToVisible(nextItem.getBounds());
    }

    private void selectPrevious() {
      // Stays -1 when nothing is selected, which selects the last row below.
      int index = -1;
      setFocusTraversalKeysEnabled(false);
      AutocompleteSuggestPanel<T> selection = findSelectedItem();
      if (selection != null) {
        selection.setSelected(false);
        index = suggestionItems.indexOf(selection) - 1;
      }

      // Moving up from the first row, or from no selection, wraps to the last row.
      if (index < 0) {
        index = suggestionItems.isEmpty() ? 0 : suggestionItems.size() - 1;
      }

      AutocompleteSuggestPanel<T> prevItem = suggestionItems.get(index);
      prevItem.setSelected(true);

      glassPaneContent.scrollRectToVisible(prevItem.getBounds());
    }

    private AutocompleteSuggestPanel<T> findSelectedItem() {
      for (AutocompleteSuggestPanel<T> item : suggestionItems) {
        if (item.isSelected()) {
          return item;
        }
      }
      return null;
    }

  }

  private JXFrame getRootDialog() {
    // Returns null while the field is not inside a window; showGlassPane and handleSearchChange
    // check for that.
    return (JXFrame) SwingUtilities.getRoot(this);
  }

  protected abstract String getSuggestionValue(T suggestionItem);

  protected abstract boolean isValidForAutocomplete(String text);

  protected abstract List<Map.Entry<String, T>> getSuggestions(String text);

  public String getPreviewString(AutocompleteSuggestionItemDTO suggestionItemDTO) {
    // The JLabel renders the HTML as the bold value, a colon, then the description.
    return MessageFormat.format("<html><b>{0}:</b> {1}</html>", suggestionItemDTO.getValue(),
                                suggestionItemDTO.getDescription());
  }

  protected abstract boolean hasSuggestions(String text);

}
