/*
 * Builds a Wicket page on which a tenderer uploads files either once for the whole procedure or
 * separately for each lot, sees the combined size, signs PDFs and opens an upload modal that takes
 * the collected files. The constructor reads the submission info once and creates one root-folder
 * model and one file-list model per lot, in lot-metadata order. It then builds panels that share
 * these models by list index. Events from child components reach onEvent, which marks signed
 * state, starts signing, removes deleted folders and repaints the upload panels, size label and
 * assemble button for selected event types. The assemble button takes its enabled state and
 * tooltip from the running total in assembleSizeModel, and a click checks readability,
 * completeness and file locks before the upload modal opens.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.page;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentSubmissionType;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.ExtendedSubmissionLotInfo;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.LotMetadata;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.OfferSubmitType;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.TenderDocumentSubmissionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.CompanyId;
import de.pelberel.bescha.evergabe.evergabeapp.domain.SignatureFieldDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadFolderDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingProcedureId;
import de.pelberel.bescha.evergabe.evergabeapp.service.TendererDocumentType;
import de.pelberel.bescha.evergabe.evergabeapp.web.EvergabeAppWebSession;
import de.pelberel.bescha.evergabe.evergabeapp.web.base.page.BasePage;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.modal.ModalActions;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.AssembleUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.FileLockValidationUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.FileSizeUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.DeleteFolderEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FileAddedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FileAlreadyExistsEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FileDeletedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FileHasInvalidCharEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FileSignedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FolderAddedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.GoToReceiptPageEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.OfferFileIsInvalidEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.SignFileEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.SigningFailedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.modal.AppendSignatureFieldsModal;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.modal.UploadTenderDocumentsModal;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.AssembleSizeModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.FileListModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.TenderDocumentSubmissionInfoModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel.CollapsibleFilesUploadPanel;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel.FilesUploadPanel;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel.RequiredTenderingDocumentsPanel;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.AttributeModifiers;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassRemover;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.NullSafeAjaxRequestTarget;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.monitoring.MonitoringDataAttributeAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.monitoring.MonitoringId;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.wicket.AttributeModifier;
import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.ajax.markup.html.AjaxLink;
import org.apache.wicket.event.Broadcast;
import org.apache.wicket.event.IEvent;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.ListView;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.ResourceModel;
import org.apache.wicket.model.StringResourceModel;
import org.apache.wicket.model.util.ListModel;
import org.apache.wicket.request.cycle.RequestCycle;
import org.apache.wicket.request.http.handler.RedirectRequestHandler;

/**
 * A base page for the case when the tenderer documents for each lot are uploaded separately and
 * wanted to be assembled in a single tenderer document to hand over or for the case the bidder
 * provides not lot but procedure offer file to send immediately.
 */
public abstract class AbstractAssemblePage extends BasePage {

  /**
   * Procedure-level upload panel; it shares rootFolderProcedureModel and fileListProcedureModel
   * with the size calculation and with getTenderingFileUploadObjects.
   */
  private final FilesUploadPanel uploadPanel;
  private final WebMarkupContainer uploadPanelListContainer;
  /**
   * Read once in the constructor. LOT shows the per-lot list and its toggle link. PROCEDURE makes
   * getNumberOfActiveLots return 1.
   */
  private final OfferSubmitType offerSubmitType;
  private final Label totalFileSize;
  /**
   * Built during field initialisation, before the constructor body assigns assembleSizeModel. This
   * works because the tooltip lambda only reads that field when the title is rendered.
   */
  private final AssembleButton assembleButton = new AssembleButton("assembleBtn");

  @Inject
  private AssembleUiService uiService;

  @Inject
  private FileSizeUiService fileSizeUiService;

  @Inject
  private FileLockValidationUiService fileLockValidationUiService;

  private final AppendSignatureFieldsModal appendSignatureFieldsModal;

  private final UploadTenderDocumentsModal uploadTenderDocumentsModal;

  /**
   * Target URL of the cancel confirmation; it is also handed to the upload modal.
   */
  private final IModel<String> returnToModel;

  /**
   * The model with all the information we need for the entire procedure
   */
  private final IModel<TenderDocumentSubmissionInfoDTO> submissionInfoModel;
  /**
   * Holds the running total file size and the maximum. The size label, the assemble button and its
   * tooltip all read it.
   */
  private final AssembleSizeModel assembleSizeModel;
  /**
   * Copy of the session flag that decides whether panels of disabled lots are shown; the toggle
   * link flips both together.
   */
  private boolean isDisabledLotsVisible;
  /**
   * Set by GoToReceiptPageEvent; while it is non-null, onConfigure sends the response to this
   * page.
   */
  private AbstractSubmissionResultPage resultPage;

  private final FileListModel fileListProcedureModel;
  /**
   * Entry i of this list and of rootFolderLotsModels belongs to entry i of getLotMetadata(). The
   * ListView reads both lists by item index, so they must stay aligned with the metadata list and
   * in the same order.
   */
  private final List<FileListModel> fileListLotsModels = new LinkedList<>();
  private final IModel<TenderingFileUploadFolderDTO> rootFolderProcedureModel = new Model<>();
  private final List<IModel<TenderingFileUploadFolderDTO>> rootFolderLotsModels = new LinkedList<>();


  /**
   * Order matters: the per-lot models must exist before createLotsUploadList, and
   * assembleSizeModel must exist before the size label and the list that write to it.
   */
  protected AbstractAssemblePage(TenderingProcedureId tenderingProcedureId,
                                 CompanyId companyId,
                                 DocumentSubmissionType submissionType,
                                 IModel<String> returnToUrlModel) {
    returnToModel = returnToUrlModel;
    submissionInfoModel =
        new TenderDocumentSubmissionInfoModel(tenderingProcedureId, companyId, submissionType);

    // Taken from the submission info once, so the upload mode stays fixed for the lifetime of this
    // page instance.
    offerSubmitType =
        submissionInfoModel.getObject().getProcedureInfo().getOfferSubmitType();

    // Needed to disable the assemble button
    assembleSizeModel = new AssembleSizeModel(
        submissionInfoModel.map(submissionInfo -> submissionInfo.getMaxTotalSize()));

    // Adds one root folder and one file list per lot, in metadata order, to the lists indexed by
    // the ListView below.
    submissionInfoModel.getObject().getLotMetadata().forEach(this::setFileUploadModelForLot);

    // The returned model recomputes its list on every getObject, so the upload modal sees files
    // added after construction.
    IModel<List<TenderingFileUploadDTO>> tenderingFileUpload = getTenderingFileUploadsModel();

    // The procedure root folder is created without a sequence number, unlike the per-lot folders
    // made in setFileUploadModelForLot.
    TenderingFileUploadFolderDTO rootFolder = new TenderingFileUploadFolderDTO();
    rootFolderProcedureModel.setObject(rootFolder);
    fileListProcedureModel = new FileListModel();
    // Starts with an empty model; handleFileSigning sets the file to sign before the modal can be
    // shown.
    appendSignatureFieldsModal = new AppendSignatureFieldsModal("appendSignatureFieldsModal",
        Model.of());

    uploadPanel =
        new FilesUploadPanel("uploadPanel", rootFolderProcedureModel, fileListProcedureModel,
            offerSubmitType);

    // Besides building the list container, this adds the toggle link directly to the page.
    uploadPanelListContainer = createLotsUploadList();

    uploadTenderDocumentsModal =
        createUploadModal(returnToUrlModel, tenderingFileUpload);

    totalFileSize = createTotalFileSizeLabel();

    // Shows the required documents from the same submission info model used throughout the page.
    add(new RequiredTenderingDocumentsPanel("requiredTenderingDocuments", submissionInfoModel));
    add(totalFileSize);
    add(uploadPanel);
    add(uploadPanelListContainer);
    add(appendSignatureFieldsModal);
    add(uploadTenderDocumentsModal);
    add(assembleButton);
    add(createCancelButton());
  }

  private Label createTotalFileSizeLabel() {
    // The markup id lets onEvent repaint the size through Ajax whenever files or folders change.
    Label label = new Label("totalFileSize", assembleSizeModel);
    label.setOutputMarkupId(true);
    return label;
  }

  private UploadTenderDocumentsModal createUploadModal(IModel<String> returnToUrlModel,
                                                       IModel<List<TenderingFileUploadDTO>> tenderingFileUpload) {
    return new UploadTenderDocumentsModal("modal",
            submissionInfoModel,
            tenderingFileUpload,
            getTendererDocumentType(),
            returnToUrlModel);
  }

    @SuppressWarnings("java:S3358")
    private WebMarkupContainer createLotsUploadList() {
        WebMarkupContainer uploadListContainer = new WebMarkupContainer("uploadListContainer");
        uploadListContainer.setOutputMarkupId(true);

        // Read from the session, so the choice carries over to later requests in the same session.
        isDisabledLotsVisible = EvergabeAppWebSession.get().isDisabledLotsVisible();
        // The label text and the eye icon class are chosen from the same flag here and again in
        // the toggle's onClick, so both places must stay in step.
        Label toggleText = new Label("toggleText", isDisabledLotsVisible ? "Nicht zugelassene Lose ausblenden" : "Nicht zugelassene Lose einblenden");
        toggleText.setOutputMarkupId(true);

        WebMarkupContainer eyeIcon = new WebMarkupContainer("eyeIcon");
        eyeIcon.setOutputMarkupId(true);
        eyeIcon.add(AttributeModifier.replace("class", isDisabledLotsVisible ? "fa fa-eye-slash" : "fa fa-eye"));

        final var lotMetadataList = submissionInfoModel.getObject().getLotMetadata();
        final var extendedSubmissionLotInfo = submissionInfoModel.getObject().getExtendedSubmissionLotInfo();

        // Each item gets a collapsible upload panel built on that lot's folder and file-list
        // models, which are looked up by item index.
        ListView<LotMetadata> uploadPanels =
            new ListView<LotMetadata>("uploadPanels", lotMetadataList) {
              @Override
              protected void onConfigure() {
                  super.onConfigure();
                  // Resets the running total before the items add their own sizes: the
                  // procedure-level size times the number of active lots. Example: procedure files
                  // of 2 MB, two lots with non-empty root folders, and lot files of 1 MB and 0.5
                  // MB give 2×2 + 1 + 0.5 = 5.5 MB. In PROCEDURE mode the factor is 1 and this
                  // list is hidden.
                  assembleSizeModel.setTotalFileSize(
                          fileSizeUiService.getTotalFileSize(
                                  rootFolderProcedureModel.getObject(), fileListProcedureModel
                          ).getSize()
                  * getNumberOfActiveLots());
                  setVisible(offerSubmitType == OfferSubmitType.LOT);
              }

              @Override
              protected void populateItem(ListItem<LotMetadata> item) {
                int index = item.getIndex();
                // Decided per lot from the extended lot info; see isLotDisabled for the empty-list
                // and no-match cases.
                boolean isLotDisabled = isLotDisabled(extendedSubmissionLotInfo, item.getModelObject());

                // Adds this lot's root-folder and file-list size to the total. This happens for
                // every lot, including disabled lots whose panel is hidden.
                assembleSizeModel.setTotalFileSize(
                        assembleSizeModel.getTotalFileSize() +
                                fileSizeUiService.getTotalFileSize(
                                        rootFolderLotsModels.get(index).getObject(),
                                        fileListLotsModels.get(index)
                                ).getSize()
                );

                CollapsibleFilesUploadPanel collapsibleFilesUploadPanel = new CollapsibleFilesUploadPanel(
                        "uploadPanel",
                        rootFolderLotsModels.get(index),
                        fileListLotsModels.get(index),
                        item.getModel(),
                        offerSubmitType,
                        isLotDisabled);

                // Only disabled lots follow the toggle; enabled lots are never hidden here.
                if (isLotDisabled) {
                    collapsibleFilesUploadPanel.setVisible(isDisabledLotsVisible);
                }

                item.add(collapsibleFilesUploadPanel);
              }
            };

        // Flips between showing and hiding disabled lots, then repaints the list container so
        // populateItem rebuilds the panels with the new visibility.
        AjaxLink<Void> toggleDisabledLots = new AjaxLink<Void>("toggleDisabledLots") {
            @Override
            public void onClick(AjaxRequestTarget target) {
                // Toggle visibility state
                EvergabeAppWebSession.get().setDisabledLotsVisible(!isDisabledLotsVisible);
                isDisabledLotsVisible = !isDisabledLotsVisible;
                toggleText.setDefaultModelObject(isDisabledLotsVisible ? "Nicht zugelassene Lose ausblenden" : "Nicht zugelassene Lose einblenden");
                // Replaces the class attribute so the icon matches the new state, using the same
                // rule as the initial setup.
                eyeIcon.add(AttributeModifier.replace("class", isDisabledLotsVisible ? "fa fa-eye-slash" : "fa fa-eye"));
                // The text and icon sit in the link, outside uploadListContainer, so they have to
                // be added to the target on their own.
                target.add(uploadListContainer, toggleText, eyeIcon);
            }

            @Override
            protected void onConfigure() {
                super.onConfigure();
                // Shown only in LOT mode, like the list it controls.
                setVisible(offerSubmitType == OfferSubmitType.LOT);
            }
        };

        // Text and icon belong to the link; the link is added to the page itself and not to
        // uploadListContainer.
        toggleDisabledLots.add(eyeIcon, toggleText);
        add(toggleDisabledLots);
        uploadListContainer.add(uploadPanels);

      return uploadListContainer;
    }

    @SuppressWarnings("unused")
    private void sortLots(List<LotMetadata> lotMetadata) {
      lotMetadata.sort(Comparator.comparingLong(LotMetadata::getSequenceNumber));
    }

  /**
   * Cancelling asks for confirmation first; only a confirm leaves the page.
   */
  private AjaxFallbackLink<Void> createCancelButton() {
    return new AjaxFallbackLink<>("cancelBtn") {
      @Override
      public void onClick(Optional<AjaxRequestTarget> optional) {

        // The target is null when the link runs on its non-Ajax fallback path.
        showWarning(optional.orElse(null),
            new ResourceModel("label.cancelWarning").wrapOnAssignment(AbstractAssemblePage.this),
            new ModalActions() {
              @Override
              public void onConfirm(AjaxRequestTarget target) {
                // The redirect runs after the current request, to whatever URL the return model
                // holds at confirm time.
                RequestCycle.get().scheduleRequestHandlerAfterCurrent(new RedirectRequestHandler(
                        getReturnToModel().getObject()));
              }
            });
      }
    };
  }

  /**
   * Counts the lots whose root folder is not empty; the lot file lists play no part. Example: four
   * lots, two with non-empty root folders, give 2. PROCEDURE mode gives 1 whatever the folders
   * hold.
   */
  private long getNumberOfActiveLots() {
    if (offerSubmitType == OfferSubmitType.PROCEDURE) {
       return 1;
    }

    return rootFolderLotsModels.stream()
            .filter(tenderingFileUploadFolderDTOIModel ->
                    !tenderingFileUploadFolderDTOIModel.getObject().isEmpty()
            )
            .count();
  }

  /**
   * Subclasses choose the document type that is passed to the upload modal.
   */
  protected abstract TendererDocumentType getTendererDocumentType();

  public IModel<String> getReturnToModel() {
    return returnToModel;
  }

  private IModel<List<TenderingFileUploadDTO>> getTenderingFileUploadsModel() {
    // getObject is overridden, so each call gathers the current uploads from all folder and
    // file-list models.
    return new ListModel<>() {
      @Override
      public List<TenderingFileUploadDTO> getObject() {
        return getTenderingFileUploadObjects();
      }
    };
  }

  @Override
  protected Component createHeadlineLabel(String markupId) {
    return new Label(markupId, new ResourceModel("label.pageTitle"));
  }

  @Override
  protected Component createDescriptionLabel(String markupId) {
    return new Label(markupId, new ResourceModel("label.description"));
  }

  /**
   * At most one branch handles a payload; the repaint check below runs separately for every event.
   */
  @Override
  public void onEvent(IEvent<?> event) {
    Object payload = event.getPayload();

    // Added files get their signed flag set here; the repaint below then shows it.
    if (payload instanceof final FileAddedEvent addedEvent) {
      handleFileAdded(addedEvent);
    } else if (payload instanceof final FileAlreadyExistsEvent fileAlreadyExistsEvent) {
      showError(fileAlreadyExistsEvent.getTarget(),
              new ResourceModel("warning.existing").wrapOnAssignment(this),
              new ModalActions());
    } else if (payload instanceof final FileHasInvalidCharEvent fileHasInvalidCharEvent) {
      showError(fileHasInvalidCharEvent.getTarget(),
              new ResourceModel("warning.invalidChars").wrapOnAssignment(this),
              new ModalActions());
    } else if (payload instanceof final SignFileEvent fileEvent) {
      handleFileSigning(fileEvent);
    } else if (payload instanceof final DeleteFolderEvent deleteFolderEvent) {
        // The event does not say which list holds the folder, so it is removed from the procedure
        // list and from every lot list.
        fileListProcedureModel.removeFolder(deleteFolderEvent.getFolder());
        fileListLotsModels.forEach(fileListModel ->
                fileListModel.removeFolder(deleteFolderEvent.getFolder()));
    } else if (payload instanceof final GoToReceiptPageEvent getToPagePayload) {
      // Only stored here; the redirect happens in this page's onConfigure.
      resultPage = getToPagePayload.getResultPage();
    } else if (payload instanceof final OfferFileIsInvalidEvent offerFileIsInvalidEvent) {
      // The invalid file's name is passed as the message parameter.
      showError(offerFileIsInvalidEvent.getTarget(),
          new StringResourceModel("warning.offerFileIsInvalid")
              .setParameters(offerFileIsInvalidEvent.getPathDTO().getFilename())
              .wrapOnAssignment(this),
          new ModalActions());
    }

    // The payload is cast to AbstractAjaxEvent, so every event type listed in
    // isEventOfTypeThatTriggersRepaint must be one.
    if (isEventOfTypeThatTriggersRepaint(event)) {
      NullSafeAjaxRequestTarget.addToRequestTarget(((AbstractAjaxEvent) payload).getTarget(),
          uploadPanel, uploadPanelListContainer, assembleButton, totalFileSize);
    }

  }

  /**
   * Enabled only when the total is non-zero and not above the maximum. With a maximum of 100: 0
   * disables, 50 enables, 100 enables (the comparison is strict) and 101 disables.
   */
  boolean checkIfAssembleButtonShouldBeEnabled(final long fileSize) {
    return isDocumentAvailable(fileSize) && !checkFileSizeExceeded(fileSize);
  }

  private boolean checkFileSizeExceeded(long fileSize) {
    return fileSize > assembleSizeModel.getMaxAssembleSize();
  }

  private boolean isDocumentAvailable(long fileSize) {
    return fileSize != 0;
  }

  /**
   * Each file in the event has its signed state set from uiService.isSignedByTenderer.
   */
  private void handleFileAdded(FileAddedEvent event) {
    List<TenderingFileUploadDTO> tenderingFileUploads = event.getTenderingFileUploads();
    for (TenderingFileUploadDTO tenderingFileUpload : tenderingFileUploads) {
      tenderingFileUpload.setSigned(uiService.isSignedByTenderer(tenderingFileUpload));
    }
  }

  /**
   * Events that change files, folders or signatures trigger a repaint. SignFileEvent,
   * FileHasInvalidCharEvent, GoToReceiptPageEvent and OfferFileIsInvalidEvent do not.
   */
  @SuppressWarnings("java:S2119")
  private boolean isEventOfTypeThatTriggersRepaint(IEvent<?> event) {
    Object payload = event.getPayload();
    return
        payload instanceof FileSignedEvent
            || isPayloadOfTypeAddedOrDeleted(payload)
            || payload instanceof SigningFailedEvent
            || payload instanceof FileAlreadyExistsEvent;
  }

  private boolean isPayloadOfTypeAddedOrDeleted(Object payload) {
    return payload instanceof FolderAddedEvent
            || payload instanceof FileAddedEvent
            || payload instanceof FileDeletedEvent
            || payload instanceof DeleteFolderEvent;
  }

  /**
   * The modal's model is set before branching, so the file is already in place if the
   * append-fields modal opens.
   */
  void handleFileSigning(SignFileEvent event) {
    TenderingFileUploadDTO tenderingFileUploadDTO = event.getFile();
    appendSignatureFieldsModal.setModelObject(tenderingFileUploadDTO);
    // If the file has signature fields, the first blank one is signed right away; otherwise the
    // user is asked to append fields.
    if (uiService.checkForSignatureFields(tenderingFileUploadDTO)) {
      signFirstBlankSignatureField(tenderingFileUploadDTO, event.getTarget());
    } else {
      appendSignatureFieldsModal.show(event.getTarget());
    }
  }

  private void signFirstBlankSignatureField(TenderingFileUploadDTO tenderingFileUploadDTO,
                                            AjaxRequestTarget target) {
    // List.getFirst throws NoSuchElementException on an empty list, so this path expects at least
    // one blank field.
    SignatureFieldDTO firstBlankignatureField = uiService.
        getBlankSignatureFieldList(tenderingFileUploadDTO).getFirst();
    uiService.signPdf(tenderingFileUploadDTO, firstBlankignatureField);
    // Broadcasting from the page reaches this page's own onEvent, whose FileSignedEvent check
    // repaints the panels and button.
    send(getPage(), Broadcast.DEPTH, new FileSignedEvent(target));
  }

  /**
   * Opens the upload modal after readability, completeness and lock checks. Its enabled state, CSS
   * class and tooltip are recomputed on every configure.
   */
  private class AssembleButton extends AjaxFallbackLink<Void> {

    AssembleButton(String id) {
      super(id);
      setOutputMarkupId(true);
      add(new MonitoringDataAttributeAppender(MonitoringId.SEND_PROCEDURE_BUTTON));
      // The title comes from a model, so it is evaluated on each render and follows the current
      // enabled state.
      add(new AttributeModifier("title", getTooltipText()));
    }

    @Override
    protected void onConfigure() {
      super.onConfigure();
      // Uses the total that the lot ListView has built up in assembleSizeModel.
      boolean enabled = checkIfAssembleButtonShouldBeEnabled(assembleSizeModel.getTotalFileSize());
      setEnabled(enabled);
      // Class modifiers of the previous configure are removed first, so they do not pile up.
      AttributeModifiers.removeFrom(this, "class");
      if (enabled) {
        add(new CssClassRemover("disabled"));
      } else {
        add(new CssClassAppender("disabled"));
      }
    }

    /**
     * Checks in a fixed order: an exceeded size wins, then LOT mode, then an empty total. So in
     * LOT mode an empty page shows the lot hint, not the empty hint. While enabled the model
     * yields null, and Wicket's AttributeModifier then leaves out the title.
     */
    private IModel<String> getTooltipText() {
      return () -> {
        if (!isEnabled()) {
          if (checkFileSizeExceeded(assembleSizeModel.getTotalFileSize())) {
            return new ResourceModel("disabled.assemble.button.size.hint")
                .wrapOnAssignment(this)
                .getObject();
          }

          if (offerSubmitType == OfferSubmitType.LOT) {
            return new ResourceModel("disabled.assemble.button.lot.hint")
                    .wrapOnAssignment(this)
                    .getObject();
          }

          if (!isDocumentAvailable(assembleSizeModel.getTotalFileSize())) {
            return new ResourceModel("disabled.assemble.button.empty.hint")
                .wrapOnAssignment(this)
                .getObject();
          }
        }
        return null;
      };
    }

    @Override
    public void onClick(Optional<AjaxRequestTarget> optional) {
      // Takes a snapshot of all current uploads; the incomplete-documents dialog reuses this same
      // list on confirm.
      List<TenderingFileUploadDTO> tenderingFileUploads = getTenderingFileUploadObjects();

      // Unreadable documents stop the flow with an error before completeness is checked.
      if (!uiService.isTendererDocumentValid(tenderingFileUploads)) {
        showError(optional.orElse(null),
            new ResourceModel("label.assembleWarning.notReadable")
                .wrapOnAssignment(AbstractAssemblePage.this),
            new ModalActions());
        return;
      }

      // Completeness is checked only after the readability check has passed.
      if (!uiService.isTendererDocumentComplete(tenderingFileUploads, submissionInfoModel.getObject())) {
        // Incomplete documents only show an info dialog. Confirming it checks for locked files
        // before opening the upload modal.
        showInfo(optional.orElse(null),
            new ResourceModel("label.assembleInfo.tooFewDocuments")
                .wrapOnAssignment(AbstractAssemblePage.this),
            new ModalActions() {
              @Override
              public void onConfirm(AjaxRequestTarget target) {
                assembleTenderDocuments(target, tenderingFileUploads);
              }
            });
        return;
      }

      // Valid and complete documents skip the info dialog and go straight to the lock check.
      assembleTenderDocuments(optional.orElse(null), tenderingFileUploads);
    }

    private IModel<String> getErrorMessageForLockedFiles(List<TenderingFileUploadDTO> lockedFiles) {
      // The message parameter is the list of locked file names as formatted by the lock validation
      // service.
      return new StringResourceModel("label.assembleError.lockedFiles", AbstractAssemblePage.this)
              .setParameters(fileLockValidationUiService.getFilenamesForLockedFilesErrorMessage(lockedFiles));
    }

    /**
     * Both ways to the upload modal, with or without the incomplete-documents notice, end here, so
     * locked files are refused on each.
     */
    private void assembleTenderDocuments(AjaxRequestTarget target, List<TenderingFileUploadDTO> tenderingFileUploads) {
      // A non-empty result blocks the modal and lists the locked files in the error.
      List<TenderingFileUploadDTO> lockedFiles = fileLockValidationUiService.getLockedFiles(tenderingFileUploads);
      if (!lockedFiles.isEmpty()) {
        showError(
                target,
                getErrorMessageForLockedFiles(lockedFiles),
                new ModalActions());
        return;
      }

      uploadTenderDocumentsModal.show(target);
    }

  }

  /**
   * Order of the result: procedure file list, procedure root folder, lot root folders in lot
   * order, then lot file lists. Duplicates are not removed.
   */
  private List<TenderingFileUploadDTO> getTenderingFileUploadObjects() {
    List<TenderingFileUploadDTO> tenderingFileUploads = new ArrayList<>(fileListProcedureModel.getFileUploads());
    tenderingFileUploads.addAll(rootFolderProcedureModel.getObject().getFileUploads());
    List<TenderingFileUploadDTO> lotUploads =
        rootFolderLotsModels.stream()
        .map(model -> model.getObject().getFileUploads())
        .flatMap(Collection::stream)
        .collect(Collectors.toList());

    List<TenderingFileUploadDTO> lotFolderUploads =
        fileListLotsModels.stream()
        .map(FileListModel::getFileUploads)
        .flatMap(Collection::stream)
        .collect(Collectors.toList());

    tenderingFileUploads.addAll(lotUploads);
    tenderingFileUploads.addAll(lotFolderUploads);

    return tenderingFileUploads;
  }

  @Override
  protected void onDetach() {
    super.onDetach();
    submissionInfoModel.detach();
    returnToModel.detach();
    assembleSizeModel.detach();

    fileListProcedureModel.detach();
    fileListLotsModels.forEach(IModel::detach);

    rootFolderProcedureModel.detach();
    rootFolderLotsModels.forEach(IModel::detach);
  }


  @Override
  protected void onConfigure() {
    super.onConfigure();
    if (resultPage != null) {
      setResponsePage(resultPage);
    }
  }

  @Override
  protected Component createProcedureHeadline(String markupId) {
    // The model is rebuilt on each configure, so the headline follows the current submission info.
    return new Label(markupId) {
      @Override
      protected void onConfigure() {
        super.onConfigure();
        setDefaultModel(createProcedureHeadlineModel());
      }
    }.setOutputMarkupId(true);
  }

  private IModel<String> createProcedureHeadlineModel() {
    // Title and reference number are chained models over the submission info. They are resolved
    // when the resource string is rendered.
    IModel<String> procedureTitleModel = submissionInfoModel
        .map(submissionInfo -> submissionInfo.getProcedureInfo())
        .map(procedureInfo -> procedureInfo.getProcedureTitle());
    IModel<String> procedureReferenceNumberModel = submissionInfoModel
        .map(submissionInfo -> submissionInfo.getProcedureInfo())
        .map(procedureInfo -> procedureInfo.getProcedureReferenceNumber());

    return new StringResourceModel("label.procedureHeadline")
        .setParameters(procedureTitleModel, procedureReferenceNumberModel);
  }

  private void setFileUploadModelForLot(LotMetadata lotMetadata) {
      // Each lot gets its own root folder carrying the lot's sequence number, plus an empty file
      // list.
      Model<TenderingFileUploadFolderDTO> uploadFolderDTOModel = new Model<>();
      uploadFolderDTOModel.setObject(new TenderingFileUploadFolderDTO(lotMetadata.getSequenceNumber()));
      rootFolderLotsModels.add(uploadFolderDTOModel);

    FileListModel fileListModel = new FileListModel();
    fileListLotsModels.add(fileListModel);
  }

  /**
   * An empty extended-info list marks every lot as disabled. Otherwise the first entry with a
   * matching lot id decides, and a lot with no entry counts as enabled.
   */
  private boolean isLotDisabled(List<ExtendedSubmissionLotInfo> extendedInfo, LotMetadata lotMetadata) {
      if (extendedInfo.isEmpty()) {
          return true;
      }
      return extendedInfo.stream()
              .filter(info -> info.lotId().equals(lotMetadata.getId()))
              .findFirst()
              .map(ExtendedSubmissionLotInfo::disabled)
              .orElse(false);
  }
}
