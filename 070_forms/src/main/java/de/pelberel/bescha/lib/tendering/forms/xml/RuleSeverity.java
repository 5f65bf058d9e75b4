package de.pelberel.bescha.lib.tendering.forms.xml;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Defines the severity of a specific rule used by Validation.
 */
public enum RuleSeverity {
	OFF,
	INFO,
	WARNING,
	ERROR,
	FATAL;

	//severities that indicate an error
	private static final Set<RuleSeverity> ERRORS = Collections.unmodifiableSet(EnumSet.of(ERROR, FATAL));

	/**
	 * Only ERROR and FATAL count as errors. WARNING, INFO and OFF do not.
	 */
	public boolean isError() {
		return ERRORS.contains(this);
	}
}
