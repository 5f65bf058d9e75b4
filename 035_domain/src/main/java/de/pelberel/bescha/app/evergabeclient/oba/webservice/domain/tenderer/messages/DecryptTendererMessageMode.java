/*
 * Names the three decryption modes a tenderer message can be in.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.tenderer.messages;

public enum DecryptTendererMessageMode {
	NONE, MISSING_DOWNLOAD, DECRYPT
}
