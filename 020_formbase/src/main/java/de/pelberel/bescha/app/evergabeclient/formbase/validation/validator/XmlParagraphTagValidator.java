/*
 * Produces one error when the text contains a bare paragraph tag; null passes.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.util.Collections;
import java.util.List;

/**
 * Validates that a string does not contain an xml paragraph tag, i.e. <code>&lt;P&gt;</code> or <code>&lt;/P&gt;</code>
 * (ignoring case).
 */
public class XmlParagraphTagValidator extends FocusLostValidator<String> {

    /**
     * The message text is looked up once, when the class loads, and shared by every instance.
     */
    private static final String ERROR_MESSAGE = new ValidationProperties().getString("error.stringContainsXmlParagraphTag");

    private static final List<String> P_TAGS = List.of("<p>", "</p>", "<P>", "</P>");

    @Override
    public List<ValidationMessage> validate(final String value, final String label) {

        // The four literals cover every case form of the bare tag, but a tag with attributes or
        // inner whitespace, such as "<p class=x>", is not found.
        if (value != null && P_TAGS.stream().anyMatch(value::contains)) {
            return Collections.singletonList(this.addError(ERROR_MESSAGE, label));
        }

        return Collections.emptyList();
    }
}
