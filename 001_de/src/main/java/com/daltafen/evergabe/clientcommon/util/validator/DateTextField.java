package com.daltafen.evergabe.clientcommon.util.validator;

/**
 * Text fields implementing this supply their own date pattern to Validator; a null or empty
 * pattern falls back to dd.MM.yyyy.
 */
public interface DateTextField {

  /**
   * Gets the DateFormat string which should be used.
   * @return The SimpleDateFormat String.
   */
  String getDateFormatString();

}
