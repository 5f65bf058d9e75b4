/*
 * Unchecked exception whose message quotes an enum's simple name and the value that matched none
 * of its constants.
 */
package de.pelberel.bescha.awardstatistic.webservice.request.form.exceptions;

public class NonExistentEnumValueException extends RuntimeException {
  public NonExistentEnumValueException(Class<?> enumClass, Object value) {
    super("Unkown Value of \"%s\": \"%s\"".formatted(enumClass.getSimpleName(), value));
  }
}
