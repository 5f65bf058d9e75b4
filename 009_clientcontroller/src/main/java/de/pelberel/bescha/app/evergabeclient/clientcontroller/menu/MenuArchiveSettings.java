/*
 * Keeps an on/off flag for the archive menu's single entry, which starts enabled. Lookups of keys
 * that are not in the map return false, and writes change only keys that are already present.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.menu;

import java.util.HashMap;

/**
 * @see ClientKomponente
 */
public class MenuArchiveSettings {

	public enum ArchiveEntries {
		MENU_OPEN_ARCHIVE
	};

	private HashMap<ArchiveEntries, Boolean> menues = null;

	public MenuArchiveSettings() {
		init();
	}

	private void init() {

    	menues = new HashMap<>();
    	menues.put(ArchiveEntries.MENU_OPEN_ARCHIVE, Boolean.TRUE);

	}

	public boolean isEnabled(final ArchiveEntries key) {
		return menues.getOrDefault(key, false);
	}

	public void setEnabled(final ArchiveEntries key, final boolean enable) {
		// computeIfPresent leaves keys that are absent from the map untouched, so this never adds
		// an entry.
		menues.computeIfPresent(key, (k,v) -> enable);
	}

	public void setAllEnabled(final boolean enable) {
		for (ArchiveEntries key : menues.keySet()) {
			setEnabled(key, enable);
		}
	}
}
