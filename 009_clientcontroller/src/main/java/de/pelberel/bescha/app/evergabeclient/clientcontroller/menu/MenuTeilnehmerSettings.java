/*
 * Holds the enabled flags for the two participant-menu entries, and both start enabled. Reads
 * return false for keys that are not stored, and writes only change the two existing keys.
 * setAllEnabled sets both through setEnabled.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.menu;

import java.util.HashMap;

/**
 * @see ClientKomponente
 */
public class MenuTeilnehmerSettings {
	public enum AnbieterEntries {
		MENU_TEILNEHMER, MENU_STATUS_AENDERN
	};
	
	/**
	 * Created at the field declaration, so the constructor can fill it directly without an init
	 * method.
	 */
	private HashMap<AnbieterEntries, Boolean> menues = new HashMap<>();

	public MenuTeilnehmerSettings() {
		menues.put(AnbieterEntries.MENU_TEILNEHMER, Boolean.TRUE);
		menues.put(AnbieterEntries.MENU_STATUS_AENDERN, Boolean.TRUE);
	}

	public boolean isEnabled(final AnbieterEntries key) {
		boolean retVal = false;
		if (menues.containsKey(key)) {
			retVal = menues.get(key);
		}
		return retVal;
	}

	public void setEnabled(final AnbieterEntries key, final boolean enable) {
		if ((key != null) && (menues.containsKey(key))) {
			// Overwrites only the two keys added in the constructor.
			menues.put(key, enable);
		}
	}

	public void setAllEnabled(final boolean enable) {
		for (AnbieterEntries key : menues.keySet()) {
			setEnabled(key, enable);
		}
	}

}
