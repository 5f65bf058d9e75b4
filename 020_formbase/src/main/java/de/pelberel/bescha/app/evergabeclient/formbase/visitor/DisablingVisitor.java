/*
 * Disables form components and first stores each one's prior enabled flag under ENABLED_STATE_KEY,
 * which EnablingVisitor reads back. Each visit records the state, then disables the component only
 * if isComponentToDisable allows it, then reports through shouldContinueVisiting whether the walk
 * should descend into its children.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.visitor;

import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentWithInfoIcon;
import de.pelberel.bescha.app.evergabeclient.formbase.component.InfoIcon;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.jdesktop.swingx.JXComboBox;
import org.jdesktop.swingx.JXDatePicker;

/**
 * Visitor to disable components within form. {@link InfoIcon} and
 * {@link ComponentWithInfoIcon}' should not be disabled.
 */
public final class DisablingVisitor implements Visitor {

    @Override
    public boolean visit(JComponent jComponent) {
        boolean enabled = jComponent.isEnabled();
        // The flag is stored even for components that stay enabled, so a later restore still finds
        // a value for them.
        jComponent.putClientProperty(ENABLED_STATE_KEY, enabled);

        if (isComponentToDisable(jComponent)) {
            jComponent.setEnabled(false);
        }

        return shouldContinueVisiting(jComponent);
    }

    private boolean shouldContinueVisiting(JComponent jComponent) {
        // Returning false here keeps the walk out of the internal child widgets of date pickers,
        // info icons and combo boxes.
        return !((jComponent instanceof JXDatePicker) || (jComponent instanceof InfoIcon) || (jComponent instanceof JXComboBox));
    }

    private boolean isComponentToDisable(JComponent jComponent) {

        if ((jComponent instanceof InfoIcon) || (jComponent instanceof ComponentWithInfoIcon)) {
            return false;
        } else if (jComponent instanceof JLabel) {
            // A label is disabled only when its DEACTIVATABLE property is Boolean.TRUE; a missing
            // property or any other value leaves it enabled.
            return Boolean.TRUE.equals(jComponent.getClientProperty(Visitor.DEACTIVATABLE));
        }

        return true;

    }

}
