/*
 * Immutable, serializable pairing of key package bytes with a procedure id. The constructor is
 * package-private, so only code in this package can create instances.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import java.io.Serializable;

import lombok.Getter;

/**
 * Ein Schlüsselpaket zu einem Verfahren.
 */
@Getter
public class Schluesselpaket implements Serializable {

	private static final long	serialVersionUID	= 8950539517844564546L;

	private final byte[]		keyPackage;

	private final Long			procedureId;

	Schluesselpaket(byte[] keyPackage, Long procedureId) {
		this.keyPackage = keyPackage;
		this.procedureId = procedureId;
	}

	@Override
	public String toString() {
		// Prints the byte length instead of the contents. This needs a non-null keyPackage.
		return "VerfahrensID: " + getProcedureId() + " Länge des Schlüsselpakets: " + getKeyPackage().length;
	}
}
