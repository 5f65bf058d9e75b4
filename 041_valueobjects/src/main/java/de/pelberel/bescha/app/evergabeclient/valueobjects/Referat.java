package de.pelberel.bescha.app.evergabeclient.valueobjects;

/**
 * The organisational unit of a {@link Mitarbeiter}. Its callers read no member of it.
 */
public class Referat {
}
