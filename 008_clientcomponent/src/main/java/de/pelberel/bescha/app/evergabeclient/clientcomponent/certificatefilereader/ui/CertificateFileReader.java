/*
 * Opens the certificate dialog modally, waits for it to close, and then turns the chosen file and
 * password into a CertificateFile. After each failed extraction it reopens the dialog, until
 * extraction succeeds or the user closes it. Two public entry points prefill the model with the
 * file stored in the session, and two start with an empty model; all four lead into one private
 * method. One controller, built by Guice when the reader is created, serves every call on this
 * reader and is reset at each start.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.certificatefilereader.ui;

import com.google.inject.Guice;

import de.pelberel.bescha.app.evergabeclient.clientcomponent.user.auth.CertificateInformationExtractor;
import de.pelberel.bescha.app.evergabeclient.clientcontroller.session.SessionManager;
import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentsUtils;
import de.pelberel.bescha.app.evergabeclient.messagedialogs.MessageDialogService;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Optional;
import java.util.ResourceBundle;

import javax.swing.JDialog;

import lombok.extern.slf4j.Slf4j;

/**
 * Ermöglicht das Entpacken der Zertifikatsdatei und den Zugriff darauf.
 */
@Slf4j
public class CertificateFileReader {

  private final ResourceBundle bundle = ResourceBundle.getBundle(getClass().getName());

  private final MessageDialogService messageDialogService = new MessageDialogService();

  /**
   * A fresh Guice injector builds the controller with its panel injected, and the same controller
   * and panel are reused for every dialog this reader opens.
   */
  private final CertificateFileReaderController certificateFileReaderController = Guice.createInjector()
      .getInstance(CertificateFileReaderController.class);

  public Optional<CertificateFile> startCertificateFileReader(final Window parent) {
    return startCertificateFileReader(parent, () -> {});
  }

  public Optional<CertificateFile> startEmptyCertificateFileReader(final Window parent) {
    return startEmptyCertificateFileReader(parent, () -> {});
  }

  public Optional<CertificateFile> startEmptyCertificateFileReader(final Window parent, final Runnable closingAction) {
    certificateFileReaderController.deactivateSelectedFileCaching();
    return startCertificateFileReader(parent, closingAction, new CertificateFileReaderModel());
  }

  public Optional<CertificateFile> startCertificateFileReader(final Window parent, final Runnable closingAction) {
    CertificateFileReaderModel model = new CertificateFileReaderModel();
    // The session's stored certificate file becomes the preselected file. If it is set,
    // windowOpened moves focus to the password field.
    model.setCertificateFile(SessionManager.instance().getCertificateFileDirectory());
    return startCertificateFileReader(parent, closingAction, model);
  }

  private Optional<CertificateFile> startCertificateFileReader(final Window parent, final Runnable closingAction,
      CertificateFileReaderModel model) {
    JDialog certificateFileReaderDialog = new JDialog(parent);
    // The reset must come before onClose, because reset clears the close consumer that the onClose
    // call below installs.
    certificateFileReaderController.reset();
    certificateFileReaderDialog.setSize(ComponentsUtils.convertSizeFromDluToPixel(parent, 400, 145));
    certificateFileReaderDialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);

    // Decrypt and Cancel both end here: disposing the dialog makes the blocking setVisible(true)
    // below return.
    certificateFileReaderController.onClose(unused -> certificateFileReaderDialog.dispose());
    certificateFileReaderDialog.addWindowListener(new WindowAdapter() {

      @Override
      public void windowClosing(final WindowEvent e) {
        certificateFileReaderDialog.dispose();
        certificateFileReaderController.setClosed(true);
        closingAction.run();
      }

      @Override
      public void windowOpened(WindowEvent e) {
        // Fokus auf Passwort-Textfeld legen, falls eine Zertifikatsdatei hinterlegt ist
        if (model.getCertificateFile() != null) {
          certificateFileReaderController.getView().getPasswordTextField().requestFocusInWindow();
        }
      }
    });

    certificateFileReaderDialog.add(certificateFileReaderController.getComponent());
    certificateFileReaderController.setModel(model);
    certificateFileReaderDialog.setLocationRelativeTo(parent);
    certificateFileReaderDialog.setTitle(bundle.getString("certificateFileReader.title"));
    // The dialog is application-modal, so this call blocks until the dialog is disposed or hidden.
    certificateFileReaderDialog.setVisible(true);

    final CertificateInformationExtractor certificateInformationExtractor = new CertificateInformationExtractor();
    // Each pass either returns or, after an extraction error, reopens the dialog and waits again.
    // The Cancel button and the window close box set the controller's closed flag, which ends the
    // loop with an empty result.
    while (true) {
      if (certificateFileReaderController.isClosed()) {
        closingAction.run();
        return Optional.empty();
      }
      try {
        final File certificateFile = certificateFileReaderController.getModel().getCertificateFile();
        final char[] password = certificateFileReaderController.getModel().getPassword();
        return Optional.of(certificateInformationExtractor.extractCertificateFile(certificateFile, password));
      } catch (IOException | KeyStoreException | CertificateException | NoSuchAlgorithmException
          | UnrecoverableKeyException e) {
        log.error("Beim Entpacken der Zertifikatsdatei ist ein Fehler aufgetreten.", e);
        messageDialogService.showError(parent, bundle.getString("certificateFileReader.error.description"),
            bundle.getString("certificateFileReader.error.title"));
        // Showing the disposed dialog again blocks once more. The model keeps the previous file,
        // so the user can correct the password and retry.
        certificateFileReaderDialog.setVisible(true);
      }
    }
  }
}
