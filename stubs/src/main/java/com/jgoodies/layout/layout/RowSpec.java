package com.jgoodies.layout.layout;

import java.io.Serializable;

/**
 * Stand-in for the commercial JGoodies Layout RowSpec: a row of a {@link FormLayout}, held as the
 * open-source JGoodies Forms {@link com.jgoodies.forms.layout.RowSpec}.
 */
public final class RowSpec implements Serializable {

    private final com.jgoodies.forms.layout.RowSpec spec;

    private RowSpec(com.jgoodies.forms.layout.RowSpec spec) {
        this.spec = spec;
    }

    public static RowSpec decode(String encodedRowSpec) {
        return new RowSpec(com.jgoodies.forms.layout.RowSpec.decode(encodedRowSpec));
    }

    /**
     * @return a gap row of the given size
     */
    public static RowSpec createGap(ConstantSize gapHeight) {
        return decode(gapHeight.encode());
    }

    public com.jgoodies.forms.layout.RowSpec toForms() {
        return spec;
    }
}
