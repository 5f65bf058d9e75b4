/*
 * Hosts the tender document upload panel in a modal the user cannot dismiss with Escape, the
 * backdrop or a close button, so the panel's own callback is the only way out. Showing the modal
 * starts a processing run once by broadcasting a start event into its children; closing clears
 * that flag so the next show starts a new run. For non-Ajax renders it also attaches a one-second
 * refresh behaviour to the panel, added only once.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.modal;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.TenderDocumentSubmissionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.service.TendererDocumentType;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.modal.Modal;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.ProgressUpdatingRefreshBehaviour;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.StartTenderDocumentProcessingEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.modal.panel.UploadTenderDocumentsPanel;

import java.io.Serializable;
import java.time.Duration;
import java.util.List;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.core.request.handler.IPartialPageRequestHandler;
import org.apache.wicket.event.Broadcast;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.ResourceModel;
import org.danekja.java.util.function.serializable.SerializableConsumer;

public class UploadTenderDocumentsModal extends Modal<Void> {

  /**
   * Built once in the constructor and reused across every show, which is why refresh behaviours
   * must not be added twice.
   */
  private final UploadTenderDocumentsPanel uploadTenderDocumentsPanel;

  /**
   * Guards against sending a second start event while a run is in progress; set in show, cleared
   * only in onClose.
   */
  private boolean submissionRunning;

  public UploadTenderDocumentsModal(
          String markupId,
          IModel<TenderDocumentSubmissionInfoDTO> submissionInfoModel,
          IModel<List<TenderingFileUploadDTO>> filesModel,
          TendererDocumentType tendererDocumentType,
          IModel<String> returnToUrlModel
  ) {
    super(markupId);
    doNotCloseOnEscapeKey();
    useStaticBackdrop();
    hideCloseButton();

    title(new ResourceModel("header"));

    // The intersection cast makes the close callback Serializable, so the page holding this panel
    // can still be stored by Wicket.
    uploadTenderDocumentsPanel =
            new UploadTenderDocumentsPanel("contentPanel", returnToUrlModel, filesModel,
                    submissionInfoModel, tendererDocumentType,
                    (SerializableConsumer<AjaxRequestTarget> & Serializable) this::close);
    add(uploadTenderDocumentsPanel);
  }

  @Override
  public Modal<Void> show(IPartialPageRequestHandler target) {
    // A null target means a full page render; then a polling refresh behaviour drives updates, and
    // the check stops repeated shows from stacking several behaviours on the panel.
    if (target == null && !panelHasRefreshBehaviour()) {
      addRefreshBehaviourToPanel();
    }

    if (!submissionRunning) {
      // The target must be null or an AjaxRequestTarget, since any other handler type fails this
      // cast.
      sendStartEvent((AjaxRequestTarget) target);
      submissionRunning = true;
    }

    return super.show(target);
  }

  @Override
  protected void onClose(IPartialPageRequestHandler target) {
    // Allows the next show to send a fresh start event, for example close then show again starts a
    // second run.
    submissionRunning = false;
  }

  void sendStartEvent(AjaxRequestTarget target) {
    // DEPTH broadcast from the modal itself reaches the modal and all its descendants, including
    // the panel's links and timer behaviour.
    this.send(this, Broadcast.DEPTH, new StartTenderDocumentProcessingEvent(target));
  }

  private void addRefreshBehaviourToPanel() {
    // Polls once per second using the emitter owned by the panel, the same emitter the panel's
    // other progress listeners use.
    final ProgressUpdatingRefreshBehaviour progressUpdatingRefreshBehaviour =
            new ProgressUpdatingRefreshBehaviour(Duration.ofSeconds(1), uploadTenderDocumentsPanel.getEventEmitter());

    uploadTenderDocumentsPanel.add(progressUpdatingRefreshBehaviour);
  }

  private boolean panelHasRefreshBehaviour() {
    return !uploadTenderDocumentsPanel.getBehaviors(ProgressUpdatingRefreshBehaviour.class).isEmpty();
  }
}
