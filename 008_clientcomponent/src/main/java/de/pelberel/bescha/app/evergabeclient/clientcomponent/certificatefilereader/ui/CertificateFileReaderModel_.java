package de.pelberel.bescha.app.evergabeclient.clientcomponent.certificatefilereader.ui;

/**
 * Statische Metaklasse zum Adressieren der Properties von CertificateFileReaderModel.
 */
public class CertificateFileReaderModel_ {
  public CertificateFileReaderModel_() {}

  /**
   * These strings must equal the model's property names. Binding and change events address the
   * properties by them.
   */
  public static final String PASSWORD = "password";
  public static final String CERTIFICATE_FILE = "certificateFile";

}
