/*
 * Drives the upload of an encrypted offer or participation request through a chain of steps: pack
 * and encrypt the uploaded files, let the user confirm, check the hashes, stream the encrypted
 * file to the tender documents service, then store the delivery receipts. onEvent maps each
 * incoming event payload to the next step. Each long-running step is submitted to the executor
 * service, and its Future is stored in the progress model. The timer behavior is given the event
 * emitter, which is built on that progress model. The packing result kept in
 * encryptedDocumentModel is shared state that hash checking, path resolution, submission and the
 * cancel link all read, so packing must finish before any of them runs.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.modal.panel;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.RequestFaultException;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.TenderDocumentsServicePort;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.LotId;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.LotSubmissionDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.OfferSubmitType;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.SubmissionDeliveryReceiptDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.TenderDocumentSubmissionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.common.ByteCountingInputStream;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.ZipEncryptionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.exception.TendererDocumentNotFoundException;
import de.pelberel.bescha.evergabe.evergabeapp.service.TendererDocumentType;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.CustomFeedbackPanel;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.FeedbackHeadlineModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.participationrequest.page.ParticipationRequestSubmissionResultPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.submitoffer.page.OfferSubmissionResultPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.ApplicationAwareCallable;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.ApplicationAwareRunnable;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.AssembleUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.DeliveryReceiptUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.ExecutorUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.SubmissionProgressEventEmitter;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.SubmitUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.CancelTenderDocumentProcessingEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FinishedPackingEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.GoToReceiptPageEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.HashVerificationFailedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.HashesCheckedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.InitiateTenderDocumentUploadEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.ReceivedReceiptsEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.RefreshProgressEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.StartTenderDocumentProcessingEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.SubmissionFailedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.UploadFinishedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.modal.ProgressUpdatingTimerBehavior;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.BytesReadModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.FileSizeModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.ProgressModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.ReceiptDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.UploadFinishedModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.UploadProgressModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.page.AbstractSubmissionResultPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassRemover;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.NullSafeAjaxRequestTarget;

import jakarta.inject.Inject;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Future;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.wicket.AttributeModifier;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.event.Broadcast;
import org.apache.wicket.event.IEvent;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.panel.Panel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.LambdaModel;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.ResourceModel;
import org.apache.wicket.model.StringResourceModel;
import org.apache.wicket.model.util.ListModel;
import org.apache.wicket.protocol.http.WebSession;
import org.danekja.java.util.function.serializable.SerializableConsumer;

/**
 * Panel der Seite zum Hochladen verschluesselter Dokumente (Angebot oder Teilnahmeantrag).
 */
@Slf4j
public class UploadTenderDocumentsPanel extends Panel {

    @Inject
    private AssembleUiService assembleUiService;

    @Inject
    private SubmitUiService submitUiService;

    /**
     * Remote port used both to submit the encrypted stream and to fetch each delivery receipt as
     * PDF bytes by its receipt id.
     */
    @Inject
    private TenderDocumentsServicePort tenderDocumentsService;

    @Inject
    private ExecutorUiService executorUiService;

    @Inject
    private DeliveryReceiptUiService deliveryReceiptUiService;

    /**
     * Passed unchanged to every result page built here, both on success and on error.
     */
    private final IModel<String> returnToUrlModel;
    private final IModel<List<TenderingFileUploadDTO>> filesModel;
    private final IModel<TenderDocumentSubmissionInfoDTO> submissionInfoModel;
    private final TendererDocumentType tendererDocumentType;

    /**
     * Empty until packing finishes; filled by updateModelsWithPackingInformation. In LOT mode each
     * entry carries lot metadata for one lot; otherwise only the first entry is read, via
     * getZipEncryptionInfoDTOForProcedure.
     */
    private final ListModel<ZipEncryptionInfoDTO> encryptedDocumentModel = new ListModel<>();

    /**
     * Holds the path of the file that is actually uploaded, set after packing. deleteLotArchive
     * reads the same path back, so in LOT mode it must point to the combined lot archive.
     */
    private final FileSizeModel fileSizeModel = new FileSizeModel();
    /**
     * Receives the byte-counting stream in uploadDocuments, so the bytes the submission call
     * consumes become the progress value.
     */
    private final BytesReadModel bytesReadModel = new BytesReadModel();
    private final UploadFinishedModel uploadFinishedModel;
    private final ProgressModel progressModel;
    private final SubmissionProgressEventEmitter eventEmitter;

    public UploadTenderDocumentsPanel(String id, IModel<String> returnToUrlModel, IModel<List<TenderingFileUploadDTO>> filesModel, IModel<TenderDocumentSubmissionInfoDTO> submissionInfoModel,
            TendererDocumentType tendererDocumentType, SerializableConsumer<AjaxRequestTarget> cancelAction) {
        super(id);
        this.returnToUrlModel = returnToUrlModel;
        this.filesModel = filesModel;
        this.submissionInfoModel = submissionInfoModel;
        this.tendererDocumentType = tendererDocumentType;

        // Upload completion and upload progress are both derived from the same two models (bytes
        // read and file size), so the progress bar attributes and aria-busy stay consistent.
        this.uploadFinishedModel = new UploadFinishedModel(bytesReadModel, fileSizeModel);
        this.progressModel = new ProgressModel(uploadFinishedModel, new UploadProgressModel(bytesReadModel, fileSizeModel));
        // The emitter wraps the progress model that later receives the pack, hash-check and
        // submission futures; the cancel link and getEventEmitter share this one instance.
        this.eventEmitter = new SubmissionProgressEventEmitter(progressModel);

        add(new ProgressUpdatingTimerBehavior(eventEmitter));

        // Each step panel gets the event class that starts it and the event class or classes that
        // end it, so the steps follow the same event chain that onEvent handles.
        add(new SubmissionStepPanel("packingStepPanel", new ResourceModel("packing.text"), StartTenderDocumentProcessingEvent.class, FinishedPackingEvent.class));
        // The confirming step shows no text of its own; it spans from finished packing until the
        // user starts the upload.
        add(new SubmissionStepPanel("confirmingStepPanel", Model.of(""), FinishedPackingEvent.class, InitiateTenderDocumentUploadEvent.class));
        add(createOpenPackedSubmissionButton());
        add(createInitiateUploadButton());

        // Hash checking ends either on success or on HashVerificationFailedEvent, which is the
        // only step given two end events.
        add(new SubmissionStepPanel("checkingStepPanel", new ResourceModel("checking.text"), InitiateTenderDocumentUploadEvent.class, HashesCheckedEvent.class,
                HashVerificationFailedEvent.class));
        add(new SubmissionStepPanel("uploadingStepPanel", Model.of(""), HashesCheckedEvent.class, UploadFinishedEvent.class));
        add(createUploadProgressBar());
        add(new SubmissionStepPanel("awaitingReceiptStepPanel", new ResourceModel("awaitingReceipt.text"), UploadFinishedEvent.class, ReceivedReceiptsEvent.class));

        add(new CustomFeedbackPanel("feedback", new FeedbackHeadlineModel(this, FeedbackHeadlineModel.Level.ERROR)));
        add(createCancelButton(cancelAction));
        add(createGoToReceiptPageButton());
    }

    /**
     * Builds the progress bar from two containers. The inner one only gets attribute modifiers
     * that re-read the size and byte models on each render, and the outer one is what gets
     * re-rendered.
     */
    private WebMarkupContainer createUploadProgressBar() {

        WebMarkupContainer progress = new WebMarkupContainer("progress") {
            @Override
            public void onEvent(IEvent<?> event) {
                // Only RefreshProgressEvent re-renders the bar. The target may be absent, which
                // the null-safe helper tolerates.
                if (event.getPayload() instanceof RefreshProgressEvent) {
                    NullSafeAjaxRequestTarget.addToRequestTarget(((RefreshProgressEvent) event.getPayload()).getTarget(), this);
                }
            }
        };

        // Needed so Ajax can replace this container by its markup id on refresh.
        progress.setOutputMarkupId(true);
        WebMarkupContainer uploadProgress = new WebMarkupContainer("uploadProgress");
        uploadProgress.add(new AttributeModifier("aria-valuemax", fileSizeModel));
        uploadProgress.add(new AttributeModifier("max", fileSizeModel));
        // The value is the negated completion flag as text, for example "true" while bytes read
        // are still below the file size.
        uploadProgress.add(new AttributeModifier("aria-busy", LambdaModel.of(() -> Boolean.toString(!uploadFinishedModel.getObject()))));
        uploadProgress.add(new AttributeModifier("aria-valuenow", bytesReadModel));
        uploadProgress.add(new AttributeModifier("value", bytesReadModel));

        progress.add(uploadProgress);

        return progress;
    }

    /**
     * Dispatches each payload type to one step: start triggers packing, finished packing stores
     * the results, initiate triggers hash checking, hashes checked triggers the upload, and the
     * failure and cancel events update the page or the feedback. Any other payload is ignored.
     */
    @Override
    public void onEvent(IEvent<?> event) {
        Object payload = event.getPayload();
        if (payload instanceof StartTenderDocumentProcessingEvent) {
            startPackAndEncrypt();
        } else if (payload instanceof FinishedPackingEvent packingEvent) {
            updateModelsWithPackingInformation(packingEvent.getEncryptedDocuments());
        } else if (payload instanceof InitiateTenderDocumentUploadEvent) {
            startCheckHashes();
        } else if (payload instanceof HashesCheckedEvent) {
            uploadDocuments();
        } else if (payload instanceof SubmissionFailedEvent) {
            handleSubmissionError(event);
        } else if (payload instanceof HashVerificationFailedEvent failedEvent) {
            handleHashVerificationError(failedEvent);
        } else if (payload instanceof CancelTenderDocumentProcessingEvent processingEvent) {
            clearFeedbackMessages(processingEvent);
        }
    }

    /**
     * Builds an error result page with an empty receipt list. Each fault code name is used as a
     * resource key resolved against that page, so two fault codes produce two messages in the same
     * order, before the response is switched to the page.
     */
    void handleSubmissionError(IEvent<?> event) {
        RequestFaultException exception = ((SubmissionFailedEvent) event.getPayload()).getException();
        AbstractSubmissionResultPage resultPage = getErrorResultPage();

        List<IModel<String>> errorMessageModels = exception.getFaultCodes().stream()
                .map(faultCode -> new StringResourceModel(faultCode.name(), resultPage))
                .collect(Collectors.toList());

        resultPage.setErrorMessageModels(errorMessageModels);

        setResponsePage(resultPage);
    }

    /**
     * Any type other than OFFER falls back to the participation request result page.
     */
    private AbstractSubmissionResultPage getErrorResultPage() {
        if (TendererDocumentType.OFFER.equals(tendererDocumentType)) {
            return new OfferSubmissionResultPage(returnToUrlModel, Collections.emptyList());
        }
        return new ParticipationRequestSubmissionResultPage(returnToUrlModel, Collections.emptyList());
    }

    /**
     * Adds the message to this panel's feedback and re-renders the whole panel, so the feedback
     * panel inside it shows the error.
     */
    private void handleHashVerificationError(HashVerificationFailedEvent event) {
        error(getString("error.hashes"));
        NullSafeAjaxRequestTarget.addToRequestTarget(event.getTarget(), this);
    }

    /**
     * Clears the feedback of this panel only, then re-renders the panel so earlier errors
     * disappear after cancelling.
     */
    private void clearFeedbackMessages(CancelTenderDocumentProcessingEvent event) {
        getFeedbackMessages().clear();
        NullSafeAjaxRequestTarget.addToRequestTarget(event.getTarget(), this);
    }

    /**
     * The order matters here: getEncryptedFilePath reads encryptedDocumentModel, so the list must
     * be stored first. In LOT mode this call also creates the combined lot archive, whose path
     * then becomes the upload file size source.
     */
    void updateModelsWithPackingInformation(List<ZipEncryptionInfoDTO> encryptedDocuments) {
        this.encryptedDocumentModel.setObject(encryptedDocuments);
        this.fileSizeModel.setPath(getEncryptedFilePath().toString());
    }

    /**
     * Hash checking runs off the request thread; its Future is stored so the progress model can
     * track it.
     */
    void startCheckHashes() {
        this.progressModel.setCheckHashesFuture(executorUiService.submit(new ApplicationAwareRunnable(this::checkHashes)));
    }

    /**
     * Opens the encrypted file through a byte-counting wrapper and hands it to the bytes-read
     * model before the submission starts, then picks the offer or participation variant by
     * document type. The submission methods close the stream.
     */
    void uploadDocuments() {
        ByteCountingInputStream byteCountingInputStream = openObservableDocumentStream();
        this.bytesReadModel.setByteCountingInputStream(byteCountingInputStream);
        long procedureId = this.submissionInfoModel.getObject().getProcedureInfo().getProcedureId();
        if (TendererDocumentType.OFFER == tendererDocumentType) {
            startOfferSubmission(byteCountingInputStream, procedureId);
        } else {
            startParticipationRequestSubmission(byteCountingInputStream, procedureId);
        }
    }

    /**
     * The wrapper counts the bytes read through it; the bytes-read model observes this count.
     */
    ByteCountingInputStream openObservableDocumentStream() {
        BufferedInputStream documentInputStream = openDocumentInputStream();
        return new ByteCountingInputStream(documentInputStream);
    }

    /**
     * In LOT mode all encrypted lot entries are combined into one archive via the submit service.
     * Otherwise the first entry's zip path is resolved together with the session locale.
     */
    Path getEncryptedFilePath() {
        if (this.submissionInfoModel.getObject().getProcedureInfo().getOfferSubmitType() == OfferSubmitType.LOT) {
            return submitUiService.createZipForLotSubmissions(encryptedDocumentModel.getObject()).getPath();
        } else {
            return submitUiService.getPathOfEncryptedTendererDocumentFile(getZipEncryptionInfoDTOForProcedure().getZipPath(), WebSession.get().getLocale()).getPath();
        }
    }

    /**
     * Resolves the path again and opens it buffered. An IOException is logged with the path and
     * rethrown as TendererDocumentNotFoundException.
     */
    BufferedInputStream openDocumentInputStream() {
        Path encryptedSubmissionFilePath = getEncryptedFilePath();
        try {
            return IOUtils.buffer(FileUtils.openInputStream(encryptedSubmissionFilePath.toFile()));
        } catch (IOException e) {
            log.error("die verschlüsselte Angebots- bzw. Teilnahmeantragsdatei konnte nicht gefunden werden: {}", encryptedSubmissionFilePath);
            throw new TendererDocumentNotFoundException(e);
        }
    }

    /**
     * Checks every packed entry in list order. The first entry whose file cannot be read aborts
     * the loop with an IllegalStateException, so later entries are not checked.
     */
    void checkHashes() {
        for (ZipEncryptionInfoDTO zipEncryptionInfoDTO : encryptedDocumentModel.getObject()) {
            try {
                submitUiService.checkHash(zipEncryptionInfoDTO);
            } catch (IOException e) {
                throw new IllegalStateException("Fehler beim Pruefen der Hash-Werte: Datei fuer die Hash-Wert-Pruefung konnte nicht geoeffnet werden.", e);
            }
        }
    }

    /**
     * The lambda reads the file list, submission info and locale when the worker runs it, not when
     * it is submitted. The resulting list later arrives in FinishedPackingEvent.
     */
    void startPackAndEncrypt() {
        Future<List<ZipEncryptionInfoDTO>> packAndEncryptFuture = executorUiService.submit(new ApplicationAwareCallable(
                () -> assembleUiService.zipUploadedFiles(filesModel.getObject(), submissionInfoModel.getObject(), getLocale(), tendererDocumentType)));
        this.progressModel.setPackAndEncryptFuture(packAndEncryptFuture);
    }

    void startOfferSubmission(InputStream inputStream, long procedureId) {
        this.progressModel.setSubmissionFuture(executorUiService.submit(new ApplicationAwareCallable(submitOffersFunction(inputStream, procedureId))));
    }

    /**
     * The lot or procedure branch is chosen when the supplier runs on the worker, using the offer
     * submit type current at that time.
     */
    Supplier<List<ReceiptDTO>> submitOffersFunction(InputStream inputStream, long procedureId) {
        return () -> {
            if (submissionInfoModel.getObject().getProcedureInfo().getOfferSubmitType() == OfferSubmitType.LOT) {
                return submitOfferForLots(inputStream, procedureId);
            } else {
                return submitOfferForProcedure(inputStream, procedureId);
            }
        };
    }

    /**
     * Sends the whole stream with the first entry's zip hash, then fetches the receipt PDF by the
     * returned id and writes it to that entry's PDF path. The single ReceiptDTO has no lot
     * metadata. The try-with-resources closes the stream even if the service call fails.
     */
    private List<ReceiptDTO> submitOfferForProcedure(InputStream inputStream, long procedureId) {
        try (InputStream stream = inputStream) {
            SubmissionDeliveryReceiptDTO submissionDeliveryReceiptDTO = tenderDocumentsService.submitOffer(procedureId, inputStream, getZipEncryptionInfoDTOForProcedure().getZipHash(),
                    getLocale());
            byte[] deliveryReceiptAsPdf = tenderDocumentsService.getDeliveryReceiptAsPdf(submissionDeliveryReceiptDTO.getDeliveryReceiptId());
            deliveryReceiptUiService.saveDeliveryReceiptPdf(deliveryReceiptAsPdf, getZipEncryptionInfoDTOForProcedure().getPdfPath().getPath());
            return List.of(new ReceiptDTO(submissionDeliveryReceiptDTO, null, getZipEncryptionInfoDTOForProcedure().getPdfPath().getPath().toFile()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lot ids and LotSubmissionDTOs are both built from the same list, so they line up index by
     * index. The combined archive is deleted once the call returns. The returned receipts are
     * matched back to their entries by lot id before each PDF is saved.
     */
    private List<ReceiptDTO> submitOfferForLots(InputStream inputStream, long procedureId) {
        try (InputStream stream = inputStream) {
            List<ZipEncryptionInfoDTO> modelObject = encryptedDocumentModel.getObject();
            List<SubmissionDeliveryReceiptDTO> submissionDeliveryReceiptDTOs = tenderDocumentsService.submitOfferForLots(procedureId, getLotIds(modelObject), inputStream,
                    modelObject.stream().map(this::createSubmissionDTO).toArray(LotSubmissionDTO[]::new), getLocale());
            deleteLotArchive();
            List<ReceiptDTO> receiptDTOs = getReceiptDTOs(submissionDeliveryReceiptDTOs);
            saveDeliveryReceipts(receiptDTOs);
            return receiptDTOs;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Exposes the emitter that is shared with the timer behavior and the cancel link.
     */
    public SubmissionProgressEventEmitter getEventEmitter() {
        return eventEmitter;
    }

    /**
     * Mirrors startOfferSubmission; only the supplier differs.
     */
    void startParticipationRequestSubmission(InputStream inputStream, long procedureId) {
        this.progressModel.setSubmissionFuture(executorUiService.submit(new ApplicationAwareCallable(submitParticipationFunction(inputStream, procedureId))));
    }

    /**
     * Chooses the lot or procedure variant when the supplier runs, just like submitOffersFunction.
     */
    Supplier<List<ReceiptDTO>> submitParticipationFunction(InputStream inputStream, long procedureId) {
        return () -> {
            if (submissionInfoModel.getObject().getProcedureInfo().getOfferSubmitType() == OfferSubmitType.LOT) {
                return submitParticipationRequestForLots(inputStream, procedureId);
            } else {
                return submitParticipationRequestForProcedure(inputStream, procedureId);
            }
        };
    }

    /**
     * Same sequence as submitOfferForProcedure: submit with the first entry's hash, then fetch the
     * receipt PDF and save it to that entry's PDF path. The only difference is the service call.
     */
    private List<ReceiptDTO> submitParticipationRequestForProcedure(InputStream inputStream, long procedureId) {
        try (InputStream stream = inputStream) {
            SubmissionDeliveryReceiptDTO submissionDeliveryReceiptDTO = tenderDocumentsService.submitParticipationRequest(procedureId, inputStream,
                    getZipEncryptionInfoDTOForProcedure().getZipHash(),
                    getLocale());
            byte[] deliveryReceiptAsPdf = tenderDocumentsService.getDeliveryReceiptAsPdf(submissionDeliveryReceiptDTO.getDeliveryReceiptId());
            deliveryReceiptUiService.saveDeliveryReceiptPdf(deliveryReceiptAsPdf, getZipEncryptionInfoDTOForProcedure().getPdfPath().getPath());
            return List.of(
                    new ReceiptDTO(submissionDeliveryReceiptDTO, null, getZipEncryptionInfoDTOForProcedure().getPdfPath().getPath().toFile()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same sequence as submitOfferForLots: submit, delete the archive, match the receipts to lots,
     * then save the PDFs. The only difference is the service call.
     */
    private List<ReceiptDTO> submitParticipationRequestForLots(InputStream inputStream, long procedureId) {
        try (InputStream stream = inputStream) {
            List<ZipEncryptionInfoDTO> modelObject = encryptedDocumentModel.getObject();
            List<SubmissionDeliveryReceiptDTO> submissionDeliveryReceiptDTOs = tenderDocumentsService.submitParticipationRequestForLots(procedureId, getLotIds(modelObject), inputStream,
                    modelObject.stream().map(this::createSubmissionDTO).toArray(LotSubmissionDTO[]::new), getLocale());
            deleteLotArchive();
            List<ReceiptDTO> receiptDTOs = getReceiptDTOs(submissionDeliveryReceiptDTOs);
            saveDeliveryReceipts(receiptDTOs);
            return receiptDTOs;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Carries each lot's own zip hash, lot id and sequence number, so every lot in the shared
     * stream can be identified by the service.
     */
    private LotSubmissionDTO createSubmissionDTO(ZipEncryptionInfoDTO zipEncryptionInfoDTO) {
        return new LotSubmissionDTO(zipEncryptionInfoDTO.getZipHash(), zipEncryptionInfoDTO.getLotMetadata().getId(), zipEncryptionInfoDTO.getLotMetadata().getSequenceNumber());
    }

    /**
     * Relies on fileSizeModel still holding the archive path set by
     * updateModelsWithPackingInformation in LOT mode.
     */
    private void deleteLotArchive() {
        submitUiService.deleteLotArchive(Path.of(fileSizeModel.getPath()));
    }

    /**
     * Entries without lot metadata are skipped, and the first match wins. If no entry has the lot
     * id, an IllegalStateException names that id.
     */
    private ZipEncryptionInfoDTO getZipEncryptionInfoDTOForLotId(LotId lotId, List<ZipEncryptionInfoDTO> modelObject) {
        return modelObject
                .stream()
                .filter(zipEncryptionInfoDTO -> zipEncryptionInfoDTO.getLotMetadata() != null && zipEncryptionInfoDTO.getLotMetadata().getId().equals(lotId))
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("Keine Abgabe für das Los mit der ID: %s gefunden.".formatted(lotId)));
    }

    /**
     * The label key depends on the document type; the link also gets the offer submit type read
     * when the panel is built.
     */
    private AjaxFallbackLink<String> createOpenPackedSubmissionButton() {
        AjaxFallbackLink<String> button = new OpenPackedSubmissionLink("openPackedOffer", this, submissionInfoModel.getObject().getProcedureInfo().getOfferSubmitType());
        button.add(new Label("label", tendererDocumentType == TendererDocumentType.OFFER ?
                new StringResourceModel("button.openZip.offer") :
                new StringResourceModel("button.openZip.participationRequest")));
        return button;
    }

    /**
     * Starts disabled and holds no receipts. ReceivedReceiptsEvent stores the receipts, removes
     * the disabled CSS class, enables the link and re-renders the whole panel. A click builds the
     * result page from the stored receipts, sends GoToReceiptPageEvent only to the page itself,
     * and then navigates there.
     */
    private AjaxFallbackLink<String> createGoToReceiptPageButton() {
        AjaxFallbackLink<String> button = new AjaxFallbackLink<>("goToReceiptPage") {
            private List<ReceiptDTO> submissionReceipts = null;

            @Override
            public void onClick(Optional<AjaxRequestTarget> optional) {
                AbstractSubmissionResultPage resultPage = getResultPage(submissionReceipts);
                send(getPage(), Broadcast.EXACT, new GoToReceiptPageEvent(resultPage));
                setResponsePage(resultPage);
            }

            @Override
            public void onEvent(IEvent<?> event) {
                if (event.getPayload() instanceof ReceivedReceiptsEvent) {
                    ReceivedReceiptsEvent payload = (ReceivedReceiptsEvent) event.getPayload();
                    submissionReceipts = payload.getSubmissionReceipts();
                    NullSafeAjaxRequestTarget.addToRequestTarget(payload.getTarget(), UploadTenderDocumentsPanel.this);
                    add(new CssClassRemover("disabled"));
                    setEnabled(true);
                }
            }
        };
        button.setBody(new ResourceModel("button.goToReceiptPage"));
        button.setEnabled(false);
        return button;
    }

    /**
     * The cancel link gets the packing results and the shared emitter, together with the action
     * supplied by the caller.
     */
    private AjaxFallbackLink<String> createCancelButton(SerializableConsumer<AjaxRequestTarget> cancelAction) {
        CancelSubmissionLink button = new CancelSubmissionLink("cancel", this, encryptedDocumentModel, eventEmitter);
        button.setCancelAction(cancelAction);
        button.setBody(new StringResourceModel("button.cancel"));
        return button;
    }

    private AjaxFallbackLink<String> createInitiateUploadButton() {
        AjaxFallbackLink<String> button = new InitiateSubmissionUploadLink("initiateUpload", this);
        button.setBody(new StringResourceModel("button.startUpload"));
        return button;
    }

    /**
     * Builds the result page matching the document type, handing over the receipts, the return URL
     * and the offer submit type.
     */
    private AbstractSubmissionResultPage getResultPage(List<ReceiptDTO> receipts) {
        AbstractSubmissionResultPage page;
        OfferSubmitType offerSubmitType = submissionInfoModel.getObject().getProcedureInfo().getOfferSubmitType();
        if (tendererDocumentType.equals(TendererDocumentType.OFFER)) {
            page = new OfferSubmissionResultPage(new ListModel<>(receipts), returnToUrlModel, offerSubmitType);
        } else {
            page = new ParticipationRequestSubmissionResultPage(new ListModel<>(receipts), returnToUrlModel, offerSubmitType);
        }
        return page;
    }

    /**
     * Produces one ReceiptDTO per server receipt, in server order. Each receipt is paired with the
     * entry whose lot id matches, which supplies the lot metadata and the PDF file location.
     */
    private List<ReceiptDTO> getReceiptDTOs(List<SubmissionDeliveryReceiptDTO> submissionReceipts) {
        return submissionReceipts
                .stream()
                .map(submission -> {
                    ZipEncryptionInfoDTO zipEncryptionInfoDTO = getZipEncryptionInfoDTOForLotId(submission.getLotId(),
                            encryptedDocumentModel.getObject());
                    return new ReceiptDTO(submission, zipEncryptionInfoDTO.getLotMetadata(), zipEncryptionInfoDTO.getPdfPath().getPath().toFile());
                })
                .collect(Collectors.toList());

    }

    /**
     * Procedure mode uses only the first packed entry. On an empty list, getFirst throws
     * NoSuchElementException.
     */
    private ZipEncryptionInfoDTO getZipEncryptionInfoDTOForProcedure() {
        return encryptedDocumentModel.getObject().getFirst();
    }

    /**
     * Fetches each receipt's PDF by its delivery receipt id and writes it to the file chosen in
     * getReceiptDTOs, one service call per receipt.
     */
    private void saveDeliveryReceipts(List<ReceiptDTO> submissionDeliveryReceiptDTOs) {
        for (ReceiptDTO receiptDTO : submissionDeliveryReceiptDTOs) {
            byte[] deliveryReceiptAsPdf = tenderDocumentsService.getDeliveryReceiptAsPdf(receiptDTO.getSubmissionDeliveryReceipt().getDeliveryReceiptId());
            deliveryReceiptUiService.saveDeliveryReceiptPdf(deliveryReceiptAsPdf, receiptDTO.getPdfFile().toPath());
        }
    }

    /**
     * Expects every entry to carry lot metadata, as in LOT mode, and yields the raw id values in
     * list order.
     */
    private List<Long> getLotIds(List<ZipEncryptionInfoDTO> modelObject) {
        return modelObject
                .stream()
                .map(zipEncryptionInfoDTO -> zipEncryptionInfoDTO.getLotMetadata().getId().getValue())
                .collect(Collectors.toList());
    }
}
