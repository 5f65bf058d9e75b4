package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.LotMetadata;
import de.pelberel.bescha.evergabe.evergabeapp.common.EnumWithLocalizedString;

import java.util.Locale;
import java.util.ResourceBundle;

import lombok.EqualsAndHashCode;

/**
 * The name for a tab showing the submission delivery receipt for a lot.
 */
@EqualsAndHashCode
public class SubmissionTabName implements EnumWithLocalizedString {
  private final LotMetadata lotMetadata;

  /**
   * @param lotMetadata the submission delivery receipt's lot
   */
  public SubmissionTabName(LotMetadata lotMetadata) {
    this.lotMetadata = lotMetadata;
  }

  @Override
  public String toString(Locale locale) {
    // Without a lot the tab name is empty.
    if (lotMetadata == null) {
      return "";
    }

    // The bundle is looked up by this class's name for the given locale.
    ResourceBundle resourceBundle = ResourceBundle.getBundle(SubmissionTabName.class.getName(), locale);

    // For sequence number 2 and internal identifier "L-7" the result is the "tab.name" text, then
    // " 2: L-7".
    return "%s %d: %s".formatted(resourceBundle.getString("tab.name"), this.lotMetadata.getSequenceNumber(),
        this.lotMetadata.getInternalIdentifier());
  }
}
