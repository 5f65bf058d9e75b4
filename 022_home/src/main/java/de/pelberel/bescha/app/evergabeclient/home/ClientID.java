/*
 * Fixed set of clients, each pairing a numeric id with the name used as the last segment of that
 * client's directory under the e-Vergabe home.
 */
package de.pelberel.bescha.app.evergabeclient.home;

public enum ClientID {

    /**
     * The ids are not contiguous, so they cannot be derived from ordinal().
     */
    OBA(1, "oba"),
    OEFA(3, "oefa"),
    ASP(4, "asp"),
    VST(5, "vst"),
    SIG_CLIENT_BIETER(8, "sig-client-bieter"),
    SIG_CLIENT_VST(9, "sig-client-vst"),
    SEB(11, "seb");

    private final int id;
    private final String clientName;

    ClientID(final int id, final String clientName) {
        this.id = id;
        this.clientName = clientName;
    }

    public int getId() {
        return id;
    }

    public String getClientName() {
        return clientName;
    }

}
