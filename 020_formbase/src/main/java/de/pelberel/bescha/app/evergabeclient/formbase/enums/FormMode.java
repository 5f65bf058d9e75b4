/*
 * Lists the modes of the form UI and tells which ones work on an already released form.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.enums;

import java.util.Arrays;
import java.util.List;

/**
 * Modes of creation/update of the formular UI.
 *
 */
public enum FormMode {
	FORM_CREATE, FORM_ALTER_BEFORE_RELEASE, FORM_UPDATE, FORM_UPDATE_META;

	private static final List<FormMode> FORM_MODES_RELEASED = Arrays.asList(FORM_UPDATE, FORM_UPDATE_META);

	/**
	 * True only for FORM_UPDATE and FORM_UPDATE_META.
	 */
	public boolean isReleased() {
		return FORM_MODES_RELEASED.contains(this);
	}

}
