/*
 * Holds the search term, the chosen operator and the operators to choose from, with
 * Lombok-generated getters. Each setter stores the value and fires a property change with old and
 * new value under the names in UserAutocompleteModel_, which the controller's binding and
 * listeners observe.
 */
package de.pelberel.bescha.app.evergabeclient.common.chooseoperator;

import static de.pelberel.bescha.app.evergabeclient.common.chooseoperator.UserAutocompleteModel_.SEARCH_TERM;
import static de.pelberel.bescha.app.evergabeclient.common.chooseoperator.UserAutocompleteModel_.SELECTABLE_OPERATORS;
import static de.pelberel.bescha.app.evergabeclient.common.chooseoperator.UserAutocompleteModel_.SELECTED_OPERATOR;

import com.jgoodies.binding.beans.Model;

import de.pelberel.bescha.app.evergabeclient.common.opeartor.OperatorDisplayDTO;
import de.pelberel.bescha.lib.annotation.processing.MetaModel;

import java.util.List;

import lombok.Getter;

@Getter
@MetaModel
public class UserAutocompleteModel extends Model {

  /**
   * Starts empty rather than null so the controller's length checks work before any input.
   */
  private String searchTerm = "";

  private OperatorDisplayDTO selectedOperator;

  /**
   * Null until set; the controller sorts any list set here in place.
   */
  private List<OperatorDisplayDTO> selectableOperators;

  public void setSelectedOperator(OperatorDisplayDTO selectedOperator) {
    var oldSelectedOperator = this.selectedOperator;
    this.selectedOperator = selectedOperator;
    firePropertyChange(SELECTED_OPERATOR, oldSelectedOperator, this.selectedOperator);
  }

  public void setSearchTerm(String searchTerm) {
    var oldValue = this.searchTerm;
    this.searchTerm = searchTerm;
    firePropertyChange(SEARCH_TERM, oldValue, this.searchTerm);
  }

  public void setSelectableOperators(List<OperatorDisplayDTO> selectableOperators) {
    var oldValue = this.selectableOperators;
    this.selectableOperators = selectableOperators;
    firePropertyChange(SELECTABLE_OPERATORS, oldValue, this.selectableOperators);
  }

}
