package de.pelberel.bescha.evergabe.evergabeapp.exceptions.enumeration;

import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ErrorCodeResourceLocator {

	private static final String ALL_CHARACTERS = "%%%";

	private static ErrorCodeResourceLocator instance = null;

	private ErrorCodeResourceLocator() {
	}

	public static ErrorCodeResourceLocator getInstance() {

		if (instance == null) {
			// Erzeuge bei Bedarf ein neues Objekt
			instance = new ErrorCodeResourceLocator();
		}

		return instance;
	}

	public String getMessage(final ErrorCode errorCode, final String[] parameters) {

		// Uses the JVM default locale, so the same exception can read differently under other
		// locales.
		final String message = getMessageFromResource(errorCode, Locale.getDefault());

		// gebe die text-nachricht zurück ( und setze bei bedarf parameter ein)
		return replaceParameters(message, parameters);

	}

	/**
	 * Lade den Fehlertext zum ErrorCode aus dem ResourceBundle; fehlt er, wird ein allgemeiner Text geliefert.
	 */
	private String getMessageFromResource(final ErrorCode errorCode, final Locale locale) {

		try {
			final ResourceBundle rb = ResourceBundle.getBundle(errorCode.getResourceBundleName(), locale);
			return rb.getString(errorCode.toString());
		} catch (final MissingResourceException mre) {
			log.error("Der Fehlertext konnte nicht ermittelt werden", mre);
			// Fallback text, so getMessage still returns text when the bundle or key is missing.
			return "Es ist ein Fehler aufgetreten. Es sind keine n\u00e4heren Angaben zur Fehlerursache verf\u00fcgbar.";
		}

	}

	/**
	 * Prüfe ob in der msg Nachricht Platzhalter vorhanden sind und ersetze Sie bei bedarf mit angegebenen parametern.
	 */
	private String replaceParameters(String message, final String[] parameters) {

		if (parameters != null) {

			// wenn leeres null String übergeben wird als parameter.
			for (String parameter : parameters) {

				// A null parameter still uses up a placeholder and is shown as a fixed notice.
				if (parameter == null) {
					parameter = "<Information nicht verfügbar>";
				}

				// Each parameter fills the first remaining %%% in order. For example, "a %%% b
				// %%%" with [x, y] gives "a x b y". Surplus parameters are logged and dropped.
				// Surplus placeholders stay as %%%.
				final int allCharacterIndex = message.indexOf(ALL_CHARACTERS);
				// Prüfe ob '%%%' im Text umgewandelt werden muss
				if (allCharacterIndex >= 0) {
					// Ersetze %%% durch parameter
					message = message.substring(0, allCharacterIndex) + parameter + message.substring(allCharacterIndex + ALL_CHARACTERS.length());
				} else {
					String error = "in der message %s sind keine Platzhalter enthalten, aber es wurden Parameter angegeben: %s".formatted(message,
							Arrays.asList(parameters));
					log.error(error);
				}
			}
		}

		return message;
	}

}
