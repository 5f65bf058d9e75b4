/*
 * Draws the procedure tree's cells as width-limited HTML and picks the text by node type.
 * Procedure nodes show the bold reference number followed by the topic, and owner nodes show a
 * localized owner line. Substituted procedures also get a warning icon and a tooltip naming the
 * editor. One renderer instance paints every cell, so icon and tooltip are reset on each call.
 */
package de.pelberel.bescha.app.evergabeclient.common.choosesuccessor;

import com.jgoodies.layout.layout.Sizes;

import de.pelberel.bescha.app.evergabeclient.common.opeartor.OperatorDisplayDTO;
import de.pelberel.bescha.app.evergabeclient.common.opeartor.OperatorDisplayNameBuilder;
import de.pelberel.bescha.app.evergabeclient.formbase.set.IconSet;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.apache.commons.text.StringEscapeUtils;

public class TenderingProcedureWithOwnerTreeCellRenderer extends DefaultTreeCellRenderer {
	private final OperatorDisplayNameBuilder operatorDisplayNameBuilder = new OperatorDisplayNameBuilder();
	private final ResourceBundle resourceBundle = ResourceBundle.getBundle(SuccessorSelectionPanel.class.getCanonicalName());
	/**
	 * This is 400 horizontal dialog units converted to pixels for this renderer's font. It is used
	 * as the div width so that long text wraps instead of widening the row.
	 */
	private final int treeEntryWidth = Sizes.dialogUnitXAsPixel(400, this);

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {

		// The superclass sets colours and selection state. Text and icon are overwritten below.
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

		// Both are cleared because a substituted procedure painted earlier would otherwise pass
		// its icon and tooltip on to later cells.
		setToolTipText(null);
		setIcon(null);

		if (value instanceof TenderingProcedureDTOTreeNode tenderingProcedureTreeNode) {
			TenderingProcedureDTO tenderingProcedure = tenderingProcedureTreeNode.getTenderingProcedure();

			setVerticalTextPosition(JLabel.TOP);
			// Values are HTML-escaped because the label renders HTML. For example, the reference
			// "A<1" becomes "A&lt;1".
			final String tenderingProcedureDisplayName = "<b>%s</b> (%s)".formatted(

					StringEscapeUtils.escapeHtml4(tenderingProcedure.referenceNumber()),
					StringEscapeUtils.escapeHtml4(tenderingProcedure.topic()));

			setText(wrapStringInSizedDIV(tenderingProcedureDisplayName));
			if (tenderingProcedure.isSubstituted()) {
				setIcon(new ImageIcon(IconSet.WARNING));
				setToolTipText(createTooltipTextForSubstitutedProcedure(tenderingProcedure));
			}
		}

		if (value instanceof OperatorDisplayDtoTreeNode operatorDisplayDtoTreeNode) {
			final OperatorDisplayDTO operator = operatorDisplayDtoTreeNode.getOperator();
			String displayName = operatorDisplayNameBuilder.buildDisplayName(operator);
			// The bundle text serves as a format pattern, and the escaped display name is inserted
			// into it.
			setText(wrapStringInSizedDIV(resourceBundle.getString("successorSelectionPanel.procedureList.owner.label")
					.formatted(StringEscapeUtils.escapeHtml4(displayName))));
		}

		return this;
	}

	private String createTooltipTextForSubstitutedProcedure(TenderingProcedureDTO substitutedTenderingProcedure) {
		final OperatorDisplayDTO editor = substitutedTenderingProcedure.editor();
		// An editor without a department id gets the short first-and-surname form. Otherwise the
		// department name is added.
		String editorDisplayName = (editor.departmentId() == null)
				? operatorDisplayNameBuilder.buildShortDisplayName(editor.firstName(), editor.surName())
				: operatorDisplayNameBuilder.buildDisplayNameWithDepartment(editor.firstName(), editor.surName(),
						editor.departmentName());

		String content = resourceBundle
				.getString("successorSelectionPanel.procedureList.substitutedWarning.tooltip")
				.formatted(editorDisplayName);

		// The escaping runs after formatting, so the bundle text and the editor name both appear
		// literally rather than as markup.
		return "<html><img src=\"%s\" /> %s</html>".formatted(IconSet.WARNING.toString(),
				StringEscapeUtils.escapeHtml4(content));
	}

	private String wrapStringInSizedDIV(String text) {
		// The fixed width comes from treeEntryWidth. The text must already be escaped, since it is
		// inserted as markup.
		return "<html><div width=%d>%s</div></html>".formatted(treeEntryWidth, text);
	}
}
