/*
 * Tracks whether each of the five file-menu entries is enabled, and all five start enabled.
 * isEnabled returns false for any key not in the map, including null. setEnabled ignores null or
 * unknown keys, so the key set built in init never changes. setAllEnabled applies one value to
 * every entry by calling setEnabled.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.menu;

import java.util.HashMap;

/**
 * @see ClientKomponente
 */
public class MenuDateiSettings {

	private HashMap<DateiEntries, Boolean> menues;

	/**
	 * @see ClientKomponente
	 */
	public enum DateiEntries {
		MENU_ABMELDEN, 
		MENU_KONFIGURATION, 
		MENU_REPLICATION_PROGRESS_DIALOG, 
		MENU_BEENDEN, 
		MENU_REPLICATE_SELECTED_TENDERING_OBJECT
	};

	public MenuDateiSettings() {
		init();
	}

	private void init() {
		menues = new HashMap<>();
		menues.put(DateiEntries.MENU_ABMELDEN, Boolean.TRUE);
		menues.put(DateiEntries.MENU_KONFIGURATION, Boolean.TRUE);
		menues.put(DateiEntries.MENU_REPLICATION_PROGRESS_DIALOG, Boolean.TRUE);
		menues.put(DateiEntries.MENU_BEENDEN, Boolean.TRUE);
		menues.put(DateiEntries.MENU_REPLICATE_SELECTED_TENDERING_OBJECT, Boolean.TRUE);
	}

	public boolean isEnabled(final DateiEntries key) {
		boolean retVal = false;
		if (menues.containsKey(key)) {
			// Only non-null Booleans are ever stored, so unboxing here cannot fail.
			retVal = menues.get(key);
		}
		return retVal;
	}

	public void setEnabled(final DateiEntries key, final boolean enable) {
		if ((key != null) && (menues.containsKey(key))) {
			menues.put(key, enable);
		}
	}

	/**
	 * setzt alle Menueeintraege auf enable.
	 * 
	 * @param enable
	 *            boolean
	 */
	public void setAllEnabled(final boolean enable) {
		// Replacing the value of an existing key is not a structural change, so updating entries
		// while iterating keySet does not throw ConcurrentModificationException.
		for (DateiEntries key : menues.keySet()) {
			setEnabled(key, enable);
		}
	}

}
