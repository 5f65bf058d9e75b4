/*
 * Offers a form for setting the subject of a delivered submission. The subject is required and
 * limited to 250 characters. On a valid submit it is stored through SubmissionSubjectUiService,
 * using the receipt's submission id and type. A success message then appears in a feedback panel
 * that shows only this panel's messages. The whole panel is hidden while the receipt model holds
 * no object.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.SubmissionDeliveryReceiptDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.CustomFeedbackPanel;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.FeedbackHeadlineModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.SubmissionSubjectUiService;

import jakarta.inject.Inject;

import java.util.Optional;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxFallbackButton;
import org.apache.wicket.feedback.ComponentFeedbackMessageFilter;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.RequiredTextField;
import org.apache.wicket.markup.html.panel.FeedbackPanel;
import org.apache.wicket.markup.html.panel.GenericPanel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;
import org.apache.wicket.validation.validator.StringValidator;

/**
 * The panel shown after successfully submission a document set containing a form to set the submission subject.
 *
 * @see SubmissionReceiptPanel
 */

public class SetSubmissionSubjectPanel extends GenericPanel<SubmissionDeliveryReceiptDTO> {

  /**
   * Enforced on the text field by StringValidator.maximumLength, so longer input fails validation
   * and never reaches the service.
   */
  private static final int MAX_SUBJECT_LENGTH = 250;

  @Inject
  private SubmissionSubjectUiService submissionSubjectService;

  /**
   * Holds the entered subject across requests; it is detached in onDetach.
   */
  private final IModel<String> subjectModel = Model.of();

  /**
   * @param id                       the wicket id
   * @param deliveryReceiptSpecModel the model containing the data about the submission specified in the delivery receipt
   *                                 PDF
   */
  public SetSubmissionSubjectPanel(String id, IModel<SubmissionDeliveryReceiptDTO> deliveryReceiptSpecModel) {
    super(id, deliveryReceiptSpecModel);

    addComponents();
  }

  private void addComponents() {
    // ComponentFeedbackMessageFilter(this) limits this panel to messages reported by the panel
    // itself, such as the success info from addInfoFeedbackMessage.
    var successFeedbackPanel = new CustomFeedbackPanel("successFeedback",
        new FeedbackHeadlineModel(this, FeedbackHeadlineModel.Level.INFO),
        new ComponentFeedbackMessageFilter(this));
    // A markup id is needed so the Ajax response can replace this panel.
    successFeedbackPanel.setOutputMarkupId(true);
    add(successFeedbackPanel);

    var subjectForm = new Form<String>("subjectForm");
    subjectForm.setOutputMarkupId(true);

    var subjectTextField = new RequiredTextField<>("subject", subjectModel);
    subjectTextField.add(StringValidator.maximumLength(MAX_SUBJECT_LENGTH));

    subjectForm.add(subjectTextField);

    // The target is empty when the browser submits without Ajax; in that case the whole page is
    // re-rendered instead of single components.
    var saveButton = new AjaxFallbackButton("save", subjectForm) {
      @Override
      protected void onSubmit(Optional<AjaxRequestTarget> target) {
        // onSubmit runs only after validation passes, so the subject here is non-null and at most
        // 250 characters long.
        SubmissionDeliveryReceiptDTO deliveryReceipt = SetSubmissionSubjectPanel.this.getModelObject();
        long deliveredSubmissionId = deliveryReceipt.getDeliveredSubmissionId();
        submissionSubjectService.setSubmissionSubject(deliveredSubmissionId,
            deliveryReceipt.getDocumentSubmissionType(), SetSubmissionSubjectPanel.this.subjectModel.getObject());

        // The message is queued before the panels are added to the target, so the re-rendered
        // feedback panel includes it.
        addInfoFeedbackMessage();
        target.ifPresent(t -> {
          t.add(successFeedbackPanel);
          t.add(subjectForm);
        });
      }

      @Override
      protected void onError(Optional<AjaxRequestTarget> target) {
        // Re-rendering the form lets its field feedback panel show the validation errors.
        target.ifPresent(t -> t.add(subjectForm));
      }
    };

    subjectForm.add(saveButton);
    // Pressing Enter in the field submits through the save button.
    subjectForm.setDefaultButton(saveButton);

    var subjectFeedback = new FeedbackPanel("subjectFormFeedback",
        new ComponentFeedbackMessageFilter(subjectTextField));
    subjectForm.add(subjectFeedback);

    add(subjectForm);
  }

  protected void addInfoFeedbackMessage() {
    info(getString("save.success"));
  }

  @Override
  protected void onConfigure() {
    super.onConfigure();
    // getModel().isPresent() yields false when the mapped receipt is null, which hides the panel.
    setVisible(getModel().isPresent().getObject());
  }

  @Override
  protected void onDetach() {
    super.onDetach();
    subjectModel.detach();
  }
}
