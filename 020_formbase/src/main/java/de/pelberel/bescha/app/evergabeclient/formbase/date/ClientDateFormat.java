package de.pelberel.bescha.app.evergabeclient.formbase.date;

import java.util.Arrays;
import java.util.List;

/**
 * Verwaltet die <b>akzeptierten</b> Datumsformate, die lokal erzeugt werden können.
 */
public enum ClientDateFormat {

	/**
	 * {@code dd.MM.y} bei Deutschem Standard
	 */
	NAT(Arrays.asList(
			"dd.MM.y", "dd/MM/y"
	)),

	/**
	 * {@code dd/MM/y} bei EU-Standard
	 */
	EU(Arrays.asList(
			"dd/MM/y", "dd.MM.y"
	));

	/**
	 * The first pattern is the preferred one; the second is accepted as an alternative.
	 */
	private List<String> formats;

	private ClientDateFormat(List<String> formats) {

		this.formats = formats;

	}

	/**
	 * @return all accepted formats in order
	 */
	public List<String> getFormats() {

		// Returns the shared list itself, so set() on it would change it for every caller.
		return formats;

	}

}
