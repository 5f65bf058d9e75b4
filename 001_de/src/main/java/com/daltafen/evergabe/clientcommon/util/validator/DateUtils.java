package com.daltafen.evergabe.clientcommon.util.validator;

import com.daltafen.evergabe.clientcommon.Messages;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public abstract class DateUtils {

	public static final String LONGDATE = "dd.MM.yyyy"; 
	/**
	 * Not final: parseTime may reassign it, and the value is shared by all callers.
	 */
	public static String SHORTTIME = "HH:mm";
	public static final String LONGTIME = "HH:mm:ss";
	public static final String LONGDATE_WITH_SHORTTIME = LONGDATE+" "+SHORTTIME;


	/**
	 * Prueft einen Zeitwert gegen das Format SHORTTIME.
	 * (Da DateFormat.parse() diese Aufgabe nur ungenuegend erfuellt, werden
	 * zusaetzlich die Anzahl der Teile, deren Laenge und die geparsten Werte
	 * einzeln geprueft.)
	 * @param value String
	 */
	public static void parseTime(String value) throws
			ParseException {
		// Darf nicht null sein
		if (value == null)
			throw new ParseException(Messages.getString("DateUtils.LeerNichtGueltig"), -1);
		// Darf nicht mit einem Doppelpunkt anfangen
		if (value.startsWith(":"))
			throw new ParseException(Messages.getString("DateUtils.KeinDoppelpunktAnfang"), -1);

		// Schauen welches Format wir brauchen
		if (SHORTTIME == null) {
			StringTokenizer pt = new StringTokenizer(value, ":");
			if (pt.countTokens() == 2)
				SHORTTIME = SHORTTIME;
			else
				SHORTTIME = LONGTIME;
		}

		// Formatter aufbereiten
		DateFormat formater = new SimpleDateFormat(SHORTTIME);
		// Nun die 'Raubst' Parse Function
		formater.parse(value);

		// Dann mal nachschauen wie viele Parameter er drin hat:
		StringTokenizer pt = new StringTokenizer(SHORTTIME, ":");
		// Number of colon-separated pattern parts, e.g. 2 for "HH:mm".
		int ipCount = pt.countTokens();
		String sp[] = new String[ipCount];
		for (int l = 0; l < sp.length; l++)
			sp[l] = pt.nextToken();

		// Dann mal nachschauen wie viele Werte er gepatch hat:
		StringTokenizer st = new StringTokenizer(value, ":");
		// Must equal the pattern count, so "12:30:00" against "HH:mm" is rejected.
		int ipTime = st.countTokens();
		String timeArray[] = new String[ipTime];
		for (int l = 0; l < timeArray.length; l++)
			timeArray[l] = st.nextToken();
		// Anzahl der Werte muss der Anzahl der Formatteile entsprechen
		if (ipTime != ipCount)
			throw new ParseException(Messages.
																	 getString("DateUtils.FormatUngleichZeitwert1") + 
					SHORTTIME + Messages.getString("DateUtils.FormatUngleichZeitwert2") + 
					value + "'", 0);

		try {
			// SimpleDateFormat is lenient by default, so "25:70" rolls over to 02:10; comparing
			// these fields with the typed parts below catches that.
			int iHour = formater.getCalendar().get(Calendar.HOUR_OF_DAY);
			int iMinute = formater.getCalendar().get(Calendar.MINUTE);
			int iSecond = formater.getCalendar().get(Calendar.SECOND);

			// Defaults for parts missing from the pattern; "00" matches a calendar value of 0.
			String sHour = "00", sMinute = "00", sSecond = "00";

			// Jeden Tokenizer Parsen
			char c = 0;
			for (int l = 0; l < sp.length; l++) {
				// Only the first letter of each pattern part decides the field, so parts must
				// start with H, h, M, m, S or s.
				c = sp[l].charAt(0);
				switch (c) {
					case 'H':
					case 'h':
						sHour = timeArray[l];
						// Hours may have one or two digits ("9:05"); minutes and seconds need
						// exactly two.
						if (sHour.length() > 2)
							throw new ParseException(Messages.getString("DateUtils.UngueltigeStunde") + 
									sHour + "'", 0);
						break;
					case 'M':
					case 'm':
						sMinute = timeArray[l];
						if (sMinute.length() != 2)
							throw new ParseException(Messages.
																			 getString("DateUtils.UngueltigeEingabeMinute") + 
									sMinute + "'", 0);
						break;
					case 'S':
					case 's':
						sSecond = timeArray[l];
						if (sSecond.length() != 2)
							throw new ParseException(Messages.
																			 getString("DateUtils.UngueltigeEingabeSekunde") + 
									sSecond + "'", 0);
						break;
					default:
						throw new ParseException(Messages.getString("DateUtils.UngueltigesFormatzeichen") + 
								c + "'", 0);
				}
			}

			// Der Parser nimmt ungueltige Werte ohne Warnung hin,
			// deshalb pruefe nun die Gleichheit der einzelnen Argumente.
			if (Integer.parseInt(sSecond) != iSecond)
				throw new ParseException(Messages.
																 getString("DateUtils.UngueltigeSekunde") + 
						sSecond + "'", 0);
			if (Integer.parseInt(sMinute) != iMinute)
				throw new ParseException(Messages.getString("DateUtils.UngueltigeMinute") + 
						sMinute + "'", 0);
			if (Integer.parseInt(sHour) != iHour)
				throw new ParseException(Messages.getString("DateUtils.UngueltigeStunde") + 
						sHour + "'", 0);
		} catch (NoSuchElementException nsee) {
			// Token or index faults are reported with the same message as a count mismatch.
			throw new ParseException(Messages.
															 getString("DateUtils.FormatUngleichZeitwert1") + 
					SHORTTIME + Messages.
					getString("DateUtils.FormatUngleichZeitwert2") + 
					value + "'", 0);
		} catch (IndexOutOfBoundsException | NumberFormatException e) {
			throw new ParseException(Messages.
															 getString("DateUtils.FormatUngleichZeitwert1") + 
					SHORTTIME + Messages.
					getString("DateUtils.FormatUngleichZeitwert2") + 
					value + "'", 0);
		}
	}

}
