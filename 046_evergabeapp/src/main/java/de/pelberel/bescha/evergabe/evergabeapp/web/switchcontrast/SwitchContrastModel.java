/*
 * Wicket model that reads the contrast-mode flag from the current session on load and keeps it
 * until the model is detached.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.switchcontrast;

import de.pelberel.bescha.evergabe.evergabeapp.web.EvergabeAppWebSession;

import org.apache.wicket.model.LoadableDetachableModel;

public class SwitchContrastModel extends LoadableDetachableModel<Boolean> {
	@Override
	protected Boolean load() {
		return EvergabeAppWebSession.get().isContrastModeActive();
	}
}
