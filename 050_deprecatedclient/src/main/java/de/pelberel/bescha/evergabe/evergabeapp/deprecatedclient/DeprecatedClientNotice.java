package de.pelberel.bescha.evergabe.evergabeapp.deprecatedclient;

/**
 * GUI to advise the end user to reinstall the E-Vergabe client.
 */
public class DeprecatedClientNotice {

	public static void main(final String[] args) throws Exception {
		DeprecatedClientNoticeService service = new DeprecatedClientNoticeService();
		// The look and feel must be set before any Swing component is created.
		service.initializeLookAndFeel();
		service.showDeprecationDialog();
	}
}
