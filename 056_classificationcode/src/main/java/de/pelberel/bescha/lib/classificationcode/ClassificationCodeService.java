package de.pelberel.bescha.lib.classificationcode;

import java.util.List;
import java.util.Locale;

/**
 * Classification lookup by key or description text. The overload without a locale leaves the
 * description language to the implementation; both return matches found in either the key or the
 * description.
 */
public interface ClassificationCodeService {

  /**
   * @param descriptionOrKey
   *          a classification id, or a description to search for somewhere in the description
   * @param locale
   *          the locale for the description search
   * @return a list of classifications that match the search term in description or key.
   */
  List<ClassificationSectionSuggestionDTO> findSuggestionsByDescriptionOrKey(String descriptionOrKey,
      Locale locale);

  /**
   * @param descriptionOrKey
   *          a classification id, or a description to search for somewhere in the description
   * @return a list of classifications that match the search term in description or key.
   */
  List<ClassificationSectionSuggestionDTO> findSuggestionsByDescriptionOrKey(String descriptionOrKey);

}
