/*
 * Leads the user from the upload modal to the submission result page once receipts have arrived.
 * The link stays hidden until a ReceivedReceiptsEvent arrives, at which point it becomes visible
 * and keeps that event's receipts. A click emits no event of its own and redirects to a result
 * page chosen by document type, passing along the receipts, the return URL and the submit type.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.modal.panel;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.OfferSubmitType;
import de.pelberel.bescha.evergabe.evergabeapp.service.TendererDocumentType;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.participationrequest.page.ParticipationRequestSubmissionResultPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.submitoffer.page.OfferSubmissionResultPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.ReceivedReceiptsEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.ReceiptDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.page.AbstractSubmissionResultPage;

import java.util.List;
import java.util.Optional;

import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.util.ListModel;

public class GoToReceiptLink extends SubmissionProgressAwareLink<ReceivedReceiptsEvent> {

  private final TendererDocumentType tendererDocumentType;
  private final OfferSubmitType offerSubmitType;
  private final IModel<String> returnToUrlModel;

  /**
   * Null until the first activator event; a click before then would hand the result page a model
   * holding null.
   */
  private List<ReceiptDTO> submissionReceipts;

  protected GoToReceiptLink(String id, Component eventTarget,
                            TendererDocumentType tendererDocumentType,
                            OfferSubmitType offerSubmitType,
                            IModel<String> returnToUrlModel) {
    super(id, eventTarget, ReceivedReceiptsEvent.class);
    this.tendererDocumentType = tendererDocumentType;
    this.offerSubmitType = offerSubmitType;
    this.returnToUrlModel = returnToUrlModel;
    // A placeholder tag lets the link be made visible again through an Ajax update after it was
    // rendered hidden.
    this.setOutputMarkupPlaceholderTag(true);
  }

  @Override
  public void onClick(Optional<AjaxRequestTarget> target) {
    super.onClick(target);

    setResponsePage(getResultPage());
  }

  @Override
  protected Optional<AbstractAjaxEvent> clickEvent(AjaxRequestTarget target) {
    // Empty, because navigation replaces the page and no other component needs notifying.
    return Optional.empty();
  }

  @Override
  protected void reset() {
    this.setVisible(false);
  }

  @Override
  protected void onActivatorEvent(ReceivedReceiptsEvent event) {
    this.setVisible(true);
    // Replaced on every receipts event, so the latest event wins.
    this.submissionReceipts = event.getSubmissionReceipts();
  }

  @Override
  protected void disable(AjaxRequestTarget target) {
    this.setVisible(false);
  }

  /**
   * OFFER selects the offer result page; every other document type goes to the participation
   * request result page, both with the same three arguments.
   */
  private AbstractSubmissionResultPage getResultPage() {
    return (tendererDocumentType == TendererDocumentType.OFFER)
            ? new OfferSubmissionResultPage(new ListModel<>(submissionReceipts), returnToUrlModel, offerSubmitType)
            : new ParticipationRequestSubmissionResultPage(new ListModel<>(submissionReceipts), returnToUrlModel,
                                                           offerSubmitType);
  }
}
