package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class UrlValidator extends FocusLostValidator<String> {

    /**
     * Checked first, before either pattern runs.
     */
    private static final int MAX_URL_LENGTH = 250;

    private static final String ALLOWED_URL_REGEX = "((^(http|HTTP|https|HTTPS|ftp|FTP|ftps|FTPS|sftp|SFTP)://)|(^[wW]{3}(\\d)?\\.))[\\P{gc=P}\\P{gc=Z}\\P{gc=C}?!./:;,\\-_=#+*%@\"()&]+";

    /*
        Disallow these character sequences/positions:
        - White space characters between two characters of the URL
        - More than one URL
        - A "www" part followed by a "http" or "https" part
        - An URL ending with ";", ",", "." or "\"
     */
    private static final String DISALLOWED_URL_PART_REGEX = "([\\P{gc=P}\\P{gc=Z}\\P{gc=C}]" + // Unicode property: not punctuation and not separator and not other. Space is also separator.
            "[\\u0020\\t\\n\\r]" + // Unicode codepoint: White spaces, tab, newline
            "[\\P{gc=P}\\P{gc=Z}\\P{gc=C}])" + // Unicode property: not punctuation and not separator and not other. Space is also separator.
            "|([wW]{3}(\\d)?\\.(.*)){2,}" + // Regex: search a String consisting of at least 2 times letters "www" followed by an optional number up to the next "."
            "|((http|HTTP|https|HTTPS):(.*)){2,}" + // Regex: search a String consisting of at least 2 times letter sets "http:" or "https:" etc.
            "|([wW]{3}(.*)?(http|HTTP|https|HTTPS))" + // Regex: search a String consisting of a substring with letters "www"  followed by a substring with letters "http:" or "https:" etc.
            "|([;,.\\\\]$)"; // Regex: search a String with an ending character of ";" or "," or "." or "\"

    /**
     * UNICODE_CHARACTER_CLASS makes the predefined classes such as \d Unicode-aware. Both patterns
     * are compiled once per instance.
     */
    private final Pattern allowedUrls = Pattern.compile(ALLOWED_URL_REGEX, Pattern.UNICODE_CHARACTER_CLASS);
    private final Pattern disallowedUrlParts = Pattern.compile(DISALLOWED_URL_PART_REGEX, Pattern.UNICODE_CHARACTER_CLASS);
    private final ValidationProperties validationProperties = new ValidationProperties();

    @Override
    public List<ValidationMessage> validate(final String value, final String label) {
        // Blank input passes.
        if (!StringUtils.isBlank(value) &&
                !isValidUrl(value)) {
            return Collections.singletonList(this.addError(validationProperties.getString("error.urlAddress"), label));
        }

        return Collections.emptyList();
    }

    /**
     * All three must hold: the length limit, no forbidden part anywhere, and an allowed prefix.
     */
    protected boolean isValidUrl(final String input) {
        return input.length() <= MAX_URL_LENGTH &&
                !disallowedUrlParts.matcher(input).find() &&
                allowedUrls.matcher(input).find();
    }

}
