/*
 * Describes one operator by a display name fixed at construction and a mutable opener flag.
 */
package de.pelberel.bescha.app.evergabeclient.oefa.domain;

public class OperatorDTO {

    private final String displayName;
    /**
     * Starts false and changes only through setOpener.
     */
    private boolean opener;

    public OperatorDTO(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isOpener() {
        return opener;
    }

    public void setOpener(boolean opener) {
        this.opener = opener;
    }

}
