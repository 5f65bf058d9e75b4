package de.pelberel.bescha.app.evergabeclient.formbase.visitor;

import javax.swing.JComponent;

/**
 * Version of the visitor pattern without accept method.
 */
@FunctionalInterface
public interface Visitor {

    /**
     * Key to store state
     */
    public static final String ENABLED_STATE_KEY = "de.pelberel.bescha.evergabe.enabled.state";

    /**
     * Key to document information
     */
    public static final String ENABLED_PROMPT = "de.pelberel.bescha.evergabe.enabled.prompt";

    /**
     * Key to disable components
     */
    public static final String DEACTIVATABLE = "de.pelberel.bescha.evergabe.deactivatable";

    /**
     * @param jComponent to visit
     * @return true if children of visited component should be visited too
     */
    boolean visit(JComponent jComponent);
}
