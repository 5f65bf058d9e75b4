/*
 * Tracks whether each of the 23 procedure-menu entries is enabled, using an EnumMap keyed by the
 * enum. init inserts every constant: fourteen start enabled and nine start disabled. isEnabled
 * returns false for null or absent keys, and setEnabled only overwrites keys that are present.
 * setAllEnabled visits the keys in enum declaration order and passes each one to setEnabled.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.menu;

import java.util.EnumMap;

/**
 * @see ClientKomponente
 */
public class MenuVerfahrenSettings {

	public enum VerfahrenEntries {
		MENU_AUSWAEHLEN, 
		MENU_EXPORTIEREN, 
		MENU_SICHTBAR_UNSICHTBAR, 
		MENU_SUCHEN, 
		MENU_TEILNAHME_BEENDEN, 
		MENU_ARCHIVIEREN, 
		MENU_LOESCHEN, 
		MENU_ANLEGEN, 
		MENU_FREIGEBEN, 
		MENU_AKTUALISIEREN, 
		MENU_ANHALTEN_FORTFUEHREN, 
		MENU_EXPOST_EU, 
		MENU_EXPOST_NATIONAL,
		MENU_CREATE_LOG,
		MENU_TEILNAHMEANTRAGSAUSWERTUNG_STARTEN,
		MENU_VERHANDLUNGSRUNDE_STARTEN,
		MENU_VERHANDLUNGSRUNDE_AKTUALISIEREN,
		MENU_RESET_TENDERING_PROCEDURE,
		MENU_INFO_PARTICIPATIONS,
		MENU_INFO_OFFERS,
		MENU_TENDERING_PHASE_STARTEN,
		MENU_DIALOG_PHASE_STARTEN,
		MENU_START_OFFER_EVALUATION
	};
	
	/**
	 * Filled with all 23 constants in init, so containsKey is true for every non-null key.
	 */
	private EnumMap<VerfahrenEntries, Boolean> menues;

	
	public MenuVerfahrenSettings() {
		init();
	}

	private void init() {
		// EnumMap iterates in enum declaration order, not in put order, so the order of the puts
		// below does not matter.
		menues = new EnumMap<>(VerfahrenEntries.class);

		menues.put(VerfahrenEntries.MENU_SUCHEN, Boolean.TRUE);
		menues.put(VerfahrenEntries.MENU_AUSWAEHLEN, Boolean.TRUE);
		menues.put(VerfahrenEntries.MENU_EXPORTIEREN, Boolean.TRUE);
		menues.put(VerfahrenEntries.MENU_CREATE_LOG, Boolean.TRUE);
		menues.put(VerfahrenEntries.MENU_TEILNAHME_BEENDEN, Boolean.TRUE);
		menues.put(VerfahrenEntries.MENU_SICHTBAR_UNSICHTBAR, Boolean.TRUE);
		menues.put(VerfahrenEntries.MENU_ARCHIVIEREN, Boolean.TRUE);
		menues.put(VerfahrenEntries.MENU_LOESCHEN, Boolean.TRUE);
		menues.put(VerfahrenEntries.MENU_ANLEGEN, Boolean.TRUE);
		menues.put(VerfahrenEntries.MENU_FREIGEBEN, Boolean.TRUE);
		menues.put(VerfahrenEntries.MENU_AKTUALISIEREN, Boolean.TRUE);
		// This entry and the other eight set to FALSE below start disabled and become true only
		// through setEnabled or setAllEnabled(true).
		menues.put(VerfahrenEntries.MENU_TEILNAHMEANTRAGSAUSWERTUNG_STARTEN, Boolean.FALSE);
		menues.put(VerfahrenEntries.MENU_DIALOG_PHASE_STARTEN, Boolean.FALSE);
		menues.put(VerfahrenEntries.MENU_TENDERING_PHASE_STARTEN, Boolean.FALSE);
		menues.put(VerfahrenEntries.MENU_START_OFFER_EVALUATION, Boolean.FALSE);
		menues.put(VerfahrenEntries.MENU_VERHANDLUNGSRUNDE_STARTEN, Boolean.FALSE);
		menues.put(VerfahrenEntries.MENU_VERHANDLUNGSRUNDE_AKTUALISIEREN, Boolean.FALSE);
		menues.put(VerfahrenEntries.MENU_ANHALTEN_FORTFUEHREN, Boolean.TRUE);
		menues.put(VerfahrenEntries.MENU_EXPOST_EU, Boolean.TRUE);
		menues.put(VerfahrenEntries.MENU_EXPOST_NATIONAL, Boolean.TRUE);
		menues.put(VerfahrenEntries.MENU_INFO_PARTICIPATIONS, Boolean.FALSE);
		menues.put(VerfahrenEntries.MENU_INFO_OFFERS, Boolean.FALSE);
		menues.put(VerfahrenEntries.MENU_RESET_TENDERING_PROCEDURE, Boolean.FALSE);
	}

	/**
	 * @param key VerfahrenEntries
	 * @return boolean
	 */
	public boolean isEnabled(final VerfahrenEntries key) {
		// EnumMap.containsKey(null) returns false, so a null key yields false here instead of an
		// exception.
		boolean retVal = false;
		if (menues.containsKey(key)) {
			retVal = menues.get(key);
		}
		return retVal;
	}

	/**
	 * @param key VerfahrenEntries
	 * @param enable boolean
	 */
	public void setEnabled(final VerfahrenEntries key, final boolean enable) {
		// EnumMap.put throws a NullPointerException for a null key, so the null check must come
		// before put; containsKey alone would already exclude null, but the explicit check makes
		// this clear.
		if ((key != null) && menues.containsKey(key)) {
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
		// Walks the keys from MENU_AUSWAEHLEN to MENU_START_OFFER_EVALUATION in declaration order.
		// For example, setAllEnabled(false) disables all 23 entries, including the fourteen that
		// started enabled.
		for (VerfahrenEntries key : menues.keySet()) {
			setEnabled(key, enable);
		}
	}

}
