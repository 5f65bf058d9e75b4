/*
 * Drives the wizard step in which the user picks the blank signature field to sign.
 * aboutToDisplayPanel writes the labels and paths and builds a PDFAccessor on the prepared copy
 * or, failing that, the source. It then installs a fresh table model with one preview button per
 * blank field and disables Finish. displayingPanel runs afterwards: if no blank field exists, it
 * asks the model's strategy for a new document, refreshes the accessor and refills the table. The
 * pdfAccessor field is shared state, and null there means reading failed, so both later steps skip
 * their work. The field the user clicks is written into the shared model by table listeners.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.sign;

import com.daltafen.evergabe.clientcommon.util.ResourceLoader;

import de.pelberel.bescha.app.evergabeclient.clientcomponent.wizard.AbstractWizardPanelDescriptor;
import de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy.BlankSigFieldMissingStrategy;
import de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy.PDFAccessor;
import de.pelberel.bescha.app.evergabeclient.clientpdf.messages.Messages;
import de.pelberel.bescha.app.evergabeclient.clientpdf.preview.CachingPDFPreview;
import de.pelberel.bescha.app.evergabeclient.clientpdf.preview.PDFPreview;
import de.pelberel.bescha.app.evergabeclient.clientpdf.table.EnableOnSelectionListener;
import de.pelberel.bescha.app.evergabeclient.clientpdf.table.JButtonClickHandlerListener;
import de.pelberel.bescha.app.evergabeclient.clientpdf.table.JTableButtonRenderer;
import de.pelberel.bescha.app.evergabeclient.clientpdf.table.SetSelectedValueOnModel;
import de.pelberel.bescha.app.evergabeclient.exception.ClientAbstractException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientEvergabeException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.handler.ExceptionHandler;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Descriptor für den letzten Schritt des Assistenten (Auswahl des Signaturfeldes).
 */
public class PdfSignierenSignaturFieldChooserDescriptor extends AbstractWizardPanelDescriptor {

    /** identifier to this panel */
    public static final String IDENTIFIER = "SE_CHOOSE_SIGNATURE_FIELD";

    /**
     * View, shared model and file logger are fixed for the descriptor's lifetime; the model is the
     * same instance the file chooser step works on.
     */
    private final PdfSignierenFinishPanel panel; // UI
    private final PdfSignierenModel model; // Business Logik / Model
    private final PdfFileLogger pdfFileLogger; // Dokumentation für zertifizierte PDF-Funktionalität

    /** relies on {@link #initPdfAccessor()} */
    private PDFAccessor pdfAccessor;

    /**
     * Konstruktor.
     * 
     * @param model
     *            Business Logik
     * @param pdfFileLogger
     *            Dokumentation für zertifizierte PDF-Funktionalität
     */
    public PdfSignierenSignaturFieldChooserDescriptor(final PdfSignierenModel model, PdfFileLogger pdfFileLogger) {
        super();
        this.model = model;
        // The logger is mandatory and is checked here, while the model is taken as given and only
        // dereferenced when the panel is used.
        this.pdfFileLogger = Objects.requireNonNull(pdfFileLogger);

        this.panel = new PdfSignierenFinishPanel();

        // Registers under IDENTIFIER, which the wizard also uses as the key when it registers this
        // descriptor.
        super.setPanelDescriptorIdentifier(IDENTIFIER);
        super.setPanelComponent(this.panel);

        // The button is wired once in the constructor because the panel is built once and reused
        // on every visit to this step.
        this.panel.getShowQuelldateiButton().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                openSourcePDFFile();
            }
        });
    }

    /**
     * Öffnet die Orginal PDF-Datei mit Standardprogramm des Systems.
     */
    private void openSourcePDFFile() {
        // Logged before the open attempt, so the review access is recorded even when the viewer
        // cannot be started.
        this.pdfFileLogger.logOpenedWithDefaultProgramForReview(this.model.getSource());
        try {
            // Catching every Exception covers a missing desktop integration as well as a missing
            // file or an absent viewer; all of them end in the same dialog.
            Desktop.getDesktop().open(this.model.getSource());
        } catch (final Exception e2) {
            // show error message box with custom icon
            final ImageIcon iconFail = new ImageIcon(ResourceLoader.getResource("rotes_X.gif"));

            JOptionPane.showMessageDialog(null,
                    "Das Dokument konnte mit ihrem Standard-PDF-Viewer nicht automatisch geöffnet werden. Bitte öffnen Sie es manuell",
                    "PDF-Dokument anzeigen", JOptionPane.ERROR_MESSAGE, iconFail);

        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * de.pelberel.bescha.app.evergabeclient.clientcomponent.wizard.AbstractWizardPanelDescriptor#getBackPanelDescriptor()
     */
    public Object getBackPanelDescriptor() {
        // Must match the id under which the wizard registers the file chooser step.
        return "SE_FILE_CHOOSER";
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * de.pelberel.bescha.app.evergabeclient.clientcomponent.wizard.AbstractWizardPanelDescriptor#getNextPanelDescriptor
     * ()
     */
    public Object getNextPanelDescriptor() {
        // FINISH is inherited from the base descriptor, so Next on this step ends the wizard.
        return FINISH;
    }

    /* (non-Javadoc)
     * @see de.pelberel.bescha.app.evergabeclient.clientcomponent.wizard.AbstractWizardPanelDescriptor#aboutToDisplayPanel() */
    @Override
    public void aboutToDisplayPanel() {
        // The title, header and labels are set on every display, so they reflect the current
        // Messages texts.
        super.aboutToDisplayPanel();
        super.getWizard().setTitle(Messages.getInstance().getString("PdfSignieren.Finish.Descriptor.Title"));
        super.getWizard().setHeader(Messages.getInstance().getString("PdfSignieren.Finish.Descriptor.HeaderTitle"), Messages.getInstance().getString("PdfSignieren.Finish.Descriptor.HeaderText"));
        this.panel.getLabelQuelldatei().setText(Messages.getInstance().getString("PdfSignieren.Finish.Descriptor.LabelQuelldatei"));
        this.panel.getLabelZieldatei().setText(Messages.getInstance().getString("PdfSignieren.Finish.Descriptor.LabelZieldatei"));
        this.panel.getLabelGefundeneSignaturFelder().setText(Messages.getInstance().getString("PdfSignieren.Finish.Descriptor.LabelGefundeneFelder"));
        // Assumes the previous step has set both source and target in the model; a null file here
        // would throw before the accessor is built.
        this.panel.getTextDateipfadQuelle().setText(this.model.getSource().getAbsolutePath());
        // From here the accessor is built first and the table filled second, because filling reads
        // the accessor; Finish stays disabled until a row is clicked.
        this.panel.getTextDateipfadZiel().setText(this.model.getTarget().getAbsolutePath());

        // init pdfAccessor
        this.initPdfAccessor();
        // füllen der Tabelle
        this.fillTableWithSignatureFields(this.buildTable());

        // initial disable next/finish button
        super.getWizard().setNextFinishButtonEnabled(false);

    }

    /**
     * Angabe der Datei mit freiem Signaturfeld aus dem Model.
     */
    void initPdfAccessor() {
        try {
            // Prefers the prepared copy with an appended signature page. setSource on the model
            // resets this copy to null, so choosing a new document makes the original be read
            // again.
            File sourceFile = this.model.getSourceWithSignaturField();
            if (sourceFile == null) {
                sourceFile = this.model.getSource();
            }

            // Logged before the read so the access is recorded even if reading fails.
            this.pdfFileLogger.logReadFullyForFurtherProcessing(sourceFile);

            this.pdfAccessor = new PDFAccessor(sourceFile, this.model.getStrategies());
        } catch (IOException e) {
            // Null marks a failed read; fillTableWithSignatureFields and displayingPanel both test
            // for it and do nothing.
            this.pdfAccessor = null;
            ExceptionHandler.getInstance().handleException(this.panel, ClientTechnicalException.wrapThrowable(e));
        }
    }

    /**
     * @return das neue, an die Tabelle gebundene DefaultTableModel
     */
    private DefaultTableModel buildTable() {
        // build table model
        DefaultTableModel dataModel = new SigFieldTableModel();
        // A new model on each display drops the rows of an earlier visit; its two columns are
        // preview (column 0) and field name (column 1).
        dataModel.addColumn(Messages.getInstance().getString("PdfSignieren.Finish.Descriptor.Table.ColPreview"));
        dataModel.addColumn(Messages.getInstance().getString("PdfSignieren.Finish.Descriptor.Table.ColAuswahl"));
        this.panel.getSignaturfeldAuswahlTable().setModel(dataModel);
        // Switches row selection back on, because the panel's initial setup turned it off.
        this.panel.getSignaturfeldAuswahlTable().setRowSelectionAllowed(true);
        this.panel.getSignaturfeldAuswahlTable().setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        // Needed because column 0 reports JButton.class; without this renderer the button would be
        // drawn as plain text.
        this.panel.getSignaturfeldAuswahlTable().setDefaultRenderer(JButton.class, new JTableButtonRenderer());
        this.panel.getSignaturfeldAuswahlTable().addMouseListener(
                new JButtonClickHandlerListener(this.panel.getSignaturfeldAuswahlTable()));
        // One listener enables Finish on a click and another stores the clicked field name in the
        // model, which the signing step later reads as signfieldName.
        this.panel.getSignaturfeldAuswahlTable().addMouseListener(
                new EnableOnSelectionListener(this.panel.getSignaturfeldAuswahlTable(), super.getWizard()));

        // fill model with selected field name
        this.panel.getSignaturfeldAuswahlTable().addMouseListener(
                new SetSelectedValueOnModel(this.panel.getSignaturfeldAuswahlTable(), this.model));

        // setModel recreates the table columns, so the row height and column widths set by the
        // panel are applied again to the new columns.
        this.panel.getSignaturfeldAuswahlTable().setRowHeight(25);
        final TableColumnModel cm = this.panel.getSignaturfeldAuswahlTable().getColumnModel();
        cm.getColumn(0).setResizable(false);
        cm.getColumn(0).setMinWidth(50);
        cm.getColumn(0).setMaxWidth(50);
        cm.getColumn(0).setPreferredWidth(50);
        cm.getColumn(1).setResizable(false);
        return dataModel;
    }

    /**
     * Befüllt das Tabellenmodell mit allen freien Feldern, auf die signiert werden kann.
     * 
     * @param tablemodel
     *            zu befüllendes Tabellenmodell
     */
    void fillTableWithSignatureFields(final DefaultTableModel tablemodel) {
        // Fills nothing when reading failed or the document has no blank field; in both cases the
        // table stays empty and Finish stays disabled.
        if (this.pdfAccessor != null && this.pdfAccessor.isBlankSignatureFieldPresent()) {
            final ImageIcon createImage = new ImageIcon(
                    PdfSignierenSignaturFieldChooserDescriptor.class.getResource("loupe.png"));
            final List<String> fieldNames = this.pdfAccessor.getBlankSignatureFields();

            // Natural String order, so for example "Sig10" sorts before "Sig2".
            Collections.sort(fieldNames); // sortiert

            // just build preview for every entry once
            final CachingPDFPreview cachingPDFPreview = new CachingPDFPreview(this.pdfAccessor);
            for (final String fieldname : fieldNames) {
                final JButton jButton = this.createNewButton(cachingPDFPreview, createImage, fieldname);
                // The row layout of button then name matches the column types of
                // SigFieldTableModel.
                tablemodel.addRow(new Object[] { jButton, fieldname });
            }
        }
    }

    /**
     * @param cachedRenderer
     * @param actionImage
     * @param fieldname
     * @return new preview button
     */
    private JButton createNewButton(final PDFPreview cachedRenderer, final ImageIcon actionImage,
            final String fieldname) {
        // The action supplies the button's text and icon, and a click opens the preview of exactly
        // this field.
        final JButton jButton = new JButton(new OpenPreviewListener(cachedRenderer, fieldname, Messages.getInstance()
                .getString("PdfSignieren.Finish.Descriptor.Table.Name"), actionImage));
        jButton.setToolTipText(Messages.getInstance().getString("PdfSignieren.Finish.Descriptor.Table.Tooltip"));
        return jButton;
    }

    /**
     * Fehlt ein freies Signaturfeld, wird über die Strategie ein neues Dokument mit Signaturfeld erzeugt und die
     * Tabelle befüllt.
     */
    public void displayingPanel() {

        // Reading the source failed in aboutToDisplayPanel and has already been reported.
        if (this.pdfAccessor == null) {
            return;
        }
        // Without a blank field the strategy gets a chance to produce a document that has one.
        if (!this.pdfAccessor.isBlankSignatureFieldPresent()) {
            try {
                BlankSigFieldMissingStrategy strategy = this.model.getStrategies();
                // Logged before the strategy reads the source again to append the signature page.
                this.pdfFileLogger.logReadAgainForAppendingBlankSignaturePage(this.model.getSource());
                final File newDokument = strategy.invokeLogic(this.panel, this.model.getSource());
                // A null result leaves everything as it was: the table stays empty and Finish
                // stays disabled.
                if (newDokument != null) {
                    this.pdfFileLogger.logReadFullyForFurtherProcessing(newDokument);
                    // The accessor must read the new document before the table is filled,
                    // otherwise the fill would find no blank field again.
                    this.pdfAccessor.refresh(newDokument);
                    // Stored so that a later aboutToDisplayPanel reads this copy instead of the
                    // original.
                    this.model.setSourceWithSignaturField(newDokument);
                    // get the field to fill in
                    final DefaultTableModel tablemodel = (DefaultTableModel) this.panel
                            .getSignaturfeldAuswahlTable().getModel();
                    this.fillTableWithSignatureFields(tablemodel);

                }

            } catch (ClientAbstractException | ClientTechnicalException e) {
                ExceptionHandler.getInstance().handleException(this.panel, (ClientEvergabeException) e);
            }
        } else {
            // When blank fields already exist, the file read by the accessor is the file to sign.
            if (this.model.getSourceWithSignaturField() == null) {
                // Keeps an already set copy and otherwise marks the original as the file to sign.
                this.model.setSourceWithSignaturField(this.model.getSource());
            }
        }
    }

    /** the values are column numbers for the table interaction */
    public enum Column {
        /**
         * Fixed column indices used by the table code; getCol returns the index.
         */
        PREVIEW_COLUMN(0),
        FIELDNAME_COLUMN(1),
        SELECT_COLUMN(2);

        private final int col;

        private Column(final int col) {
            this.col = col;
        }

        public int getCol() {
            return this.col;
        }
    }

    /**
     * Action that opens the preview image of an individual field.
     */
    private static class OpenPreviewListener extends AbstractAction {

        /**
         * One logger is shared by all preview actions.
         */
        private static final Logger LOG = LoggerFactory.getLogger(OpenPreviewListener.class);
        private final String fieldname;
        private final PDFPreview preview;

        /**
         * @param preview
         *            PDF, of which a preview will be created
         * @param fieldname
         *            which individual field should be displayed?
         * @param name
         *            name of the action
         * @param actionImage
         *            icon of the action
         */
        public OpenPreviewListener(final PDFPreview preview, final String fieldname, final String name,
                final ImageIcon actionImage) {
            super(name, actionImage);
            this.preview = preview;
            this.fieldname = fieldname;
        }

        @Override
        public void actionPerformed(final ActionEvent e) {
            // Logs which field's preview was requested.
            if (LOG.isDebugEnabled()) {
                LOG.debug(this.fieldname);
            }
            try {
                // The preview file for this field is opened with the system's default program.
                File fileWithPreview = this.preview.getPreview(this.fieldname);
                Desktop.getDesktop().open(fileWithPreview);
            } catch (ClientTechnicalException te) {
                // Errors are reported with no parent component; IOException from opening the file
                // is first wrapped into a ClientTechnicalException.
                ExceptionHandler.getInstance().handleException(null, te);
            } catch (IOException e1) {
                ExceptionHandler.getInstance().handleException(null, ClientTechnicalException.wrapThrowable(e1));
            }
        }

    }

    /**
     * Table model with a preview button column and a field name column.
     */
    private static class SigFieldTableModel extends DefaultTableModel {

        private static final long serialVersionUID = 8249636739566329952L;
        /**
         * Column 0 reports JButton.class so the table picks the JTableButtonRenderer registered in
         * buildTable; column 1 holds field names.
         */
        private final Class<?>[] columnTypes = new Class<?>[] { JButton.class, String.class };

        @Override
        public Class<?> getColumnClass(final int columnIndex) {
            return this.columnTypes[columnIndex];
        }

        @Override
        public boolean isCellEditable(final int rowIndex, final int columnIndex) {
            // Only a cell in Column.SELECT_COLUMN counts as editable.
            return columnIndex == Column.SELECT_COLUMN.getCol();
        }
    }

}
