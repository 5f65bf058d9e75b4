/*
 * Modal single-field text entry dialog, with a read-only hint text above the field and OK and
 * cancel buttons below. Each constructor builds the layout through initialize and jbInit, widens
 * it to at least 400 pixels, centers it on the screen and then wires both buttons. The buttons set
 * returnType and hide the dialog, and getErgebnis turns returnType into the typed text or null.
 * The text field exists only after jbInit, so listeners and results need a fully constructed
 * dialog.
 */
package de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs;

import de.pelberel.bescha.app.evergabeclient.valueobjects.CommonMessages;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

/**
 * Der Dialog, der zur Eingabe von Texteingaben genutzt wird. Es werden ein OK- und ein Abbrechen-Button angezeigt.
 * 
 */
public class InputDialog extends JDialog {
  // ~ Instance-Variablen ---------------------------------------------------------------------------------------------

  JPanel MainPanel = new JPanel();
  JPanel TextPanel = new JPanel();
  JPanel InputPanel = new JPanel();

  /**
   * Protected, so subclasses and code in this package (the auto-disable logic in inputText) can
   * reach the buttons.
   */
  protected JPanel ButtonPanel = new JPanel();
  protected JTextArea hinweistext = new JTextArea();
  protected JButton abbrechenButton = new JButton();
  protected JButton okButton = new JButton();

  /**
   * Created in jbInit and null before it.
   */
  JTextField textfield = null;
  private String text;
  /**
   * initialize sets both flags to true before jbInit reads them, so dialogs built through the
   * constructors show both buttons.
   */
  private boolean m_showAbbrechen = true;
  private boolean m_showOk = true;
  /**
   * 0 stands for OK and 2 for cancel, the same codes as OK_OPTION and CANCEL_OPTION. It starts at
   * 2, so closing the window without a button makes getErgebnis return null.
   */
  int returnType = 2;

  // ~ Konstruktoren --------------------------------------------------------------------------------------------------

  public InputDialog(Frame frame, String title, String text) {
    // Modal, so setVisible(true) blocks the caller until a button hides the dialog.
    super(frame, title, true);

    initialize(text);

    // Button listeners are attached after initialize, once the buttons have been added to the
    // layout.
    closeOnAbbrechen();
    closeOnOk();
  }

  public InputDialog(Dialog dialog, String title, String text) {
    super(dialog, title, true);

    initialize(text);

    closeOnAbbrechen();
    closeOnOk();
  }

  // ~ Methods --------------------------------------------------------------------------------------------------------

  public void initialize(String text) {
    this.text = text;
    this.m_showAbbrechen = true;
    this.m_showOk = true;

    try {
      jbInit();
      pack();

      // Position the dialog
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = this.getSize();

      // pack supplies the natural size; a width under 400 is raised and applied with setSize. The
      // screen clamps below only feed the centering calculation and are not applied to the dialog.
      // Example: on a 1920x1080 screen a packed size of 300x150 becomes 400x150 and the dialog is
      // placed at (760, 465).
      if (frameSize.getWidth() < 400) {
        frameSize.width = 400;
        this.setSize(frameSize);
        frameSize = this.getSize();
      }

      if (frameSize.height > screenSize.height) {
        frameSize.height = screenSize.height;
      }

      if (frameSize.width > screenSize.width) {
        frameSize.width = screenSize.width;
      }

      this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() {
    MainPanel.setLayout(new BorderLayout());
    InputPanel.setLayout(new BorderLayout());

    hinweistext.setEditable(false);
    // The panel background and an empty border make the read-only text area look like a label.
    hinweistext.setBackground(MainPanel.getBackground());
    hinweistext.setBorder(BorderFactory.createEmptyBorder(10, 30, 10, 30));
    hinweistext.setText(this.text);
    hinweistext.setFont(this.getFont());

    getContentPane().add(MainPanel);

    textfield = new JTextField();
    textfield.setSize(30, 10);
    InputPanel.add(textfield);

    InputPanel.setBorder(BorderFactory.createEmptyBorder(0, 33, 0, 33));

    // Panels einfuegen
    TextPanel.add(hinweistext, BorderLayout.NORTH);
    MainPanel.add(TextPanel, BorderLayout.NORTH);
    MainPanel.add(InputPanel, BorderLayout.CENTER);
    MainPanel.add(ButtonPanel, BorderLayout.SOUTH);

    // Buttons einfuegen
    if (this.m_showOk) {
      ButtonPanel.add(okButton, null);
    }
    // Captions are set whether or not the button was added.
    okButton.setText(CommonMessages.getString("CommonDialog.OK"));

    if (this.m_showAbbrechen) {
      ButtonPanel.add(abbrechenButton, null);
    }
    abbrechenButton.setText(CommonMessages.getString("CommonDialog.Abbrechen"));

    // With OK as the default button, pressing Enter in the text field triggers OK.
    if (m_showOk) {
      getRootPane().setDefaultButton(okButton);
    } else {
      getRootPane().setDefaultButton(abbrechenButton);
    }

    // When the dialog is shown, focus goes to the text field, or to cancel if OK is hidden.
    addComponentListener(new java.awt.event.ComponentAdapter() {
      @Override
      public void componentShown(ComponentEvent e) {
        if (!m_showOk) {
          abbrechenButton.requestDefaultFocus();
          abbrechenButton.requestFocus();
        } else {
          textfield.requestFocusInWindow();
        }
      }
    });
  }

  public void closeOnAbbrechen() {
    this.abbrechenButton.addActionListener(e -> {
      // returnType is set before hiding, so the caller blocked in setVisible sees the final value.
      returnType = 2;
      setVisible(false);
    });
  }

  public void closeOnOk() {
    this.okButton.addActionListener(e -> {
      returnType = 0;
      setVisible(false);
    });
  }

  public String getErgebnis() {
    // Only OK returns the text; a later cancel sets returnType back to 2 and the result back to
    // null.
    if (returnType == 0) {
      return this.textfield.getText();
    } else {
      return null;
    }
  }

  public void addDocumentListenerToTextField(final DocumentListener listener) {
    // The listener observes the field's document, so it fires for typing, pasting and deleting
    // alike.
    this.textfield.getDocument().addDocumentListener(listener);
  }
}
