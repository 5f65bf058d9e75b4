/*
 * Single-method source of the token sent as bearer credential.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.token;

@FunctionalInterface
public interface TokenSupplier {

	String getToken();
}
