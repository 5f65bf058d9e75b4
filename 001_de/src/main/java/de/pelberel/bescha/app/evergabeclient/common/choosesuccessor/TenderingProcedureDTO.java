package de.pelberel.bescha.app.evergabeclient.common.choosesuccessor;

import de.pelberel.bescha.app.evergabeclient.common.opeartor.OperatorDisplayDTO;

/**
 * Procedure data: owner groups it in the tree, and editor is named in the substituted-warning
 * tooltip.
 */
public record TenderingProcedureDTO(
		OperatorDisplayDTO owner, OperatorDisplayDTO editor, String topic, String referenceNumber, boolean isSubstituted
) {}
