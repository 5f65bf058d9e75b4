package com.jgoodies.layout.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.io.Serializable;

/**
 * Stand-in for the commercial JGoodies Layout FormLayout. The open-source JGoodies Forms
 * {@link com.jgoodies.forms.layout.FormLayout} (a final class) lays the container out; this class
 * wraps it and accepts this package's {@link CellConstraints} as well as the open-source ones and
 * encoded constraint strings.
 */
public final class FormLayout implements LayoutManager2, Serializable {

    private final com.jgoodies.forms.layout.FormLayout layout;

    public FormLayout() {
        this(new com.jgoodies.forms.layout.FormLayout());
    }

    public FormLayout(String encodedColumnSpecs) {
        this(new com.jgoodies.forms.layout.FormLayout(encodedColumnSpecs));
    }

    public FormLayout(String encodedColumnSpecs, String encodedRowSpecs) {
        this(new com.jgoodies.forms.layout.FormLayout(encodedColumnSpecs, encodedRowSpecs));
    }

    private FormLayout(com.jgoodies.forms.layout.FormLayout layout) {
        this.layout = layout;
    }

    /**
     * @return the open-source layout that does the work (the stand-in builders use it)
     */
    public com.jgoodies.forms.layout.FormLayout getFormsLayout() {
        return layout;
    }

    public int getColumnCount() {
        return layout.getColumnCount();
    }

    public int getRowCount() {
        return layout.getRowCount();
    }

    @Override
    public void addLayoutComponent(Component comp, Object constraints) {
        layout.addLayoutComponent(comp,
                constraints instanceof CellConstraints cellConstraints ? cellConstraints.toForms() : constraints);
    }

    @Override
    public void addLayoutComponent(String name, Component comp) {
        layout.addLayoutComponent(name, comp);
    }

    @Override
    public void removeLayoutComponent(Component comp) {
        layout.removeLayoutComponent(comp);
    }

    @Override
    public Dimension preferredLayoutSize(Container parent) {
        return layout.preferredLayoutSize(parent);
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return layout.minimumLayoutSize(parent);
    }

    @Override
    public Dimension maximumLayoutSize(Container target) {
        return layout.maximumLayoutSize(target);
    }

    @Override
    public float getLayoutAlignmentX(Container target) {
        return layout.getLayoutAlignmentX(target);
    }

    @Override
    public float getLayoutAlignmentY(Container target) {
        return layout.getLayoutAlignmentY(target);
    }

    @Override
    public void invalidateLayout(Container target) {
        layout.invalidateLayout(target);
    }

    @Override
    public void layoutContainer(Container parent) {
        layout.layoutContainer(parent);
    }
}
