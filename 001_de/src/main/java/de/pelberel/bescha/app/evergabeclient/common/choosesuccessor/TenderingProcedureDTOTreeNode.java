/*
 * Tree leaf holding one tendering procedure under its owner's node. The renderer recognises it by
 * its type to draw procedure text.
 */
package de.pelberel.bescha.app.evergabeclient.common.choosesuccessor;

import javax.swing.tree.DefaultMutableTreeNode;

public class TenderingProcedureDTOTreeNode extends DefaultMutableTreeNode {

	public TenderingProcedureDTOTreeNode(TenderingProcedureDTO userObject) {
		super(userObject);
	}

	public TenderingProcedureDTO getTenderingProcedure() {
		return (TenderingProcedureDTO) getUserObject();
	}
}
