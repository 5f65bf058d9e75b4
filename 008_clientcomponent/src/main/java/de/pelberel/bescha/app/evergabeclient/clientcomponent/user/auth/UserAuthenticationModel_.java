package de.pelberel.bescha.app.evergabeclient.clientcomponent.user.auth;

/**
 * Der statische Metamodel für UserAuthenticationModel.
 *
 */
public class UserAuthenticationModel_ {

	/** Das Passwort. */
	public static final String PASSWORD = "password";

	/** Das Zertifikat. */
	public static final String CERTIFICATE_FILE = "certificateFile";
}
