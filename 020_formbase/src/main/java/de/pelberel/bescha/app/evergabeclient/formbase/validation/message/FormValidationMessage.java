/*
 * Validation message that adds a priority and an optional prefix model to the JGoodies message.
 * formattedText reads the prefix model on every call, so the shown text follows later changes of
 * the prefix value. A null or blank prefix yields just the trimmed base text.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.message;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.message.AbstractValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.validation.ValidationPriority;

import org.apache.commons.lang3.StringUtils;

/**
 * Erweiterte ValidationMessage
 *
 */
public class FormValidationMessage extends AbstractValidationMessage {

    private final ValueModel prefix;
    private final ValidationPriority validationPriority;

    public FormValidationMessage(FormValidationMessage message) {
        super(message.text(), message.severity(), message.key());
        // The copy shares the same prefix model rather than a snapshot of its current value.
        this.prefix = message.prefix;
        this.validationPriority = message.validationPriority;
    }

    public FormValidationMessage(String text, Severity severity, Object key, ValueModel prefix,
            ValidationPriority validationPriority) {
        super(text, severity, key);
        this.prefix = prefix;
        this.validationPriority = validationPriority;
    }

    @Override
    public String formattedText() {
        if (prefix != null && StringUtils.isNotBlank((String) prefix.getValue())) {
            return getPrefixedValidationMessageText((String) prefix.getValue(), super.formattedText());
        } else {
            return super.formattedText().trim();
        }
    }

    public ValidationPriority getValidationPriority() {
        return validationPriority;
    }

    public ValueModel getPrefix() {
        return prefix;
    }

    /**
     * Example: prefix "Preis" with message ": zu hoch" gives "Preis: zu hoch", and with "fehlt "
     * gives "Preis fehlt"; the colon test looks at the untrimmed message.
     */
    String getPrefixedValidationMessageText(String prefix, String message) {
        // Meldungen, die mit ':' beginnen, ohne Leerzeichen anhängen
        if (message.charAt(0) == ':') {
            return prefix + message.trim();
        }
        return prefix + " " + message.trim();
    }
}
