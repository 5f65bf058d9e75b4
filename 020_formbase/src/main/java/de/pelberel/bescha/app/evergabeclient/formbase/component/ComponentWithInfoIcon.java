/*
 * Places a component and an InfoIcon side by side in a panel with a gap between them. The
 * Orientation value decides which comes first. Enabling and mandatory highlighting go through the
 * panel, so both parts change together.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.component;

import com.jgoodies.layout.layout.FormLayout;

import de.pelberel.bescha.app.evergabeclient.enums.colors.ColorConstant;
import de.pelberel.bescha.app.evergabeclient.formbase.builder.FormsBuilder;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Base-component for input fields with more info-infos. Contains mandatory or optional fields.
 */
public class ComponentWithInfoIcon<T extends JComponent> extends JPanel {

    public static enum Orientation {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT;
    }

    private final InfoIcon infoIcon;
    private final T component;

    public ComponentWithInfoIcon(T component, InfoIcon icon, Orientation orientation) {
        FormsBuilder builder;
        builder = new FormsBuilder(new FormLayout("pref, $lcg, pref"), this);

        this.component = component;
        this.infoIcon = icon;
        // Only LEFT_TO_RIGHT puts the component first; any other value, including null, puts the
        // icon first.
        if (Orientation.LEFT_TO_RIGHT == orientation) {
            builder.append(component, icon);
        } else {
            builder.append(icon, component);
        }
        builder.build();
    }

    public ComponentWithInfoIcon(T component, InfoIcon icon) {
        this(component, icon, Orientation.LEFT_TO_RIGHT);
    }

    public void setMandatoryBackground(boolean isMandatory) {
        if (isMandatory) {
            setBackground(ColorConstant.MANDATORY_BACKGROUND);
        } else {
            setBackground(UIManager.getColor("Label.inactiveBackground"));
        }

        // The panel is opaque only when mandatory, so the highlight is painted; otherwise the
        // inactive background set above stays invisible.
        this.setOpaque(isMandatory);
        revalidate();
    }

    public T getComponent() {
        return component;
    }

    public InfoIcon getInfoIcon() {
        return infoIcon;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Both children are switched before the panel itself, so listeners on the panel see them
        // already updated.
        infoIcon.setEnabled(enabled);
        component.setEnabled(enabled);
        super.setEnabled(enabled);
    }
}
