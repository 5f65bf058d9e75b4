/*
 * Runs the actual client from start properties; the three constants are the property keys for
 * download host, protocol and port.
 */
package de.pelberel.bescha.app.evergabeclient.install4j;

import java.util.Properties;

public interface ExecuteClientService {

    public static final String DOWNLOAD_HOST_PROTOCOL_KEY = "downloadHostProtocol";

    public static final String DOWNLOAD_HOST_KEY = "downloadHost";

    public static final String DOWNLOAD_HOST_PORT_KEY = "downloadHostPort";

	void executeClient(Properties startProperties);
}
