/*
 * Two plain constants, VOB and VOL, with no attached code or id.
 */
package de.pelberel.bescha.app.evergabeclient.enums.company;

public enum InformationSource {
	VOB, VOL;
}
