/*
 * Immutable Lombok value pairing an admin Mitarbeiter with two boolean flags.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import lombok.Value;

@Value
public class AspAdmin {
	Mitarbeiter admin;
	boolean recodeNeeded;
	boolean authorizedToLock;

}
