package de.pelberel.bescha.app.evergabeclient.install4j;

import com.google.inject.AbstractModule;

import de.pelberel.bescha.app.evergabeclient.home.EvergabeHomePathResolver;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.InstallableClient;

public abstract class Install4JClientModule extends AbstractModule {
	private final InstallableClient installableClient;

	public Install4JClientModule(InstallableClient installableClient) {
		this.installableClient = installableClient;
	}

	/**
	 * These system properties are set when the injector is created, before any bound service opens
	 * a connection.
	 */
	@Override
	protected void configure() {
        // Allow other proxy schemes than BASIC, by reset of property
        System.setProperty("jdk.http.auth.proxying.disabledSchemes", "");
        System.setProperty("jdk.http.auth.tunneling.disabledSchemes", "");
        // disable auto-replay of failed POST requests
        System.setProperty("sun.net.http.retryPost", "false");
        // Do not let install4j use its WinInet connection
        System.setProperty("install4j.noWinInetConnection", "true");
		// ignore a password given for an unprotected PKCS12 store
        System.setProperty("org.bouncycastle.pkcs12.ignore_useless_passwd", "true");
        // do not use URL's protocol-handler, but HttpURLConnection
        System.getProperties().putIfAbsent("org.apache.cxf.transport.http.forceURLConnection", "true");

		bind(EvergabeHomePathResolver.class).toInstance(new EvergabeHomePathResolver());
		// The client passed to the constructor is the single instance injected wherever
		// InstallableClient is required.
		bind(InstallableClient.class).toInstance(installableClient);
    }
}
