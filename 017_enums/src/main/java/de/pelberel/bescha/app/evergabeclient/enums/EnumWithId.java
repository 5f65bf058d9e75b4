/*
 * Contract for enums that expose an int id, resolved back to a constant by EnumWithIdHelper.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

@Deprecated
public interface EnumWithId {

	int getId();

}
