/*
 * Tells whether a LotChange is a change, a deletion or an addition.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.lot;

public enum LotChangeType {

   CHANGE, DELETION, ADDITION;

}
