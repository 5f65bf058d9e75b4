/*
 * String constants naming the "id" and "name" properties.
 */
package de.pelberel.bescha.app.evergabeclient.oefa.domain;

public class OpeningSummaryMetaInformationDTO_ {
    public static final String ID = "id";
    public static final String NAME = "name";
}
