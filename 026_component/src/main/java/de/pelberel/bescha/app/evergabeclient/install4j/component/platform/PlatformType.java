/*
 * The three platform choices offered by the screen's radio buttons.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.component.platform;

public enum PlatformType {
	PRODUCTION, TRAINING, CUSTOM
}
