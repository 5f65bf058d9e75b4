/*
 * Lets the user pick one operator from the model's list by typing, with matching suggestions shown
 * in a scroll pane on the dialog's glass pane. Each change of the bound search term clears the
 * selection, disables the commit action and restarts a 300 ms one-shot timer, whose run calls
 * handleSearchChange to filter and render rows and attach keyboard navigation. Picking a row by
 * mouse, Enter or Tab writes its display name into the term, stores the operator, which re-enables
 * commit, and hides the popup, restoring the dialog's own glass pane. Rendering and navigation
 * share the suggestionItems list.
 */
package de.pelberel.bescha.app.evergabeclient.common.chooseoperator;

import static de.pelberel.bescha.app.evergabeclient.common.chooseoperator.UserAutocompleteModel_.SEARCH_TERM;
import static de.pelberel.bescha.app.evergabeclient.common.chooseoperator.UserAutocompleteModel_.SELECTABLE_OPERATORS;
import static de.pelberel.bescha.app.evergabeclient.common.chooseoperator.UserAutocompleteModel_.SELECTED_OPERATOR;
import static java.util.Objects.nonNull;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.beans.BeanAdapter;

import de.pelberel.bescha.app.evergabeclient.common.opeartor.OperatorDisplayDTO;
import de.pelberel.bescha.app.evergabeclient.common.opeartor.OperatorDisplayNameBuilder;
import de.pelberel.bescha.app.evergabeclient.formbase.autocomplete.AutocompleteKeyListener;
import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentFactory;
import de.pelberel.bescha.app.evergabeclient.formbase.controller.BaseController;
import de.pelberel.bescha.app.evergabeclient.formbase.properties.FormProperties;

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
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.ResourceBundle;
import java.util.function.Consumer;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class UserAutocompleteController extends BaseController<UserAutocompleteModel, UserAutocompletePanel> {

  /**
   * Cap on rendered operator rows; matches beyond it are summarised by one extra info row instead
   * of their own panels.
   */
  private static final int MAX_SUGGESTIONS_ITEMS = 30;

  /**
   * Popup geometry in pixels: each row is 25 high, 5 is added to the row total, and the width is
   * 400 or the search field's width if that is larger.
   */
  private static final int SUGGESTION_ITEM_HEIGHT = 25;
  private static final int SUGGESTIONS_INITIAL_HEIGHT = 5;
  private static final int SUGGESTIONS_WIDTH = 400;

  /**
   * Offset used to check whether the suggestions box still fits below the text field.
   */
  private static final int TEXT_FIELD_SUGGESTIONS_OFFSET = 22;

  /**
   * Rows visible before the popup stops growing and scrolls; 12 matches still give a 10-row popup
   * of 255 px.
   */
  private static final int MAX_ITEMS_INSIDE_SCROLLPANE_VIEW = 10;
  /**
   * Attached to the search field only while suggestions are shown; hideSearchResult detaches it.
   */
  private final KeyListener searchResultKeyAdapter;
  /**
   * Transparent panel with null layout that replaces the dialog's glass pane while suggestions are
   * open, so the scroll pane is placed by absolute bounds.
   */
  private final JPanel glassPane = ComponentFactory.createPanel();

  /**
   * The dialog's original glass pane, captured once and put back whenever the popup is hidden.
   */
  private Component defaultGlassPane;
  /**
   * Column of rows inside the scroll pane; navigation scrolls it so the highlighted row stays
   * visible.
   */
  private JPanel glassPaneContent;
  private final OperatorDisplayNameBuilder operatorDisplayNameBuilder;
  /**
   * Rows currently shown, in display order, including a trailing info row if any; null until the
   * first hideSearchResult, which every render calls before appending.
   */
  private List<AutocompleteSuggestionPanel> suggestionItems;

  /**
   * Enabled only while an operator is selected; when disabled it carries a tooltip explaining why.
   */
  private final Action commitAction;
  private final ResourceBundle resourceBundle = ResourceBundle.getBundle(UserAutocompletePanel.class.getCanonicalName());

  public UserAutocompleteController(Action commitAction) {
    super(new UserAutocompletePanel());
    this.operatorDisplayNameBuilder = new OperatorDisplayNameBuilder();
    this.commitAction = commitAction;
    // create the key adapter for navigation inside the result views
    this.searchResultKeyAdapter = new KeyDocumentFilter();
    setModel(new UserAutocompleteModel());
  }

  @Override
  protected JComponent initControllerComponent(UserAutocompletePanel view) {
    view.initComponents();
    glassPane.setVisible(false);
    // Commit starts disabled because no operator is selected yet.
    disableSaveButton();
    return view;
  }

  protected void initChangeListener(BeanAdapter<UserAutocompleteModel> beanAdapter) {
    var searchFunction = createSearchFunction();
    // Create an action listener that will be called only after a defined delay
    var searchActionTimer = new Timer(300, evt -> {
      var searchTerm = getModel().getSearchTerm();
      if (searchTerm.isEmpty() || searchTerm.length() >= 3) {
        searchFunction.accept(searchTerm);
      }
    });
    searchActionTimer.setRepeats(false);
    // Programmatic term changes land here too, so setSelectedOperator must set the term before the
    // operator or the selection would be cleared again.
    beanAdapter.addBeanPropertyChangeListener(SEARCH_TERM, evt -> {
      disableSaveButton();
      getModel().setSelectedOperator(null);

      // Restart the timer on every key input. The timer will only start the search
      // when the user seems to have
      // stopped typing.
      searchActionTimer.restart();
    });

    var searchField = getView().getSearchField();
    searchField.addFocusListener(createFocusAdapter());

    var key = createInputKeyListener(searchFunction);
    searchField.addKeyListener(key);

    // Only a non-null operator enables commit; disabling is done by the search-term listener.
    beanAdapter.addBeanPropertyChangeListener(SELECTED_OPERATOR, evt -> {
      if (evt.getNewValue() instanceof OperatorDisplayDTO) {
        enableSaveButton();
      }
    });

    // Sorts the new list in place by surname, so any list passed to setSelectableOperators must be
    // mutable and non-null.
    beanAdapter.addBeanPropertyChangeListener(SELECTABLE_OPERATORS,
      evt -> ((List<OperatorDisplayDTO>) evt.getNewValue()).sort(Comparator.comparing(OperatorDisplayDTO::surName)));

  }

  @Override
  protected void initBinding(UserAutocompletePanel view, BeanAdapter<UserAutocompleteModel> beanAdapter) {
    // Typing updates SEARCH_TERM, driving the listeners above, and setSearchTerm updates the field
    // text.
    Bindings.bind(view.getSearchField(), beanAdapter.getValueModel(SEARCH_TERM));
  }

  /**
   * The tooltip from the panel's bundle tells the user why commit is unavailable; enableSaveButton
   * clears it.
   */
  private void disableSaveButton() {
    commitAction.setEnabled(false);
    commitAction.putValue(Action.SHORT_DESCRIPTION,
      resourceBundle.getString("userAutocompletePanel.commitButton.disabled.tooltip"));
  }

  private void enableSaveButton() {
    commitAction.setEnabled(true);
    commitAction.putValue(Action.SHORT_DESCRIPTION, null);
  }

  private Consumer<String> createSearchFunction() {
    return this::handleSearchChange;
  }

  /**
   * Empty while no operator is chosen, including right after any edit of the search term.
   */
  public Optional<Long> getSelectedOperatorId() {
    var selectedOperator = getModel().getSelectedOperator();
    return selectedOperator == null ? Optional.empty() : Optional.of(selectedOperator.id());
  }

  /**
   * The term change also fires the listener that disables commit and restarts the timer.
   */
  public void resetComponent() {
    getModel().setSearchTerm("");
    getModel().setSelectedOperator(null);
    getModel().setSelectableOperators(new ArrayList<>());
  }

  private FocusAdapter createFocusAdapter() {
    return new FocusAdapter() {

      @Override
      public void focusLost(FocusEvent e) {
        // Any focus loss closes the popup and restores the dialog's glass pane.
        hideSearchResult();
      }

      @Override
      public void focusGained(FocusEvent e) {
        // Selecting all text lets new typing replace the previous term, such as a chosen
        // operator's display name.
        getView().getSearchField().selectAll();
      }
    };
  }

  /**
   * Creates a {@link KeyAdapter} for a field-based search.
   */
  private KeyAdapter createInputKeyListener(Consumer<String> searchFunction) {
    return new KeyAdapter() {

      @Override
      public void keyPressed(KeyEvent e) {
        super.keyPressed(e);
        // Enter reopens the suggestions at once, without the timer, only when they are closed and
        // the list is non-empty; while open, KeyDocumentFilter handles Enter. Terms shorter than
        // three characters can reach handleSearchChange this way and show the whole list.
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
          if (canOpenSearchViewAgain()) {
            searchFunction.accept(getModel().getSearchTerm());
            e.consume();
          }
        }
      }

    };
  }

  private boolean canOpenSearchViewAgain() {
    return !isSuggestionViewVisible() && hasSelectableOperators();
  }

  private boolean hasSelectableOperators() {
    var selectableOperators = getModel().getSelectableOperators();
    return selectableOperators != null && !selectableOperators.isEmpty();
  }

  private boolean isSuggestionViewVisible() {
    return glassPane.isVisible();
  }

  private void hideSearchResult() {
    var searchField = getView().getSearchField();
    // Tab traversal is switched off during navigation so Tab reaches onTab; it is restored here.
    searchField.setFocusTraversalKeysEnabled(true);
    glassPane.setLayout(null);
    glassPane.removeAll();
    glassPane.revalidate();
    glassPane.repaint();
    glassPane.setVisible(false);
    searchField.removeKeyListener(searchResultKeyAdapter);
    resetSuggestions();
    // Covers hides that happen before any search captured the original glass pane.
    if (defaultGlassPane != null) {
      getRootDialog().setGlassPane(defaultGlassPane);
    }
  }

  private void resetSuggestions() {
    this.suggestionItems = new ArrayList<>();
  }

  /**
   * renders suggestions relative to the search field
   */
  public void handleSearchChange(String searchTerm) {
    var searchField = getView().getSearchField();
    // Timer runs may arrive after focus has moved, for example after a selection; nothing is
    // rendered then.
    if (!searchField.isFocusOwner()) {
      return;
    }
    // showGlassPane runs first so the original glass pane is recorded before hideSearchResult
    // swaps panes back and clears old rows.
    showGlassPane();
    hideSearchResult(); // remove previous
    var selectableOperators = getModel().getSelectableOperators();
    List<OperatorDisplayDTO> filteredSelectableOperators = new ArrayList<>(selectableOperators);
    // Shorter terms skip filtering and list every operator in model order.
    if (searchTerm.length() >= 3) {
      filteredSelectableOperators = selectableOperators
        .stream().filter(selectableOperator -> searchTextExistsInOperatorName(selectableOperator, searchTerm))
        .toList();
    }
    // No matches leaves the popup closed, since hideSearchResult already emptied it.
    if (filteredSelectableOperators.isEmpty()) {
      return;
    }
    glassPaneContent = createGlassPaneContent();
    // add scroll pane to glasspane and build (invisible, hidden) components
    var scrollPane = createAndConfigureScrollPane(glassPaneContent);
    glassPane.add(scrollPane);

    var currentSuggestionCount = 0;
    var suggestionSize = filteredSelectableOperators.size();

    for (var selectableOperator : filteredSelectableOperators) {
      // create suggestion
      var displayName = operatorDisplayNameBuilder.buildDisplayName(selectableOperator);
      var highLightedName = highlightSearchTerm(displayName, searchTerm);
      var suggestPanel =
        new AutocompleteSuggestionPanel(selectableOperator, highLightedName, currentSuggestionCount);
      // Add Mouse listener
      suggestPanel.addMouseListener(createAutocompleteMouseAdapter(selectableOperator, suggestPanel));
      // add suggestion to view
      appendSuggestion(glassPaneContent, suggestPanel);
      setSuggestionPanelSize(suggestPanel);
      // Example: 45 matches render 30 rows plus an info row saying 15 more; exactly 30 matches
      // render all 30 without an info row.
      if (++currentSuggestionCount == MAX_SUGGESTIONS_ITEMS && currentSuggestionCount != suggestionSize) {
        appendMoreResultsAvailableInfo(glassPaneContent, currentSuggestionCount,
          (suggestionSize - currentSuggestionCount));
        break;
      }
    }

    // Without a root dialog the rows are built but never placed or shown.
    if (getRootDialog() != null) {
      repaintGlassPane(glassPane);
      // The count excludes the info row, so the height reflects operator rows only.
      updateSuggestionsLocation(scrollPane, currentSuggestionCount, searchField);
    }

    // enable keyboard navigation inside the suggestions
    searchField.addKeyListener(searchResultKeyAdapter);
  }

  /**
   * Wraps each whitespace-separated token in bold tags case-insensitively, keeping the displayed
   * casing via $0; Pattern.quote makes dots or brackets literal. For "ann sch" and "Anna Schmidt"
   * the result is "<html><b>Ann</b>a <b>Sch</b>midt</html>", which Swing renders as HTML.
   */
  private String highlightSearchTerm(String displayName, String searchTerm) {
    var result = displayName;

    for (String token : searchTerm.strip().toLowerCase().split("\\s+")) {
      result = result.replaceAll("(?i)" + Pattern.quote(token), "<b>$0</b>");
    }
    return "<html>" + result + "</html>";
  }

  /**
   * Joins first name, surname and department, skipping nulls, lowercases them and requires each
   * non-blank token to occur as a substring, in any order. "sch ann" matches "Anna Schmidt"; a
   * blank term matches everything because allMatch over no tokens is true.
   */
  private boolean searchTextExistsInOperatorName(OperatorDisplayDTO operatorDisplayDTO, String searchTerm) {
    Stream<String> operatorNameParts = Stream.of(
      operatorDisplayDTO.firstName(),
      operatorDisplayDTO.surName(),
      operatorDisplayDTO.departmentName()
    );

    var combined = operatorNameParts
      .filter(Objects::nonNull)
      .collect(Collectors.joining(" "))
      .toLowerCase();

    return Arrays.stream(searchTerm.toLowerCase().split("\\s+"))
      .filter(token -> !token.isBlank())
      .allMatch(combined::contains);
  }

  /**
   * Each adapter captures the operator of its own row, so a click selects exactly that operator.
   */
  private AutocompleteMouseAdapter createAutocompleteMouseAdapter(OperatorDisplayDTO suggestionEntryItem, AutocompleteSuggestionPanel suggestPanel) {
    return new AutocompleteMouseAdapter(suggestPanel) {

      @Override
      public void mouseClicked(MouseEvent e) {
        super.mouseClicked(e);
        setSelectedOperator(suggestionEntryItem);
      }
    };
  }

  /**
   * The term is set first because its listener clears the selection and disables commit; setting
   * the operator afterwards re-enables commit. Focus then moves to the dialog, so the search the
   * restarted timer triggers is skipped by the focus check as long as focus has left the field.
   */
  public void setSelectedOperator(OperatorDisplayDTO selection) {
    getModel().setSearchTerm(operatorDisplayNameBuilder.buildDisplayName(selection));
    getModel().setSelectedOperator(selection);
    getRootDialog().requestFocusInWindow();
    hideSearchResult();
  }

  private JPanel createGlassPaneContent() {
    var panel = ComponentFactory.createPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.setBackground(Color.WHITE);
    panel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
    return panel;
  }

  /**
   * Installs and shows the suggestion glass pane; a click on the glass pane itself closes the
   * popup.
   */
  private void repaintGlassPane(JPanel glassPane) {
    getRootDialog().setGlassPane(glassPane);
    glassPane.revalidate();
    glassPane.setVisible(true);
    glassPane.addMouseListener(new MouseAdapter() {

      @Override
      public void mouseClicked(MouseEvent e) {
        hideSearchResult();
        e.consume();
      }
    });
  }

  /**
   * Converts the field's screen position into content-pane coordinates for the null-layout glass
   * pane. Height example: 4 rows give 4 * 25 + 5 = 105 px, 12 rows are capped at 255 px.
   */
  private void updateSuggestionsLocation(JScrollPane scrollPane, int suggestionsCount, JTextField searchField) {
    var root = getRootDialog().getContentPane();
    int textFieldPosX = searchField.getLocationOnScreen().x - root.getLocationOnScreen().x;
    int textFieldPosY = searchField.getLocationOnScreen().y - root.getLocationOnScreen().y;
    int width = Math.max(searchField.getBounds().getSize().width, SUGGESTIONS_WIDTH);
    int height = Math.min(MAX_ITEMS_INSIDE_SCROLLPANE_VIEW, suggestionsCount)
      * SUGGESTION_ITEM_HEIGHT
      + SUGGESTIONS_INITIAL_HEIGHT;
    int suggestionPosY =
      getSuggestionPosY(textFieldPosY, searchField.getLocationOnScreen().y, height, root, searchField.getHeight());

    scrollPane.setBounds(textFieldPosX, suggestionPosY, width, height);
    // disable vertical scroll bar when there has only few items
    enableOrDisableVerticalScrollBarPolicy(scrollPane, height);
  }

  private void enableOrDisableVerticalScrollBarPolicy(JScrollPane scrollPane, int height) {
    // Below 250 px the scroll bar is never shown: 9 rows give 230 px, while 10 or more give 255 px
    // and allow it.
    if (height < MAX_ITEMS_INSIDE_SCROLLPANE_VIEW * SUGGESTION_ITEM_HEIGHT) {
      scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    }
    else {
      scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    }

  }

  private JScrollPane createAndConfigureScrollPane(Component viewport) {
    var scrollPane = ComponentFactory.createScrollPane(viewport);
    scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    return scrollPane;
  }

  /**
   * Uses the popup's width rule so rows fill it, with a fixed 25 px height per row.
   */
  private void setSuggestionPanelSize(AutocompleteSuggestionPanel suggestPanel) {
    suggestPanel
      .setPreferredSize(
        new Dimension(Math.max(getView().getSearchField().getBounds().getSize().width, SUGGESTIONS_WIDTH),
          SUGGESTION_ITEM_HEIGHT));
  }

  /**
   * Opens below the field unless the estimated bottom, field top plus 22 plus popup height, passes
   * the content pane's bottom edge. Example: field at screen y 600, popup 255 px, content bottom
   * 800: 600 + 22 + 255 = 877 > 800, so it opens above at relativeY - 255.
   */
  private int getSuggestionPosY(int textFieldRelativeY, int textFieldAbsoluteY, int suggestionsHeight, Container root,
    int searchFieldHeight) {
    // check if there is enough space for this UI Element inside the frame
    int rootMaxY = root.getLocationOnScreen().y + root.getBounds().height;
    int suggestionMaxY = textFieldAbsoluteY + TEXT_FIELD_SUGGESTIONS_OFFSET + suggestionsHeight;
    if (suggestionMaxY > rootMaxY) {
      // suggestions box would extend beyond the frame. Display it above the text field
      return (textFieldRelativeY - suggestionsHeight);
    }
    return textFieldRelativeY + searchFieldHeight;
  }

  /**
   * Captures the original glass pane only on the first call, so later calls never record this
   * controller's own pane instead.
   */
  private void showGlassPane() {
    glassPane.setOpaque(false);
    glassPane.setLayout(null);
    var root = getRootDialog();

    if (root == null) {
      return;
    }

    if (defaultGlassPane == null) {
      defaultGlassPane = root.getGlassPane();
    }
    root.setGlassPane(glassPane);
  }

  /**
   * Keeps suggestionItems in display order, which index-based navigation relies on.
   */
  private void appendSuggestion(JPanel container, AutocompleteSuggestionPanel item) {
    container.add(item);
    suggestionItems.add(item);
  }

  /**
   * The info row joins suggestionItems, so arrow keys can highlight it, but it has no operator, so
   * Enter or Tab on it selects nothing.
   */
  private void appendMoreResultsAvailableInfo(JPanel container, int num, int additionalSuggestions) {
    var suggestPanel = new AutocompleteSuggestionPanel(createMoreResultsAvaiblableInfoText(additionalSuggestions), num);
    setSuggestionPanelSize(suggestPanel);
    container.add(suggestPanel);
    suggestionItems.add(suggestPanel);
  }

  /**
   * The count fills the MessageFormat placeholder of the "autocomplete.more_results" form
   * property.
   */
  public String createMoreResultsAvaiblableInfoText(int additionalSuggestions) {
    return MessageFormat.format(new FormProperties().getString("autocomplete.more_results"), additionalSuggestions);
  }

  /**
   * getRoot returns null while the field is not in a window; the callers that check for null
   * tolerate that.
   */
  private JDialog getRootDialog() {
    return (JDialog) SwingUtilities.getRoot(getView().getSearchField());
  }

  /**
   * This Filter is used for the Input field. Pressing <code>up</code> decreases and <code>down</code> increases the
   * selected index.
   */
  private class KeyDocumentFilter extends AutocompleteKeyListener {

    /**
     * Enter and Tab both commit the highlighted row; with nothing highlighted they do nothing.
     */
    protected void onEnter(KeyEvent e) {
      submitActiveItem();
    }

    protected void onKeyDown(KeyEvent e) {
      selectNext();
    }

    protected void onKeyUp(KeyEvent e) {
      selectPrevious();
    }

    protected void onEscape(KeyEvent e) {
      hideSearchResult();
    }

    protected void onTab(KeyEvent e) {
      submitActiveItem();
    }

    private void submitActiveItem() {
      var selection = findSelectedItem();
      if (nonNull(selection) && nonNull(selection.getOperator())) {
        setSelectedOperator(selection.getOperator());
      }
    }

    /**
     * Finds the index after the highlighted row, wrapping to the first; with none highlighted the
     * loop reaches size and also wraps to 0. With 3 rows: second highlighted moves to third, third
     * moves to first.
     */
    private void selectNext() {
      int index = 0;
      getView().getSearchField().setFocusTraversalKeysEnabled(false); // else key conflict with tab
      for (AutocompleteSuggestionPanel item : suggestionItems) {
        if (item.isSelected()) {
          item.setSelected(false);
          index++;
          break;
        }
        index++;
      }
      if (suggestionItems.size() <= index) {
        index = 0; // rotate
      }
      var nextItem = suggestionItems.get(index);
      nextItem.setSelected(true);
      glassPaneContent.scrollRectToVisible(nextItem.getBounds());
    }

    /**
     * Moves the highlight up, wrapping from the first row, or from no highlight, to the last row.
     */
    private void selectPrevious() {
      int index = -1;
      getView().getSearchField().setFocusTraversalKeysEnabled(false);
      var selection = findSelectedItem();
      if (nonNull(selection)) {
        selection.setSelected(false);
        index = suggestionItems.indexOf(selection) - 1;
      }
      if (index < 0) {
        index = suggestionItems.isEmpty() ? 0 : suggestionItems.size() - 1;
      }
      var prevItem = suggestionItems.get(index);
      prevItem.setSelected(true);
      glassPaneContent.scrollRectToVisible(prevItem.getBounds());
    }

    /**
     * At most one row is highlighted, since each move clears the previous highlight before setting
     * a new one.
     */
    private AutocompleteSuggestionPanel findSelectedItem() {
      for (AutocompleteSuggestionPanel item : suggestionItems) {
        if (item.isSelected()) {
          return item;
        }
      }
      return null;
    }
  }
}
