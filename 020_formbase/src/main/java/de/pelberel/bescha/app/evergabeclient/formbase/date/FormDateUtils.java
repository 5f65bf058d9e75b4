/*
 * Static helpers for java.util.Date and LocalDate values in the "dd.MM.yyyy" form: they truncate
 * to midnight, shift by days or months, join a date with a time of day, and format, parse or
 * compare date strings. Parsing, LocalDate formatting and the string comparator all share one
 * DateTimeFormatter, so they agree on the pattern. All Date values use the JVM's default time
 * zone.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.date;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;

final public class FormDateUtils {

	private static final String DATE_PATTERN = "dd.MM.yyyy";
	private static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(DATE_PATTERN);

	// hide constructor
	private FormDateUtils() {
	}

	public static Date getMidnight() {

		return getMidnight(new Date());

	}

	public static Date getMidnight(final Date date) {

		return DateUtils.truncate(date, Calendar.DAY_OF_MONTH);

	}

	public static Date getNextDay() {

		// Truncating gives today at 00:00, and adding one calendar day gives tomorrow at 00:00.
		return getMidnight(DateUtils.addDays(DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH), 1));

	}

	public static Date getTodayPlusMonths(final int months) {

		Calendar c = DateUtils.truncate(Calendar.getInstance(), Calendar.DAY_OF_MONTH);
		// Calendar.add keeps the day within the target month, so the 31st plus one month becomes
		// the last day of a shorter month; negative values go back in time.
		c.add(Calendar.MONTH, months);

		return c.getTime();

	}

	/**
	 * The result keeps the year, month and day of dateComponent and takes the hour, minute, second
	 * and millisecond of timeComponent. For example, the 5th at 00:00 with 14:30:15.250 gives the
	 * 5th at 14:30:15.250. If either argument is null, the result is null.
	 */
	public static Date toCombinedDate(final Date dateComponent, final Date timeComponent) {

		if ((dateComponent != null) && (timeComponent != null)) {

			// add the time of day of timeComponent to dateComponent
			Calendar combinedDate = GregorianCalendar.getInstance();
			combinedDate.setTime(dateComponent);

			// get hours, minutes, seconds and milliseconds from timeComponent
			Calendar timeDateCal = GregorianCalendar.getInstance();
			timeDateCal.setTime(timeComponent);
			combinedDate.set(Calendar.MILLISECOND, timeDateCal.get(Calendar.MILLISECOND));
			combinedDate.set(Calendar.SECOND, timeDateCal.get(Calendar.SECOND));
			combinedDate.set(Calendar.MINUTE, timeDateCal.get(Calendar.MINUTE));
			combinedDate.set(Calendar.HOUR_OF_DAY, timeDateCal.get(Calendar.HOUR_OF_DAY));

			return combinedDate.getTime();

		} else {

			return null;

		}

	}

	public static String formatLocalDate(LocalDate date) {

		if (date == null) {
			return null;
		}

		return date.format(dateTimeFormatter);

	}

	public static LocalDate parseString(String date) {

		if (date == null) {
			return null;
		}

		// A string that does not match the pattern throws DateTimeParseException. For example, a
		// single-digit day or month fails, because dd and MM each need two digits.
		return LocalDate.parse(date, dateTimeFormatter);

	}

	public static String formatDate(Date date) {

		if (date == null) {
			return null;
		}

		// A new SimpleDateFormat is built on each call, so callers on different threads never
		// share one of these non-thread-safe instances.
		SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
		return format.format(date);

	}

	public static Comparator<String> getDateComparator() {
		return FormDateUtils::compareDateStrings;
	}

	/**
	 * Blank or null strings sort before all others, and two blank strings count as equal.
	 * Non-blank strings are parsed and compared in calendar order, not text order, so a later day
	 * in an earlier month still sorts first. A non-blank string that does not parse throws instead
	 * of returning a result.
	 */
	public static int compareDateStrings(String left, String right) {
		boolean leftIsBlank = StringUtils.isBlank(left);
		boolean rightIsBlank = StringUtils.isBlank(right);

		// Both are blank
		if (leftIsBlank && rightIsBlank) {
			return 0;
		}

		// First is blank (and second is not blank) -> blank is the "smaller" value
		if (leftIsBlank) {
			return -1;
		}

		// Second is blank (and first is not blank) -> non-blank is the "greater" value
		if (rightIsBlank) {
			return 1;
		}

		// None is blank, parse and compare both dates
		LocalDate firstDate = parseString(left);
		LocalDate secondDate = parseString(right);
		return firstDate.compareTo(secondDate);
	}
}
