/*
 * Checks a folder name entered in a Wicket form. The value is first trimmed of leading and
 * trailing spaces and then checked for illegal characters. If one is found, a localized error is
 * attached to the validatable.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument;

import de.pelberel.bescha.evergabe.evergabeapp.service.util.FilenameUtils;

import java.util.ResourceBundle;

import org.apache.wicket.protocol.http.WebSession;
import org.apache.wicket.validation.IValidatable;
import org.apache.wicket.validation.IValidator;
import org.apache.wicket.validation.ValidationError;

/**
 * Überprüft ob der String valide Charaktere enthält.
 */
public class FolderNameValidator implements IValidator<String> {

  @Override
  public void validate(IValidatable<String> validatable) {
    // The check runs on the trimmed value, so surrounding spaces do not decide the result.
    String folderName = FilenameUtils.trimLeadingOrTrailingSpaces(validatable.getValue());

    if (FilenameUtils.containsIllegalCharacters(folderName)) {
      validatable.error(getErrorMessage());
    }
  }

  private ValidationError getErrorMessage() {
    // The bundle is found by this class's fully qualified name and the current session locale, so
    // this needs a request bound to a WebSession; a missing key makes getString throw
    // MissingResourceException.
    ResourceBundle bundle =
        ResourceBundle.getBundle(FolderNameValidator.class.getName(),
            WebSession.get().getLocale());
    return new ValidationError(bundle.getString("error.invalidCharacter"));
  }
}
