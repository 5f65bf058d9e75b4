/*
 * Property-name constants for firing and observing UserAutocompleteModel changes; each must equal
 * its field name.
 */
package de.pelberel.bescha.app.evergabeclient.common.chooseoperator;

public class UserAutocompleteModel_ {
  public static final String SEARCH_TERM = "searchTerm";
  public static final String SELECTED_OPERATOR = "selectedOperator";
  public static final String SELECTABLE_OPERATORS = "selectableOperators";
}
