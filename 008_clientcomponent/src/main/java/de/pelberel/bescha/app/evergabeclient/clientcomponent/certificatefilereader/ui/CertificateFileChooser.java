/*
 * Shows a single-file open dialog for certificate files, starting in the directory kept by the
 * session, and returns the chosen file or an empty Optional when the user does not approve. The
 * filter and its description depend on whether the session reports a VST client. The constructor
 * flag decides whether an approved choice is written back to the session.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.certificatefilereader.ui;

import de.pelberel.bescha.app.evergabeclient.clientcontroller.session.SessionManager;

import java.awt.Component;
import java.io.File;
import java.util.Optional;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Erstellt einen CertificateFileChooser, der mit entsprechenden Filtern für das Zertifikat versehen ist.
 */
public class CertificateFileChooser {

  private final ResourceBundle bundle = ResourceBundle.getBundle(getClass().getCanonicalName());

  private final boolean cacheSelectedFile;

  public CertificateFileChooser(boolean cacheSelectedFile) {
    this.cacheSelectedFile = cacheSelectedFile;
  }

  public Optional<File> showCertificateFileChooser(final Component clientFrame) {
    JFileChooser fileChooser = new JFileChooser();
    fileChooser.setMultiSelectionEnabled(false);
    fileChooser.setCurrentDirectory(SessionManager.instance().getCertificateFileDirectory());
    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    fileChooser.setFileFilter(new FileFilter() {

      @Override
      public boolean accept(File file) {
        // The && binds tighter than ||, so directories and names ending in .p12 always pass, while
        // .zip passes only for a VST client. The suffix check is case-sensitive, so a name ending
        // in .P12 is hidden.
        return file.isDirectory() || file.getName().endsWith(".p12")
            || SessionManager.instance().isVSTClient() && file.getName().endsWith(".zip");
      }

      @Override
      public String getDescription() {
        return SessionManager.instance().isVSTClient() ? bundle.getString("description.certificateFileAndMasterKey")
            : bundle.getString("description.certificateFile");
      }
    });
    if (JFileChooser.APPROVE_OPTION == fileChooser.showOpenDialog(clientFrame)) {
      if (cacheSelectedFile) {
        SessionManager.instance().setCertificateFileDirectory(fileChooser.getSelectedFile());
      }
      return Optional.of(fileChooser.getSelectedFile());
    }
    return Optional.empty();
  }
}
