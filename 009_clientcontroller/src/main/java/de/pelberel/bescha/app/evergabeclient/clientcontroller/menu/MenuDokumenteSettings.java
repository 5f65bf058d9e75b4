/*
 * Tracks whether each of the six documents-menu entries is enabled, and all six start enabled.
 * Reads return false for unknown or null keys. Writes only overwrite keys that init placed in the
 * map. setAllEnabled pushes one value through setEnabled for every key.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.menu;

import java.util.HashMap;

/**
 * @see ClientKomponente
 */
public class MenuDokumenteSettings {
	public enum DokumenteEntries {
		MENU_IMPORTIEREN, MENU_EXPORTIEREN, MENU_VERSENDEN, MENU_LOESCHEN, MENU_ANZEIGEN, MENU_AKTUALITAETSSTATUS
	};

	/**
	 * Assigned in init, which the constructor calls, so it is non-null after construction.
	 */
	private HashMap<DokumenteEntries, Boolean> menues = null;

	public MenuDokumenteSettings() {
		init();
	}

	private void init() {

		menues = new HashMap<>();
		menues.put(DokumenteEntries.MENU_IMPORTIEREN, Boolean.TRUE);
		menues.put(DokumenteEntries.MENU_EXPORTIEREN, Boolean.TRUE);
		menues.put(DokumenteEntries.MENU_VERSENDEN, Boolean.TRUE);
		menues.put(DokumenteEntries.MENU_LOESCHEN, Boolean.TRUE);
		menues.put(DokumenteEntries.MENU_ANZEIGEN, Boolean.TRUE);
		menues.put(DokumenteEntries.MENU_AKTUALITAETSSTATUS, Boolean.TRUE);
	}

	public boolean isEnabled(final DokumenteEntries key) {
		boolean retVal = false;
		// The containsKey guard is needed because get returns null for a missing key, and unboxing
		// that null would throw a NullPointerException.
		if (menues.containsKey(key)) {
			retVal = menues.get(key);
		}
		return retVal;
	}

	public void setEnabled(final DokumenteEntries key, final boolean enable) {
		if ((key != null) && (menues.containsKey(key))) {
			menues.put(key, enable);
		}
	}

	public void setAllEnabled(final boolean enable) {
		// Entries are visited in HashMap order, which is unspecified.
		for (DokumenteEntries key : menues.keySet()) {
			setEnabled(key, enable);
		}
	}
}
