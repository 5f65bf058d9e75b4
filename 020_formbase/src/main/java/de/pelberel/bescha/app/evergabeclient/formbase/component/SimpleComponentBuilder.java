package de.pelberel.bescha.app.evergabeclient.formbase.component;

import de.pelberel.bescha.app.evergabeclient.formbase.layout.SimpleComponentLayout;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.JPanel;

/**
 * Builder für Erzeugung einer neuen Komponente basierend auf übergebenen
 * Komponenten mit einem spezifischen {@link SimpleComponentLayout}.
 *
 */
public class SimpleComponentBuilder {

    /**
     * Insertion order is kept and passed on to the layout in that order. Null entries may occur
     * through addComponent.
     */
    private final List<Component> components = new ArrayList<>();
    private SimpleComponentLayout simpleComponentLayout;

    public SimpleComponentBuilder() {

    }

    /**
     * Fügt eine Komponente hinzu.
     *
     * @param component
     *            Komponente, kann null sein.
     */
    public SimpleComponentBuilder addComponent(Component component) {

        // Always adds the component, including null, which becomes an entry in the list.
        return addComponent(component, true);
    }

    /**
     * Fügt eine Komponente hinzu, wenn sie sichtbar ist.
     *
     * @param component
     *            Komponente, darf nicht null sein.
     */
    public SimpleComponentBuilder addVisibleComponent(Component component) {

        // Calls isVisible on the component, so null throws a NullPointerException. Visibility is
        // checked only now; later changes do not affect the list.
        return addComponent(component, component.isVisible());
    }

    /**
     * Fügt mehrere Komponenten hinzu.
     *
     * @param component
     *            Liste von Komponenten, darf nicht null sein.
     */
    public SimpleComponentBuilder addComponents(List<Component> component) {

        // A null list throws. Entries are added as given, without checks for null or visibility.
        this.components.addAll(component);
        return this;
    }

    /**
     * Fügt eine Komponente hinzu, wenn das Flag {@code expression} true ist.
     *
     * @param component
     *            Komponente, kann null sein.
     * @param expression
     *            boolescher Wert, welcher über Hinzufügen entscheidet
     */
    public SimpleComponentBuilder addComponent(Component component, boolean expression) {

        if (expression) {
            components.add(component);
        }
        return this;
    }

    /**
     * Setzt das Layout.
     *
     * @param simpleComponentLayout
     *            ein spezifisches {@link SimpleComponentLayout} für die Layouterzeugung der Komponenten.
     * @return
     */
    public SimpleComponentBuilder setSimpleComponentLayout(SimpleComponentLayout simpleComponentLayout) {

        this.simpleComponentLayout = simpleComponentLayout;
        return this;
    }

    /**
     * Neue Komponente wird erzeugt zurückgegeben.
     *
     * @return {@link JPanel}
     */
    public JPanel build() {

        // Fails fast if no layout was set. An empty component list is allowed. The list is not
        // cleared, so a later build call uses the same components again.
        Objects.requireNonNull(simpleComponentLayout, "SimpleComponentLayout muss gesetzt sein");
        return ComponentFactory.createSimpleComponent(simpleComponentLayout,
                components.toArray(new Component[0]));
    }
}
