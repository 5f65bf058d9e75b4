/*
 * Holds the enabled flags for the three help-menu entries, and all three start enabled. Keys that
 * are missing or null read as false and are ignored on write. setAllEnabled sets one value on
 * every entry through setEnabled.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.menu;

import java.util.HashMap;

/**
 * @see ClientKomponente
 */
public class MenuHilfeSettings {
	public enum HilfeEntries {
		MENU_HILFE, 
		MENU_INFO, 
		MENU_EVERGABESERVER
	};
	
	private HashMap<HilfeEntries, Boolean> menues;
	
	public MenuHilfeSettings() {
		init();
	}

	private void init() {
		menues = new HashMap<>();

		menues.put(HilfeEntries.MENU_HILFE, Boolean.TRUE);
		menues.put(HilfeEntries.MENU_INFO, Boolean.TRUE);
		menues.put(HilfeEntries.MENU_EVERGABESERVER, Boolean.TRUE);
	}

	public boolean isEnabled(final HilfeEntries key) {
		boolean retVal = false;
		if (menues.containsKey(key)) {
			// Reached only for stored keys, whose values are never null, so unboxing is safe from
			// a NullPointerException.
			retVal = menues.get(key);
		}
		return retVal;
	}

	public void setEnabled(final HilfeEntries key, final boolean enable) {
		if ((key != null) && (menues.containsKey(key))) {
			menues.put(key, enable);
		}
	}

	public void setAllEnabled(final boolean enable) {
		// Changing values during keySet iteration does not alter the map structure, so the loop
		// completes normally.
		for (HilfeEntries key : menues.keySet()) {
			setEnabled(key, enable);
		}
	}
}
