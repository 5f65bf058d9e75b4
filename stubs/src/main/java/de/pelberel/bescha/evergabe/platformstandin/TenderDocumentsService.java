package de.pelberel.bescha.evergabe.platformstandin;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultCode;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.InvalidHashException;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.SubmissionException;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.TenderDocumentsServicePort;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentHashDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentSubmissionType;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.ExtendedSubmissionLotInfo;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.FileSize;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.LotId;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.LotMetadata;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.LotSubmissionDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.OfferSubmitType;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.ProcedureInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.RequiredTenderingDocumentDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.SubmissionDeliveryReceiptDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.SubmissionDeliveryReceiptFileDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.SubmissionSubjectDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.TenderDocumentSubmissionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.token.TokenClientAuthenticationFilter;
import de.pelberel.bescha.evergabe.platformstandin.Platform.Participation;
import de.pelberel.bescha.evergabe.platformstandin.Platform.Receipt;
import de.pelberel.bescha.evergabe.platformstandin.Platform.Submission;
import de.pelberel.bescha.evergabe.platformstandin.PlatformData.Lot;
import de.pelberel.bescha.evergabe.platformstandin.PlatformData.Procedure;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashType;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.HttpHeaders;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.lang3.Strings;

/**
 * Part of the stand-in for the procurement platform server (see {@link PlatformStandIn}): the
 * platform's {@link TenderDocumentsServicePort} under {@code /services/tenderer/}. Every call needs
 * the session token (header {@code Authorization: Bearer <token>}) of the procedure and company it
 * acts for.
 * <p>
 * A submission's container is checked against its ENCRYPTED_HASH values, decrypted with the
 * procedure's key and the zip checked against its PLAIN_HASH values (at least SHA-512 each, else
 * INVALID_HASH), then kept with a delivery receipt. For lots the multipart stream is a zip whose
 * entries are the encrypted lot files; each entry goes with the lot submission whose SHA-512
 * ENCRYPTED_HASH it has.
 */
public class TenderDocumentsService implements TenderDocumentsServicePort {

    private final Platform platform;
    private final SubmissionCrypto crypto;

    @Context
    private HttpHeaders headers;

    public TenderDocumentsService(Platform platform, SubmissionCrypto crypto) {
        this.platform = platform;
        this.crypto = crypto;
    }

    @Override
    public TenderDocumentSubmissionInfoDTO getSubmissionInfo(DocumentSubmissionType submissionType, long procedureId, long companyId) {
        Participation participation = participation(procedureId);
        if (participation.company().id() != companyId) {
            throw fault(FaultCode.NOT_PARTICIPATING_IN_PROCEDURE);
        }
        Procedure procedure = participation.procedure();
        if (procedure.submissionType() != submissionType) {
            throw fault(FaultCode.INVALID_PROCEDURE_TYPE);
        }
        List<RequiredTenderingDocumentDTO> documents = procedure.requiredDocuments().stream()
                .map(document -> new RequiredTenderingDocumentDTO(document.filename(), document.folder(), document.additionalInformation(),
                        document.lot() == null ? null : lotMetadata(procedure.lot(document.lot()))))
                .toList();
        return new TenderDocumentSubmissionInfoDTO(
                new ProcedureInfoDTO(procedure.id(), procedure.title(), procedure.referenceNumber(), procedure.submitType()),
                companyId, documents, FileSize.megabyte(procedure.maxTotalSizeMegabytes()), crypto.publicKey(procedure),
                procedure.lots().stream().map(this::lotMetadata).toList(),
                procedure.lots().stream().map(lot -> new ExtendedSubmissionLotInfo(new LotId(lot.id()), lot.disabled())).toList());
    }

    @Override
    public SubmissionDeliveryReceiptDTO submitOffer(long procedureId, InputStream offerStream, DocumentHashDTO offerHash, Locale locale) {
        return submit(procedureId, DocumentSubmissionType.OFFER, offerStream, offerHash, locale);
    }

    @Override
    public List<SubmissionDeliveryReceiptDTO> submitOfferForLots(long procedureId, List<Long> lotIds, InputStream offerStream,
                                                                 LotSubmissionDTO[] lotSubmissions, Locale locale) {
        return submitLots(procedureId, DocumentSubmissionType.OFFER, lotIds, offerStream, lotSubmissions, locale);
    }

    @Override
    public SubmissionDeliveryReceiptDTO submitParticipationRequest(long procedureId, InputStream participationRequestStream,
                                                                   DocumentHashDTO participationRequestHash, Locale locale) {
        return submit(procedureId, DocumentSubmissionType.PARTICIPATION_REQUEST, participationRequestStream, participationRequestHash, locale);
    }

    @Override
    public List<SubmissionDeliveryReceiptDTO> submitParticipationRequestForLots(long procedureId, List<Long> lotIds,
                                                                                InputStream participationRequestStream,
                                                                                LotSubmissionDTO[] lotSubmissions, Locale locale) {
        return submitLots(procedureId, DocumentSubmissionType.PARTICIPATION_REQUEST, lotIds, participationRequestStream, lotSubmissions, locale);
    }

    @Override
    public SubmissionDeliveryReceiptFileDTO getDeliveryReceipt(long deliveryReceiptId) {
        Receipt receipt = ownReceipt(deliveryReceiptId);
        byte[] html = receipt.html().getBytes(StandardCharsets.UTF_8);
        return new SubmissionDeliveryReceiptFileDTO(receipt.id(), new FileSize(html.length, FileSize.Unit.BYTE), html,
                "Eingangsbestaetigung-" + receipt.id() + ".html");
    }

    @Override
    public byte[] getDeliveryReceiptAsPdf(long deliveryReceiptId) {
        return ownReceipt(deliveryReceiptId).pdf();
    }

    @Override
    public void setOfferSubject(long offerId, SubmissionSubjectDTO subject) {
        platform.setSubject(ownSubmission(offerId, DocumentSubmissionType.OFFER), subject == null ? null : subject.getSubject());
    }

    @Override
    public void setParticipationRequestSubject(long participationRequestId, SubmissionSubjectDTO subject) {
        platform.setSubject(ownSubmission(participationRequestId, DocumentSubmissionType.PARTICIPATION_REQUEST),
                subject == null ? null : subject.getSubject());
    }

    private SubmissionDeliveryReceiptDTO submit(long procedureId, DocumentSubmissionType type, InputStream stream, DocumentHashDTO hashes,
                                                Locale locale) {
        Participation participation = participation(procedureId);
        checkKind(participation.procedure(), type, OfferSubmitType.PROCEDURE);
        byte[] container = readAll(stream);
        return receiptDto(receive(participation, type, null, container, open(participation.procedure(), container, hashes), locale));
    }

    private List<SubmissionDeliveryReceiptDTO> submitLots(long procedureId, DocumentSubmissionType type, List<Long> lotIds, InputStream stream,
                                                          LotSubmissionDTO[] lotSubmissions, Locale locale) {
        Participation participation = participation(procedureId);
        Procedure procedure = participation.procedure();
        checkKind(procedure, type, OfferSubmitType.LOT);
        List<LotSubmissionDTO> submitted = lotSubmissions == null ? List.of() : List.of(lotSubmissions);
        List<Long> submittedLotIds = submitted.stream().map(lot -> lot.getLotId() == null ? null : lot.getLotId().getValue()).toList();
        if (submitted.isEmpty() || !submittedLotIds.equals(lotIds) || new HashSet<>(submittedLotIds).size() != submittedLotIds.size()
                || submittedLotIds.stream().map(id -> id == null ? null : procedure.lot(id)).anyMatch(lot -> lot == null || lot.disabled())) {
            throw fault(FaultCode.INVALID_LOT_SUBMISSION);
        }
        List<byte[]> containers = zipEntries(readAll(stream)).stream().map(ZipFile::content).toList();
        if (containers.size() != submitted.size()) {
            throw fault(FaultCode.INVALID_LOT_SUBMISSION);
        }
        // Every lot is checked and decrypted before any is kept.
        List<LotSubmissionDTO> unmatched = new ArrayList<>(submitted);
        List<OpenedLot> opened = new ArrayList<>();
        for (byte[] container : containers) {
            LotSubmissionDTO lotSubmission = unmatched.stream()
                    .filter(candidate -> SubmissionCrypto.matches(candidate.getDocumentHashDTO(), HashType.ENCRYPTED_HASH, container))
                    .findFirst().orElseThrow(InvalidHashException::new);
            unmatched.remove(lotSubmission);
            opened.add(new OpenedLot(procedure.lot(lotSubmission.getLotId().getValue()), container,
                    open(procedure, container, lotSubmission.getDocumentHashDTO())));
        }
        return opened.stream()
                .map(lot -> receiptDto(receive(participation, type, lot.lot(), lot.container(), lot.zip(), locale)))
                .toList();
    }

    private record OpenedLot(Lot lot, byte[] container, byte[] zip) {
    }

    /** Checks the container's and, after decryption, the zip's hashes; returns the zip. */
    private byte[] open(Procedure procedure, byte[] container, DocumentHashDTO hashes) {
        SubmissionCrypto.checkHashes(hashes, HashType.ENCRYPTED_HASH, container);
        byte[] zip = crypto.decrypt(procedure, container);
        SubmissionCrypto.checkHashes(hashes, HashType.PLAIN_HASH, zip);
        return zip;
    }

    private Receipt receive(Participation participation, DocumentSubmissionType type, Lot lot, byte[] container, byte[] zip,
                            Locale locale) {
        Submission submission = new Submission(platform.nextSubmissionId(), participation, type, lot, ZonedDateTime.now(),
                zipEntries(zip).stream().map(ZipFile::name).toList(), SubmissionCrypto.sha512(zip), SubmissionCrypto.sha512(container),
                container, zip);
        Receipt receipt = new Receipt(platform.nextReceiptId(), submission, DeliveryReceipts.html(submission, locale),
                DeliveryReceipts.pdf(submission, locale));
        platform.store(receipt);
        return receipt;
    }

    private static SubmissionDeliveryReceiptDTO receiptDto(Receipt receipt) {
        Submission submission = receipt.submission();
        return new SubmissionDeliveryReceiptDTO(receipt.id(), submission.id(), receipt.html(),
                submission.lot() == null ? null : new LotId(submission.lot().id()), submission.type());
    }

    /** The session of the request, which must hold the procedure. */
    private Participation participation(long procedureId) {
        String authorization = headers.getHeaderString(HttpHeaders.AUTHORIZATION);
        Participation participation = platform.session(Strings.CS.startsWith(authorization, TokenClientAuthenticationFilter.BEARER_PREFIX)
                ? authorization.substring(TokenClientAuthenticationFilter.BEARER_PREFIX.length()).trim()
                : null);
        if (participation.procedure().id() != procedureId) {
            throw fault(FaultCode.NOT_PARTICIPATING_IN_PROCEDURE);
        }
        return participation;
    }

    /** The call must fit the procedure: offer or participation request, whole procedure or lots. */
    private static void checkKind(Procedure procedure, DocumentSubmissionType type, OfferSubmitType submitType) {
        if (procedure.submissionType() != type) {
            throw fault(FaultCode.INVALID_PROCEDURE_TYPE);
        }
        if (procedure.submitType() != submitType) {
            throw fault(FaultCode.INVALID_OFFER_TYPE);
        }
    }

    private Receipt ownReceipt(long receiptId) {
        Receipt receipt = platform.receipt(receiptId);
        if (receipt == null) {
            throw new NotFoundException("No delivery receipt " + receiptId);
        }
        checkOwn(receipt.submission());
        return receipt;
    }

    private Submission ownSubmission(long submissionId, DocumentSubmissionType type) {
        Submission submission = platform.submission(submissionId);
        if (submission == null || submission.type() != type) {
            throw new NotFoundException("No " + type + " " + submissionId);
        }
        checkOwn(submission);
        return submission;
    }

    private void checkOwn(Submission submission) {
        Participation participation = participation(submission.participation().procedure().id());
        if (!Objects.equals(participation.company(), submission.participation().company())) {
            throw fault(FaultCode.NOT_PARTICIPATING_IN_PROCEDURE);
        }
    }

    private LotMetadata lotMetadata(Lot lot) {
        return new LotMetadata(new LotId(lot.id()), lot.sequenceNumber(), lot.internalIdentifier());
    }

    private static SubmissionException fault(FaultCode code) {
        return new SubmissionException(EnumSet.of(code));
    }

    private record ZipFile(String name, byte[] content) {
    }

    /** The files of a zip, in their order; a stream that is no zip has none. */
    private static List<ZipFile> zipEntries(byte[] zip) {
        List<ZipFile> files = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                if (!entry.isDirectory()) {
                    files.add(new ZipFile(entry.getName(), in.readAllBytes()));
                }
            }
        } catch (IOException e) {
            throw new BadRequestException("Not a zip file: " + e.getMessage(), e);
        }
        return files;
    }

    private static byte[] readAll(InputStream stream) {
        if (stream == null) {
            throw new BadRequestException("The submission's stream is missing");
        }
        try (InputStream in = stream) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
