/*
 * Strips the given class names from a component's class attribute instead of appending them. It
 * overrides newValue to pass the current classes through CssClassNamesBuilder.remove.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.apache.wicket.behavior.AttributeAppender;

public class CssClassRemover extends AttributeAppender {

    private static final String CLASS_ATTRIBUTE = "class";

    public CssClassRemover(final Serializable cssClassNames) {
        super(CLASS_ATTRIBUTE, cssClassNames);
    }

    @Override
    protected String newValue(final String currentValue, final String removeValue) {

        // Here the behavior's value is the set of names to remove; e.g. "btn hidden" minus
        // "hidden" gives "btn".
        return new CssClassNamesBuilder(StringUtils.defaultString(currentValue)).remove(removeValue)
                .build();
    }
}
