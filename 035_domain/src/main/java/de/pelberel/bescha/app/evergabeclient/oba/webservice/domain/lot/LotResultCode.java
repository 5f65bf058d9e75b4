/*
 * Outcome of a single lot: awarded, not awarded, still open or undefined.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.lot;

/**
 * Resultatcode eines Loses
 */
public enum LotResultCode {

   AWARDED,

   NOT_AWARDED,

   OPEN,

   UNDEFINED;

}
