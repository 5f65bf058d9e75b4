/*
 * Holds the enabled flags for the six message-menu entries. Five start enabled and
 * MENU_CHANGE_STATUS starts disabled. Unknown or null keys read as false and are ignored on write.
 * setAllEnabled overrides every entry, including the one that starts disabled.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.menu;

import java.util.HashMap;

/**
 * @see ClientKomponente
 */
public class MenuMessageSettings {

	public enum MessageEntries {
		MENU_SEND_DEADLINE_CHANGE, MENU_SEND_CONTRACT, MENU_SEND_REJECTION, MENU_SEND_MESSAGE,
		MENU_SEND_DIALOG_MESSAGE, MENU_CHANGE_STATUS
	};

	private HashMap<MessageEntries, Boolean> menues = null;

	public MenuMessageSettings() {
		init();
	}

	private void init() {

		menues = new HashMap<>();

		menues.put(MessageEntries.MENU_SEND_DEADLINE_CHANGE, Boolean.TRUE);
		menues.put(MessageEntries.MENU_SEND_CONTRACT, Boolean.TRUE);
		menues.put(MessageEntries.MENU_SEND_REJECTION, Boolean.TRUE);
		menues.put(MessageEntries.MENU_SEND_MESSAGE, Boolean.TRUE);
		menues.put(MessageEntries.MENU_SEND_DIALOG_MESSAGE, Boolean.TRUE);
		// The only entry that starts disabled; it becomes true only through setEnabled or
		// setAllEnabled(true).
		menues.put(MessageEntries.MENU_CHANGE_STATUS, Boolean.FALSE);
	}

	public boolean isEnabled(final MessageEntries key) {
		boolean retVal = false;
		if (menues.containsKey(key)) {
			// containsKey comes first so that a missing key returns false instead of unboxing
			// null.
			retVal = menues.get(key);
		}
		return retVal;
	}

	public void setEnabled(final MessageEntries key, final boolean enable) {
		if ((key != null) && (menues.containsKey(key))) {
			menues.put(key, enable);
		}
	}

	public void setAllEnabled(final boolean enable) {
		// For example, setAllEnabled(true) makes MENU_CHANGE_STATUS true along with the other five
		// entries.
		for (MessageEntries key : menues.keySet()) {
			setEnabled(key, enable);
		}
	}
}
