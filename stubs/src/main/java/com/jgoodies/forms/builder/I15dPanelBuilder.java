package com.jgoodies.forms.builder;

import com.jgoodies.common.resource.StringResourceAccessor;
import com.jgoodies.layout.layout.CellConstraints;
import com.jgoodies.layout.layout.FormLayout;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Stand-in for the commercial JGoodies Forms I15dPanelBuilder: a {@link PanelBuilder} that adds
 * labels, titles and separators whose texts it looks up by resource key, in a resource bundle or
 * through a {@link StringResourceAccessor}. See {@link AbstractPanelBuilder}.
 */
public class I15dPanelBuilder extends PanelBuilder {

    private final StringResourceAccessor resources;
    private boolean debugToolTipsEnabled;

    public I15dPanelBuilder(FormLayout layout, ResourceBundle bundle) {
        this(layout, bundle, new JPanel(null));
    }

    public I15dPanelBuilder(FormLayout layout, ResourceBundle bundle, JPanel container) {
        this(layout, bundle == null ? null : (key, args) -> bundle.getString(key), container);
    }

    public I15dPanelBuilder(FormLayout layout, StringResourceAccessor localizer) {
        this(layout, localizer, new JPanel(null));
    }

    public I15dPanelBuilder(FormLayout layout, StringResourceAccessor localizer, JPanel container) {
        super(layout, container);
        this.resources = localizer;
    }

    /**
     * @param enabled whether labels and titles show their resource key as tool tip
     */
    public I15dPanelBuilder debugToolTipsEnabled(boolean enabled) {
        debugToolTipsEnabled = enabled;
        return this;
    }

    public final JLabel addI15dLabel(String resourceKey, CellConstraints cellConstraints) {
        return withKey(addLabel(getResourceString(resourceKey), cellConstraints), resourceKey);
    }

    public final JLabel addI15dLabel(String resourceKey, String encodedCellConstraints) {
        return withKey(addLabel(getResourceString(resourceKey), encodedCellConstraints), resourceKey);
    }

    public final JLabel addI15dLabel(String resourceKey, CellConstraints labelConstraints, Component component,
            CellConstraints componentConstraints) {
        return withKey(addLabel(getResourceString(resourceKey), labelConstraints, component, componentConstraints),
                resourceKey);
    }

    public final JLabel addI15dROLabel(String resourceKey, CellConstraints cellConstraints) {
        return withKey(addROLabel(getResourceString(resourceKey), cellConstraints), resourceKey);
    }

    public final JLabel addI15dROLabel(String resourceKey, String encodedCellConstraints) {
        return withKey(addROLabel(getResourceString(resourceKey), encodedCellConstraints), resourceKey);
    }

    public final JLabel addI15dROLabel(String resourceKey, CellConstraints labelConstraints, Component component,
            CellConstraints componentConstraints) {
        return withKey(addROLabel(getResourceString(resourceKey), labelConstraints, component, componentConstraints),
                resourceKey);
    }

    public final JComponent addI15dSeparator(String resourceKey, CellConstraints cellConstraints) {
        return addSeparator(getResourceString(resourceKey), cellConstraints);
    }

    public final JComponent addI15dSeparator(String resourceKey, String encodedCellConstraints) {
        return addSeparator(getResourceString(resourceKey), encodedCellConstraints);
    }

    public final JLabel addI15dTitle(String resourceKey, CellConstraints cellConstraints) {
        return withKey(addTitle(getResourceString(resourceKey), cellConstraints), resourceKey);
    }

    public final JLabel addI15dTitle(String resourceKey, String encodedCellConstraints) {
        return withKey(addTitle(getResourceString(resourceKey), encodedCellConstraints), resourceKey);
    }

    /**
     * @throws IllegalStateException if the builder was given no resources
     */
    protected final String getResourceString(String resourceKey) {
        if (resources == null) {
            throw new IllegalStateException("The builder has no resource bundle or accessor for " + resourceKey);
        }
        return resources.getString(resourceKey);
    }

    final JLabel withKey(JLabel label, String resourceKey) {
        if (debugToolTipsEnabled) {
            label.setToolTipText(resourceKey);
        }
        return label;
    }
}
