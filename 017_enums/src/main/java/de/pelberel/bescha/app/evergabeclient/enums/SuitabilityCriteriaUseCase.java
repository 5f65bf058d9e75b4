/*
 * Use cases as plain constants; isDeactivation counts only DEACTIVATE and DEACTIVATE_DELETE as
 * deactivations.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SuitabilityCriteriaUseCase {
	ACTIVATE,
	ACTIVATE_SUPERSEDING,
	DEACTIVATE,
	DEACTIVATE_DELETE,
	ACTIVATE_SUPERSEDING_DELETE_SUPERSEDED;

	private static final List<SuitabilityCriteriaUseCase> DEACTIVATION = Collections.unmodifiableList(Arrays.asList(DEACTIVATE, DEACTIVATE_DELETE));

	/**
	 * A static method rather than an instance method, so a null argument is accepted and yields
	 * false.
	 */
	public static boolean isDeactivation(SuitabilityCriteriaUseCase suitabilityCriteriaUseCase) {
		return DEACTIVATION.contains(suitabilityCriteriaUseCase);
	}

}
