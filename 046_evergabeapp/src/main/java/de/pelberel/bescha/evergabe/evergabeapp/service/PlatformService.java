/*
 * Reports the platform name, taken from a system property, and the application version, delegated
 * to EVergabeAppVersion.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service;

import de.pelberel.bescha.evergabe.evergabeapp.api.version.EVergabeAppVersion;

import org.apache.commons.lang3.StringUtils;

public class PlatformService {


	private static final String PLATFORM_PRODUCTION = "production";

	private static final String E_VERGABE_PLATFORM = "evergabe.platform";

	/**
	 * If the property is unset, empty or only whitespace, the result is production; otherwise the
	 * value is returned unchanged.
	 */
	public String getPlatformName() {
		return StringUtils.isNotBlank(System.getProperty(E_VERGABE_PLATFORM)) ? System.getProperty(E_VERGABE_PLATFORM)
				: PLATFORM_PRODUCTION;
	}

	public String getVersion() {
		return EVergabeAppVersion.getVersion();
	}


}
