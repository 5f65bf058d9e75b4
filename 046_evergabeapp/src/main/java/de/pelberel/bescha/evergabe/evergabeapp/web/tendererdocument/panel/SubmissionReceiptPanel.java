package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.tabs.TabContent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.ReceiptDTO;

import org.apache.wicket.model.IModel;

/**
 * The panel shown after successfully submission a document set containing the receipt and the form to set the
 * submission subject.
 *
 * @see SetSubmissionSubjectPanel
 * @see DisplayDeliveryReceiptPanel
 * @see SubmissionResultActionPanel
 */
public class SubmissionReceiptPanel extends TabContent<ReceiptDTO, SubmissionTabName> {

  /**
   * @param id             the wicket id
   * @param tabLabel       the tab label
   * @param model          the model of the backing panel
   * @param returnToUrlModel the model for the URL to return to after selecting the "Back to Procedure/Lot" button of
   *                         the {@link SubmissionResultActionPanel}
   */
  public SubmissionReceiptPanel(String id, SubmissionTabName tabLabel, IModel<ReceiptDTO> model,
                                IModel<String> returnToUrlModel) {
    super(id, tabLabel, model);
    // Each child gets its own mapped view of the same receipt, so all of them follow the tab
    // model. When the receipt is null, the subject panel hides itself and the action panel hides
    // its download link.
    add(new SetSubmissionSubjectPanel("submissionSubject",
        model.map(ReceiptDTO::getSubmissionDeliveryReceipt)));
    add(new DisplayDeliveryReceiptPanel("deliveryReceipt",
        model.map(ReceiptDTO::getSubmissionDeliveryReceipt)));
    // The PDF file is taken from the ReceiptDTO separately from the receipt data.
    add(new SubmissionResultActionPanel("actions",
        model.map(ReceiptDTO::getSubmissionDeliveryReceipt), returnToUrlModel,
        model.map(ReceiptDTO::getPdfFile)));
  }

}
