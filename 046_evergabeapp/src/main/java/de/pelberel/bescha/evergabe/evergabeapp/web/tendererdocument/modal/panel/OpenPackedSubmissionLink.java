package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.modal.panel;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.OfferSubmitType;
import de.pelberel.bescha.evergabe.evergabeapp.domain.PathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.ZipEncryptionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.SubmitUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FinishedPackingEvent;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Optional;

import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;

/**
 * Lets the user view a packed submission on disk. The link is disabled until a
 * FinishedPackingEvent arrives, which enables it and supplies the encrypted documents. A click
 * emits no event; for LOT submissions it opens the folder containing the first zip, otherwise it
 * opens that first zip file directly.
 */
public class OpenPackedSubmissionLink extends SubmissionProgressAwareLink<FinishedPackingEvent> {

  @Inject
  private SubmitUiService submitUiService;

  private final OfferSubmitType offerSubmitType;

  /**
   * Null before the first activator event; onClick relies on it being set while the link is
   * enabled.
   */
  private List<ZipEncryptionInfoDTO> encryptedDocuments;

  protected OpenPackedSubmissionLink(String id, Component eventTarget, OfferSubmitType offerSubmitType) {
    super(id, eventTarget, FinishedPackingEvent.class);
    this.offerSubmitType = offerSubmitType;
  }

  @Override
  protected Optional<AbstractAjaxEvent> clickEvent(AjaxRequestTarget target) {
    return Optional.empty();
  }

  @Override
  public void onClick(Optional<AjaxRequestTarget> target) {
    super.onClick(target);

    if (offerSubmitType == OfferSubmitType.LOT) {
      // For lots only the first zip's parent directory is opened, which holds that lot's zip;
      // getFirst throws NoSuchElementException on an empty list.
      submitUiService.openFolder(new PathDTO(encryptedDocuments.getFirst().getZipPath().getPath().getParent()));
    } else {
      submitUiService.openFile(encryptedDocuments.getFirst().getZipPath());
    }
  }

  @Override
  protected void reset() {
    this.setEnabled(false);
  }

  @Override
  protected void onActivatorEvent(FinishedPackingEvent event) {
    this.setEnabled(true);
    // Overwritten on each packing event, so a repeated pack points the link at the newest zips.
    this.encryptedDocuments = event.getEncryptedDocuments();
  }

  @Override
  protected void disable(AjaxRequestTarget target) {
    this.setEnabled(false);
  }
}
