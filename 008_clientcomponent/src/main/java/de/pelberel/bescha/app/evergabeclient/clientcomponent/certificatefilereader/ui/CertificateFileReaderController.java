/*
 * Drives the certificate panel: it wires the panel's buttons, binds the model's file to the name
 * label, and reports the user's decision through a single close callback set by onClose. Decrypt
 * or Enter copies the password into the model and fires the callback with the closed flag
 * untouched. Cancel sets the flag first, which is how the caller tells the two apart. A reveal
 * button switches the password field between masked and plain text.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.certificatefilereader.ui;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.binding.value.ConverterValueModel;
import com.jgoodies.components.JGPasswordField;

import de.pelberel.bescha.app.evergabeclient.formbase.controller.BaseController;
import de.pelberel.bescha.app.evergabeclient.formbase.set.IconSet;

import jakarta.inject.Inject;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Optional;
import java.util.ResourceBundle;
import java.util.function.Consumer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

import lombok.Getter;
import lombok.Setter;

public class CertificateFileReaderController extends
    BaseController<CertificateFileReaderModel, CertificateFileReaderPanel> {

  private final ResourceBundle bundle = ResourceBundle.getBundle(getClass().getName());

  private final ImageIcon visibleIcon = new ImageIcon(IconSet.VISIBLE);
  private final ImageIcon invisibleIcon = new ImageIcon(IconSet.INVISIBLE);

  /**
   * Called with null on Decrypt and on Cancel. It is null after reset until onClose installs it,
   * so either action before onClose would throw a NullPointerException.
   */
  private Consumer<Void> closeConsumer;

  @Setter
  @Getter
  private boolean isClosed;

  /**
   * Passed to each new CertificateFileChooser; true makes an approved choice be stored in the
   * session.
   */
  private boolean cacheSelectedFile = true;

  /**
   * The field's original mask character, taken after the panel exists. Any other current value is
   * treated as the revealed state.
   */
  private final char echoChar;

  private final AbstractAction passwordAction;

  @Inject
  public CertificateFileReaderController(CertificateFileReaderPanel certificateFileReaderPanel) {
    super(certificateFileReaderPanel);
    setModel(new CertificateFileReaderModel());
    // The anonymous action reads echoChar only when clicked, so it sees the value assigned below.
    this.passwordAction = new AbstractAction(null, visibleIcon) {

      @Override
      public void actionPerformed(ActionEvent e) {
        if (getPasswordTextField().getEchoChar() == echoChar) {
          showPassword();
        } else {
          hidePassword();
        }
      }
    };
    this.echoChar = getPasswordTextField().getEchoChar();
  }

  private JGPasswordField getPasswordTextField() {
    return getView().getPasswordTextField();
  }

  private void showPassword() {
    // An echo character of 0 makes the password field show its text unmasked, and the icon swaps
    // so the button offers the opposite state.
    getPasswordTextField().setEchoChar((char)0);
    passwordAction.putValue(Action.SMALL_ICON, invisibleIcon);
  }

  private void hidePassword() {
    getPasswordTextField().setEchoChar(echoChar);
    passwordAction.putValue(Action.SMALL_ICON, visibleIcon);
  }

  @Override
  protected void initBinding(CertificateFileReaderPanel view, BeanAdapter<CertificateFileReaderModel> beanAdapter) {
    Bindings.bind(view.getFileNameLabel(),
        new ConverterValueModel(beanAdapter.getValueModel(CertificateFileReaderModel_.CERTIFICATE_FILE), src -> {
          if (src != null) {
            return ((File)src).getName();
          }
          return null;
        }, target -> null));
    view.getTogglePasswordVisibility().setAction(passwordAction);
  }

  @Override
  protected JComponent initControllerComponent(CertificateFileReaderPanel view) {
    view.build();
    view.getPanelInfoLabel().setText(getProperty("certificateFileReaderController.panelInfo"));
    view.getDescriptionPasswordLabel().setText(getProperty("certificateFileReaderController.descriptionPasswordLabel"));
    view.getPasswordTextField().addKeyListener(new KeyAdapter() {

      @Override
      public void keyPressed(final KeyEvent e) {
        // Enter in the password field acts like the Decrypt button.
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
          authenticateButtonAction();
        }
        super.keyPressed(e);
      }
    });
    view.setOpenFileAction(new AbstractAction(getProperty("certificateFileReaderController.dateiOeffnenButton")) {

      @Override
      public void actionPerformed(ActionEvent e) {
        selectFile();
      }
    });
    view.setAuthenticateButtonAction(
        new AbstractAction(getProperty("certificateFileReaderController.decryptButton")) {

          @Override
          public void actionPerformed(ActionEvent e) {
            authenticateButtonAction();
          };
        });
    view.setCancelButtonAction(new AbstractAction(getProperty("certificateFileReaderController.cancelButton")) {

      @Override
      public void actionPerformed(ActionEvent e) {
        // The flag is set before the callback so the waiting caller sees a cancel rather than a
        // decrypt.
        isClosed = true;
        closeConsumer.accept(null);
      }
    });
    return view;
  }

  private void selectFile() {
    CertificateFileChooser certificateFileChooser = new CertificateFileChooser(cacheSelectedFile);
    Optional<File> certificateFile = certificateFileChooser.showCertificateFileChooser(getView());
    certificateFile.ifPresent(file -> {
      // Setting the file on the bound bean updates the file name label through the binding.
      getBeanAdapter().getBean().setCertificateFile(file);
      getPasswordTextField().requestFocus();
    });
  }

  private void authenticateButtonAction() {
    // Passwort in das Model setzen
    getBeanAdapter().getBean().setPassword(getPasswordTextField().getPassword());
    closeConsumer.accept(null);
  }

  private String getProperty(final String key) {
    return bundle.getString(key);
  }

  public void onClose(Consumer<Void> consumer) {
    this.closeConsumer = consumer;
  }

  /**
   * Deaktiviert das Zwischenspeichern des gewählten Zertifikatsverzeichnisses bis zum nächsten reset().
   */
  public void deactivateSelectedFileCaching() {
    this.cacheSelectedFile = false;
  }

  public void reset() {
    this.cacheSelectedFile = true;
    this.closeConsumer = null;
    this.isClosed = false;
    getPasswordTextField().setText("");
  }
}
