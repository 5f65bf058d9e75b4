/*
 * Ends the JVM through System.exit with the given status code.
 */
package de.pelberel.bescha.app.evergabeclient.install4j;

public class ExitClientService {
	public void exitClient(int status) {
		System.exit(status);
	}
}
