package de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy;

import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Dient zum Zugriff auf die Signaturfelder und Felderdaten, welches den page-genau abgearbeiteten PdfReader nutzt. Die
 * Strategie zur Prüfung, ob ein Signaturfeld in der aktuellen Seite zur Signatur anstehend ist, wird vom aufrufenden
 * Client spezifiziert.
 */
public class PDFAccessor {
    private final BlankSigFieldStrategy blankSigFieldStrategy;

    private PdfReader reader;

    /**
     * Liest das Dokument ein und übernimmt ggf. eine weitere Strategie zum Erkennen von Blank-Signaturfeldern.
     *
     * @param pdfDoc                 Referenz auf das pdf-Dokument
     * @param blankSigFieldStrategy  Eine Strategie zum Blank-Signatur-Handling
     *
     * @throws IOException
     */
    public PDFAccessor(final File pdfDoc,
                       final BlankSigFieldStrategy blankSigFieldStrategy) throws IOException {

        this.reader = createPdfReaderUsingFullReadingMode(pdfDoc);
        this.blankSigFieldStrategy = blankSigFieldStrategy;
    }

    /**
     * PdfReader reads the whole stream while it is being constructed. That is why the stream can
     * be closed right after, and the reader stays usable.
     */
    private static PdfReader createPdfReaderUsingFullReadingMode(File pdfDoc) throws IOException {
        try (FileInputStream fileInputStream = new FileInputStream(pdfDoc)) {
            return new PdfReader(fileInputStream);
        }
    }

    /**
     * Opening the file is the test. A document that loads without a password gives false.
     * BadPasswordException gives true. Any other failure, including a missing file, is rethrown
     * unchecked instead of being answered.
     */
    public static boolean isDocumentUserPasswordProtected(final File pdfDoc) {
        try {
            PDFAccessor.createPdfReaderUsingFullReadingMode(pdfDoc);
            return false;
        } catch (BadPasswordException bpe) {
            return true;
        } catch (Exception e) {
            throw new RuntimeException("Unerwarteter Fehler ist bei der Passwortprüfung aufgetreten.", e);
        }
    }

    /**
     * refresh initialisiert das Lesen auf dem neuu angebeben File pdfDoc. Diese Methode hat im Gegensatz zum
     * Konstruktor kein Declare von Exception.
     *
     * @param pdfDoc Referenz auf das pdf-Dokument
     */
    public void refresh(final File pdfDoc) {
        try {
            // The reader is swapped only if the new file loads. On failure the previous reader
            // stays in place, and the IOException surfaces unchecked.
            this.reader = PDFAccessor.createPdfReaderUsingFullReadingMode(pdfDoc);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Liefert alle mit Signaturfeld-Namen, welche von der nutzenden Anwendung mit der Strategie übereinstimmen.
     *
     * @return Liste der Signaturfeld-Namen.
     */
    public List<String> getBlankSignatureFields() {
        List<String> unsignedFields = new ArrayList<>();

        // Names that are not Strings are skipped. With no matching blank fields, the result is an
        // empty list, never null.
        for (Object candidate : (this.reader.getAcroFields().getBlankSignatureNames())) {
            if (candidate instanceof String) {
                String fieldname = (String) candidate;

                if (this.blankSigFieldStrategy.apply(fieldname)) {
                    unsignedFields.add(fieldname);
                }
            }
        }

        return unsignedFields;
    }

    /**
     * Liefert true, wenn mindestens die Strategie auf einen Signaturfeldname zutrifft.
     *
     * @return true, wenn ein Signaturfelddname bei der vorgegebenen Strategie gefunden wurde.
     */
    public boolean isBlankSignatureFieldPresent() {
        // Builds the whole filtered list even though only emptiness is needed.
        return (getBlankSignatureFields().size() != 0);
    }

    /**
     * Liefert eine Liste der vom PdfReader geladenen Signaturen.
     *
     * @return Liste von Signaturfeldnamen
     */
    public List<String> getSignatureFields() {
        return this.reader.getAcroFields().getSignatureNames();
    }

    /**
     * Liefert eine Referenz auf den PdfReader. Ggf. muss diese in der nutzenden Anwendung geschlossen werden!
     *
     * @return Referenz auf den PdfReader
     */
    public PdfReader getPdfReader() {
        return this.reader;
    }

    /**
     * liefert die FieldInfo für ein anstehendes Signaturfeld.
     *
     * @param fieldname mit dem Namen des Signaturfeldes.
     *
     * @return Referenz auf die Feldinformation
     * @throws NullPointerException
     */
    public FieldInfo getFieldinfo(final String fieldname) {

        FieldInfo returnValue = null;

        // This check comes before the reader lookup, so a null name fails here with a message of
        // its own.
        if (fieldname == null) {
            throw new NullPointerException("fieldname must not be Null");
        }

        float[] fieldPos = this.reader.getAcroFields().getFieldPositions(fieldname);

        // A name with no known position gives null rather than an exception. A field whose
        // position array is not exactly five values long makes FieldInfo throw
        // IndexOutOfBoundsException.
        if (fieldPos != null) {
            returnValue = new FieldInfo(fieldname, fieldPos);
        }

        return returnValue;
    }
}
