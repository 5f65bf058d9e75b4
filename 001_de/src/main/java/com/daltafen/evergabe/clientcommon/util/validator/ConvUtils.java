/*
 * Static helpers that turn user-entered strings into numbers, returning a caller-given default
 * whenever parsing fails, and that format amounts with exactly two decimal places in the default
 * locale.
 */
package com.daltafen.evergabe.clientcommon.util.validator;

import java.text.NumberFormat;
import java.text.ParseException;

public abstract class ConvUtils {

  public static double parseBetrag(final String value) {
    return parseBetrag(value, -1);
  }

  public static double parseBetrag(final String value, double defaultValue) {
    double ret;
    try {
      // NumberFormat.parse reads the leading number and ignores trailing text, so "12x" yields 12;
      // text with no leading number throws ParseException and gives defaultValue.
      ret = NumberFormat.getInstance().parse(value).doubleValue();
    } catch (ParseException pe) {
      ret = defaultValue;
    }
    return ret;
  }

  public static String formatBetrag(final double value) {
    NumberFormat nf = NumberFormat.getInstance();
    nf.setMinimumFractionDigits(2);
    nf.setMaximumFractionDigits(2);
    return nf.format(value);
  }

  public static int parseInt(final String value, final int defaultValue) {
    int ret;
    try {
      ret = Integer.parseInt(value);
    } catch (NumberFormatException nfe) {
      ret = defaultValue;
    }
    return ret;
  }

  public static long parseLong(final String value, final long defaultValue) {
    long ret;
    try {
      ret = Long.parseLong(value);
    } catch (NumberFormatException nfe) {
      ret = defaultValue;
    }
    return ret;
  }

}
