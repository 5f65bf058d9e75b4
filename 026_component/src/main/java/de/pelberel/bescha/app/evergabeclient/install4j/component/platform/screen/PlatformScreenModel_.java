/*
 * Property-name constants for PlatformScreenModel, used in its change events and BeanAdapter
 * lookups.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.component.platform.screen;

public class PlatformScreenModel_ {

	public static final String PLATFORM_TYPE = "platformType";

	public static final String PLATFORM_CONFIGURATION = "platformConfiguration";

}
