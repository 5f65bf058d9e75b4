/*
 * Lists the fixed set of clients, each pairing a numeric id with a lowercase name that read-only
 * getters expose.
 */
package de.pelberel.bescha.app.evergabeclient.home;

public enum ClientID {

	/**
	 * Ids skip values, so ordinal() differs from getId(), e.g. OBA has ordinal 0 but id 1.
	 */
	OBA(1, "oba"),
	OEFA(3, "oefa"),
	ASP(4, "asp"),
	VST(5, "vst"),
	OBA_LIGHT(6, "oba-light"),
	SIG_CLIENT_BIETER(8, "sig-client-bieter"),
	SIG_CLIENT_VST(9, "sig-client-vst"),
	SEB(11, "seb");
	
	private final int id;
	private final String clientName;
	
	private ClientID(int id, String name) {
		this.id = id;
		this.clientName = name;
	}

	public int getId() {
		return id;
	}

	public String getClientName() {
		return clientName;
	}

}
