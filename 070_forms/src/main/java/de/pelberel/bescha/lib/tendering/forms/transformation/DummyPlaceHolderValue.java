package de.pelberel.bescha.lib.tendering.forms.transformation;

/**
 * Placeholder values used where a value has to be provided anyway.
 */
public interface DummyPlaceHolderValue {

	/**
	 * Uses the reserved .example domain, so the placeholder cannot point at a real host.
	 */
	static final String DUMMY_URL = "http://dummy.tendering.example";
}
