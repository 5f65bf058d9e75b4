/*
 * Signs a PDF in a Swing background worker. It uses the copy carrying a signature field when the
 * model has one, otherwise the source, and rejects a directory or write-protected file. It then
 * sets read-only flags on form fields whose names match the strategy's pattern, writing them into
 * a temporary incremental copy, signs that file's bytes into the model's named field, and writes
 * the result to the model's target. The model serves as both input and result and is handed to the
 * callback in done(). An optional file logger records each read and write.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.sign;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfFormField;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNumber;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import de.pelberel.bescha.app.evergabeclient.clientcomponent.tasks.WorkerCallback;
import de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs.EvergabeMessageDialogs;
import de.pelberel.bescha.app.evergabeclient.clientpdf.messages.Messages;
import de.pelberel.bescha.app.evergabeclient.crypto.ClientCryptoSecSigner;
import de.pelberel.bescha.app.evergabeclient.crypto.enums.ClientCryptoUseCase;
import de.pelberel.bescha.app.evergabeclient.crypto.enums.ExceptionStatus;
import de.pelberel.bescha.app.evergabeclient.crypto.exception.ClientCryptoException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.CommonError;

import java.awt.Window;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import javax.swing.SwingWorker;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignaturErstellenTask extends SwingWorker<PdfSignierenModel, Object> {

    private static final Logger LOG = LoggerFactory.getLogger(SignaturErstellenTask.class);

    /**
     * Case-insensitive pattern for the bidder strategy: at least one character, then two tokens in
     * a row from _B_ and _L_, then anything. "Preis_B__L_1" matches, but "Preis_B_1" does not,
     * because only one token follows.
     */
    private static final String PATTERN_BIETER = ".+(_B_|_L_){2}.*";

    /**
     * Same shape for the awarding-authority strategy with _SB_ in place of _B_, so "Datum_SB__L_"
     * matches.
     */
    private static final String PATTERN_SACHBEARBEITER = ".+(_SB_|_L_){2}.*";

    /**
     * Callback, das nach der Verarbeitung aufgerufen wird.
     */
    private final WorkerCallback<PdfSignierenModel> callback;

    /**
     * Das parent Window, erforderlich zum ausblenden, wg. Passwortabfrage.
     */
    private final Window parent;

    /**
     * Das Modell initiert mit den erforderlichen Daten.
     */
    private final PdfSignierenModel model;

    /**
     * Null when the public constructor is used, so every use in doInBackground is guarded by a
     * null check.
     */
    private final PdfFileLogger pdfFileLogger;

    /**
     * Constructor für Signieren.
     * @param parent Das Parent Dialog um es für die Secure Card zu hiden.
     * @param model Das Model für den Worker.
     * @param callback Ein Worker Callback.
     */
    public SignaturErstellenTask(final Window parent,
                                 final PdfSignierenModel model, final WorkerCallback<PdfSignierenModel> callback) {
        this(parent, model, callback, null);
    }

    /**
     * Package-private variant that accepts a file logger; the public constructor passes null.
     */
    SignaturErstellenTask(final Window parent,
                          final PdfSignierenModel model, final WorkerCallback<PdfSignierenModel> callback,
                          final PdfFileLogger pdfFileLogger) {
        this.parent = parent;
        this.model = model;
        this.callback = callback;
        this.pdfFileLogger = pdfFileLogger;
    }

    @Override
    protected PdfSignierenModel doInBackground() throws ClientTechnicalException, IOException {

        // A prepared copy with an added signature field takes precedence; the original source is
        // signed only when no such copy exists.
        File source = model.getSourceWithSignaturField();
        if (source == null) {
            source = model.getSource();
        }

        // A path that does not exist passes this check; a failure here aborts before any temporary
        // file is created.
        checkFilePermissions(source);
        if (pdfFileLogger != null) {
            pdfFileLogger.logReadFullyForLockingFormFields(source);
        }
        // May return a temporary locked copy, so every later step reads from this file rather than
        // from the model's source.
        source = lockFormFields(source);

        if (pdfFileLogger != null) {
            pdfFileLogger.logReadFullyForSigning(source);
        }
        byte[] content = FileUtils.readFileToByteArray(source);
        // SOFTCERTS_ALLOWED and the model's validate flag steer the signer; try-with-resources
        // closes it even when signing throws.
        try (ClientCryptoSecSigner clientCrypto = new ClientCryptoSecSigner(parent,
        ClientCryptoUseCase.SOFTCERTS_ALLOWED, model.isValidate())) {
            byte[] signedContent = clientCrypto.signPdf(content, model.getSignfieldName());
            model.setSignedContent(signedContent);
        } catch (ClientCryptoException e) {
            // A user cancel is not treated as an error: the user is told, the model is flagged and
            // returned without writing the target, and the callback still receives the model.
            if (e.getExceptionStatus() == ExceptionStatus.UI_CANCELED) {
                EvergabeMessageDialogs.showInfo(null, Messages.getInstance().getString("UI_CANCELED_ERROR"));
                model.setUiCanceled(true);
                return model;
            }
            // Any other signing failure becomes unchecked and reaches done() as the cause of the
            // ExecutionException from get().
            throw new RuntimeException(
                    "Das Dokument %s konnte nicht signiert werden".formatted(source.getAbsolutePath()), e);
        }

        if (pdfFileLogger != null) {
            pdfFileLogger.logWritten(model.getTarget(), model.getSource());
        }
        // A FileNotFoundException while writing is reported as concurrent access; other
        // IOExceptions propagate unchanged.
        try {
            FileUtils.writeByteArrayToFile(model.getTarget(), model.getSignedContent());
        } catch (FileNotFoundException ex) {
            throw new ClientTechnicalException(CommonError.CONCURRENT_ACCESS, ex);
        }

        return model;
    }

    /**
     * Only an existing path is tested. It must not be a directory and must be writable, and both
     * failures report the same FILE_IS_A_DIRECTORY error.
     */
    private void checkFilePermissions(final File file) throws ClientTechnicalException {
        if (file.exists()) {
            // check if file is a directory or a write-protected file
            if (file.isDirectory() || !file.canWrite()) {
                throw new ClientTechnicalException(CommonError.FILE_IS_A_DIRECTORY);
            }
        }
    }

    @Override
    protected void done() {
        super.done();
        try {
            // Runs on the event dispatch thread; get() returns the model or rethrows what
            // doInBackground threw, wrapped in an ExecutionException.
            callback.done(get());
        } catch (InterruptedException e) {
            callback.handleWorkerException(e);
        } catch (ExecutionException e) {
            // A cancel raised as ClientCryptoException is dropped silently; every other failure
            // goes to the callback's error handler.
            if (e.getCause() instanceof ClientCryptoException cause
                    && cause.getExceptionStatus() == ExceptionStatus.UI_CANCELED) {
                return;
            }
            callback.handleWorkerException(e);
        }
    }

    /**
     * Markiert Formularfelder die gelockt werden sollen in der Entwurfssignatur.
     * @param source Das zu bearbeitende Dokument.
     * @return Das Dokument mit gesperrten Feldern oder die Quelle, falls nichts geändert wurde.
     */
    private File lockFormFields(File source) {
        // Stays null for any strategy other than the two handled below.
        Pattern pattern = null;
        switch (model.getStrategies()) {
            case BIDDER:
                pattern = Pattern.compile(PATTERN_BIETER, Pattern.CASE_INSENSITIVE);
                break;
            case AWARDING_AUTHORITY:
                pattern = Pattern.compile(PATTERN_SACHBEARBEITER, Pattern.CASE_INSENSITIVE);
                break;
            default:
                break;
        }
        try {
            File lockedFile = File.createTempFile("SignedFileLocked", ".pdf");
            lockedFile.deleteOnExit();
            FileOutputStream lockedFileStream = new FileOutputStream(lockedFile);

            // The stamper opens in append mode, so the locking is added as an incremental update
            // after the original bytes. It is closed before the stream so that the output is
            // complete.
            PdfStamper stamper = new PdfStamper(new PdfReader(source.getAbsolutePath()), lockedFileStream, '\0', true);
            boolean changedDocument = lockFormFields(pattern, stamper);
            stamper.close();
            IOUtils.closeQuietly(lockedFileStream);
            // The temporary file is written either way, but the source is returned when no field
            // needed locking, so signing then reads the unchanged original.
            if (!changedDocument) {
                return source;
            }
            return lockedFile;
        } catch (DocumentException e) {
            LOG.error("could not lock fields", e);
        } catch (IOException e) {
            LOG.error("could not lock fields", e);
        }
        return source;
    }

    /**
     * Sets the read-only field flag on each matching field that is not already read-only, and
     * reports whether at least one was set; setfflags adds the bit to the flags already present.
     */
    private boolean lockFormFields(Pattern fieldnamePattern,
            final PdfStamper stamper) {
        boolean changedDocument = false;
        AcroFields fields = stamper.getAcroFields();
        HashMap<String, AcroFields.Item> fieldMap = fields.getFields();
        for (String fieldName : fieldMap.keySet()) {
            if (fieldnamePattern.matcher(fieldName).matches()) {
                boolean alreadyReadOnly = checkAlreadySetReadOnly(fieldMap.get(fieldName));
                if (!alreadyReadOnly) {
                    fields.setFieldProperty(fieldName, "setfflags", PdfFormField.FF_READ_ONLY, null);
                    changedDocument = true;
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("locking field: %s".formatted(fieldName));
                    }
                }
            }
        }
        return changedDocument;
    }

    /**
     * A field counts as read-only if any of its widget dictionaries has Ff with bit 1 set: Ff 3
     * gives 3 & 1 = 1, so true, while Ff 2 gives 0. A missing Ff counts as not set.
     */
    private boolean checkAlreadySetReadOnly(AcroFields.Item item) {
        boolean alreadyReadOnly = false;
        // For dictionaries of the fields every widget needs to be checked
        for (int k = 0; k < item.size(); k++) {
            PdfDictionary valDict = item.getValue(k);

            // If the defintion of the field uses a field flag (FF)
            PdfNumber num = valDict.getAsNumber(PdfName.FF);

            // If any of the field has a field flag 1
            if (num != null && (num.intValue() & PdfFormField.FF_READ_ONLY) != 0) {
                alreadyReadOnly = true;
                break;
            }
        }
        return alreadyReadOnly;
    }
}
