/*
 * Renders the required tendering documents of a submission as a Wicket list, and hides the whole
 * section when that list is empty. The list model is mapped from the panel model, so rows follow
 * the current submission info on each render. The offer submit type is read once, when the panel
 * is built. Each row shows the document name and an optional additional-return-information block
 * with a popover. It also shows a "refers to" text naming the procedure or the lot.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.OfferSubmitType;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.RequiredTenderingDocumentDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.TenderDocumentSubmissionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.behaviour.PopoverBehavior;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.wicket.AttributeModifier;
import org.apache.wicket.MarkupContainer;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.ListView;
import org.apache.wicket.markup.html.panel.GenericPanel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.ResourceModel;
import org.danekja.java.util.function.serializable.SerializableFunction;

/**
 * Panel to display the list of required tendering documents for a submission.
 *
 * @see TenderDocumentSubmissionInfoDTO
 */
public class RequiredTenderingDocumentsPanel extends GenericPanel<TenderDocumentSubmissionInfoDTO> {

  /**
   * Wraps the list view so that onConfigure can hide the list together with its surrounding
   * markup.
   */
  private final MarkupContainer requiredDocumentsContainer = new WebMarkupContainer("requiredDocumentsContainer");

  /**
   * @param id                  the wicket id
   * @param submissionInfoModel the model containing the submission info
   */
  public RequiredTenderingDocumentsPanel(String id, IModel<TenderDocumentSubmissionInfoDTO> submissionInfoModel) {
    super(id, submissionInfoModel);
    // addComponents reads the model object at once, so the model must already hold submission info
    // with procedure info when the constructor runs.
    addComponents();
  }

  private void addComponents() {
    // The list is mapped lazily from the panel model, but the offer submit type is evaluated here
    // as a plain value and stays fixed for this panel instance.
    requiredDocumentsContainer.add(new RequiredTenderingDocumentsListView("documentsList",
        getModel().map(
            (SerializableFunction<TenderDocumentSubmissionInfoDTO, List<RequiredTenderingDocumentDTO>> & Serializable)
                TenderDocumentSubmissionInfoDTO::getRequiredTenderingDocuments),
        getModelObject().getProcedureInfo().getOfferSubmitType()));
    add(requiredDocumentsContainer);
  }

  @Override
  protected void onConfigure() {
    super.onConfigure();
    // Visibility is recomputed on every configure, so a list that becomes empty hides the
    // container on the next render.
    requiredDocumentsContainer.setVisible(hasRequiredDocuments());
  }

  private boolean hasRequiredDocuments() {
    // getRequiredTenderingDocuments must return a non-null list here, since isEmpty is called on
    // it directly.
    return !getModelObject().getRequiredTenderingDocuments().isEmpty();
  }

  private static class RequiredTenderingDocumentsListView extends ListView<RequiredTenderingDocumentDTO> {
    /**
     * Decides in getRefersToTitleText whether lot documents get a procedure prefix.
     */
    private final OfferSubmitType offerSubmitType;

    /**
     * @param id                    the wicket id
     * @param requiredDocumentModel the model containing the list of required tendering documents
     * @param offerSubmitType       the offer submit type
     */
    public RequiredTenderingDocumentsListView(String id,
        IModel<? extends List<RequiredTenderingDocumentDTO>> requiredDocumentModel,
        OfferSubmitType offerSubmitType) {
      super(id, requiredDocumentModel);
      this.offerSubmitType = offerSubmitType;
    }

    @Override
    protected void populateItem(ListItem<RequiredTenderingDocumentDTO> item) {
      // The name is mapped from the item model, so it is recomputed from the current row object on
      // render.
      var documentNameLabel = new Label("documentName", item.getModel().map(
          (SerializableFunction<RequiredTenderingDocumentDTO, String> & Serializable) this::formatDocumentName));
      item.add(documentNameLabel);
      item.add(createAdditionalReturnInformation(item.getModel()));
      item.add(createRefersToInformation(item.getModel()));
    }

    private String formatDocumentName(RequiredTenderingDocumentDTO requiredTenderingDocument) {
      // StringUtils.isEmpty treats null and "" alike. For example, folder "a" with filename
      // "b.pdf" yields "a/b.pdf", while a null or empty folder yields just "b.pdf".
      if (StringUtils.isEmpty(requiredTenderingDocument.getFolder())) {
        return requiredTenderingDocument.getFilename();
      }
      return "%s/%s".formatted(requiredTenderingDocument.getFolder(), requiredTenderingDocument.getFilename());
    }

    private WebMarkupContainer createRefersToInformation(IModel<RequiredTenderingDocumentDTO> documentModel) {
      var refersTo = new WebMarkupContainer("refersTo");

      // wrapOnAssignment(this) resolves the resource key relative to this list view.
      var titleModel = new ResourceModel("title.refersTo").wrapOnAssignment(this);

      var additionalReturnInfoText = new Label("refersToText", documentModel.map(
          dto -> getRefersToTitleText(dto, offerSubmitType))) {
        @Override
        protected void onConfigure() {
          super.onConfigure();
          // The tooltip title repeats the label text, computed from the document that is current
          // when the row is configured.
          add(new AttributeModifier("title",
              getRefersToTitleText(documentModel.getObject(), offerSubmitType)));
        }
      };

      // Lot presence is checked once, when the row is built, and decides both whether the popover
      // is attached and whether the info icon is visible.
      boolean documentHasLot = (documentModel.getObject().getLotMetadata() != null);
      if (documentHasLot) {
        // The popover shows the lot's internal identifier under the "title.refersTo" heading;
        // getLotMetadata is non-null here because of the check above.
        refersTo.add(new PopoverBehavior(titleModel,
            documentModel.map(dto -> dto.getLotMetadata().getInternalIdentifier())));
      }

      refersTo.add(additionalReturnInfoText);
      refersTo.add(new Label("infoIcon").setVisible(documentHasLot));

      return refersTo;
    }

    private String getRefersToTitleText(RequiredTenderingDocumentDTO documentDTO, OfferSubmitType offerSubmitType) {
      String procedureText = getString("text.procedure");
      if (documentDTO.getLotMetadata() != null) {
        // Example: sequence number 3 gives "<text.lot> 3". With submit type PROCEDURE this becomes
        // "<text.procedure>/<text.lot> 3", and without lot metadata only the procedure text is
        // returned.
        String lotText = "%s %d".formatted(getString("text.lot"), documentDTO.getLotMetadata().getSequenceNumber());
        return ((offerSubmitType == OfferSubmitType.PROCEDURE) ? "%s/%s".formatted(procedureText, lotText) : lotText);
      }
      return procedureText;
    }

    private WebMarkupContainer createAdditionalReturnInformation(IModel<RequiredTenderingDocumentDTO> documentModel) {
      var additionalReturnInformationContainer = new WebMarkupContainer("additionalReturnInformation") {
        @Override
        protected void onConfigure() {
          super.onConfigure();
          // The block is hidden when the additional return information is null or empty; isEmpty
          // accepts null.
          setVisible(!StringUtils.isEmpty(documentModel.getObject().getAdditionalReturnInformation()));
        }
      };

      var titleModel = new ResourceModel("title.additionalInfo").wrapOnAssignment(this);
      // The popover, the label and its title attribute all read the same additional return
      // information from the row model.
      var popoverBehavior = new PopoverBehavior(titleModel,
          documentModel.map(
              (SerializableFunction<RequiredTenderingDocumentDTO, String> & Serializable)
              RequiredTenderingDocumentDTO::getAdditionalReturnInformation));

      var additionalReturnInfoText = new Label("additionalReturnInfoText",
          documentModel.map(RequiredTenderingDocumentDTO::getAdditionalReturnInformation)) {
        @Override
        protected void onConfigure() {
          super.onConfigure();
          add(new AttributeModifier("title", documentModel.getObject().getAdditionalReturnInformation()));
        }
      };

      additionalReturnInformationContainer.add(popoverBehavior);
      additionalReturnInformationContainer.add(additionalReturnInfoText);

      return additionalReturnInformationContainer;
    }

  }

}
