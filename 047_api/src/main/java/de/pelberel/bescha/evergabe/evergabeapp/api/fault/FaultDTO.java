/*
 * Serializable carrier for the set of FaultCodes that explains a failed request; every constructor
 * stores the codes as a read-only set.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.fault;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FaultDTO implements Serializable {


	private final Set<FaultCode> codes;

	public FaultDTO(FaultCode code) {
		this.codes = Collections.singleton(code);
	}

	/**
	 * Wraps the given set as an unmodifiable view, so later changes the caller makes to that set
	 * still show through getCodes.
	 */
	public FaultDTO(Set<FaultCode> codes) {
		this.codes = Collections.unmodifiableSet(codes);
	}

	/**
	 * Produces an empty code set.
	 */
	@SuppressWarnings("unused")
	FaultDTO() {
		this(new HashSet<>());
	}


	public Set<FaultCode> getCodes() {
		return codes;
	}

}
