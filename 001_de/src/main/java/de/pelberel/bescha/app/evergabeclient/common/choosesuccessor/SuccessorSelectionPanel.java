/*
 * Swing panel for the successor dialog, stacking a heading, the autocomplete field, a procedure
 * tree in a scroll pane and a warning label in a single column. The constructor only loads texts
 * and creates the warning label. initComponents must be called once with the autocomplete
 * component before the panel shows anything. The controller fills the tree and toggles the warning
 * afterwards.
 */
package de.pelberel.bescha.app.evergabeclient.common.choosesuccessor;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.layout.factories.CC;
import com.jgoodies.layout.layout.FormLayout;

import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentFactory;
import de.pelberel.bescha.app.evergabeclient.formbase.set.IconSet;

import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ToolTipManager;

import lombok.Getter;

import org.jdesktop.swingx.JXLabel;
import org.jdesktop.swingx.JXTree;

public class SuccessorSelectionPanel extends JPanel {

	@Getter
	private final JXLabel selectedTenderingProceduresLabel = new JXLabel();
	@Getter
	private final JXTree selectedProceduresTree = new JXTree();
	@Getter
	private final JXLabel successorSelectionLabel = new JXLabel();
	@Getter
	private final ResourceBundle resourceBundle;
	@Getter
	private final JLabel substitutedProceduresWarningLabelWithIcon;

	public SuccessorSelectionPanel() {

		resourceBundle = ResourceBundle.getBundle(this.getClass().getCanonicalName());

		// The warning label is created in the constructor because the controller fetches it
		// through its getter.
		substitutedProceduresWarningLabelWithIcon = ComponentFactory
				.createLabelWithIcon(resourceBundle.getString("successorSelectionPanel.substitutedWarning.text"), IconSet.WARNING);
	}

	public void initComponents(JComponent userAutocompleteComponent) {
		initSuccessorSelectionLabel();

		selectedTenderingProceduresLabel
				.setText(resourceBundle.getString("successorSelectionPanel.procedureList.title"));

		initSelectedProceduresTree();

		final JScrollPane jScrollPane = new JScrollPane(selectedProceduresTree);

		// The layout has one growing column. Rows 1, 3, 5, 7 and 9 hold components, and the even
		// rows are gaps, so component rows in CC.rc must stay odd.
		final PanelBuilder panelBuilder = new PanelBuilder(
				new FormLayout("pref:grow", "pref, $rg, pref, $ug, pref, $rg, pref, $rg, pref "), this);

		panelBuilder.add(successorSelectionLabel, CC.rc(1, 1));
		panelBuilder.add(userAutocompleteComponent, CC.rc(3, 1));
		panelBuilder.add(selectedTenderingProceduresLabel, CC.rc(5, 1));
		panelBuilder.add(jScrollPane, CC.rc(7, 1));
		panelBuilder.add(substitutedProceduresWarningLabelWithIcon, CC.rc(9, 1));

		panelBuilder.build();
	}

	private void initSelectedProceduresTree() {
		selectedProceduresTree.setRootVisible(false);
		// Without a selection model, tree entries cannot be selected. The tree is only for
		// display.
		selectedProceduresTree.setSelectionModel(null);
		selectedProceduresTree.setCellRenderer(new TenderingProcedureWithOwnerTreeCellRenderer());
		// The tree must be registered with the tooltip manager so the tooltip set by the renderer
		// for each substituted procedure is shown.
		ToolTipManager.sharedInstance().registerComponent(selectedProceduresTree);
		selectedProceduresTree.setShowsRootHandles(true);
		selectedProceduresTree.setLeafIcon(null);
		selectedProceduresTree.setOpenIcon(null);
		selectedProceduresTree.setClosedIcon(null);
		// A row height of -1 lets each row take its renderer's preferred height, so wrapped
		// multi-line HTML entries are not clipped.
		selectedProceduresTree.setRowHeight(-1);
	}

	private void initSuccessorSelectionLabel() {
		successorSelectionLabel.setText(resourceBundle.getString("successorSelectionPanel.titel"));
	}
}
