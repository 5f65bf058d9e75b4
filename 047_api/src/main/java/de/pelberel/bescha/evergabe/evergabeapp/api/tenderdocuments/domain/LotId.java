/*
 * Typed long id of a lot.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

public class LotId extends AbstractId {
    public LotId(Long id) {
        // Unboxes the Long, so a null id throws NullPointerException.
        super(id);
    }
}
