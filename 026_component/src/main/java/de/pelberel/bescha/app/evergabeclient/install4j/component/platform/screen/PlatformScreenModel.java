/*
 * Observable bean holding the screen's two choices: the PlatformType and, for CUSTOM, the chosen
 * PlatformConfiguration. Each setter fires a property change named by the PlatformScreenModel_
 * constants, and the controller's BeanAdapter passes it on to its listeners and bound widgets.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.component.platform.screen;

import com.jgoodies.binding.beans.Model;

import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.PlatformConfiguration;
import de.pelberel.bescha.app.evergabeclient.install4j.component.platform.PlatformType;
import de.pelberel.bescha.lib.annotation.processing.MetaModel;

@MetaModel
public class PlatformScreenModel extends Model {

	private PlatformType platformType;

	private PlatformConfiguration platformConfiguration;

	public PlatformType getPlatformType() {
		return platformType;
	}

	/**
	 * Passing the old value lets the standard property-change support drop events whose old and
	 * new values are equal.
	 */
	public void setPlatformType(PlatformType platformType) {
		PlatformType oldValue = this.platformType;
		this.platformType = platformType;
		firePropertyChange(PlatformScreenModel_.PLATFORM_TYPE, oldValue, this.platformType);
	}

	public PlatformConfiguration getPlatformConfiguration() {
		return platformConfiguration;
	}

	public void setPlatformConfiguration(PlatformConfiguration platformConfiguration) {
		PlatformConfiguration oldValue = this.platformConfiguration;
		this.platformConfiguration = platformConfiguration;
		firePropertyChange(PlatformScreenModel_.PLATFORM_CONFIGURATION, oldValue, this.platformConfiguration);
	}
}
