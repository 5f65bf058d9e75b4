/*
 * Holds the certificate file and password for the reader dialog as a bindable bean. Its setters
 * fire property changes under the names from CertificateFileReaderModel_.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.certificatefilereader.ui;

import com.jgoodies.binding.beans.Model;

import de.pelberel.bescha.lib.annotation.processing.MetaModel;

import java.io.File;

import lombok.Getter;
import lombok.NoArgsConstructor;

@MetaModel
@NoArgsConstructor
public class CertificateFileReaderModel extends Model {

  /**
   * Das Passwort der Zertifikatsdatei
   */
  @Getter
  private char[] password;

  /**
   * Die Zertifikatsdatei
   */
  @Getter
  private File certificateFile;

  public void setCertificateFile(File certificateFile) {
    File certificateFileOld = this.certificateFile;
    this.certificateFile = certificateFile;
    firePropertyChange(CertificateFileReaderModel_.CERTIFICATE_FILE, certificateFileOld, this.certificateFile);
  }

  public void setPassword(char[] password) {
    char[] passwordOld = this.password;
    // The array is kept as passed, not copied, so later changes to it by the caller show up here.
    this.password = password;
    firePropertyChange(CertificateFileReaderModel_.PASSWORD, passwordOld, this.password);
  }
}
