/*
 * Swing view of the PDF configuration dialog, with a header holding two explanation texts at the
 * top, a titled form with the path field and the change and reset buttons in the middle, and a
 * close button at the bottom. All texts come from the class's resource bundle. The buttons are
 * created without actions; the controller sets them through the getters and also binds and fills
 * the path field.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.pdfconfiguration;

import com.jgoodies.layout.builder.ButtonBarBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.layout.layout.FormLayout;

import de.pelberel.bescha.app.evergabeclient.clientcomponent.component.DialogHeaderPanel;
import de.pelberel.bescha.app.evergabeclient.formbase.builder.FormsBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

class PdfConfigurationPanel extends JPanel {

    private final JTextField pdfPathField = new JTextField();

    private final JButton changeButton = new JButton();

    private final JButton resetButton = new JButton();

    private final JButton closeButton = new JButton();

    private final ResourceBundle bundle = ResourceBundle.getBundle(this.getClass().getName());

    PdfConfigurationPanel() {
        setLayout(new BorderLayout());

        // Users cannot type a path; it changes only through the model.
        pdfPathField.setEditable(false);
        pdfPathField.setEnabled(false);

        add(buildHeaderDescription(), BorderLayout.NORTH);
        add(buildContent(), BorderLayout.CENTER);
        add(buildButtonBar(), BorderLayout.SOUTH);
    }

    private DialogHeaderPanel buildHeaderDescription() {
        DialogHeaderPanel headerPanel = new DialogHeaderPanel();

        headerPanel.setText(bundle.getString("explanation_text_1"), bundle.getString("explanation_text_2"));

        return headerPanel;
    }

    private JPanel buildContent() {

        //define the column and row layout for the panel
        FormLayout layout = new FormLayout(
                "fill:pref:noGrow, $rgap, fill:200dlu:grow, $rgap, fill:pref:noGrow");

        FormsBuilder builder = new FormsBuilder(layout);
        builder.padding(Paddings.DIALOG);

        // A 5-pixel empty margin around a titled frame.
        Border border = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5),
                BorderFactory.createTitledBorder(bundle.getString("panel.title")));

        builder.border(border);

        builder.append(new JLabel(bundle.getString("textbox.label")));
        builder.append(pdfPathField);
        builder.append(changeButton);
        builder.append(resetButton);

        return builder.build();
    }

    private Component buildButtonBar() {

        ButtonBarBuilder barBuilder = new ButtonBarBuilder();
        barBuilder.border(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        // The growing gap pushes the close button to the right edge.
        barBuilder.addGrowingGap();
        barBuilder.addButton(closeButton);

        return barBuilder.build();
    }

    /**
     * The getters let the controller bind the field and set the button actions.
     */
    JTextField getPdfPathField() {
        return pdfPathField;
    }

    JButton getChangeButton() {
        return changeButton;
    }

    JButton getResetButton() {
        return resetButton;
    }

    JButton getCloseButton() {
        return closeButton;
    }
}
