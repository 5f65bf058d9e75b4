package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.SubmissionDeliveryReceiptDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.SavedDeliveryReceiptFileDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.DeliveryReceiptFileModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.ReceiptFilenameModel;

import java.io.File;
import java.time.Duration;
import java.util.Optional;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.markup.html.link.DownloadLink;
import org.apache.wicket.markup.html.pages.RedirectPage;
import org.apache.wicket.markup.html.panel.GenericPanel;
import org.apache.wicket.model.IModel;

/**
 * The panel displaying the receipt action buttons shown after successfully submission a document set.
 *
 * @see SubmissionReceiptPanel
 */
public class SubmissionResultActionPanel extends GenericPanel<SubmissionDeliveryReceiptDTO> {

  private final IModel<String> returnToUrlModel;
  private final DownloadLink downloadPdfLink;

  /**
   * @param id                            the wicket id
   * @param deliveryReceiptModel          the model containing the submission receipt
   * @param returnToUrlModel              the model for the URL to return to after selecting the "Back to Procedure/Lot"
   *                                      button
   * @param deliveryReceiptPdfFileModel   the model containing the submission receipt in PDF file format
   */
  public SubmissionResultActionPanel(String id, IModel<SubmissionDeliveryReceiptDTO> deliveryReceiptModel,
                                      IModel<String> returnToUrlModel, IModel<File> deliveryReceiptPdfFileModel) {
    super(id, deliveryReceiptModel);
    // The download filename is derived from the saved receipt file, not from the PDF file model.
    IModel<SavedDeliveryReceiptFileDTO> deliveryReceiptFileModel
            = new DeliveryReceiptFileModel(deliveryReceiptModel);
    this.returnToUrlModel = returnToUrlModel;
    var receiptFilenameModel = new ReceiptFilenameModel(deliveryReceiptFileModel.map(file ->
            file.getReceiptFileName()));
    downloadPdfLink = new DownloadLink("downloadPdfDeliveryReceipt", deliveryReceiptPdfFileModel,
            receiptFilenameModel);

    // Duration.ZERO keeps the browser from caching the receipt, so each click fetches the file
    // again.
    downloadPdfLink.setCacheDuration(Duration.ZERO);
    addComponents();
  }

  private void addComponents() {
    var backLink = new AjaxFallbackLink<Void>("backToProcedure") {
      @Override
      public void onClick(Optional<AjaxRequestTarget> target) {
        // The URL is read at click time. The redirect works the same for Ajax and non-Ajax clicks.
        setResponsePage(new RedirectPage(returnToUrlModel.getObject()));
      }
    };
    add(backLink);
    add(downloadPdfLink);
  }

  @Override
  protected void onConfigure() {
    super.onConfigure();
    // Only the download link depends on the receipt; the back link always stays visible.
    Boolean isModelPresent = getModel().isPresent().getObject();
    downloadPdfLink.setVisible(isModelPresent);
  }

  @Override
  protected void onDetach() {
    super.onDetach();
    // The return URL model is not attached to any component here, so it is detached explicitly.
    returnToUrlModel.detach();
    downloadPdfLink.detach();
  }
}
