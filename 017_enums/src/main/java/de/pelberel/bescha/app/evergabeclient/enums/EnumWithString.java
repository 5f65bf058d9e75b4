/*
 * Contract for enums that expose a string key, resolved back to a constant by
 * EnumWithStringHelper.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

public interface EnumWithString {

    String getString();

}
