package com.jgoodies.layout.builder;

/**
 * Stand-in for the commercial JGoodies Layout FormBuilder: the open-source JGoodies Forms
 * {@link com.jgoodies.forms.builder.FormBuilder} (columns, rows, add, xy, build), which only lacks
 * the public constructor.
 */
public class FormBuilder extends com.jgoodies.forms.builder.FormBuilder {

    public FormBuilder() {
        super();
    }
}
