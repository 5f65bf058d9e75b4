package com.jgoodies.layout.factories;

import com.jgoodies.layout.layout.CellConstraints;

/**
 * Stand-in for the commercial JGoodies Layout CC: short factory methods for
 * {@link CellConstraints}.
 */
public final class CC {

    private CC() {
    }

    /** The cell at column {@code col}, row {@code row}. */
    public static CellConstraints xy(int col, int row) {
        return new CellConstraints(col, row);
    }

    /** The cell at row {@code row}, column {@code col}. */
    public static CellConstraints rc(int row, int col) {
        return new CellConstraints(col, row);
    }
}
