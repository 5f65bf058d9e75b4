/*
 * Lays out the certificate dialog's widgets from top to bottom: an info label, the open-file
 * button beside the file name, the password caption, the password field with its reveal button,
 * and a row holding Cancel and Decrypt. Components are created at construction, but nothing is
 * added until build runs. The button texts and behavior come from the actions set through the
 * three setters.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.certificatefilereader.ui;

import com.jgoodies.components.JGPasswordField;
import com.jgoodies.layout.builder.ButtonBarBuilder;

import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentFactory;
import de.pelberel.bescha.app.evergabeclient.formbase.component.SimpleComponentBuilder;
import de.pelberel.bescha.app.evergabeclient.formbase.layout.SimpleComponentLayout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lombok.Getter;

/**
 * Panel für das Entpacken des Zertifikats
 */
@Getter
public class CertificateFileReaderPanel extends JPanel {

  private final JButton decryptButton = ComponentFactory.createButton();

  private final JButton cancelButton = ComponentFactory.createButton();

  private final JButton openFileButton = ComponentFactory.createButton();

  private final JLabel panelInfoLabel = ComponentFactory.createLabel();

  private final JLabel fileNameLabel = ComponentFactory.createLabel();

  private final JLabel descriptionPasswordLabel = ComponentFactory.createLabel();

  private final JGPasswordField passwordTextField = ComponentFactory.createPasswordField();

  private final JButton togglePasswordVisibility = ComponentFactory.createButton();

  public CertificateFileReaderPanel() {
    super(new BorderLayout());
    // The reveal button is a small borderless icon that cannot become the default button or take
    // focus, so keyboard focus and the dialog's default button never land on it.
    togglePasswordVisibility.setBorderPainted(false);
    togglePasswordVisibility.setMaximumSize(new Dimension(16, 16));
    togglePasswordVisibility.setDefaultCapable(false);
    togglePasswordVisibility.setFocusable(false);
  }

  /**
   * Must run before the panel is shown; the controller calls it while creating its component.
   */
  public void build() {
    JPanel panel = new SimpleComponentBuilder().setSimpleComponentLayout(SimpleComponentLayout.LINE_GAP_AND_PADDING)
        .addComponent(panelInfoLabel)
        .addComponent(openFileButtonPanel())
        .addComponent(descriptionPasswordLabel)
        .addComponent(buildPasswordField())
        .addComponent(buildButtonPanel())
        .build();
    add(panel, BorderLayout.CENTER);
  }

  public void setOpenFileAction(final AbstractAction action) {
    openFileButton.setAction(action);
  }

  public void setAuthenticateButtonAction(final AbstractAction action) {
    decryptButton.setAction(action);
  }

  public void setCancelButtonAction(final AbstractAction action) {
    cancelButton.setAction(action);
  }

  private Component openFileButtonPanel() {
    return new ButtonBarBuilder().addButton(openFileButton).addUnrelatedGap().addFixed(fileNameLabel).build();
  }

  private Component buildButtonPanel() {
    // The growing gap comes first, which pushes Cancel and Decrypt to the right edge of the row.
    return new ButtonBarBuilder().addGrowingGap().addButton(cancelButton).addUnrelatedGap().addButton(decryptButton)
        .build();
  }

  private Component buildPasswordField() {
    // The field takes the spare width while the reveal button keeps its fixed size.
    return new ButtonBarBuilder().addGrowing(passwordTextField).addRelatedGap().addFixed(togglePasswordVisibility)
        .build();
  }
}
