/*
 * Restores enabled states after a DisablingVisitor pass by reading the flag stored under
 * ENABLED_STATE_KEY, applying it and clearing it. Components without a stored flag are simply
 * enabled, and shouldContinueVisiting stops the walk at composite widgets.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.visitor;

import de.pelberel.bescha.app.evergabeclient.formbase.component.InfoIcon;

import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXComboBox;
import org.jdesktop.swingx.JXDatePicker;

/**
 * Visitor to enable components within form, restoring a previously stored
 * enabled state. Children of {@link JXDatePicker}'s, {@link InfoIcon}'s,
 * text fields, spinners and combo boxes are not visited.
 */
public final class EnablingVisitor implements Visitor {

    @Override
    public boolean visit(JComponent jComponent) {
        Boolean enabled = (Boolean) jComponent.getClientProperty(ENABLED_STATE_KEY);

        if (enabled != null) {
            // Clearing the flag means a second enabling pass with no disabling pass in between
            // enables everything instead of reusing old state.
            jComponent.putClientProperty(ENABLED_STATE_KEY, null);
            jComponent.setEnabled(enabled);
        } else {
            jComponent.setEnabled(true);
        }

        return shouldContinueVisiting(jComponent);
    }

    private boolean shouldContinueVisiting(JComponent jComponent) {
        // This stop list is wider than the disabling one: text fields and spinners also end the
        // descent here.
        if (jComponent instanceof JXDatePicker) {
            return false;
        }

        if (jComponent instanceof InfoIcon) {
            return false;
        }

        if (jComponent instanceof JTextField) {
            return false;
        }

        if (jComponent instanceof JSpinner) {
            return false;
        }

        if (jComponent instanceof JXComboBox) {
            return false;
        }

        return true;
    }

}
