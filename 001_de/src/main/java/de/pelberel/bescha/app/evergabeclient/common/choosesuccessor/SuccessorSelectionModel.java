/*
 * Bindable model holding the procedures shown in the successor dialog. Its setter fires
 * SELECTED_PROCEDURES, and the controller's listener uses that event to rebuild the tree.
 */
package de.pelberel.bescha.app.evergabeclient.common.choosesuccessor;

import com.jgoodies.binding.beans.Model;

import de.pelberel.bescha.lib.annotation.processing.MetaModel;

import java.util.List;

import lombok.Getter;

@MetaModel
public class SuccessorSelectionModel extends Model {

	@Getter
	private List<TenderingProcedureDTO> selectedProcedures;

	public void setSelectedProcedures(List<TenderingProcedureDTO> selectedProcedures) {
		List<TenderingProcedureDTO> oldValue = this.selectedProcedures;
		this.selectedProcedures = selectedProcedures;

		firePropertyChange(SuccessorSelectionModel_.SELECTED_PROCEDURES, oldValue, this.selectedProcedures);
	}
}
