/*
 * Inspects, extends, signs and checks the PDF that a TenderingFileUploadDTO points to, reading it
 * fully with PdfReader and treating only signature fields whose names contain "_B_" as the
 * bidder's. The DTO's PathDTO is the shared state: appendBlankSignaturesPage and signPdf write
 * their result to a new temp file and repoint the path to it, so every later call works on the
 * latest copy while the original file stays untouched. saveSignedPdf copies whatever the path
 * points to next to the original file, so it yields a signed document only after signPdf has
 * succeeded. Form fields are locked by PDFDocumentService before CryptoService signs the bytes.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service;

import com.lowagie.text.pdf.PdfReader;

import de.pelberel.bescha.evergabe.evergabeapp.crypto.exception.ClientCryptoException;
import de.pelberel.bescha.evergabe.evergabeapp.domain.PathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.SignatureFieldDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.exception.ReadFileException;
import de.pelberel.bescha.evergabe.evergabeapp.exceptions.BusinessException;
import de.pelberel.bescha.evergabe.evergabeapp.exceptions.TechnicalException;
import de.pelberel.bescha.evergabe.evergabeapp.exceptions.enumeration.ErrorCode;
import de.pelberel.bescha.evergabe.evergabeapp.service.util.SignatureServiceUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.IOUtils;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
@Slf4j
public class SignatureService {
    /**
     * Each write creates its own temp directory with this prefix, so the temp file can keep the
     * upload's file name without clashing with earlier copies.
     */
    private static final String TEMP_DIRECTORY_PREFIX = "evergabe";

    /**
     * Final collaborators injected through the Lombok-generated constructor.
     */
    private final PdfFileService pdfFileService;
    private final CryptoService cryptoService;
    private final PDFDocumentService pdfDocumentService;

    /**
     * Inspects the given PDF file and checks if it contains blank signature fields
     * relevant for the bidder.
     *
     * @param tenderingFileUpload
     *            the file to check
     * @return true, when there is a bidder signature field without actual signature
     */
    public Boolean checkForBlankSignatureFields(TenderingFileUploadDTO tenderingFileUpload) {
        PathDTO path = tenderingFileUpload.getPath();

        if(!pdfFileService.isPdf(tenderingFileUpload)) {
            // return early, because the following code may fail on non PDF files
            return false;
        }

        try {
            PdfReader pdfReader = new PdfReader( Files.readAllBytes(path.getPath()) );
            // True as soon as one blank field passes the bidder filter; a read failure is logged
            // and counts as no blank fields, so this check never throws on an IOException.
            return !getUnsortedBlankBidderSignatureFields(pdfReader).isEmpty();
        } catch (IOException e) {
            log.warn("could not read PDF from {}", path, e);
            return false;
        }
    }

    /**
     * Returns ordered list of blank signature fields relevant for the bidder.
     *
     * @param tenderingFileUpload
     *            PDF file that should be checked for blank signature fields
     * @return ordered list of signature fields
     */
    public List<SignatureFieldDTO> getBlankSignatureFieldList(TenderingFileUploadDTO tenderingFileUpload) {
        PathDTO path = tenderingFileUpload.getPath();

        try {
            PdfReader pdfReader = new PdfReader(Files.readAllBytes(path.getPath()) );
            List<SignatureFieldDTO> blankSignatureList = getUnsortedBlankBidderSignatureFields(pdfReader);

            // Sorted by plain String order, so "Sig_B_10" comes before "Sig_B_2"; the
            // single-argument signPdf relies on this order by taking the first entry.
            blankSignatureList.sort(Comparator.comparing(SignatureFieldDTO::getSignatureFieldName));

            return blankSignatureList;
        } catch (IOException e) {
            log.warn("could not read PDF from {}", path, e);
            // Unlike the boolean check above, there is no isPdf guard here, and a read failure is
            // thrown as ReadFileException instead of being swallowed.
            throw new ReadFileException(e);
        }
    }

    /**
     * getBlankSignatureNames yields only fields that hold no signature yet; the result is a new
     * mutable list in the order the library returns, which lets callers sort it in place.
     */
    private List<SignatureFieldDTO> getUnsortedBlankBidderSignatureFields(PdfReader pdfReader) {
        ArrayList<String> blankSignatureNames = pdfReader.getAcroFields().getBlankSignatureNames();
        List<SignatureFieldDTO> blankSignatureList = new ArrayList<>();

        for(String blankSignatureFieldName: blankSignatureNames) {
            if (isBidderSignatureField(blankSignatureFieldName)) {
                blankSignatureList.add(new SignatureFieldDTO(blankSignatureFieldName));
            }
        }

        return blankSignatureList;
    }

    /**
     * Case-sensitive substring match anywhere in the name: "Unterschrift_B_1" counts as a bidder
     * field, "Unterschrift_b_1" and "B_1" do not.
     */
    private boolean isBidderSignatureField(String fieldName) {
        return fieldName.contains("_B_");
    }

    /**
     * Checks if the given PDF file is already signed by the bidder
     *
     * @param tenderingFileUpload
     *            the PDF to check
     * @return true when there is any signature field associated with the bidder
     */
    public boolean isSignedByTenderer(TenderingFileUploadDTO tenderingFileUpload) {
        PathDTO path = tenderingFileUpload.getPath();

        if(!pdfFileService.isPdf(tenderingFileUpload)) {
            // return early, because the following code may fail on non PDF files
            return false;
        }

        try {
            PdfReader pdfReader = new PdfReader(Files.readAllBytes(path.getPath()) );
            // getSignatureNames lists fields that already carry a signature, so one signed bidder
            // field is enough to return true.
            ArrayList<String> signatureNames = pdfReader.getAcroFields().getSignatureNames();

            for(String signatureFieldName: signatureNames)
                if (isBidderSignatureField(signatureFieldName))
                    return true;
        } catch (IOException e) {
            // Read errors are only logged and fall through to false, the same answer as for an
            // unsigned file.
            log.warn("Konnte PDF '{}' nicht lesen!", path.getPath(), e);
        }

        return false;
    }

    /**
     * Appends a newly created Signatures page to the given PDF file.
     *
     * @param tenderingFileUpload
     *            the PDF file to append the Signatures page
     * @throws BusinessException
     *             when the PDF could not be read
     */
    public void appendBlankSignaturesPage(TenderingFileUploadDTO tenderingFileUpload) throws BusinessException {
        PathDTO path = tenderingFileUpload.getPath();

        try {
            PdfReader pdfReader = new PdfReader(Files.readAllBytes( path.getPath()) );
            ByteArrayOutputStream appendedSignaturePage = SignatureServiceUtils.appendSignaturePage(pdfReader);
            // The extended PDF goes to a temp file that has the same file name as the current one,
            // and the source file is left unchanged.
            Path appendedPdfFile = writeToTempFile(tenderingFileUpload.getPath().getPath(), appendedSignaturePage.toByteArray());

            // From here on the DTO points to the copy with the signature page, so blank-field
            // lookups and signing see the new fields.
            tenderingFileUpload.getPath().setPath(appendedPdfFile);
        } catch (IOException e) {
            log.error( "Konnte PDF '{}' nicht lesen!", path.getPath(), e);
            // Any IOException is reported as FILE_NOT_FOUND, with the path as the message
            // parameter.
            throw new BusinessException(ErrorCode.FILE_NOT_FOUND, new String[]{path.toString()}, e);
        }
    }

    /**
     * Target is the original upload path plus a localized suffix from the resource bundle named
     * after this class; source is the current, possibly temp, path. An existing target is
     * replaced, and a failed copy becomes a TechnicalException naming the target file.
     */
    public Path saveSignedPdf(TenderingFileUploadDTO tenderingFile, Locale locale) {
        Path target = appendSuffixToFilename(
            tenderingFile.getOriginalPath().getPath(),
            ResourceBundle.getBundle(SignatureService.class.getName(), locale).getString("signed_document_suffix")
        );
        Path source = tenderingFile.getPath().getPath();

        try {
            pdfFileService.copyPdfReplaceExisting(source, target);
        } catch (IOException ex) {
            throw new TechnicalException(ErrorCode.SAVE_FILE_ERROR, new String[]{target.getFileName().toString()}, ex);
        }

        return target;
    }

    private Path appendSuffixToFilename(Path originalPath, String suffix) {
        // The suffix is inserted before the last dot: "angebot.pdf" with "_signiert" gives
        // "angebot_signiert.pdf"; with no dot, suffix and ".pdf" are appended, so "angebot" gives
        // "angebot_signiert.pdf".
        int indexLastDot = originalPath.toString().lastIndexOf('.');
        String pathWithSuffix;

        if (indexLastDot < 0) {
            pathWithSuffix = originalPath + suffix + ".pdf";
        } else {
            pathWithSuffix = originalPath.toString().substring(0, indexLastDot) + suffix
                + originalPath.toString().substring(indexLastDot);
        }

        return Path.of(pathWithSuffix);
    }

    public void signPdf(TenderingFileUploadDTO tenderingFileUpload, SignatureFieldDTO signatureField) {
        try {
            PathDTO path = tenderingFileUpload.getPath();
            // The bytes that get signed come from the file returned by lockFormFields, not
            // directly from the DTO's path.
            File lockedFile = pdfDocumentService.lockFormFields(path.getPath().toFile());

            byte[] fileToSign = Files.readAllBytes(lockedFile.toPath());
            byte[] signedPdf = cryptoService.sign(fileToSign, signatureField.getSignatureFieldName());

            // the signed PDF is kept in a temp file until it is saved
            Path signedPdfTmp = writeToTempFile(tenderingFileUpload.getPath().getPath(), signedPdf);

            tenderingFileUpload.getPath().setPath(signedPdfTmp);
            // The flag is set and the previous error message is cleared only after the signed
            // bytes are on disk and the path points to them.
            tenderingFileUpload.setSigned(true);
            tenderingFileUpload.setSignatureErrorMessage("");
        } catch (ClientCryptoException e) {
            // A crypto failure or a cancelled signing dialog is only logged, so the DTO keeps its
            // old path and signed state, which callers can check.
            log.warn("Could not create signature or user cancelled SecSigner", e);
        } catch (IOException e) {
             throw new TechnicalException(ErrorCode.SAVE_FILE_ERROR, e);
        }
    }

    /**
     * A path without a file name, such as a root, has a null getFileName and ends as
     * ReadFileException like any write failure.
     */
    private Path writeToTempFile(Path path, byte[] contents) {
        try {
            Path filename = path.getFileName();
            if (filename == null) {
                throw new IOException("Konnte Datei '%s' nicht lesen.".formatted(path.toString()));
            }
            Path tempDirectory = Files.createTempDirectory(TEMP_DIRECTORY_PREFIX);
            tempDirectory.toFile().deleteOnExit();
            Path tempFile = tempDirectory.resolve(filename);
            // Registered after the directory because deleteOnExit runs in reverse order, so the
            // file is removed first and the then-empty directory can be deleted.
            tempFile.toFile().deleteOnExit();

            Files.write(tempFile, contents);
            return tempFile;
        } catch (IOException e) {
            throw new ReadFileException(e);
        }
    }

    /**
     * Signs the first name-sorted blank bidder field; with no such field, List.getFirst throws
     * NoSuchElementException.
     */
    public void signPdf(TenderingFileUploadDTO tenderingFile) {
        List<SignatureFieldDTO> blankSignatureFields = getBlankSignatureFieldList(tenderingFile);
        signPdf(tenderingFile, blankSignatureFields.getFirst());
    }

    /**
     * Checks the signature of the given file.
     */
    public void checkFileSignature(TenderingFileUploadDTO tenderingFile) {
        PathDTO path = tenderingFile.getPath();
        // The whole file is read into memory and handed to CryptoService; this method returns
        // nothing, crypto failures are only logged, and read failures become READ_FILE_ERROR.
        try (final FileInputStream fileInputStream = new FileInputStream(path.getPath().toFile())) {
            final byte[] fileToCheck = IOUtils.toByteArray(fileInputStream);
            cryptoService.checkSignature(fileToCheck);
        } catch (ClientCryptoException e) {
            log.warn("Konnte Signatur nicht pruefen.", e);
        } catch (IOException e) {
            throw new TechnicalException(ErrorCode.READ_FILE_ERROR, e);
        }
    }
}
