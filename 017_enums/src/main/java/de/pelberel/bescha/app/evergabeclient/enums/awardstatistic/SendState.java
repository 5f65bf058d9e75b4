/*
 * Four plain states with no string code or id attached.
 */
package de.pelberel.bescha.app.evergabeclient.enums.awardstatistic;

public enum SendState {

	INVALID, REJECTED, ACCEPTED, DESTATIS_ERROR

}
