package com.daltafen.evergabe.clientcommon.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 *
 * <p>
 * Enth√§lt alle Methoden um Datumsoperationen durchzuf√ºhren (nur zur√ºckgeben kann. nicht vergleichen<br />
 */
public class DateUtils {
	
	/** kurzes Datumsformat (zweistelliges Jahr) _. */
	public static final String SHORTDATE = "dd.MM.yy"; //$NON-NLS-1$
	public static final String LONGDATE = "dd.MM.yyyy"; //$NON-NLS-1$
	public static final String SHORTTIME = "HH:mm"; //$NON-NLS-1$
	public static final String LONGTIME = "HH:mm:ss"; //$NON-NLS-1$
	public static final String LONGDATE_SHORTTIME = "dd.MM.yyyy HH:mm"; //$NON-NLS-1$
	public static final String LONGDATE_LONGTIME = "dd.MM.yyyy HH:mm:ss"; //$NON-NLS-1$
	
	private DateUtils() {
		// hide constructor
	}
	
	/**
	 * format Date with formatString.
	 *
	 * @param date
	 * @param formatString
	 */
	public static String formatDate(Date date, String formatString) {
		// SimpleDateFormat keeps mutable state, so a new one is built per call; output uses the
		// default time zone and locale.
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		DateFormat format = new SimpleDateFormat(formatString);
		return format.format(cal.getTime());
	}
	
	/**
	 * Entfernt den Zeitanteil von einem Datum.
	 *
	 * @param dateWithTime
	 */
	public static Date getDateWithoutTime(Date dateWithTime) {
		// The fields are set in the default time zone, so the result is local midnight:
		// 15:42:07.123 becomes 00:00:00.000 of the same day.
		Calendar cal = Calendar.getInstance();
		cal.setTime(dateWithTime);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
	
	/**
	 * Erzeugt den ersten Tag des Jahres (0:00).
	 *
	 * @param date Datum aus dem das Jahr genommen wird.
	 * @return Erster Tag des Jahres (0:00).
	 */
	public static Date firstDayOfYear(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Calendar months are zero-based, so 0 is January.
		cal.set(Calendar.MONTH, 0);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
	
	/**
	 * getMidnight returns a new Date witch represents the midnight of the given date. Uhrzeit wird auf 00:00 gesetzt.
	 *
	 * @param fromDate - the from date
	 * @return the midnight
	 */
	public static Date getMidnight(Date fromDate) {
		// Same result as getDateWithoutTime: hour, minute, second and millisecond become zero.
		return org.apache.commons.lang3.time.DateUtils.truncate(fromDate, Calendar.DAY_OF_MONTH);
	}
	
	/**
	 * addMonth adds the given number of months to the given date and returns the new Date.
	 *
	 * @param fromDate - the from date
	 * @param month - the number of months to add
	 * @return the shifted Date
	 */
	public static Date addMonth(final Date fromDate, final int month) {
		GregorianCalendar myCalendar = new GregorianCalendar();
		myCalendar.setTime(fromDate);
		// The day is clamped to the length of the target month, so 31 January plus 1 gives the
		// last day of February. A negative count moves backwards.
		myCalendar.add(Calendar.MONTH, month);
		
		return myCalendar.getTime();
	}
	
	/**
	 * Formatiert ein Datum nach "dd.MM.yyyy HH:mm" gefolgt vom langen TimeZoneDisplayName z.B. Mitteleurop√§ische Normalzeit
	 *
	 * @param time
	 */
	public static String formatTimeAndTimeZoneLong(Date time) {
		SimpleDateFormat myFormater = new SimpleDateFormat("dd.MM.yyyy HH:mm"); //$NON-NLS-1$
		String formatedTime = myFormater.format(time);
		TimeZone timeZone = TimeZone.getDefault();
		// The summer or standard time name is chosen for the given instant, in the default locale.
		String timeZoneText = timeZone.getDisplayName(timeZone.inDaylightTime(time), TimeZone.LONG);
		return formatedTime + " " + timeZoneText; //$NON-NLS-1$
	}
}
