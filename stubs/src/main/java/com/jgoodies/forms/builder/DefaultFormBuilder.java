package com.jgoodies.forms.builder;

import com.jgoodies.common.resource.StringResourceAccessor;
import com.jgoodies.layout.layout.ConstantSize;
import com.jgoodies.layout.layout.FormLayout;
import com.jgoodies.layout.layout.RowSpec;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Stand-in for the commercial JGoodies Forms DefaultFormBuilder: appends labels and components
 * line by line to a form whose columns are given; it adds a component row (and a line gap row
 * before it) whenever a line starts below the last row, and wraps to the next line at the last
 * column. See {@link AbstractPanelBuilder}.
 */
public final class DefaultFormBuilder extends I15dPanelBuilder {

    private RowSpec defaultRowSpec = RowSpec.decode("center:default");
    private RowSpec lineGapSpec = RowSpec.decode("$lg");
    private RowSpec paragraphGapSpec = RowSpec.decode("$pg");
    private boolean rowGroupingEnabled;

    public DefaultFormBuilder(FormLayout layout) {
        this(layout, new JPanel(null));
    }

    public DefaultFormBuilder(FormLayout layout, JPanel container) {
        this(layout, (StringResourceAccessor) null, container);
    }

    public DefaultFormBuilder(FormLayout layout, ResourceBundle bundle) {
        super(layout, bundle);
    }

    public DefaultFormBuilder(FormLayout layout, ResourceBundle bundle, JPanel container) {
        super(layout, bundle, container);
    }

    public DefaultFormBuilder(FormLayout layout, StringResourceAccessor localizer) {
        super(layout, localizer);
    }

    public DefaultFormBuilder(FormLayout layout, StringResourceAccessor localizer, JPanel container) {
        super(layout, localizer, container);
    }

    // Settings **************************************************************

    /** @param defaultRowSpec the row appended for a new line of components */
    public DefaultFormBuilder defaultRowSpec(RowSpec defaultRowSpec) {
        this.defaultRowSpec = defaultRowSpec;
        return this;
    }

    /** @param lineGapSize the gap appended between two lines */
    public DefaultFormBuilder lineGapSize(ConstantSize lineGapSize) {
        lineGapSpec = RowSpec.createGap(lineGapSize);
        return this;
    }

    /** @param paragraphGapSize the gap appended before a separator */
    public DefaultFormBuilder paragraphGapSize(ConstantSize paragraphGapSize) {
        paragraphGapSpec = RowSpec.createGap(paragraphGapSize);
        return this;
    }

    /** @param columnOffset the columns a new line starts after the leading column */
    public DefaultFormBuilder leadingColumnOffset(int columnOffset) {
        setLeadingColumnOffset(columnOffset);
        return this;
    }

    /** @param enabled whether the component rows are made one height group */
    public DefaultFormBuilder rowGroupingEnabled(boolean enabled) {
        rowGroupingEnabled = enabled;
        return this;
    }

    public void appendLineGapRow() {
        appendRow(lineGapSpec);
    }

    // Appending components ****************************************************

    public void append(Component component) {
        append(component, 1);
    }

    public void append(Component component, int columnSpan) {
        startCell(lineGapSpec);
        addLeftAdjusted(component, columnSpan);
        nextColumn(columnSpan + 1);
    }

    public void append(Component c1, Component c2) {
        append(c1);
        append(c2);
    }

    public void append(Component c1, Component c2, Component c3) {
        append(c1, c2);
        append(c3);
    }

    public JLabel append(String textWithMnemonic) {
        JLabel label = getComponentFactory().createLabel(textWithMnemonic);
        append(label);
        return label;
    }

    public JLabel append(String textWithMnemonic, Component component) {
        return append(textWithMnemonic, component, 1);
    }

    public JLabel append(String textWithMnemonic, Component component, boolean nextLine) {
        JLabel label = append(textWithMnemonic, component);
        if (nextLine) {
            nextLine();
        }
        return label;
    }

    public JLabel append(String textWithMnemonic, Component component, int columnSpan) {
        JLabel label = append(textWithMnemonic);
        label.setLabelFor(component);
        append(component, columnSpan);
        return label;
    }

    public JLabel append(String textWithMnemonic, Component c1, Component c2) {
        JLabel label = append(textWithMnemonic, c1);
        append(c2);
        return label;
    }

    public JLabel append(String textWithMnemonic, Component c1, Component c2, int colSpan) {
        JLabel label = append(textWithMnemonic, c1);
        append(c2, colSpan);
        return label;
    }

    public JLabel append(String textWithMnemonic, Component c1, Component c2, Component c3) {
        JLabel label = append(textWithMnemonic, c1, c2);
        append(c3);
        return label;
    }

    public JLabel append(String textWithMnemonic, Component c1, Component c2, Component c3, Component c4) {
        JLabel label = append(textWithMnemonic, c1, c2, c3);
        append(c4);
        return label;
    }

    public JLabel appendI15d(String resourceKey) {
        return withKey(append(getResourceString(resourceKey)), resourceKey);
    }

    public JLabel appendI15d(String resourceKey, Component component) {
        return withKey(append(getResourceString(resourceKey), component), resourceKey);
    }

    public JLabel appendI15d(String resourceKey, Component component, boolean nextLine) {
        return withKey(append(getResourceString(resourceKey), component, nextLine), resourceKey);
    }

    public JLabel appendI15d(String resourceKey, Component component, int columnSpan) {
        return withKey(append(getResourceString(resourceKey), component, columnSpan), resourceKey);
    }

    public JLabel appendI15d(String resourceKey, Component c1, Component c2) {
        return withKey(append(getResourceString(resourceKey), c1, c2), resourceKey);
    }

    public JLabel appendI15d(String resourceKey, Component c1, Component c2, int colSpan) {
        return withKey(append(getResourceString(resourceKey), c1, c2, colSpan), resourceKey);
    }

    public JLabel appendI15d(String resourceKey, Component c1, Component c2, Component c3) {
        return withKey(append(getResourceString(resourceKey), c1, c2, c3), resourceKey);
    }

    public JLabel appendI15d(String resourceKey, Component c1, Component c2, Component c3, Component c4) {
        return withKey(append(getResourceString(resourceKey), c1, c2, c3, c4), resourceKey);
    }

    public JLabel appendTitle(String textWithMnemonic) {
        JLabel title = getComponentFactory().createTitle(textWithMnemonic);
        append(title);
        return title;
    }

    public JLabel appendI15dTitle(String resourceKey) {
        return withKey(appendTitle(getResourceString(resourceKey)), resourceKey);
    }

    public JComponent appendSeparator() {
        return appendSeparator("");
    }

    /** Appends a titled separator over all columns, after a paragraph gap. */
    public JComponent appendSeparator(String text) {
        startCell(paragraphGapSpec);
        setColumn(getLeadingColumn());
        JComponent separator = addSeparator(text, getColumnCount());
        nextColumn(getColumnCount());
        return separator;
    }

    public JComponent appendI15dSeparator(String resourceKey) {
        return appendSeparator(getResourceString(resourceKey));
    }

    /**
     * Moves the cursor to the next line when it is right of the last column, and appends the gap
     * row and the component row a new line below the form needs.
     */
    private void startCell(RowSpec gapRowSpec) {
        boolean outsideColumns = isLeftToRight() ? getColumn() > getColumnCount() : getColumn() < 1;
        if (outsideColumns) {
            nextLine();
        }
        if (getRow() > 1 && getRow() > getRowCount()) {
            appendRow(gapRowSpec);
            nextLine();
        }
        if (getRow() > getRowCount()) {
            appendRow(defaultRowSpec);
            if (rowGroupingEnabled) {
                getLayout().getFormsLayout().addGroupedRow(getRow());
            }
        }
    }
}
