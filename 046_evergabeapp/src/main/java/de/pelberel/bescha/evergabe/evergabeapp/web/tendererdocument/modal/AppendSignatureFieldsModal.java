package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.modal;

import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.exceptions.BusinessException;
import de.pelberel.bescha.evergabe.evergabeapp.exceptions.enumeration.ErrorCode;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.link.LabelledAjaxLink;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.modal.Modal;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.AssembleUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.AppendSignatureFieldsEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FileSignedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.SigningFailedEvent;

import jakarta.inject.Inject;

import java.util.Optional;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.event.Broadcast;
import org.apache.wicket.event.IEvent;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.panel.FeedbackPanel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.ResourceModel;

/**
 * Modal to enable user to add blank pages for signature fields to his tender documents.
 *
 */
public class AppendSignatureFieldsModal extends Modal<TenderingFileUploadDTO> {

  /**
   * Container injection; the service is used only when the apply button is clicked.
   */
  @Inject
  private AssembleUiService uiService;

  /**
   * @param markupId
   *          This will be set as markup id to the modal.
   * @param fileUploadModel
   *          The model containing the file to extend by additional pages.
   */
  public AppendSignatureFieldsModal(String markupId, final IModel<TenderingFileUploadDTO> fileUploadModel) {
    super(markupId, fileUploadModel);

    title(new ResourceModel("header"));

    // add description at the top of the modal
    add(new Label("contentTxt", new ResourceModel("contentTxt")));

    // add cancel button to close the modal
    LabelledAjaxLink<String> cancelButton = new LabelledAjaxLink<String>("link", new ResourceModel("button.cancel")) {
      @Override
      public void onClick(Optional<AjaxRequestTarget> optional) {
        // close without any actions
        close(optional.orElse(null));
      }
    };
    addDefaultLink(cancelButton);

    // add apply button
    LabelledAjaxLink<String> okButton = new LabelledAjaxLink<>("link", new ResourceModel("button.apply")) {
      @Override
      public void onClick(Optional<AjaxRequestTarget> optional) {
        TenderingFileUploadDTO fileUpload = fileUploadModel.getObject();

        // on failure the error message is stored on the file upload
        try {
          // The blank page is appended before signing. If either call throws a BusinessException,
          // FileSignedEvent is not sent and the modal is closed from the line after the catch
          // block.
          uiService.appendBlankSignaturesPage(fileUpload);
          uiService.signPdf(fileUpload);

          // the signing has been done
          send(getPage(), Broadcast.DEPTH, new FileSignedEvent(optional.orElse(null)));

          close(optional.orElse(null));
        } catch (BusinessException e) {
          // Only NO_FREE_SIGNATURE_FIELD_IN_PDF gets its own message. Every other
          // BusinessException code falls back to the generic appending-page message. Other
          // exception types are not caught, so the modal stays open.
          if (e.getErrorCode().equals(ErrorCode.NO_FREE_SIGNATURE_FIELD_IN_PDF)) {
            fileUpload.setSignatureErrorMessage(getString("error.message.signature.denymodification"));
          } else {
            fileUpload.setSignatureErrorMessage(getString("error.message.appendingpage"));
          }

          // we did not successfully signed the file this way, notify any subscriber
          send(getPage(), Broadcast.DEPTH, new SigningFailedEvent(optional.orElse(null)));
        }

        // close the modal in any case
        close(optional.orElse(null));
      }
    };
    // Required so an Ajax response can re-render the apply link by its markup id.
    okButton.setOutputMarkupId(true);
    this.addMainLink(okButton);

    // add feedback panel to view messages
    FeedbackPanel feedbackPanel = new FeedbackPanel("feedback");
    this.add(feedbackPanel);
  }

  @Override
  public void onEvent(IEvent<?> event) {
    Object payload = event.getPayload();

    // The modal opens only for AppendSignatureFieldsEvent, using that event's target. All other
    // payloads are ignored.
    if (payload instanceof AppendSignatureFieldsEvent) {
      AppendSignatureFieldsEvent adsfe = (AppendSignatureFieldsEvent) payload;
      AjaxRequestTarget target = adsfe.getTarget();

      show(target);
    }
  }
}
