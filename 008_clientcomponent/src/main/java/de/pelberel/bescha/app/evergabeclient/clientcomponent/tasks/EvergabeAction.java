/*
 * Abstract base for GUI actions. Subclasses must implement actionPerformed, and the no-argument
 * constructor gives a fixed default name.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.tasks;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Oberklasse für eVergabe-Aktionen in der GUI
 */
public abstract class EvergabeAction extends AbstractAction {

    public EvergabeAction() {

        super("eVergabeAction");
    }

    public EvergabeAction(final String name) {

        super(name);
    }

    public EvergabeAction(final String name, final Icon icon) {

        super(name, icon);
    }
}
