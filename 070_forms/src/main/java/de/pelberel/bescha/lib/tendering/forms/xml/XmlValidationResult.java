/*
 * Holds one validation finding: its severity, a rule number marked for removal, and a message,
 * with getters, an all-fields constructor and reflection-based toString.
 */
package de.pelberel.bescha.lib.tendering.forms.xml;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.builder.ToStringBuilder;

@Getter
@AllArgsConstructor
public class XmlValidationResult {

	/**
	 * Der Schweregrad des Validationsergebnisses
	 */
	private final RuleSeverity severity;

	/**
	 * Die Nummer der Regel
	 */
	@Deprecated(forRemoval = true, since = "eForms")
	private final String ruleNumber;

	/**
	 * Die Nachricht
	 */
	private final String message;

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
