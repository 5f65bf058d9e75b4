/*
 * String constants naming the "preview" and "name" properties.
 */
package de.pelberel.bescha.app.evergabeclient.oefa.domain;

public class OpeningSummarySignatureFieldDTO_ {
    public static final String PREVIEW = "preview";
    public static final String NAME = "name";
}
