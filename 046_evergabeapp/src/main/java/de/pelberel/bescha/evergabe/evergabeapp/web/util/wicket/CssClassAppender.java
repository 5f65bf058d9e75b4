/*
 * Adds CSS class names to a component's class attribute. Current and appended names are merged
 * through CssClassNamesBuilder, so each name appears once, in first-seen order.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket;

import org.apache.commons.lang3.StringUtils;
import org.apache.wicket.behavior.AttributeAppender;
import org.apache.wicket.model.IModel;

public class CssClassAppender extends AttributeAppender {

    private final static String CLASS_ATTRIBUTE = "class";

    public CssClassAppender(final String cssClasses) {
        super(CLASS_ATTRIBUTE, cssClasses);
    }

    public CssClassAppender(final IModel<String> cssClassesModel) {
        super(CLASS_ATTRIBUTE, cssClassesModel);
    }

    @Override
    protected String newValue(final String currentValue, final String appendValue) {

        // Null values become empty strings because the builder rejects null; e.g. current "btn
        // active" plus "active big" gives "btn active big".
        return new CssClassNamesBuilder(StringUtils.defaultString(currentValue)) //
                .add(StringUtils.defaultString(appendValue)).build();
    }
}
