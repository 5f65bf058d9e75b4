package de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket;

import org.apache.wicket.Component;
import org.apache.wicket.core.request.handler.IPartialPageRequestHandler;

/**
 * Null-safe wrapper for {@link IPartialPageRequestHandler}.
 */
public final class NullSafeAjaxRequestTarget {

    private NullSafeAjaxRequestTarget() {
        // Not meant to be instantiated
    }

    /**
     * Adds one or more components to the target.
     *
     * @param target
     *            The target to add to (may be {@code null})
     * @param components
     *            The components to add
     * @see IPartialPageRequestHandler#add(Component...)
     */
    public static void addToRequestTarget(final IPartialPageRequestHandler target,
            final Component... components) {

        // Skips the call when the target is null or no components are given. A null components
        // array still throws NullPointerException.
        if (components.length == 0 || target == null) {
            // nothing to do
            return;
        }

        target.add(components);

    }

}
