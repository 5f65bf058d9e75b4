package de.pelberel.bescha.app.evergabeclient.formbase.component.multiline;

/**
 * Generated MetaModel, see {@link de.pelberel.bescha.lib.annotation.processing.MetaModel}
 */
public class MultilineModel_ {
    /**
     * {@link String} property of the Model.
     * Enables single attribute updates with the generated meta model.
     */
    public static final String MULTILINE_TEXT = "multilineText";

}
