/*
 * Shows or hides every visited component according to the flag fixed at construction, and always
 * returns true, so the whole subtree changes together.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.visitor;

import javax.swing.JComponent;

public class VisibilityVisitor implements Visitor {

    private final boolean visibility;

    public VisibilityVisitor(boolean visibility) {
        this.visibility = visibility;

    }

    @Override
    public boolean visit(JComponent jComponent) {
        jComponent.setVisible(visibility);
        return true;
    }

}
