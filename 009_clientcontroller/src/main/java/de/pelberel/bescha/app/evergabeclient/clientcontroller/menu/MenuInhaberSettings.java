/*
 * Tracks which of the ten owner-menu entries are enabled, and all ten start enabled. isEnabled
 * returns false for keys that are not in the map. setEnabled changes only keys that init inserted,
 * so the set of known entries stays fixed. setAllEnabled turns every entry on or off together by
 * looping over the keys and delegating to setEnabled.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.menu;

import java.util.HashMap;
import java.util.Map;

/**
 * @see ClientKomponente
 */
public class MenuInhaberSettings {
	
	public enum InhaberEntries {
		MENU_MITARBEITER_VERWALTEN, 
		MENU_BENUTZERDATEN_PFLEGEN, 
		MENU_ZERTIFIKATSWECHSEL, 
		MENU_DEREGISTREIRUNG, 
		MENU_NEWSLETTER,
		MENU_BERECHTIGUNG_VERWALTEN,
		MENU_VERTRETUNG_AUFHEBEN, 
		MENU_VERTRETUNG_UEBERNEHMEN,
		MENU_VERTRETUNG_ZURUECKGEBEN,
		MENU_NACHFOLGER
	};
	

	/**
	 * Declared as the Map interface, unlike the HashMap fields in the sibling classes, but init
	 * always assigns a HashMap. It is null only until the constructor runs init.
	 */
	private Map<InhaberEntries, Boolean> menues = null;

	
	public MenuInhaberSettings() {
		init();
	}

	private void init() {
		menues = new HashMap<>();

		// Every enum constant is inserted here. A constant added to the enum without a put would
		// read as disabled and could never be enabled.
		menues.put(InhaberEntries.MENU_MITARBEITER_VERWALTEN, Boolean.TRUE);
		menues.put(InhaberEntries.MENU_BENUTZERDATEN_PFLEGEN, Boolean.TRUE);
		menues.put(InhaberEntries.MENU_ZERTIFIKATSWECHSEL, Boolean.TRUE);
		menues.put(InhaberEntries.MENU_DEREGISTREIRUNG, Boolean.TRUE);
		menues.put(InhaberEntries.MENU_NEWSLETTER, Boolean.TRUE);
		menues.put(InhaberEntries.MENU_BERECHTIGUNG_VERWALTEN, Boolean.TRUE);
		menues.put(InhaberEntries.MENU_VERTRETUNG_AUFHEBEN, Boolean.TRUE);
		menues.put(InhaberEntries.MENU_VERTRETUNG_UEBERNEHMEN, Boolean.TRUE);
		menues.put(InhaberEntries.MENU_VERTRETUNG_ZURUECKGEBEN, Boolean.TRUE);
		menues.put(InhaberEntries.MENU_NACHFOLGER, Boolean.TRUE);
	}

	public boolean isEnabled(final InhaberEntries key) {
		boolean retVal = false;
		if (menues.containsKey(key)) {
			// Unboxes the stored value; null keys never get here, because containsKey(null) is
			// false for this map.
			retVal = menues.get(key);
		}
		return retVal;
	}

	public void setEnabled(final InhaberEntries key, final boolean enable) {
		if ((key != null) && (menues.containsKey(key))) {
			// The null check short-circuits before containsKey, so a null key is simply ignored.
			menues.put(key, enable);
		}
	}

	public void setAllEnabled(final boolean enable) {
		// Visits the ten keys in unspecified HashMap order.
		for (InhaberEntries key : menues.keySet()) {
			setEnabled(key, enable);
		}
	}
}
