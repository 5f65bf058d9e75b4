/*
 * Immutable pair of code and description; Lombok generates both getters and a constructor taking
 * id, then description, in field order.
 */
package de.pelberel.bescha.lib.classificationcode;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One suggestion of a classification lookup: the code (for CPV "key-checksum", e.g. "45000000-7")
 * and its description in the language searched.
 */
@Getter
@AllArgsConstructor
public class ClassificationSectionSuggestionDTO {

  private final String id;

  private final String description;
}
