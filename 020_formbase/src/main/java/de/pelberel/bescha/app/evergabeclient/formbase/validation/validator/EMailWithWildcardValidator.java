/*
 * Validates an address that may contain a wildcard character. Input without it goes straight to
 * EMailValidator. Input with it is rewritten into a concrete address that is then checked:
 * repeated wildcards are squashed, a lone wildcard is accepted outright, an @ is added at the
 * first wildcard when none exists, and the remaining wildcards become fixed text.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.validator;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.properties.ValidationProperties;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;

public class EMailWithWildcardValidator extends FocusLostValidator<String> {

	private static final String WILDCARD_REPLACEMENT = "mail";
	private static final String VALID_TOP_LEVEL_DOMAIN = "org";

	private final EMailValidator emailValidator;
	private final String wildcardCharacter;
	private final ValidationProperties validationProperties;

	public EMailWithWildcardValidator(final EMailValidator emailValidator, final char wildcardCharacter) {
		this.emailValidator = emailValidator;
		this.wildcardCharacter = String.valueOf(wildcardCharacter);
		this.validationProperties = new ValidationProperties();
	}

	@Override
	public List<ValidationMessage> validate(final String allegedEmail, final String label) {

		if (!StringUtils.isBlank(allegedEmail) && !isValid(allegedEmail)) {
			return Collections
					.singletonList(addError(validationProperties.getString("error.wildcard_email_invalid"), label));
		}

		return Collections.emptyList();
	}

	boolean isValid(final String allegedEmail) {
		if (!containsWildcard(allegedEmail)) {
			return emailValidator.isValid(allegedEmail);
		} else {
			String normalizedEmail = squashWildcardsAndTrim(allegedEmail);
			// Only the bare wildcard, after squashing and trimming, counts as a match-all pattern.
			if (normalizedEmail.equals(wildcardCharacter)) {
				return true;
			} else {
				if (!containsAtSymbol(normalizedEmail)) {
					normalizedEmail = placeAtSymbolAtFirstWildcard(normalizedEmail);
				}
				return emailValidator.isValid(replaceWildcards(replaceEndingWildcardWithDomain(normalizedEmail)));
			}
		}
	}

	private boolean containsWildcard(final String allegedEmail) {
		// Strings.CS compares case-sensitively and returns false for null, which then reaches
		// EMailValidator.isValid and fails.
		return Strings.CS.contains(allegedEmail, wildcardCharacter);
	}

	private String squashWildcardsAndTrim(final String allegedEmail) {
		// Quoting with \Q...\E makes characters such as '*' literal, so "a**b" becomes "a*b".
		return allegedEmail
				.replaceAll(MessageFormat.format("\\Q{0}\\E+", wildcardCharacter), wildcardCharacter).trim();
	}

	private boolean endsWithWildcard(final String allegedEmail) {
		return Strings.CS.endsWith(allegedEmail, wildcardCharacter);
	}

	private boolean containsAtSymbol(final String allegedEmail) {
		return Strings.CS.contains(allegedEmail, "@");
	}

	private String replaceWildcards(final String allegedEmail) {
		return allegedEmail
				.replaceAll(MessageFormat.format("(.*@.*)\\Q{0}\\E([^\\.][^\\Q{0}\\E]*)", wildcardCharacter),
						MessageFormat.format("$1{0}.$2", WILDCARD_REPLACEMENT))
				.replaceAll(MessageFormat.format("\\Q{0}\\E", wildcardCharacter), WILDCARD_REPLACEMENT);
	}

	private String replaceEndingWildcardWithDomain(final String allegedEmail) {
		if (!endsWithWildcard(allegedEmail)) {
			return allegedEmail;
		}

		final String withoutEndingWildcard = Strings.CS.removeEnd(allegedEmail, wildcardCharacter);

		return MessageFormat.format("{0}{1}.{2}", withoutEndingWildcard, WILDCARD_REPLACEMENT, VALID_TOP_LEVEL_DOMAIN);
	}

	private String placeAtSymbolAtFirstWildcard(final String allegedEmail) {
		final String wildcardRegex = MessageFormat.format("\\Q{0}\\E", wildcardCharacter);
		final String replacement = MessageFormat.format("{0}@{0}", wildcardCharacter);

		return allegedEmail.replaceFirst(wildcardRegex, replacement);
	}

}
