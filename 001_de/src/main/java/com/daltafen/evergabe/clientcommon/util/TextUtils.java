package com.daltafen.evergabe.clientcommon.util;

import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.CommonError;
import de.pelberel.bescha.app.evergabeclient.valueobjects.CommonMessages;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EVergabeUser;

import java.util.Arrays;
import java.util.Vector;

import org.apache.commons.lang3.StringUtils;

/**
 * Sammlung von Methoden f√ºr die Bearbeitung von Zeichenketten.
 * Die Klasse kann somit als Zeichenvorrat angesehen werden.
 */
public abstract class TextUtils {

    /**
     * Every non-null input is searched for each of these characters; a hit is rejected unless an
     * enabled flag's allowed list contains that character.
     */
    private static final String[] checkAll = {"<", ">"};

    /**
     * Per-flag exemptions: when the matching flag is passed as true, characters in its list are
     * not rejected.
     */
    private static final Vector<String> allowedEmail       = new Vector<>(Arrays.asList("@"));
    private static final Vector<String> allowedGeschaeftszeichen = new Vector<>(Arrays.asList("/"));
    private static final Vector<String> allowedURL         = new Vector<>(Arrays.asList("/"));
    private static final Vector<String> allowedSteuer      = new Vector<>(Arrays.asList("/"));
    private static final Vector<String> allowedExtendedURL = new Vector<>(Arrays.asList("/", "&", "\"", "="));
    private static final Vector<String> allowedTelefon     = new Vector<>(Arrays.asList("(", ")"));
    private static final Vector<String> allowedFax         = new Vector<>(Arrays.asList("(", ")"));

    /**
     * Suchen und ersetzen des Passenden Teilstrings in einer Zeichenkette.
     *
     * @param src         die Zeichenkette, die durchsucht wird
     * @param searchFor   der Teilstring nach dem gesucht wird
     * @param replaceBy   die Zeichenkette, die bei einem Treffer an die Stelle,
     *                    gefuellt wird an der der Teilstring war
     * @return die veraenderte Zeichenkette
     */
    public static String replace(String src, final String searchFor,
                                 final String replaceBy) {

        // A null argument returns src unchanged, so the result is null only when src is null.
        if (src == null || searchFor == null || replaceBy == null) {
            // Parameter geprueft
            return src;
        }

        // Position der ersten Fundstelle: 
        int pos = src.indexOf(searchFor);
        if (pos < 0) { // x < 0 entspricht x == -1
            // kein String mit diesem Suchbegriff gefunden!
            return src;
        }

        // Anfang (links vom Suchbegriff) und Ende (rechts vom Suchbegriff):
        final int lenSearchExpr = searchFor.length();
        // Must stay: indexOf("") is always 0, so an empty search string would never advance the
        // loop below.
        if (lenSearchExpr == 0) {
            return src;
        }

        final StringBuilder ret = new StringBuilder(src.length() + lenSearchExpr * replaceBy.length());
        // Matches are replaced left to right and never overlap; the replacement text is not
        // searched again, because src is cut after each match. Example: replace("aaa", "aa", "b")
        // gives "ba".
        while (pos >= 0) {
            ret
                    .append(src, 0, pos)
                    .append(replaceBy);
            // Keeps only the text after the match, so the next indexOf starts behind it.
            src = src.substring(pos + lenSearchExpr, src.length());
            pos = src.indexOf(searchFor);
        }
        return ret
                .append(src)
                .toString();
    }

    /**
     * Liefert true, wenn die uebergebene Zeichenkette nicht null oder "" ist.
     */
    public static boolean containsValue(final String src) {

        // Whitespace counts as a value: " " returns true.
        return src != null && !src.equals("");
    }

    /**
     * Ist das Gegenstueck von containsValue, es wird also
     * geprueft, ob die Zeichenkette leer ist.
     * Liefert true, wenn die uebergebene Zeichenkette gleich null oder "" ist.
     */
    public static boolean isEmpty(final String src) {

        return !containsValue(src);
    }

    /**
     * NVL string.
     * 
     * @param src the src
     * @return the string
     */
    public static String nvl(final String src) {

        // Null and "" both become "".
        return nvl(src, "");
    }

    /**
     * NVL string.
     * 
     * @param src the src
     * @param defValue the def value
     * @return the string
     */
    public static String nvl(final String src, String defValue) {

        // The default is used for "" as well as null. Example: nvl("", "x") gives "x".
        return (containsValue(src) ? src : defValue);
    }

    /**
     * Prueft auf SQL-Injection und Cross Site Scripting. Das Muster, das hier verwendet wird, ist aber trivial.
     * Daher muessen weitere Mechanismen dieses vervollstandigen.
     *
     * @param check                        die check
     * @param anzeigeTextEingabeparamter   Bezeichner der Eingabeparamter
     * @param weblinks                     ob weblinks als Gueltige eingabe gepr√ºft werden darf oder nicht
     * @param gz                           the gz
     * @throws ClientBusinessException     the client business exception
     */
    public static void checkSQLInjectionAndCrossSiteScripting(final String[] check, final String[] anzeigeTextEingabeparamter,
                                                              final boolean weblinks, final boolean gz) throws ClientBusinessException {
        // Only the web link and GZ exemptions can be enabled; tax number, email, extended URL,
        // telephone and fax stay off.
        checkSQLInjectionAndCrossSiteScripting(check, anzeigeTextEingabeparamter, false, weblinks, false, gz, false,
                false, false);
    }

    /**
     * Check SQL injection and cross site scripting.
     *
     * @param check the check
     * @param anzeigeTextEingabeparamter the anzeige text eingabeparamter
     * @throws ClientBusinessException the client business exception
     */
    public static void checkSQLInjectionAndCrossSiteScripting(final String[] check, final String[] anzeigeTextEingabeparamter)
            throws ClientBusinessException {
        // Enables the telephone and fax exemptions and nothing else.
        checkSQLInjectionAndCrossSiteScripting(check, anzeigeTextEingabeparamter, false, false, false, false, false, true,
                true);
    }

    /**
     * Prueft auf SQL-Injection und Cross Site Scripting. Das Muster, das hier verwendet wird, ist aber trivial.
     * Daher muessen weitere Mechanismen dieses vervollstandigen.
     *
     * @param check                        die check
     * @param anzeigeTextEingabeparamter   Bezeichner der Eingabeparamter
     * @param steuerNr                     darf die Steuernr eine gueltige eingabe sein oder ob die eingabe zu pruefen ist.
     * @param weblinks                     ob weblinks als Gueltige eingabe gepr√ºft werden darf oder nicht
     * @param email                        ob die eingabe als e-mail zu pruefen ist oder nicht
     * @param gz                           the gz
     * @throws ClientBusinessException     the client business exception
     */
    public static void checkSQLInjectionAndCrossSiteScripting(final String[] check, final String[] anzeigeTextEingabeparamter,
                                                              final boolean steuerNr, final boolean weblinks, final boolean email,
                                                              final boolean gz)
            throws ClientBusinessException {
        // Extended URL, telephone and fax exemptions stay off.
        checkSQLInjectionAndCrossSiteScripting(check, anzeigeTextEingabeparamter, steuerNr, weblinks, email, gz, false,
                false, false);
    }

    /**
     * Check SQL injection and cross site scripting.
     *
     * @param check the check
     * @param anzeigeTextEingabeparamter the anzeige text eingabeparamter
     * @param steuerNr the steuer nr
     * @param weblinks the weblinks
     * @param email the email
     * @param isGZ the is gz
     * @param extendedURL the extended url
     * @param telefon the telefon
     * @param fax the fax
     * @throws ClientBusinessException the client business exception
     */
    public static void checkSQLInjectionAndCrossSiteScripting(final String[] check, final String[] anzeigeTextEingabeparamter,
                                                              final boolean steuerNr, final boolean weblinks, final boolean email,
                                                              final boolean isGZ, final boolean extendedURL, final boolean telefon,
                                                              final boolean fax)
            throws ClientBusinessException {
        // A null array passes without any check.
        if (check == null) {
            return;
        }

        for (int i = 0; i < check.length; i++) {
            final String tmp = check[i];
            // The label array must be at least as long as check. It is read before the null test,
            // so a null value at index i still needs a label at i.
            final String tmpBezeichner = anzeigeTextEingabeparamter[i];
            if (tmp != null) {
                for (final String aCheckAll : checkAll) {
                    // A character is skipped only when some flag is true and that flag's list
                    // contains the character. Otherwise it is checked.
                    if ((!steuerNr || !allowedSteuer.contains(aCheckAll)) &&
                            (!weblinks || !allowedURL.contains(aCheckAll)) &&
                            (!extendedURL || !allowedExtendedURL.contains(aCheckAll)) &&
                            (!email || !allowedEmail.contains(aCheckAll)) &&
                            (!isGZ || !allowedGeschaeftszeichen.contains(aCheckAll)) &&
                            (!telefon || !allowedTelefon.contains(aCheckAll)) &&
                            (!fax || !allowedFax.contains(aCheckAll))) {
                        // Throws on the first rejected character, so later values and characters
                        // are not checked.
                        checkSQLInjectionAndCrossSiteScripting(tmp, tmpBezeichner, aCheckAll);
                    }
                }
            }
        }
    }

    /**
     * handelt es sich &nbsp; um das Verbindungszeichen Aerospace + Defense so ist kein Fehler zu erzeugen.
     *
     * @param eingabetext die eingabetext
     * @param feld  the feld
     * @param zeichen     das unerlaubte Zeichen
     * @throws ClientBusinessException   the client business exception
     */
    private static void checkSQLInjectionAndCrossSiteScripting(final String eingabetext,
                                                               final String feld, final String zeichen)
            throws ClientBusinessException {
        // The input is lowercased before the search, so a match ignores case only when zeichen is
        // itself lowercase.
        if (eingabetext.toLowerCase().contains(zeichen)) {
            // The exception applies only when the whole input equals the configured text, ignoring
            // case. Merely containing it is not enough.
            if (zeichen.equalsIgnoreCase(CommonMessages.getString("TextUtils.And"))) {
                if (eingabetext.equalsIgnoreCase(CommonMessages.getString("TextUtils.Aerospace+Defense"))) {
                    return;
                }
            }
            // Message arguments in this order: the character, the full input, the field label.
            throw new ClientBusinessException(CommonError.CANNOT_BE_USED,
                    new String[]{zeichen, eingabetext, feld});
        }
    }

    /**
     * Check SQL injection and cross site scripting.
     *
     * @param obj the obj
     * @throws ClientBusinessException the client business exception
     */
    public static void checkSQLInjectionAndCrossSiteScripting(EVergabeUser obj) throws ClientBusinessException {
        // Order must match checkFieldsBezeichner, because values and labels are paired by index.
        // Null fields are skipped. A null obj throws NullPointerException.
        String[] checkFields = {obj.getFax(), obj.getMobil(), obj.getTelefon(), obj.getTitel()};
        String[] checkFieldsEMAIL = {obj.getEmail()};

        String[] checkFieldsBezeichner = new String[]
                {CommonMessages.getString("TextUtils.Fax"), CommonMessages.getString("TextUtils.Mobil"), CommonMessages.getString("TextUtils.Telefon"), CommonMessages.getString("TextUtils.Titel")};
        String[] checkFieldsWithEMAILBezeichner = new String[]
                {CommonMessages.getString("TextUtils.eMail")};

        checkSQLInjectionAndCrossSiteScripting(checkFields, checkFieldsBezeichner);
        // The email is checked separately, with only the email exemption enabled.
        checkSQLInjectionAndCrossSiteScripting(checkFieldsEMAIL, checkFieldsWithEMAILBezeichner,
                false, false, true, false);
    }

    /**
     * Get umlaute file encoded text.
     *
     * @param text Umlaute in dem Text
     * @return Text with encoded umlaute
     */
    public static String getUmlauteFileEncodedText(String text) {
        String message = text;

        // Returns null for both null and "", not the input itself.
        if (StringUtils.isEmpty(message)) {
            return null;
        }

        // Only these seven characters are replaced; other diacritics pass through unchanged.
        // Example: "Größe" becomes "Groesse".
        message = TextUtils.replace(message, "\u00c4", "Ae");
        message = TextUtils.replace(message, "\u00e4", "ae");
        message = TextUtils.replace(message, "\u00d6", "Oe");
        message = TextUtils.replace(message, "\u00f6", "oe");
        message = TextUtils.replace(message, "\u00dc", "Ue");
        message = TextUtils.replace(message, "\u00fc", "ue");
        message = TextUtils.replace(message, "\u00df", "ss");

        return message;
    }

    /**
     * F√ºgt bei der Darstellung der Loslistenposition '0' vor der Loslistenposition hinzu, sodass immer gleich lange
     * Loslistenpositionen exisieren
     *
     * @param l der Wert, vor den 0en angeh√§ngt werden sollen
     * @param highestValue der H√∂chstwert, um das ben√∂tigte Padding zu erzeugen
     * @return String mit f√ºhrenden 0en
     */
    public static String addLeadingZeros(final long l, final long highestValue) {
        // The width is the digit count of highestValue. Example: l=7, highestValue=120 gives
        // "007". A minus sign counts toward the width, and a value longer than the width is
        // returned unpadded.
        return TextUtils.leftPad("" + l, Long.toString(highestValue).length(), '0');
    }

    /**
     * <p>
     * Left pad a String with a specified character.
     * </p>
     * <p>
     * Pad to a size of {@code size}.
     * </p>
     * 
     * <pre>
     * StringUtils.leftPad(null, *, *)      = null
     * StringUtils.leftPad("", 3, 'z')      = "zzz"
     * StringUtils.leftPad("bat", 3, 'z')   = "bat"
     * StringUtils.leftPad("bat", 5, 'z')   = "zzbat"
     * StringUtils.leftPad("bat", 1, 'z')   = "bat"
     * StringUtils.leftPad("bat", -1, 'z')  = "bat"
     * </pre>
     *
     * @param str   the String to pad out, may be null
     * @param size  the size to pad to
     * @param padChar  the character to pad with
     * @return left padded String or original String if no padding is necessary, null if null String input
     */
    public static String leftPad(final String str, final int size, final char padChar) {
        if (str == null) {
            return null;
        }
        // A size at or below the current length, including a negative size, returns str unpadded.
        final int pads = size - str.length();
        if (pads <= 0) {
            return str; // returns original String when possible
        }
        final char[] buf = new char[pads];
        for (int i = 0; i < buf.length; i++) {
            buf[i] = padChar;
        }
        return new String(buf).concat(str);
    }

    /**
     * <p>
     * Right pad a String with a specified character.
     * </p>
     * <p>
     * Pad to a size of {@code size}.
     * </p>
     * 
     * <pre>
     * StringUtils.rightPad(null, *, *)      = null
     * StringUtils.rightPad("", 3, 'z')      = "zzz"
     * StringUtils.rightPad("bat", 3, 'z')   = "bat"
     * StringUtils.rightPad("bat", 5, 'z')   = "batzz"
     * StringUtils.rightPad("bat", 1, 'z')   = "bat"
     * StringUtils.rightPad("bat", -1, 'z')  = "bat"
     * </pre>
     *
     * @param str   the String to pad out, may be null
     * @param size  the size to pad to
     * @param padChar  the character to pad with
     * @return right padded String or original String if no padding is necessary, null if null String input
     */
    public static String rightPad(final String str, final int size, final char padChar) {
        if (str == null) {
            return null;
        }
        final int pads = size - str.length();
        if (pads <= 0) {
            return str; // returns original String when possible
        }
        final char[] buf = new char[pads];
        for (int i = 0; i < buf.length; i++) {
            buf[i] = padChar;
        }
        return str.concat(new String(buf)); 
    }
    
    /**
     * Prueft ob Text gesetzt und maxmimale Laenge ueberschritten oder nicht.
     * 
     * @param text der Text der zu pruefen ist
     * @param maxLength die maximale Laenge 
     * @return true falls Text gesetzt und maximale Laenge ueberschritten
     */
    public static boolean checkTextGreaterThenMaxLength(String text, int maxLength) {
        // Surrounding whitespace does not count. Null or blank text always gives false. Example: "
        // abc " with maxLength 3 gives false.
        final String tempText = StringUtils.trimToEmpty(text);
        if (StringUtils.isNotEmpty(tempText) &&
            tempText.length() > maxLength) {
            return true;
        }
        return false;
    }

}
