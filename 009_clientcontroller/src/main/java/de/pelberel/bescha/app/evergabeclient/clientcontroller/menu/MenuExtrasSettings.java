/*
 * Holds the enabled flags for the three extras-menu entries, and all three start enabled.
 * isEnabled returns false for keys that are not stored. setEnabled changes only existing keys, and
 * setAllEnabled sets every entry to the same value.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.menu;

import java.util.HashMap;

/**
 * @see ClientKomponente
 */
public class MenuExtrasSettings {

	private HashMap<ExtrasEntries, Boolean> menues;

	public enum ExtrasEntries {
		MENU_PLATTFORM_STATUS, PDF_VERIFIZIEREN, PDF_SIGNIEREN
	}

	
	public MenuExtrasSettings() {
		init();
	}

	private void init() {
		menues = new HashMap<>();

		// The order of these puts has no effect, because HashMap iteration order does not depend
		// on insertion order.
		menues.put(ExtrasEntries.PDF_SIGNIEREN, Boolean.TRUE);
		menues.put(ExtrasEntries.PDF_VERIFIZIEREN, Boolean.TRUE);
		menues.put(ExtrasEntries.MENU_PLATTFORM_STATUS, Boolean.TRUE);

	}

	public boolean isEnabled(final ExtrasEntries key) {
		boolean retVal = false;
		if (menues.containsKey(key)) {
			retVal = menues.get(key);
		}
		return retVal;
	}

	public void setEnabled(final ExtrasEntries key, final boolean enable) {
		if ((key != null) && (menues.containsKey(key))) {
			menues.put(key, enable);
		}
	}

	public void setAllEnabled(final boolean enable) {
		for (ExtrasEntries key : menues.keySet()) {
			// Overwrites existing keys only, so the map keeps its three entries.
			setEnabled(key, enable);
		}
	}

}
