package de.pelberel.bescha.app.evergabeclient.clientcommunication;

import lombok.Value;

/**
 * Hinterlegt die Verbindungsdaten der Plattform.
 * 
 */
@Value
public class Platform {

	/**
	 * Hauptprotokoll http oder https.
	 */
	String protocol;
	/**
	 * Hier wird der Hostname fuer die Verbindungssuche der Plattform gespeichert.
	 */
	String hostname;

	/**
	 * Portnummer, ueber die auf die Plattform zugegriffen wird.
	 */
	int portNumber;

	/**
	 * Servlet auf die zugegriffen wird.
	 */
	String servletPath;

}
