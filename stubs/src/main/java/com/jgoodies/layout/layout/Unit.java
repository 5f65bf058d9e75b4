package com.jgoodies.layout.layout;

/**
 * Stand-in for the commercial JGoodies Layout Unit: the unit of a {@link ConstantSize}, named by
 * its encoding in the open-source JGoodies Forms size syntax.
 */
public enum Unit {
    /** Dialog units; horizontal in a column, vertical in a row. */
    DIALOG_UNITS("dlu");

    final String abbreviation;

    Unit(String abbreviation) {
        this.abbreviation = abbreviation;
    }
}
