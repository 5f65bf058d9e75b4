/*
 * Builds the Swing view for the signing wizard's last step: read-only source and target path
 * fields, a button to open the source, and a two-column table for blank signature fields. All of
 * these are stacked in an inner GridBag panel that is anchored at the top. Label texts come first
 * from a resource bundle named after the class. The step descriptor later overwrites the labels
 * and paths and replaces the table model, so the placeholder rows only show until then. Components
 * are created once in the constructor and handed out through getters, and the panel attaches no
 * listeners itself.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.sign;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Panel für den letzten Schritt des Assistenten: Quelldatei, Zieldatei und gefundene freie Signaturfelder.
 */
public class PdfSignierenFinishPanel extends JPanel {

    /**
     * Label and field pairs for the source and target paths, exposed through getters so the step
     * descriptor can set their texts each time the step is shown.
     */
    private JLabel labelQuelldatei;
    private JButton showQuelldateiButton;
    private JTextField textDateipfadQuelle;
    private JLabel labelZieldatei;
    private JTextField textDateipfadZiel;
    private JLabel labelGefundeneSignaturFelder;

    /**
     * The descriptor replaces this table's model, so any setting tied to columns must be applied
     * again after each setModel.
     */
    private JTable signaturfeldAuswahlTable;

    /**
     * Resolved by the runtime class name, so the bundle is looked up for the concrete class;
     * getString throws MissingResourceException for an absent key.
     */
    private final ResourceBundle messages = ResourceBundle.getBundle(this.getClass().getName());

    /**
     * Constructor.
     */
    public PdfSignierenFinishPanel() {
        super();
        // Every component exists once the constructor returns, so the getters never hand out null
        // after construction.
        this.initComponents();
    }

    /**
     * @return the labelQuelldatei
     */
    public JLabel getLabelQuelldatei() {
        return this.labelQuelldatei;
    }

    /**
     * @return the textDateipfadQuelle
     */
    public JTextField getTextDateipfadQuelle() {
        return this.textDateipfadQuelle;
    }

    /**
     * @return the labelZieldatei
     */
    public JLabel getLabelZieldatei() {
        return this.labelZieldatei;
    }

    /**
     * @return the textDateipfadZiel
     */
    public JTextField getTextDateipfadZiel() {
        return this.textDateipfadZiel;
    }

    /**
     * @return signaturfeldAuswahlTable
     */
    public JTable getSignaturfeldAuswahlTable() {
        return this.signaturfeldAuswahlTable;
    }

    /**
     * @return labelGefundeneSignaturFelder
     */
    public JLabel getLabelGefundeneSignaturFelder() {
        return this.labelGefundeneSignaturFelder;
    }

    /**
     * @return showQuelldateiButton
     */
    public JButton getShowQuelldateiButton() {
        return this.showQuelldateiButton;
    }

    /**
     * Initialisiere alle Komponenten.
     */
    private void initComponents() {

        // Outer grid with one real column and row plus a trailing empty column and row. Column
        // weights 1.0 against 0.0001 give column 0 about 99.99% of spare width. Row 0 weighs 0, so
        // all spare height goes to the empty trailing row, which keeps the content at the top; row
        // 0 is at least 252 px high.
        GridBagLayout layout = new GridBagLayout();
        layout.columnWidths = new int[] { 0, 0 };
        layout.rowHeights = new int[] { 252, 0 };
        layout.columnWeights = new double[] { 1.0, 0.0001 };
        layout.rowWeights = new double[] { 0.0, 0.0001 };
        this.setLayout(layout);

        // Inner grid with seven component rows plus a trailing empty row that takes all spare
        // height; row 4 (target path) is at least 20 px and row 6 (table) at least 128 px.
        layout = new GridBagLayout();
        layout.columnWidths = new int[] { 0, 0 };
        layout.rowHeights = new int[] { 0, 0, 0, 0, 20, 0, 128, 0 };
        layout.columnWeights = new double[] { 0.0, 0.0001 };
        layout.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0001 };
        final JPanel spacerPanel = new JPanel(layout);

        spacerPanel.setBorder(null);

        // itemProperties
        final Insets standardInsets = new Insets(0, 0, 5, 0);
        final int anchorCenter = GridBagConstraints.CENTER;
        final int anchorWest = GridBagConstraints.WEST;
        final int filledBoth = GridBagConstraints.BOTH;
        final int filledNone = GridBagConstraints.NONE;

        this.labelQuelldatei = new JLabel(this.messages.getString("PdfSignierenFinishPanel.ToSignDocument"));
        // Derives a bold variant of the label's current font, keeping its family and size.
        this.labelQuelldatei.setFont(this.labelQuelldatei.getFont().deriveFont(Font.BOLD));
        spacerPanel.add(this.labelQuelldatei, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, anchorCenter, filledBoth, standardInsets, 0, 0));
        // Both path fields start with the same "no file chosen" text until the descriptor writes
        // absolute paths into them.
        this.textDateipfadQuelle = this.createTextField(this.messages.getString("PdfSignierenFinishPanel.NoFileChoosed"));
        spacerPanel.add(this.textDateipfadQuelle, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, anchorCenter, filledBoth, standardInsets, 0, 0));

        this.showQuelldateiButton = new JButton(this.messages.getString("PdfSignierenFinishPanel.ShowFile"));
        this.showQuelldateiButton.setSize(100, 20);
        // Anchor WEST with fill NONE keeps the button at its own size on the left edge instead of
        // stretching it across the row.
        spacerPanel.add(this.showQuelldateiButton, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, anchorWest, filledNone, standardInsets, 0, 0));

        this.labelZieldatei = new JLabel(this.messages.getString("PdfSignierenFinishPanel.SaveSignedDokument"));

        this.labelZieldatei.setFont(this.labelZieldatei.getFont().deriveFont(Font.BOLD));
        spacerPanel.add(this.labelZieldatei, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, anchorCenter, filledBoth, standardInsets, 0, 0));
        this.textDateipfadZiel = this.createTextField(this.messages.getString("PdfSignierenFinishPanel.NoFileChoosed"));
        spacerPanel.add(this.textDateipfadZiel, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0, anchorCenter, filledBoth, standardInsets, 0, 0));

        this.labelGefundeneSignaturFelder = new JLabel(this.messages.getString("PdfSignierenFinishPanel.FoundFreeSignaturefields"));
        // Takes its font from the target label, which is already bold at this point, so this
        // heading matches the other two.
        this.labelGefundeneSignaturFelder.setFont(this.labelZieldatei.getFont().deriveFont(Font.BOLD));
        spacerPanel.add(this.labelGefundeneSignaturFelder, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, anchorCenter, filledBoth, standardInsets, 0, 0));

        final JScrollPane signaturfeldAuswahlScrollPane = new JScrollPane();

        // Always showing the vertical scroll bar keeps the table's usable width constant whether
        // or not the rows overflow the 128 px row.
        signaturfeldAuswahlScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        this.signaturfeldAuswahlTable = new JTable();
        this.signaturfeldAuswahlTable.setRowHeight(25);
        this.signaturfeldAuswahlTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Placeholder content of a header-like first row and three empty rows, all read-only; the
        // descriptor installs its own model before the step is displayed.
        this.signaturfeldAuswahlTable.setModel(new DefaultTableModel(new Object[][] { { null, this.messages.getString("PdfSignierenFinishPanel.Feldname") },
                { null, null }, { null, null }, { null, null } }, new String[] { " ", this.messages.getString("PdfSignierenFinishPanel.Feldname") }) {

            private Class<?>[] columnTypes = new Class<?>[] { Object.class, String.class };

            @Override
            public Class<?> getColumnClass(final int columnIndex) {
                return this.columnTypes[columnIndex];
            }

            @Override
            public boolean isCellEditable(final int rowIndex, final int columnIndex) {
                return false;
            }
        });

        // Column 0 is pinned to exactly 50 px because min, max and preferred are equal. Neither
        // column can be dragged, so with AUTO_RESIZE_NEXT_COLUMN every width change lands on
        // column 1.
        final TableColumnModel cm = this.signaturfeldAuswahlTable.getColumnModel();
        cm.getColumn(0).setResizable(false);
        cm.getColumn(0).setMinWidth(50);
        cm.getColumn(0).setMaxWidth(50);
        cm.getColumn(0).setPreferredWidth(50);
        cm.getColumn(1).setResizable(false);

        // Row selection starts off here; the descriptor turns it on again together with its own
        // model.
        this.signaturfeldAuswahlTable.setRowSelectionAllowed(false);
        this.signaturfeldAuswahlTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        signaturfeldAuswahlScrollPane.setViewportView(this.signaturfeldAuswahlTable);
        // Zero insets on the last row let the scroll pane end flush with the inner panel's bottom.
        spacerPanel.add(signaturfeldAuswahlScrollPane, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, anchorCenter, filledBoth, new Insets(0, 0, 0, 0), 0, 0));
        // NORTH with HORIZONTAL fill stretches the inner panel across the width while keeping its
        // preferred height at the top, with 10 px above and below.
        this.add(spacerPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 10, 0), 0, 0));
    }

    /**
     * Textfeld erstellen.
     * 
     * @param message
     *            Initialtext
     * @return Textfeld
     */
    private JTextField createTextField(String message) {
        // Builds a read-only, borderless display field. The 200×20 minimum stops GridBagLayout
        // from shrinking it below that size when space is short.
        final JTextField textField = new JTextField(message);
        textField.setPreferredSize(new Dimension(200, 20));
        textField.setMinimumSize(new Dimension(200, 20));
        textField.setEditable(false);
        textField.setBorder(null);
        textField.setAutoscrolls(false);
        return textField;
    }
}
