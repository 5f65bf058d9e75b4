package de.pelberel.bescha.app.evergabeclient.clientcontroller.controller;

import com.daltafen.evergabe.clientcommon.Messages;
import de.pelberel.bescha.app.evergabeclient.exception.ClientAbstractException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;
import de.pelberel.bescha.app.evergabeclient.exception.ClientEvergabeException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ServerApplicationError;
import de.pelberel.bescha.app.evergabeclient.exception.handler.IExceptionHandler;
import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentsUtils;
import de.pelberel.bescha.app.evergabeclient.sessioninterface.ClientSessionInterface;
import de.pelberel.bescha.evergabe.evergabeapp.crypto.softcertificatemode.SoftCertificateMode;

import java.awt.Component;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Diese abstrakte Klasse stellt allgemeine serverseitige Funktionalitäten für nutzer- und administrativen Bereich bereit.
 * </p>
 *
 */
public abstract class CommonController extends AbstractClientController {

	/**
	 * Exit status constants. 1 is also the status used when the client version is rejected as
	 * incompatible.
	 */
	protected static final int EXITCODE_0 = 0;
	protected static final int EXITCODE_1 = 1;

	private static final Logger LOG = LoggerFactory.getLogger(CommonController.class);

	protected CommonController(IExceptionHandler exceptionHandler) {
		super(exceptionHandler);
	}

	/**
	 * Listener beim Klick des globalen Menüpunktes "Beenden".
	 */
	public abstract void doExit();

	/**
	 * Listener beim Klick des Menüpunktes "Login".
	 */
	public void doLogin() {
	}
	
	/**
	 * Abmelden an den Server
	 */
	public abstract void logout() throws ClientBusinessException;

	/**
	 * Beendet das Programm mit dem übertragenen ExitCode.
	 * 
	 * @param exitCode
	 */
	public void exitSystem(int exitCode) {
		// Ends the JVM. Code after a call to this method never runs.
		System.exit(exitCode);
	}
	
	/**
	 * Setzt ob der Client mit der Softzertifikatsmodiziation in der Systemvariablen betrieben werden darf
	 * 
	 * @param isSoftCertificateModeEnabled true wenn Softzertifikate in der Systemvariablen verwendet werden dürfen
	 * 				  false, wenn alle Signaturverfahren aktiv sein dürfen, unabhängig von der Systemvariablen
	 */
	public static void setSoftCertificateFromServer(boolean isSoftCertificateModeEnabled, Component parentComponent) {
		try {
			// A ClientTechnicalException here is only logged. It ends the process only when its
			// code is EVERGABE_VERSION_MISMATCH.
			SoftCertificateMode.setSoftwareCertificateEnabled(isSoftCertificateModeEnabled);
		} catch (ClientTechnicalException e) {
			handleException(e.getErrorCode(), parentComponent, e);
		}
	}

	/**
	 * Setzt ob der Client mit der Softzertifikatsmodiziation in der Systemvariablen betrieben werden darf
	 * 
	 * @param clientSession liefert vom Server, ob Softzertifikate in der Systemvariablen verwendet werden dürfen
	 */
	public static void setSoftCertificateFromServer(ClientSessionInterface clientSession, Component parentComponent) {
		try {
			// Reading the flag from the session can fail too, so it sits inside the same try as
			// the setter.
			boolean isSoftCertificateModeEnabled = clientSession.isSoftCertificateEnabled();
			SoftCertificateMode.setSoftwareCertificateEnabled(isSoftCertificateModeEnabled);
		} catch (ClientAbstractException | ClientTechnicalException e) {
			// The cast assumes both caught types are ClientEvergabeException subtypes. It is
			// needed to read the error code.
			handleException(((ClientEvergabeException) e).getErrorCode(), parentComponent, e);
		}
	}

	/**
	 * Every failure is logged. Only EVERGABE_VERSION_MISMATCH shows a dialog and ends the process.
	 * For any other code the caller just carries on.
	 */
	private static void handleException(ClientErrorCode errorCode, Component parentComponent, Throwable exception) {
		LOG.error("konnte keine Systemvariablen vom Server auslesen", exception);
		// Wenn der Client eine zu fruehe Version ist, muss man dem User nahe legen ein gueltiges Upgradepaket einzuspielen:
		if(errorCode == ServerApplicationError.EVERGABE_VERSION_MISMATCH) {
			JOptionPane.showMessageDialog(parentComponent, ComponentsUtils.createHtmlEditorPane(Messages.getString("ErrorIncompatibleVersion")),
					Messages.getString("ErrorIncompatibleVersionTitle"), JOptionPane.PLAIN_MESSAGE);
			// showMessageDialog blocks until the user closes it, so the exit happens only after
			// the message has been seen.
			System.exit(EXITCODE_1);
		}
	}
}
