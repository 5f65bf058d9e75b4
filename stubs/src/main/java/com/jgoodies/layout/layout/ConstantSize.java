package com.jgoodies.layout.layout;

import java.io.Serializable;

/**
 * Stand-in for the commercial JGoodies Layout ConstantSize: a fixed size such as a gap. It is
 * kept in the encoded form ({@code 10dlu}) from which the open-source JGoodies Forms specs decode
 * a column or row size.
 */
public final class ConstantSize implements Serializable {

    private final int value;
    private final Unit unit;

    public ConstantSize(int value, Unit unit) {
        this.value = value;
        this.unit = unit;
    }

    /**
     * @return the size in the open-source encoding, for example {@code 10dlu}
     */
    public String encode() {
        return value + unit.abbreviation;
    }

    @Override
    public String toString() {
        return encode();
    }
}
