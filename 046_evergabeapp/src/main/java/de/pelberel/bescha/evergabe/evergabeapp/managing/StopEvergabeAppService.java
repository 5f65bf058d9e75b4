package de.pelberel.bescha.evergabe.evergabeapp.managing;

import de.pelberel.bescha.evergabe.evergabeapp.common.ShutdownAction;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.web.context.annotation.ApplicationScope;

/**
 * Service-Klasse fuer das Beenden der Anwendung.
 */
@Component
@ApplicationScope
public class StopEvergabeAppService {

	/**
	 * Static, so all instances share one list for the life of the JVM; actions run in the order
	 * they were added.
	 */
	private static final List<ShutdownAction> shutdownActionList = new ArrayList<>();

	/**
	 * Registriert eine weitere Ausfuehrung, welche im Falle eines Beendens der
	 * Anwendung ausgefuehrt wird.
	 * 
	 * @param shutdownAction
	 *            ShutdownAction
	 */
	public void addShutdownAction(ShutdownAction shutdownAction) {
		shutdownActionList.add(shutdownAction);
	}

	/**
	 * Methode, die zum Beenden der Anwendung verwendet werden muss. Vorher werden
	 * alle registrierten ShutdownActions ausgefuehrt.
	 */
	public void shutdown() {
		shutdown(0);
	}

	/**
	 * An exception thrown by one action stops the loop, and System.exit is then not reached.
	 */
	void shutdown(int status) {
		for (ShutdownAction sa : shutdownActionList) {
			sa.beforeShutdown();
		}

		System.exit(status);
	}
}
