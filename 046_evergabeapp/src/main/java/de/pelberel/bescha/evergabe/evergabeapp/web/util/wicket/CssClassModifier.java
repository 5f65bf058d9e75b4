/*
 * Wicket AttributeModifier fixed to the class attribute: the given string or model value replaces
 * the component's class attribute instead of merging with it.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket;

import org.apache.wicket.AttributeModifier;
import org.apache.wicket.model.IModel;

public class CssClassModifier extends AttributeModifier {

    private static final String ATTRIBUTE_NAME = "class";

    public CssClassModifier(final IModel<String> modifyModel) {
        super(ATTRIBUTE_NAME, modifyModel);
    }

    public CssClassModifier(final String appendModel) {
        super(ATTRIBUTE_NAME, appendModel);
    }
}
