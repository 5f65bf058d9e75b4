/*
 * Cancels a tender document submission that has been packed but not yet uploaded. The link starts
 * disabled, becomes enabled when packing finishes or hash verification fails, and is disabled
 * again when the upload is initiated. A click emits a cancel event, aborts the upload of every
 * encrypted zip in the shared list, runs an optional callback supplied by the owning panel, and
 * finally resets the shared progress emitter.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.modal.panel;

import de.pelberel.bescha.evergabe.evergabeapp.domain.ZipEncryptionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.SubmissionProgressEventEmitter;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.SubmitUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.CancelTenderDocumentProcessingEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FinishedPackingEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.HashVerificationFailedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.InitiateTenderDocumentUploadEvent;

import jakarta.inject.Inject;

import java.util.Collections;
import java.util.Optional;

import org.apache.commons.collections4.SetUtils;
import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.model.util.ListModel;
import org.danekja.java.util.function.serializable.SerializableConsumer;

public class CancelSubmissionLink extends SubmissionProgressAwareLink<AbstractAjaxEvent> {

  @Inject
  private SubmitUiService submitUiService;

  /**
   * Shared list of packed, encrypted documents; may hold null, in which case no abort calls are
   * made.
   */
  private final ListModel<ZipEncryptionInfoDTO> encryptedDocumentsModel;
  private final SubmissionProgressEventEmitter eventEmitter;

  /**
   * Optional callback, null until setCancelAction is called; the upload modal passes its close
   * method in through this kind of consumer.
   */
  private SerializableConsumer<AjaxRequestTarget> cancelAction;

  public CancelSubmissionLink(String id, Component eventTarget,
                              final ListModel<ZipEncryptionInfoDTO> encryptedDocumentsModel,
                              SubmissionProgressEventEmitter eventEmitter) {
    // Packing finished and hash verification failed form the first set of event types, upload
    // initiation the second.
    super(id, eventTarget,
            SetUtils.hashSet(FinishedPackingEvent.class, HashVerificationFailedEvent.class)
            ,
            Collections.singleton(InitiateTenderDocumentUploadEvent.class)
    );
    this.encryptedDocumentsModel = encryptedDocumentsModel;
    this.eventEmitter = eventEmitter;
  }

  @Override
  public void onClick(Optional<AjaxRequestTarget> target) {
    // Runs the superclass click handling, which uses clickEvent below, before any abort work.
    super.onClick(target);

    if (this.encryptedDocumentsModel.getObject() != null) {
      // Each document is aborted by its zip path; an empty list results in no calls.
      encryptedDocumentsModel.getObject()
              .forEach(zipEncryptionInfoDTO -> submitUiService.abortOfferUpload(zipEncryptionInfoDTO.getZipPath()));
    }

    if (cancelAction != null) {
      // Receives null when the click was not an Ajax request.
      cancelAction.accept(target.orElse(null));
    }

    // Reset last, after aborts and the callback, so the emitter starts clean for a later
    // submission.
    eventEmitter.reset();
  }

  @Override
  protected Optional<AbstractAjaxEvent> clickEvent(AjaxRequestTarget target) {
    // The cancel event carries the request target so receivers can add their own components to the
    // Ajax response.
    return Optional.of(new CancelTenderDocumentProcessingEvent(target));
  }

  @Override
  protected void reset() {
    this.setEnabled(false);
  }

  @Override
  protected void onActivatorEvent(AbstractAjaxEvent event) {
    this.setEnabled(true);
  }

  @Override
  protected void disable(AjaxRequestTarget target) {
    this.setEnabled(false);
  }

  public void setCancelAction(SerializableConsumer<AjaxRequestTarget> cancelAction) {
    this.cancelAction = cancelAction;
  }
}
