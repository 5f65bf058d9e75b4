/*
 * Enables the wizard's Next/Finish button once the inherited table mouse handling delivers a
 * non-null cell value; an empty cell leaves the button unchanged, and nothing here disables it
 * again.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.table;

import de.pelberel.bescha.app.evergabeclient.clientcomponent.wizard.Wizard;

import javax.swing.JTable;

public class EnableOnSelectionListener extends AbstractJTableMouseListener {

    private final Wizard wizard;

    public EnableOnSelectionListener(final JTable table,
                                     final Wizard wizard) {
        super(table);
        this.wizard = wizard;
    }

    @Override
    protected void handleValue(final int valueRow, final int valueCol, final Object value) {

        if (value != null) {
            wizard.setNextFinishButtonEnabled(true);
        }
    }

}
