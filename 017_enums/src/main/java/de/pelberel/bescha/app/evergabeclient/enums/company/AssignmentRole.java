/*
 * Roles carry numeric ids, getEnum turns an id back into a role through EnumWithIdHelper, and
 * toLocalizedString looks up display text by constant name.
 */
package de.pelberel.bescha.app.evergabeclient.enums.company;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithId;
import de.pelberel.bescha.app.evergabeclient.enums.EnumWithIdHelper;

import java.util.Locale;
import java.util.ResourceBundle;

public enum AssignmentRole implements EnumWithId {

	/**
	 * Ids do not follow declaration order and PROSPECT uses -2, so ordinal() cannot stand in for
	 * getId.
	 */
	PROSPECT(-2),
	APPLICANT(3),
	REJECTED_APPLICANT(5),
	PARTICIPANT(4),
	BIDDER(6),
	AWARDED_BIDDER(8),
	REJECTED_BIDDER(7),
	INACTIVE(9),
	NEGOTIATION_INVITED(10),
	NEGOTIATION_SUSPENDED(11);

	public static AssignmentRole getEnum(final int id) {
		return EnumWithIdHelper.toEnum(AssignmentRole.class, id);
	}

	private final int id;

	private AssignmentRole(final int id) {
		this.id = id;
	}

	@Override
	public int getId() {
		return id;
	}

	public String toLocalizedString(Locale locale) {
		ResourceBundle bundle = ResourceBundle.getBundle(this.getClass().getName(), locale);
		return bundle.getString(this.name());
	}

}
