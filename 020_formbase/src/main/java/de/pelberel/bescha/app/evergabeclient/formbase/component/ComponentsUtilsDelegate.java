package de.pelberel.bescha.app.evergabeclient.formbase.component;

import de.pelberel.bescha.app.evergabeclient.formbase.visitor.Visitor;

import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JEditorPane;

/**
 * Every method forwards unchanged to the matching static method in ComponentsUtils. This class
 * adds no logic of its own, so its behaviour, including null handling, is that of ComponentsUtils.
 */
public class ComponentsUtilsDelegate {

    public void visitComponentTree(Container container, Visitor visitor) {
        ComponentsUtils.visitComponentTree(container, visitor);
    }

    /**
     * Setzt labeledBy des Components.
     * 
     * @param component
     *            Component. null erlaubt.
     * @param labeledByComponent
     *            Label Component. null bedeutet keine Zuordnung.
     */
    public void setLabeledByComponent(JComponent component, JComponent labeledByComponent) {
        ComponentsUtils.setLabeledByComponent(component, labeledByComponent);
    }

    /**
     * Funktion erzeugt einern JEditorPane, um den eingehenden HTML Text anzuzeigen.
     * 
     * @param message
     * @return {@link JEditorPane} Komponente
     */
    public JEditorPane createHtmlEditorPane(String message) {
        return ComponentsUtils.createHtmlEditorPane(message);
    }
}
