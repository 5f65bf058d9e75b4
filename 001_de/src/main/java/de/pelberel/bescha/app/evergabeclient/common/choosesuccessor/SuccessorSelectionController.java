/*
 * Runs the dialog in which the user picks a successor operator for a list of tendering procedures.
 * openDialog builds the dialog, puts the procedures into the model and the selectable operators
 * into the autocomplete controller, then shows the dialog and reads the chosen operator id once
 * setVisible(true) returns. A property listener reacts to the model's procedure list by rebuilding
 * the owner-grouped tree and toggling the substituted warning. Cancel clears the operator
 * selection before closing, while commit keeps it, and the autocomplete component is reset after
 * every read.
 */
package de.pelberel.bescha.app.evergabeclient.common.choosesuccessor;

import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import de.pelberel.bescha.app.evergabeclient.common.chooseoperator.UserAutocompleteController;
import de.pelberel.bescha.app.evergabeclient.common.opeartor.OperatorDisplayDTO;
import de.pelberel.bescha.app.evergabeclient.formbase.controller.BaseController;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ResourceBundle;
import java.util.stream.Collectors;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

public class SuccessorSelectionController extends BaseController<SuccessorSelectionModel, SuccessorSelectionPanel> {

	private final ResourceBundle resourceBundle;
	private final UserAutocompleteController userAutocompleteController;

	/**
	 * Both actions are created by field initialisers, so they exist before the constructor body
	 * passes commitAction to the autocomplete controller. Their labels and enabled state are only
	 * set later, in initControllerComponent.
	 */
	private final Action commitAction = createCommitAction();
	private final Action cancelAction = createCancelAction();

	/**
	 * Assigned in openDialog. The actions and the procedure listener call methods on it, so they
	 * may only run after a dialog has been opened.
	 */
	private JDialog dialog;

	public SuccessorSelectionController() {
		super(new SuccessorSelectionPanel());

		resourceBundle = ResourceBundle.getBundle(SuccessorSelectionPanel.class.getCanonicalName());

		userAutocompleteController = new UserAutocompleteController(commitAction);

		setModel(new SuccessorSelectionModel());

	}

	@Override
	protected JComponent initControllerComponent(SuccessorSelectionPanel view) {
		// The action labels are set before the view is laid out. Within this class, commitAction
		// is disabled here and never re-enabled.
		initCommitButtonAction();
		initCancelButtonAction();

		// The panel places the autocomplete controller's component in its own layout.
		view.initComponents(userAutocompleteController.getComponent());

		return view;
	}

	/**
	 * The new value must not be null, because both the tree builder and the anyMatch stream
	 * iterate over it.
	 */
	protected void initChangeListener(BeanAdapter<SuccessorSelectionModel> beanAdapter) {

		beanAdapter.addBeanPropertyChangeListener(SuccessorSelectionModel_.SELECTED_PROCEDURES, evt -> {
			final List<TenderingProcedureDTO> selectedProcedures = (List<TenderingProcedureDTO>) evt.getNewValue();
			updateSelectedProcedureList(selectedProcedures);

			JLabel substitutedProcedureWarningLabel = getView().getSubstitutedProceduresWarningLabelWithIcon();

			// The warning is visible only while at least one selected procedure is substituted.
			substitutedProcedureWarningLabel.setVisible(selectedProcedures.stream()
					.anyMatch(TenderingProcedureDTO::isSubstituted));

			// The dialog is repacked because a new tree or a shown or hidden warning changes its
			// preferred size.
			dialog.pack();
		});

	}

	/**
	 * Sets the button text for the cancel button.
	 */
	private void initCancelButtonAction() {
		cancelAction.putValue(Action.NAME, resourceBundle.getString("successorSelectionPanel.cancelButton.label"));
	}

	/**
	 * Creates an action for the cancel button
	 *
	 * @return the cancel action
	 */
	@SuppressWarnings("serial")
	private Action createCancelAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// The selection is cleared so that openDialog reads no operator after a cancel.
				userAutocompleteController.getModel().setSelectedOperator(null);
				dialog.setVisible(false);
				dialog.dispose();
			}
		};
	}

	/**
	 * Disables the commit button and sets its button text.
	 */
	private void initCommitButtonAction() {
		commitAction.setEnabled(false);
		commitAction.putValue(Action.NAME, resourceBundle.getString("successorSelectionPanel.commitButton.label"));
	}

	/**
	 * Creates an action for the commit button.
	 *
	 * @return the commit action
	 */
	@SuppressWarnings("serial")
	private Action createCommitAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				dialog.setVisible(false);
				dialog.dispose();
			}
		};
	}

	public Optional<Long> openDialog(Component owner, List<TenderingProcedureDTO> selectedProcedures,
			List<OperatorDisplayDTO> selectableOperators) {
		// commitAction is the default command and cancelAction is the cancel command. The dialog
		// is rebuilt on every call, around the same controller component.
		dialog = new TaskPaneBuilder().title(resourceBundle.getString("successorSelectionPanel.dialog.title"))
				.owner(owner).cancelAllowed(true).content(getComponent())
				.commitCommands(cancelAction, commitAction).defaultCommand(commitAction).cancelCommand(cancelAction)
				.resizable(false).createDialog();

		// This must run after the dialog is assigned, because the change listener it triggers
		// calls dialog.pack().
		getModel().setSelectedProcedures(selectedProcedures);
		userAutocompleteController.getModel().setSelectableOperators(selectableOperators);

		dialog.pack();
		dialog.setLocationRelativeTo(owner);
		dialog.setVisible(true);

		// The id is read before resetComponent, so the result is not lost when the component is
		// reset for the next openDialog call.
		final Optional<Long> selectedOperatorId = userAutocompleteController.getSelectedOperatorId();
		userAutocompleteController.resetComponent();

		return selectedOperatorId;
	}

	private void updateSelectedProcedureList(List<TenderingProcedureDTO> selectedProcedures) {
		final SuccessorSelectionPanel view = getView();
		view.getSelectedProceduresTree().setModel(createSelectedProceduresTreeModel(selectedProcedures));
		view.getSelectedProceduresTree().expandAll();
	}

	private TreeModel createSelectedProceduresTreeModel(List<TenderingProcedureDTO> tenderingProcedures) {
		// This root node has no content. The panel sets setRootVisible(false), so the tree shows
		// the owner nodes as its top level.
		final DefaultMutableTreeNode defaultMutableTreeNode = new DefaultMutableTreeNode();

		createOwnerNodes(tenderingProcedures).forEach(defaultMutableTreeNode::add);

		return new DefaultTreeModel(defaultMutableTreeNode);
	}

	private List<OperatorDisplayDtoTreeNode> createOwnerNodes(List<TenderingProcedureDTO> tenderingProcedures) {
		final List<OperatorDisplayDtoTreeNode> operatorDisplayDtoTreeNodes = new ArrayList<>();
		final Map<OperatorDisplayDTO, List<TenderingProcedureDTO>> ownerWithProceduresMap = createOwnerToProceduresMap(
				tenderingProcedures);

		// Owner order follows HashMap iteration and not input order. For example, procedures A
		// (owner X), B (owner Y) and C (owner X) give the owner nodes X with [A, C] and Y with
		// [B], in either order.
		ownerWithProceduresMap.forEach((key, value) -> {
			final OperatorDisplayDtoTreeNode ownerNode = new OperatorDisplayDtoTreeNode(key);

			createTenderingProcedureTreeNodes(value).forEach(ownerNode::add);

			operatorDisplayDtoTreeNodes.add(ownerNode);
		});

		return operatorDisplayDtoTreeNodes;
	}

	private Map<OperatorDisplayDTO, List<TenderingProcedureDTO>> createOwnerToProceduresMap(
			List<TenderingProcedureDTO> tenderingProcedures) {
		// Owners are grouped by OperatorDisplayDTO equals and hashCode, so equal owner objects
		// share one node. Each owner's list keeps the input order of its procedures.
		final Map<OperatorDisplayDTO, List<TenderingProcedureDTO>> ownerWithProceduresMap = new HashMap<>();
		tenderingProcedures.forEach(tenderingProcedure ->
			ownerWithProceduresMap.computeIfAbsent(tenderingProcedure.owner(), k -> new ArrayList<>())
					.add(tenderingProcedure));

		return ownerWithProceduresMap;
	}

	private List<TenderingProcedureDTOTreeNode> createTenderingProcedureTreeNodes(
			List<TenderingProcedureDTO> tenderingProcedures) {
		return tenderingProcedures.stream().map(TenderingProcedureDTOTreeNode::new).collect(Collectors.toList());
	}
}
