package de.pelberel.bescha.app.evergabeclient.exception.enumeration;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Singleton-Klasse zum Lesen des Textes zu einem Fehlerobjekt bzw. einer Fehlernummer.
 */
public class ClientErrorCodeResourceLocator {
    /**
     * Placeholder in the message text. Each parameter replaces the first one still left in the
     * text.
     */
    private static final String ALL_CHARACTERS = "%%%";
    private static final Logger LOG = LoggerFactory.getLogger(ClientErrorCodeResourceLocator.class);

    /**
     * Created on the first getInstance call. The locator keeps no state besides this reference.
     */
    private static ClientErrorCodeResourceLocator instance;

    private ClientErrorCodeResourceLocator() {
    }

    /**
     * Liefert die Instanz des Locators.
     * 
     * @return die Instanz des Locators
     */
    public static ClientErrorCodeResourceLocator getInstance() {
        if (instance == null) {
            instance = new ClientErrorCodeResourceLocator();
        }
        return instance;
    }

    /**
     * Holt die Fehlermeldung zur angegebenen Fehlernummer.
     * 
     * @param errorCode
     *            das Fehlerobjekt dessen Text gesucht wird
     * @param parameters
     *            die Parameter, die in den Fehlertext eingesetzt werden sollen
     * @param locale
     *            die Locale, in der der Text benötigt wird
     * 
     * @return Fehlermeldung zum Fehlerobjekt incl. angegebener Parameter
     */
    public String getMessage(ClientErrorCode errorCode, String[] parameters, Locale locale) {
        // Parameters are also inserted into the fallback text. That text has no placeholders, so
        // each parameter there only produces a log entry.
        String message = getMessageFromResource(errorCode, locale);
        return replaceParameters(message, parameters);
    }

    /**
     * Holt die Fehlermeldung zur angegebenen Fehlernummer in der Standard-Locale. <br>
     *
     * Die Parameter werden in der Reihenfolge, in der die Platzhalter gefunden werden, in den Text eingesetzt.
     * Ein Parameter, der null ist, wird durch einen Text ersetzt, der eine fehlende Information anzeigt.
     * 
     * @param errorCode
     *            das Fehlerobjekt dessen Text gesucht wird
     * @param parameters
     *            die Parameter, die in den Fehlertext eingesetzt werden sollen
     * 
     * @return Fehlermeldung zur angegebenen Fehlernummer incl. angegebener Parameter
     */
    public String getMessage(ClientErrorCode errorCode, String[] parameters) {
        // The default locale is read on every call, so a later Locale.setDefault changes the
        // language of the messages that follow.
        return getMessage(errorCode, parameters, Locale.getDefault());
    }

    /**
     * Die Methode liest die Fehlermeldung aus dem ResourceBundle aus.
     * 
     * @param errorCode
     *            der zum Text gehörige Error-Code.
     * @param locale
     *            für die Ermittlung der Sprache und des Landes.
     * @return die Fehlermeldung.
     */
    private String getMessageFromResource(ClientErrorCode errorCode, final Locale locale) {
        try {
            // A missing bundle and a missing key both throw MissingResourceException. The key is
            // the enum constant's name, as returned by toString.
            ResourceBundle rb = ResourceBundle.getBundle(errorCode.getResourceBundleName(), locale);

            return rb.getString(errorCode.toString());
        } catch (MissingResourceException mre) {
            LOG.error("Der Fehlertext konnte nicht ermittelt werden", mre);
            return "Es ist ein Fehler aufgetreten. Es sind keine näheren Angaben zur Fehlerursache verfügbar.";
        }
    }

    /**
     * Die Methode überschreibt die Platzhalter im gegebenen String mit den im Array parameters enthaltenen Zeichenketten. Die gefundenen Platzhalter für Parameter werden in der Reihenfolge ersetzt, in der sie gefunden werden. Ein Parameter, der null ist, wird durch einen Text ersetzt, der eine fehlende Information anzeigt.
     * 
     * @param message
     *            der Text, der überschrieben wird.
     * @param parameters
     *            enthält alle zu übernehmenden Parameterwerte.
     * @return den bereinigten Fehlertext.
     */
    private String replaceParameters(String message, String[] parameters) {
        // A null array returns the text unchanged, placeholders included. Placeholders left over
        // after the last parameter also stay as %%%.
        if (parameters != null) {
            for (String parameter : parameters) {
                if (parameter == null) {
                    parameter = "<Information nicht verfügbar>";
                }
                // The search always restarts at the beginning, so a parameter that itself contains
                // %%% gets filled by the next parameter. Example: "Datei %%% in %%%" with
                // {"a.xml", null} gives "Datei a.xml in <Information nicht verfügbar>".
                int allCharacterIndex = message.indexOf(ALL_CHARACTERS);
                if (allCharacterIndex >= 0) {
                    message = message.substring(0, allCharacterIndex) + parameter + message.substring(
                            allCharacterIndex + ALL_CHARACTERS.length(), message.length());
                } else {
                    // Wenn keine Platzhalter zum Parameter gefunden wurden, wird ein
                    // Fehler in das Fehlerlog geschrieben
                    LOG.error("in der message " + message + " sind keine Platzhalter enthalten, aber es wurden Parameter angegeben: "
                            + Arrays.asList(parameters));
                }
            }
        }

        return message;
    }
}
