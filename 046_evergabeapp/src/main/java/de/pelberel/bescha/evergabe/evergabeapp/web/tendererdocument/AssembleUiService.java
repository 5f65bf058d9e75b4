/*
 * Serves the tenderer-document pages. It zips uploaded files according to the procedure's offer
 * submit type, making one archive per lot that has uploads or a single archive for the whole
 * procedure, and builds the archive, encrypted-file and receipt-PDF paths through
 * LocalStorageService. Signing, PDF checks and signature fields are handed to SignatureService and
 * PdfFileService. It also shows a multi-select Swing file chooser through
 * SwingUtils.invokeAndWait, checks that uploaded files exist and are readable, and wraps chosen
 * paths into upload DTOs. Lot archives go into a new timestamped subfolder, while the procedure
 * archive sits directly in the procedure's tenderer-documents folder under a timestamped name.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.LotMetadata;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.OfferSubmitType;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.TenderDocumentSubmissionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.PathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.SignatureFieldDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingProcedureId;
import de.pelberel.bescha.evergabe.evergabeapp.domain.ZipEncryptionInfoDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.ZipPathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.exceptions.BusinessException;
import de.pelberel.bescha.evergabe.evergabeapp.service.FileService;
import de.pelberel.bescha.evergabe.evergabeapp.service.LocalStorageService;
import de.pelberel.bescha.evergabe.evergabeapp.service.PdfFileService;
import de.pelberel.bescha.evergabe.evergabeapp.service.SignatureService;
import de.pelberel.bescha.evergabe.evergabeapp.service.SubmitTendererDocumentsService;
import de.pelberel.bescha.evergabe.evergabeapp.service.TendererDocumentType;
import de.pelberel.bescha.evergabe.evergabeapp.swing.SwingFactory;
import de.pelberel.bescha.evergabe.evergabeapp.swing.SwingUtils;
import de.pelberel.bescha.evergabe.evergabeapp.web.UiService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JFileChooser;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@UiService
@RequiredArgsConstructor
@Slf4j
public class AssembleUiService {

	private final SignatureService signatureService;
	private final PdfFileService pdfFileService;
	private final SubmitTendererDocumentsService submitTendererDocumentsService;
	private final LocalStorageService localStorageService;
	private final FileService fileService;

	public boolean isSignedByTenderer(TenderingFileUploadDTO tenderingFileUploadDTO) {
		return signatureService.isSignedByTenderer(tenderingFileUploadDTO);
	}

	public List<ZipEncryptionInfoDTO> zipUploadedFiles(List<TenderingFileUploadDTO> fileUploads,
			TenderDocumentSubmissionInfoDTO tenderDocumentSubmissionInfo, Locale locale,
			TendererDocumentType tendererDocumentType) {
		// Only LOT selects per-lot archives; every other submit type, and a null one, goes to the
		// single procedure archive.
		if (tenderDocumentSubmissionInfo.getProcedureInfo().getOfferSubmitType() == OfferSubmitType.LOT) {
			return zipForLotSubmission(fileUploads, tenderDocumentSubmissionInfo, locale, tendererDocumentType);
		} else {
			return zipForProcedureSubmission(fileUploads, tenderDocumentSubmissionInfo, locale, tendererDocumentType);
		}
	}

	private List<ZipEncryptionInfoDTO> zipForLotSubmission(List<TenderingFileUploadDTO> fileUploads,
			TenderDocumentSubmissionInfoDTO tenderDocumentSubmissionInfo, Locale locale,
			TendererDocumentType tendererDocumentType) {
		TenderingProcedureId procedureId = new TenderingProcedureId(
				tenderDocumentSubmissionInfo.getProcedureInfo().getProcedureId());
		String procedureReferenceNumber = tenderDocumentSubmissionInfo.getProcedureInfo().getProcedureReferenceNumber();
		// Ordnerstruktur erstellen
		Path directoryPath = localStorageService.getProcedureTendererDocumentsFolder(procedureId,
				procedureReferenceNumber, locale, tendererDocumentType)
				.resolve(localStorageService.getFolderNameWithCurrentTimestamp());
		// The timestamped folder is created before any lot archive is written, even if no lot
		// turns out to have uploads, in which case the result is an empty list.
		createDirectory(directoryPath);
		List<ZipEncryptionInfoDTO> lotArchives = new ArrayList<>();
		// Only lots that at least one upload explicitly names qualify. An upload without a lot
		// number maps to null, so it cannot make a lot with a sequence number qualify.
		for (LotMetadata lot : getLotsWithOffers(fileUploads, tenderDocumentSubmissionInfo)) {
			Optional<ZipEncryptionInfoDTO> zip = createZipForLot(fileUploads, lot, locale, directoryPath,
					tenderDocumentSubmissionInfo);
			zip.ifPresent(lotArchives::add);
		}
		return lotArchives;
	}

	private Optional<ZipEncryptionInfoDTO> createZipForLot(List<TenderingFileUploadDTO> fileUploads, LotMetadata lot,
			Locale locale, Path directoryPath, TenderDocumentSubmissionInfoDTO tenderDocumentSubmissionInfo) {
		// Uploads without a lot number are also included, so procedure-wide files go into every
		// lot archive. Example: A (lot 1), B (lot 2) and C (no lot) give lot 1 the files A and C,
		// and lot 2 the files B and C.
		List<TenderingFileUploadDTO> fileUploadsForLot = getFileUploadsForLot(fileUploads, lot);
		// The archive file name uses the caller's locale, but the folder names inside the archive
		// come from a fixed German bundle in createZipPathDTOForLot.
		ResourceBundle bundle = ResourceBundle.getBundle(AssembleUiService.class.getName(), locale);
		if (!fileUploadsForLot.isEmpty()) {
			List<ZipPathDTO> pathsForLot = getPathsForLot(fileUploadsForLot);
			// The archive is named after the bundle's lot label plus the sequence number, so
			// sequence number 3 ends in " 3.zip".
			Path zipPath = directoryPath
					.resolve(Path.of("%s %d.zip".formatted(bundle.getString("lot"), lot.getSequenceNumber())));
			Path encryptedTendererDocumentPath = localStorageService
					.getPathForEncryptedTendererDocumentFile(new PathDTO(zipPath), locale);
			// Unlike the encrypted-file path, the receipt path is resolved against the lot
			// directory here.
			Path pdfPath = directoryPath
					.resolve(localStorageService.getPathForReceiptPdf(new PathDTO(zipPath), locale));

			ZipEncryptionInfoDTO zipEncryptionInfoDTO = submitTendererDocumentsService.zipUploadedFiles(zipPath,
					encryptedTendererDocumentPath, pdfPath, pathsForLot, tenderDocumentSubmissionInfo);
			// The lot is attached to the result so callers can tell which lot each archive belongs
			// to.
			zipEncryptionInfoDTO.setLotMetadata(lot);
			log.info("zipPath={}, encryptedTendererDocumentPath={}, pdfPath={}", zipPath,
					encryptedTendererDocumentPath, pdfPath);
			return Optional.of(zipEncryptionInfoDTO);
		}
		return Optional.empty();
	}

	private List<TenderingFileUploadDTO> getFileUploadsForLot(List<TenderingFileUploadDTO> fileUploads,
			LotMetadata lot) {
		// An upload is kept when it carries no lot number or its lot number equals this lot's
		// sequence number.
		return fileUploads.stream()
				.filter(tenderingFileUploadDTO -> tenderingFileUploadDTO.getLotSequenceNumber().isEmpty()
						|| tenderingFileUploadDTO.getLotSequenceNumber().get().equals(lot.getSequenceNumber()))
				.collect(Collectors.toList());
	}

	private List<ZipPathDTO> getPathsForLot(List<TenderingFileUploadDTO> fileUploadsForLot) {
		List<ZipPathDTO> paths = new ArrayList<>(fileUploadsForLot.size());
		for (TenderingFileUploadDTO fileUpload : fileUploadsForLot) {
			// Uploads without a path are skipped, so the list can be shorter than the uploads.
			if (fileUpload.getPath() != null) {
				paths.add(createZipPathDTOForLot(fileUpload));
			}
		}
		return paths;
	}

	public boolean isTendererDocumentComplete(List<TenderingFileUploadDTO> fileUploads,
			TenderDocumentSubmissionInfoDTO tenderDocumentSubmissionInfo) {
		// Only counts are compared, not which documents were supplied. Three uploads against three
		// required documents count as complete even if they do not match the required ones.
		return fileUploads.size() >= tenderDocumentSubmissionInfo.getRequiredTenderingDocuments().size();
	}

	private void createDirectory(Path directoryPath) {
		try {
			fileService.createDirectory(directoryPath);
		} catch (IOException e) {
			// The checked IOException becomes unchecked, which aborts the whole lot submission.
			throw new IllegalStateException("Fehler bei Erstellung des Verzeichnisses.", e);
		}
	}

	private List<LotMetadata> getLotsWithOffers(List<TenderingFileUploadDTO> fileUploads,
			TenderDocumentSubmissionInfoDTO tenderDocumentSubmissionInfo) {
		// The result keeps the order of the procedure's lot metadata.
		return tenderDocumentSubmissionInfo.getLotMetadata().stream()
				.filter(lotMetadata -> fileUploads.stream()
						.anyMatch(tenderingFileUploadDTO -> Objects.equals(
								tenderingFileUploadDTO.getLotSequenceNumber().orElse(null),
								lotMetadata.getSequenceNumber())))
				.collect(Collectors.toList());
	}

	/**
	 * Creates {@link ZipPathDTO} for files in lots.
	 * <p>
	 * The lot subfolder is named by its lot number or, without lot, by the procedure folder. The given
	 * TenderingFileUploadDto's folder is appended.
	 * </p>
	 *
	 * @param fileUpload TenderingFileUploadDTO
	 * @return ZipPathDTO for Files on lotsystem
	 */
	private ZipPathDTO createZipPathDTOForLot(TenderingFileUploadDTO fileUpload) {
		// The locale is fixed, so folder names inside archives do not depend on the user's
		// language.
		ResourceBundle bundle = ResourceBundle.getBundle(AssembleUiService.class.getName(), Locale.GERMAN);
		Optional<Long> lotSequenceNumber = fileUpload.getLotSequenceNumber();
		// For lot 2 and upload folder "X", the folder list is the lot label followed by "2", then
		// "X". Without a lot and with a blank folder, it holds only the procedure label.
		String lotFolderName = lotSequenceNumber.isPresent()
				? "%s %d".formatted(bundle.getString("lot"), lotSequenceNumber.get())
				: bundle.getString("procedure");
		Path path = fileUpload.getPath().getPath();
		return new ZipPathDTO(path, path.getFileName().toString(),
				Stream.of(lotFolderName, fileUpload.getFolder()).filter(StringUtils::isNotBlank)
						.collect(Collectors.toList()));
	}

	/**
	 * No lot folder is added here; each file lands in its upload folder or at the archive root.
	 */
	private List<ZipEncryptionInfoDTO> zipForProcedureSubmission(List<TenderingFileUploadDTO> fileUploads,
			TenderDocumentSubmissionInfoDTO tenderDocumentSubmissionInfo, Locale locale,
			TendererDocumentType tendererDocumentType) {
		List<ZipPathDTO> paths = new ArrayList<>();
		for (TenderingFileUploadDTO fileUpload : fileUploads) {
			PathDTO pathDTO = fileUpload.getPath();

			if (pathDTO != null) {
				Path path = pathDTO.getPath();
				// The entry name is the last element of the source path.
				String fileName = path.getFileName().toString();

				paths.add(new ZipPathDTO(pathDTO.getPath(), fileName,
						StringUtils.isNotBlank(fileUpload.getFolder()) ? List.of(fileUpload.getFolder()) : List.of()));
			}
		}

		TenderingProcedureId procedureId = new TenderingProcedureId(
				tenderDocumentSubmissionInfo.getProcedureInfo().getProcedureId());
		String procedureReferenceNumber = tenderDocumentSubmissionInfo.getProcedureInfo().getProcedureReferenceNumber();
		Path directoryPath = localStorageService.getProcedureTendererDocumentsFolder(procedureId,
				procedureReferenceNumber, locale, tendererDocumentType);
		// The archive lies directly in the procedure folder; the timestamp and reference number
		// are carried in its file name.
		Path zipPath = directoryPath.resolve(localStorageService.getLocalizedFileNameWithCurrentTimestampAndPrefix(
				tendererDocumentType, locale, procedureReferenceNumber));
		Path encryptedTendererDocumentPath = localStorageService
				.getPathForEncryptedTendererDocumentFile(new PathDTO(zipPath), locale);
		Path pdfPath = directoryPath.resolve(localStorageService.getPathForReceiptPdf(new PathDTO(zipPath), locale));
		log.info("zipPath={}, encryptedTendererDocumentPath={}, pdfPath={}", zipPath, encryptedTendererDocumentPath,
				pdfPath);

		// The result always holds exactly one archive.
		return List.of(submitTendererDocumentsService.zipUploadedFiles(zipPath, encryptedTendererDocumentPath, pdfPath,
				paths, tenderDocumentSubmissionInfo));
	}

	public List<SignatureFieldDTO> getBlankSignatureFieldList(TenderingFileUploadDTO tenderingFile) {
		// When the PDF file does not exist, an empty mutable list is returned and the signature
		// service is not called.
		if (!pdfFileService.existsPdfFile(tenderingFile)) {
			return new ArrayList<>();
		}
		return signatureService.getBlankSignatureFieldList(tenderingFile);
	}

	public void appendBlankSignaturesPage(TenderingFileUploadDTO tenderingFile) throws BusinessException {
		signatureService.appendBlankSignaturesPage(tenderingFile);
	}

	public void signPdf(TenderingFileUploadDTO tenderingFile, SignatureFieldDTO signatureField) {
		signatureService.signPdf(tenderingFile, signatureField);
	}

	public Path saveSignedPdf(TenderingFileUploadDTO tenderingFile, Locale locale) {
		// Only the file-name part of the saved path is returned, not its directory.
		return signatureService.saveSignedPdf(tenderingFile, locale).getFileName();
	}

	public void signPdf(TenderingFileUploadDTO tenderingFile) {
		signatureService.signPdf(tenderingFile);
	}

	public void checkSignature(TenderingFileUploadDTO tenderingFile) {
		signatureService.checkFileSignature(tenderingFile);
	}

	public boolean isPdf(TenderingFileUploadDTO tenderingFile) {
		return pdfFileService.isPdf(tenderingFile);
	}

	public boolean checkForSignatureFields(TenderingFileUploadDTO tenderingFile) {
		return signatureService.checkForBlankSignatureFields(tenderingFile);
	}

	public List<PathDTO> selectFiles() throws InvalidPathException {

		try {
			// The chooser is built and shown inside the invokeAndWait callback, and the list the
			// callback returns becomes this method's result.
			return SwingUtils.invokeAndWait(() -> {
				final var fileChooser = createFileChooser();
				fileChooser.setMultiSelectionEnabled(true);
				// With a null parent, the dialog belongs to no window.
				final int selectedOption = fileChooser.showOpenDialog(null);
				// Cancelling or closing the dialog yields an empty list.
				if (selectedOption != JFileChooser.APPROVE_OPTION) {
					return Collections.emptyList();
				}
				final File[] selectedFiles = fileChooser.getSelectedFiles();
				final List<PathDTO> paths = new ArrayList<>();
				for (File selectedFile : selectedFiles) {
					// toPath can throw InvalidPathException for names the file system cannot map
					// to a path.
					paths.add(new PathDTO(selectedFile.toPath()));
				}
				return paths;
			});
		} catch (ExecutionException e) {
			final Throwable cause = e.getCause();
			// InvalidPathException is rethrown to the caller. Any other failure is logged and the
			// method falls through to an empty list.
			if (cause instanceof InvalidPathException ex) {
				throw ex;
			}
			log.error("Fehler während des EDT-Aufrufs.", e);
		}

		return Collections.emptyList();
	}

	/**
	 * Prüft ob alle Dateien existieren und lesbar sind.
	 * 
	 * @param fileUploads
	 *            möglicherweise nicht existierende Dateien
	 * @return true für gültig. Nur dann ist es erlaubt, Angebotsunterlagen anzulegen.
	 */
	public boolean isTendererDocumentValid(List<TenderingFileUploadDTO> fileUploads) {
		for (TenderingFileUploadDTO fileUpload : fileUploads) {
			// Uploads without a path are ignored, so an empty list, or one with only pathless
			// uploads, counts as valid.
			if (fileUpload.getPath() == null) {
				continue;
			}
			Path path = fileUpload.getPath().getPath();
			// Directories, missing files and unreadable files all make the whole set invalid at
			// the first hit.
			if (!Files.isRegularFile(path) || !Files.isReadable(path)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Create File Uploads from the given files.
	 *
	 * @param files files to be uploaded
	 * @param lotSequenceNumber optional lot sequence number
	 * @return List of files
	 */
	public List<TenderingFileUploadDTO> createTenderingFileUploadsFromPaths(List<PathDTO> files,
			Long lotSequenceNumber) {
		List<TenderingFileUploadDTO> tenderingFileUploads = new ArrayList<>();
		for (PathDTO file : files) {
			// Every created upload gets the same lot number, which may be null.
			TenderingFileUploadDTO tenderingFileUpload = new TenderingFileUploadDTO(file, lotSequenceNumber);
			tenderingFileUploads.add(tenderingFileUpload);
		}
		return tenderingFileUploads;
	}

	public void checkForValidOffer(PathDTO pathDTO) {
		// The method returns nothing; any objection to the offer has to come from PdfFileService.
		pdfFileService.checkValidOffer(pathDTO.getPath());
	}

	JFileChooser createFileChooser() {
		// This method is package-private and not final, so a subclass in the same package can
		// supply a different chooser.
		return SwingFactory.createFileChooser();
	}

}
