package com.jgoodies.forms.builder;

import com.jgoodies.forms.internal.AbstractFormBuilder;
import com.jgoodies.layout.factories.ComponentFactory;
import com.jgoodies.layout.factories.DefaultComponentFactory;
import com.jgoodies.layout.layout.CellConstraints;
import com.jgoodies.layout.layout.ColumnSpec;
import com.jgoodies.layout.layout.FormLayout;
import com.jgoodies.layout.layout.RowSpec;

import java.awt.Color;
import java.awt.Component;
import java.awt.FocusTraversalPolicy;
import java.util.function.Consumer;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Stand-in for the commercial JGoodies Forms PanelBuilder: fills a panel with a (commercial)
 * {@link FormLayout} at a cursor cell or at given cells. The cursor, the appended columns and rows
 * and the adding are the open-source JGoodies Forms builder's
 * ({@link com.jgoodies.forms.internal.AbstractFormBuilder}), working on the open-source layout
 * inside the {@link FormLayout}. See {@link AbstractPanelBuilder}.
 */
public class PanelBuilder extends AbstractPanelBuilder {

    private final FormLayout layout;
    private final Cursor cursor;
    private ComponentFactory componentFactory;
    private Consumer<JPanel> postBuildProcessor;
    private boolean labelForFeatureEnabled = true;
    private JLabel mostRecentlyAddedLabel;

    public PanelBuilder(FormLayout layout) {
        this(layout, new JPanel(null));
    }

    public PanelBuilder(FormLayout layout, JPanel panel) {
        this.layout = layout;
        this.cursor = new Cursor(layout.getFormsLayout(), panel);
        // the open-source builder installed its layout; the wrapper passes everything on to it
        panel.setLayout(layout);
    }

    // Panel, layout and settings *********************************************

    public final JPanel getPanel() {
        return cursor.getPanel();
    }

    public final FormLayout getLayout() {
        return layout;
    }

    public final int getColumnCount() {
        return layout.getColumnCount();
    }

    public final int getRowCount() {
        return layout.getRowCount();
    }

    public ComponentFactory getComponentFactory() {
        if (componentFactory == null) {
            componentFactory = DefaultComponentFactory.getInstance();
        }
        return componentFactory;
    }

    public void setComponentFactory(ComponentFactory newFactory) {
        componentFactory = newFactory;
    }

    public PanelBuilder background(Color background) {
        cursor.background(background);
        return this;
    }

    public PanelBuilder border(Border border) {
        cursor.border(border);
        return this;
    }

    public PanelBuilder padding(EmptyBorder padding) {
        cursor.padding(padding);
        return this;
    }

    /**
     * @param paddingSpec top, left, bottom and right, for example {@code "4dlu, 0, 4dlu, 0"}
     */
    public PanelBuilder padding(String paddingSpec, Object... args) {
        cursor.padding(paddingSpec, args);
        return this;
    }

    public PanelBuilder opaque(boolean opaque) {
        cursor.opaque(opaque);
        return this;
    }

    public PanelBuilder focusTraversal(FocusTraversalPolicy policy) {
        getPanel().setFocusTraversalPolicy(policy);
        getPanel().setFocusTraversalPolicyProvider(true);
        return this;
    }

    /**
     * @param enabled whether a component added right after a label becomes the label's
     *        {@code labelFor}
     */
    public PanelBuilder labelForFeatureEnabled(boolean enabled) {
        labelForFeatureEnabled = enabled;
        return this;
    }

    /**
     * @param processor what {@link #build()} does with the panel; {@code null} for the default of
     *        {@link AbstractPanelBuilder}
     */
    public PanelBuilder postBuildProcessor(Consumer<JPanel> processor) {
        postBuildProcessor = processor;
        return this;
    }

    /**
     * @return the panel, after the post-build processor has handled it
     */
    public final JPanel build() {
        JPanel panel = getPanel();
        Consumer<JPanel> processor = postBuildProcessor != null ? postBuildProcessor : getDefaultPostBuildProcessor();
        if (processor != null) {
            processor.accept(panel);
        }
        return panel;
    }

    // Cursor ******************************************************************

    public final boolean isLeftToRight() {
        return cursor.isLeftToRight();
    }

    public final void setLeftToRight(boolean leftToRight) {
        cursor.setLeftToRight(leftToRight);
    }

    public final int getColumn() {
        return cursor.getColumn();
    }

    public final void setColumn(int column) {
        cursor.setColumn(column);
    }

    public final int getRow() {
        return cursor.getRow();
    }

    public final void setRow(int row) {
        cursor.setRow(row);
    }

    public final void setColumnSpan(int columnSpan) {
        cursor.setColumnSpan(columnSpan);
    }

    public final void setRowSpan(int rowSpan) {
        cursor.setRowSpan(rowSpan);
    }

    public final void setOrigin(int column, int row) {
        cursor.setOrigin(column, row);
    }

    public final void setExtent(int columnSpan, int rowSpan) {
        cursor.setExtent(columnSpan, rowSpan);
    }

    public final void setBounds(int column, int row, int columnSpan, int rowSpan) {
        cursor.setBounds(column, row, columnSpan, rowSpan);
    }

    public final void setHAlignment(CellConstraints.Alignment alignment) {
        cursor.setHAlignment(alignment.toForms());
    }

    public final void setVAlignment(CellConstraints.Alignment alignment) {
        cursor.setVAlignment(alignment.toForms());
    }

    public final void setAlignment(CellConstraints.Alignment hAlignment, CellConstraints.Alignment vAlignment) {
        cursor.setAlignment(hAlignment.toForms(), vAlignment.toForms());
    }

    public final void nextColumn() {
        cursor.nextColumn();
    }

    public final void nextColumn(int columns) {
        cursor.nextColumn(columns);
    }

    public final void nextRow() {
        cursor.nextRow();
    }

    public final void nextRow(int rows) {
        cursor.nextRow(rows);
    }

    public final void nextLine() {
        cursor.nextLine();
    }

    public final void nextLine(int lines) {
        cursor.nextLine(lines);
    }

    // Appending columns and rows ********************************************

    public final void appendColumn(ColumnSpec columnSpec) {
        cursor.appendColumn(columnSpec.toForms());
    }

    public final void appendColumn(String encodedColumnSpec) {
        cursor.appendColumn(encodedColumnSpec);
    }

    public final void appendGlueColumn() {
        cursor.appendGlueColumn();
    }

    public final void appendLabelComponentsGapColumn() {
        cursor.appendLabelComponentsGapColumn();
    }

    public final void appendRelatedComponentsGapColumn() {
        cursor.appendRelatedComponentsGapColumn();
    }

    public final void appendUnrelatedComponentsGapColumn() {
        cursor.appendUnrelatedComponentsGapColumn();
    }

    public final void appendRow(RowSpec rowSpec) {
        cursor.appendRow(rowSpec.toForms());
    }

    public final void appendRow(String encodedRowSpec) {
        cursor.appendRow(encodedRowSpec);
    }

    public final void appendGlueRow() {
        cursor.appendGlueRow();
    }

    public final void appendRelatedComponentsGapRow() {
        cursor.appendRelatedComponentsGapRow();
    }

    public final void appendUnrelatedComponentsGapRow() {
        cursor.appendUnrelatedComponentsGapRow();
    }

    public final void appendParagraphGapRow() {
        cursor.appendParagraphGapRow();
    }

    // Adding components *****************************************************

    /** Adds the component at the cursor cell. */
    public final Component add(Component component) {
        return put(component, cursor.current());
    }

    public Component add(Component component, CellConstraints cellConstraints) {
        return put(component, cellConstraints.toForms());
    }

    /**
     * @param encodedCellConstraints for example {@code "1, 3"} for column 1, row 3
     */
    public final Component add(Component component, String encodedCellConstraints) {
        return put(component, new com.jgoodies.forms.layout.CellConstraints(encodedCellConstraints));
    }

    /**
     * Adds a label and the component it labels.
     */
    public final JLabel add(JLabel label, CellConstraints labelConstraints, Component component,
            CellConstraints componentConstraints) {
        // Passing the same CellConstraints object for both the label and the component is not
        // rejected in this stub, so both end up in one cell. JGoodies Forms instead throws an
        // IllegalArgumentException and asks for two instances.
        add(label, labelConstraints);
        add(component, componentConstraints);
        label.setLabelFor(component);
        return label;
    }

    public final JLabel addLabel(String textWithMnemonic) {
        return (JLabel) put(getComponentFactory().createLabel(textWithMnemonic), cursor.current());
    }

    public final JLabel addLabel(String textWithMnemonic, CellConstraints cellConstraints) {
        return (JLabel) add(getComponentFactory().createLabel(textWithMnemonic), cellConstraints);
    }

    public final JLabel addLabel(String textWithMnemonic, String encodedCellConstraints) {
        return (JLabel) add(getComponentFactory().createLabel(textWithMnemonic), encodedCellConstraints);
    }

    public final JLabel addLabel(String textWithMnemonic, CellConstraints labelConstraints, Component component,
            CellConstraints componentConstraints) {
        return add(getComponentFactory().createLabel(textWithMnemonic), labelConstraints, component,
                componentConstraints);
    }

    public final JLabel addROLabel(String textWithMnemonic) {
        return (JLabel) put(getComponentFactory().createReadOnlyLabel(textWithMnemonic), cursor.current());
    }

    public final JLabel addROLabel(String textWithMnemonic, CellConstraints cellConstraints) {
        return (JLabel) add(getComponentFactory().createReadOnlyLabel(textWithMnemonic), cellConstraints);
    }

    public final JLabel addROLabel(String textWithMnemonic, String encodedCellConstraints) {
        return (JLabel) add(getComponentFactory().createReadOnlyLabel(textWithMnemonic), encodedCellConstraints);
    }

    public final JLabel addROLabel(String textWithMnemonic, CellConstraints labelConstraints, Component component,
            CellConstraints componentConstraints) {
        return add(getComponentFactory().createReadOnlyLabel(textWithMnemonic), labelConstraints, component,
                componentConstraints);
    }

    public final JLabel addTitle(String textWithMnemonic) {
        return (JLabel) put(getComponentFactory().createTitle(textWithMnemonic), cursor.current());
    }

    public final JLabel addTitle(String textWithMnemonic, CellConstraints cellConstraints) {
        return (JLabel) add(getComponentFactory().createTitle(textWithMnemonic), cellConstraints);
    }

    public final JLabel addTitle(String textWithMnemonic, String encodedCellConstraints) {
        return (JLabel) add(getComponentFactory().createTitle(textWithMnemonic), encodedCellConstraints);
    }

    /** Adds a titled separator that spans all columns from the cursor. */
    public final JComponent addSeparator(String textWithMnemonic) {
        return addSeparator(textWithMnemonic, getColumnCount());
    }

    public final JComponent addSeparator(String textWithMnemonic, CellConstraints cellConstraints) {
        return (JComponent) add(createSeparator(textWithMnemonic), cellConstraints);
    }

    public final JComponent addSeparator(String textWithMnemonic, String encodedCellConstraints) {
        return (JComponent) add(createSeparator(textWithMnemonic), encodedCellConstraints);
    }

    public final JComponent addSeparator(String textWithMnemonic, int columnSpan) {
        return (JComponent) put(createSeparator(textWithMnemonic), cursor.leftAdjusted(columnSpan));
    }

    private JComponent createSeparator(String textWithMnemonic) {
        return getComponentFactory().createSeparator(textWithMnemonic, SwingConstants.LEFT);
    }

    /**
     * Adds the component at the cursor cell spanning {@code columnSpan} columns (in the reading
     * direction).
     */
    final Component addLeftAdjusted(Component component, int columnSpan) {
        return put(component, cursor.leftAdjusted(columnSpan));
    }

    /** Sets the leading column offset that {@link #nextLine()} starts a line at. */
    final void setLeadingColumnOffset(int columnOffset) {
        cursor.leadingColumnOffset = columnOffset;
    }

    /** @return the leading column of a line, with the offset */
    final int getLeadingColumn() {
        return cursor.leadingColumn();
    }

    private Component put(Component component, com.jgoodies.forms.layout.CellConstraints cellConstraints) {
        // This stub links the last label to any following non-label component, even one that
        // cannot take focus or that another label already points at. JGoodies Forms skips such
        // components.
        if (labelForFeatureEnabled && mostRecentlyAddedLabel != null && !(component instanceof JLabel)
                && mostRecentlyAddedLabel.getLabelFor() == null) {
            mostRecentlyAddedLabel.setLabelFor(component);
        }
        mostRecentlyAddedLabel = component instanceof JLabel label ? label : null;
        return cursor.add(component, cellConstraints);
    }

    /**
     * The open-source builder that keeps the cursor and adds to the panel.
     */
    private static final class Cursor extends AbstractFormBuilder<Cursor> {

        private int leadingColumnOffset;

        Cursor(com.jgoodies.forms.layout.FormLayout layout, JPanel panel) {
            super(layout, panel);
        }

        com.jgoodies.forms.layout.CellConstraints current() {
            return cellConstraints();
        }

        com.jgoodies.forms.layout.CellConstraints leftAdjusted(int columnSpan) {
            return createLeftAdjustedConstraints(columnSpan);
        }

        int leadingColumn() {
            return getLeadingColumn();
        }

        @Override
        protected int getLeadingColumn() {
            return super.getLeadingColumn() + leadingColumnOffset * getColumnIncrementSign();
        }

        @Override
        public JPanel build() {
            return getPanel();
        }
    }
}
