/*
 * Builds the file-selection part of the signature dialog: a read-only, word-wrapping info text
 * above a row that holds a non-editable path field and a selection button. The constructor creates
 * and lays out every component at once, so the getters hand out ready components. The owning
 * dialog uses them to react to the button and to show the chosen path. The labels of the path
 * field and the button come from the shared message bundle after the layout is built.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.file;

import de.pelberel.bescha.app.evergabeclient.clientpdf.messages.Messages;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Panel für Dateiauswahl-Teil des DialogPDFSignatur.
 *
 */

public class PdfSignaturDateiauswahlPanel extends JPanel {
    private JTextArea taInfo;
    private JPanel panel1;

    /**
     * The user cannot edit this field; only code sets the path shown, and it starts with the
     * localized no-file text.
     */
    private JTextField textDateipfad;

    private JButton buttonAuswahl;

    /**
     * Erzeugt ein Auswahl Panel
     */
    public PdfSignaturDateiauswahlPanel() {
        super();
        // Must run in the constructor, because until it has, every getter returns null.
        initComponents();
    }

    public JTextArea getTaInfo() {
        return taInfo;
    }

    public JButton getButtonAuswahl() {
        return buttonAuswahl;
    }

    public JTextField getTextDateipfad() {
        return textDateipfad;
    }

    private void initComponents() {
        taInfo = new JTextArea();
        panel1 = new JPanel();
        textDateipfad = new JTextField();
        buttonAuswahl = new JButton();

        //======== this ========
        setName("this");
        // columnWidths and rowHeights set minimum sizes, so the rows are at least 51 and 58 pixels
        // high. The weight arrays can only raise weights, so the info text's own weighty of 1.0
        // still lets the first row grow.
        setLayout(new GridBagLayout());
        ((GridBagLayout) getLayout()).columnWidths = new int[]{0, 0};
        ((GridBagLayout) getLayout()).rowHeights = new int[]{51, 58, 0};
        ((GridBagLayout) getLayout()).columnWeights = new double[]{1.0, 0.0001};
        ((GridBagLayout) getLayout()).rowWeights = new double[]{0.0, 1.0, 0.0001};

        //---- taInfo ----
        taInfo.setWrapStyleWord(true);
        taInfo.setName("textAreaInfo");
        taInfo.setText("Bitte w\u00e4hlen Sie das zu pr\u00fcfende PDF-Dokument aus!");
        taInfo.setLineWrap(true);
        taInfo.setEditable(false);
        add(taInfo,
            new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER,
                                   GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        //======== panel1 ========
        {
            panel1.setBorder(null);
            panel1.setName("panel1");
            panel1.setLayout(new GridBagLayout());
            ((GridBagLayout) panel1.getLayout()).columnWidths = new int[]{0, 0, 0};
            ((GridBagLayout) panel1.getLayout()).rowHeights = new int[]{0, 0};
            ((GridBagLayout) panel1.getLayout()).columnWeights = new double[]{0.0, 0.0, 0.0001};
            ((GridBagLayout) panel1.getLayout()).rowWeights = new double[]{0.0, 0.0001};

            //---- textDateipfad ----
            textDateipfad.setPreferredSize(new Dimension(200, 20));
            textDateipfad.setMinimumSize(new Dimension(200, 20));
            textDateipfad.setEditable(false);
            textDateipfad.setBorder(null);
            textDateipfad.setAutoscrolls(false);
            textDateipfad.setName("textDateipfad");
            // Weightx 1.0 gives the path field all spare width, and the 5-pixel right inset keeps
            // it apart from the button.
            panel1.add(textDateipfad,
                       new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                              GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 0, 0));

            //---- buttonAuswahl ----
            buttonAuswahl.setMaximumSize(new Dimension(150, 23));
            // Equal minimum, maximum and preferred sizes keep the button at 150 by 23 pixels
            // whatever space the layout offers.
            buttonAuswahl.setMinimumSize(new Dimension(150, 23));
            buttonAuswahl.setPreferredSize(new Dimension(150, 23));
            buttonAuswahl.setName("buttonAuswahl");
            panel1.add(buttonAuswahl,
                       new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                              GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }
        // Places the button row below the info text, with 10 pixels of space above and below.
        add(panel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH, new Insets(10, 0, 10, 0), 0, 0));

        // Runs last because it sets texts on components that must already exist.
        initComponentsI18n();
    }

    private void initComponentsI18n() {
        // JFormDesigner - Component i18n initialization - DO NOT MODIFY  //GEN-BEGIN:initI18n
        this.textDateipfad.setText(Messages.getInstance().getString("PdfSignieren.NoFileSelected"));
        this.buttonAuswahl.setText(Messages.getInstance().getString("PdfSignieren.Dateiauswahl.ButtonText"));
        // JFormDesigner - End of component i18n initialization  //GEN-END:initI18n
    }
}
