package com.jgoodies.layout.layout;

import java.io.Serializable;

/**
 * Stand-in for the commercial JGoodies Layout CellConstraints: a cell (column, row, spans and
 * alignments) of a {@link FormLayout}, held as the open-source JGoodies Forms
 * {@link com.jgoodies.forms.layout.CellConstraints} that the layout reads.
 */
public final class CellConstraints implements Serializable {

    private final com.jgoodies.forms.layout.CellConstraints constraints;

    public CellConstraints(int column, int row) {
        this(new com.jgoodies.forms.layout.CellConstraints(column, row));
    }

    public CellConstraints(int column, int row, int columnSpan, int rowSpan) {
        this(new com.jgoodies.forms.layout.CellConstraints(column, row, columnSpan, rowSpan));
    }

    private CellConstraints(com.jgoodies.forms.layout.CellConstraints constraints) {
        this.constraints = constraints;
    }

    /**
     * @return a copy in the open-source form that the layout reads
     */
    public com.jgoodies.forms.layout.CellConstraints toForms() {
        return (com.jgoodies.forms.layout.CellConstraints) constraints.clone();
    }

    @Override
    public String toString() {
        return constraints.toShortString();
    }

    /**
     * A horizontal or vertical alignment of a component in its cell.
     */
    public static final class Alignment implements Serializable {

        public static final Alignment DEFAULT = new Alignment(com.jgoodies.forms.layout.CellConstraints.DEFAULT);
        public static final Alignment FILL = new Alignment(com.jgoodies.forms.layout.CellConstraints.FILL);
        public static final Alignment LEFT = new Alignment(com.jgoodies.forms.layout.CellConstraints.LEFT);
        public static final Alignment RIGHT = new Alignment(com.jgoodies.forms.layout.CellConstraints.RIGHT);
        public static final Alignment CENTER = new Alignment(com.jgoodies.forms.layout.CellConstraints.CENTER);
        public static final Alignment TOP = new Alignment(com.jgoodies.forms.layout.CellConstraints.TOP);
        public static final Alignment BOTTOM = new Alignment(com.jgoodies.forms.layout.CellConstraints.BOTTOM);

        private final com.jgoodies.forms.layout.CellConstraints.Alignment alignment;

        private Alignment(com.jgoodies.forms.layout.CellConstraints.Alignment alignment) {
            this.alignment = alignment;
        }

        public com.jgoodies.forms.layout.CellConstraints.Alignment toForms() {
            return alignment;
        }
    }
}
