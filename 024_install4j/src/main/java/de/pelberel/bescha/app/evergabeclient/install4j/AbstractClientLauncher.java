/*
 * Starts a client by setting the Swing look and feel, then building a Guice injector from the
 * module each subclass supplies. It then takes EvergabeClient from that injector and calls
 * startClient. All launchers share one static factory.
 */
package de.pelberel.bescha.app.evergabeclient.install4j;

import com.google.inject.AbstractModule;
import com.google.inject.Injector;

import de.pelberel.bescha.app.evergabeclient.clientui.lookandfeel.LookAndFeelService;
import de.pelberel.bescha.app.evergabeclient.install4j.common.GuiceFactory;

public abstract class AbstractClientLauncher {
	private static final GuiceFactory GUICE_FACTORY = new GuiceFactory();

	public void launchClient() {
		new LookAndFeelService().initLookAndFeel();
		Injector injector = GUICE_FACTORY.createInjector(getClientModule());
		EvergabeClient evergabeClient = injector.getInstance(EvergabeClient.class);
		evergabeClient.startClient();
	}

	protected abstract AbstractModule getClientModule();
}
