package com.jgoodies.layout.layout;

import java.io.Serializable;

/**
 * Stand-in for the commercial JGoodies Layout ColumnSpec: a column of a {@link FormLayout}, held
 * as the open-source JGoodies Forms {@link com.jgoodies.forms.layout.ColumnSpec}.
 */
public final class ColumnSpec implements Serializable {

    private final com.jgoodies.forms.layout.ColumnSpec spec;

    private ColumnSpec(com.jgoodies.forms.layout.ColumnSpec spec) {
        this.spec = spec;
    }

    public static ColumnSpec decode(String encodedColumnSpec) {
        return new ColumnSpec(com.jgoodies.forms.layout.ColumnSpec.decode(encodedColumnSpec));
    }

    public com.jgoodies.forms.layout.ColumnSpec toForms() {
        return spec;
    }
}
