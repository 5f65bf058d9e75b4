/*
 * Tree node that holds one operator as its user object, so the procedure tree can group procedures
 * under their owner and render that owner.
 */
package de.pelberel.bescha.app.evergabeclient.common.choosesuccessor;

import de.pelberel.bescha.app.evergabeclient.common.opeartor.OperatorDisplayDTO;

import javax.swing.tree.DefaultMutableTreeNode;

public class OperatorDisplayDtoTreeNode extends DefaultMutableTreeNode {

	public OperatorDisplayDtoTreeNode(OperatorDisplayDTO userObject) {
		super(userObject);
	}

	public OperatorDisplayDTO getOperator() {
		return (OperatorDisplayDTO) getUserObject();
	}
}
