package de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket;

import java.util.List;

import org.apache.wicket.AttributeModifier;
import org.apache.wicket.Component;

/**
 * Helpers for the {@link AttributeModifier}s that components add to themselves on each configure.
 */
public final class AttributeModifiers {

    private AttributeModifiers() {
        // Not meant to be instantiated
    }

    /**
     * Removes every {@link AttributeModifier} (appenders and removers included) of the component
     * that changes one of the given attributes, so modifiers added on each configure do not pile
     * up.
     *
     * @param component
     *            The component to remove the modifiers from
     * @param attributes
     *            The names of the attributes whose modifiers are removed
     */
    public static void removeFrom(final Component component, final String... attributes) {
        component.getBehaviors(AttributeModifier.class).stream()
                .filter(behavior -> List.of(attributes).contains(behavior.getAttribute()))
                .forEach(component::remove);
    }
}
