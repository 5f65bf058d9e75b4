/*
 * Starts the upload of a packed submission. Reset leaves it visible but disabled, a
 * FinishedPackingEvent enables it, and a click emits an InitiateTenderDocumentUploadEvent.
 * Disabling hides it, which is why a placeholder tag is kept for Ajax re-rendering.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.modal.panel;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FinishedPackingEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.InitiateTenderDocumentUploadEvent;

import java.util.Optional;

import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;

public class InitiateSubmissionUploadLink extends SubmissionProgressAwareLink<FinishedPackingEvent> {

  protected InitiateSubmissionUploadLink(String id, Component eventTarget) {
    // The upload-initiation event type is passed as the second argument, alongside the packing
    // event that activates the link.
    super(id, eventTarget, FinishedPackingEvent.class, InitiateTenderDocumentUploadEvent.class);

    this.setOutputMarkupPlaceholderTag(true);
  }

  @Override
  protected Optional<AbstractAjaxEvent> clickEvent(AjaxRequestTarget target) {
    return Optional.of(new InitiateTenderDocumentUploadEvent(target));
  }

  @Override
  protected void reset() {
    this.setVisible(true);
    this.setEnabled(false);
  }

  @Override
  protected void onActivatorEvent(FinishedPackingEvent event) {
    this.setEnabled(true);
  }

  @Override
  protected void disable(AjaxRequestTarget target) {
    this.setVisible(false);
  }
}
