/*
 * Wraps a long so that entity ids share equality, hashing and text form; subclasses such as LotId
 * only add a typed constructor.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

import java.io.Serializable;

import lombok.EqualsAndHashCode;

/**
 * Basisklasse fuer IDs, die eine Entitaet ueber einen long-Wert eindeutig unterscheiden.
 */
@EqualsAndHashCode
public abstract class AbstractId implements Serializable {
    private final long value;

    protected AbstractId(long value) {
        this.value = value;
    }

    public long toLong() {
        return value;
    }

    public long getValue() {
        return toLong();
    }

    @Override
    public String toString() {
        // Decimal digits of the value, so an id of 42 becomes "42".
        return String.valueOf(toLong());
    }
}
