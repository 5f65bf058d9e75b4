/*
 * Reuses the certificate-file panel unchanged for login and only exposes its inherited
 * setOpenFileAction under a public name, so the login controller can attach the action that picks
 * the certificate file.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.user.auth;

import de.pelberel.bescha.app.evergabeclient.clientcomponent.certificatefilereader.ui.CertificateFileReaderPanel;

import javax.swing.AbstractAction;

/**
 * Panel für die Anmeldung mit Zertifikatsdatei und Passwort. Es hat den Aufbau des Panels zum
 * Entpacken des Zertifikats; die Texte setzt der Controller.
 */
public class UserAuthenticationPanel extends CertificateFileReaderPanel {

  public void setOpenFileButtonAction(final AbstractAction action) {
    setOpenFileAction(action);
  }
}
