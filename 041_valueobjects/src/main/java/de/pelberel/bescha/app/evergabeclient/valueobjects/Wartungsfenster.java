package de.pelberel.bescha.app.evergabeclient.valueobjects;

/**
 * A maintenance window of the platform. Its callers read no member of it.
 */
public class Wartungsfenster {
}
