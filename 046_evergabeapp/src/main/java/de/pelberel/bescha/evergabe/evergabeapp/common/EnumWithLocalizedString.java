package de.pelberel.bescha.evergabe.evergabeapp.common;

import java.io.Serializable;
import java.util.Locale;

/**
 * Ueber dieses Interface soll sich das Lokalisieren von Enums versprochen
 * werden, um z.B. <enum>.getProperty() umgehen zu koennen.
 *
 */
public interface EnumWithLocalizedString extends Serializable {
	/**
	 * Uebersetzt den internen ENUM-Wert in einen String dem das uebergebene Locale
	 * zugrunde liegt.
	 *
	 * @param uiLocale
	 *            Lokales des UIs, welches gerade angezeigt wird
	 * @return uebersetzter String
	 */
	String toString(Locale uiLocale);
}
