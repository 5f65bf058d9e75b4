package de.pelberel.bescha.app.evergabeclient.clientpdf.sign;

import de.pelberel.bescha.app.evergabeclient.clientpdf.checksignature.PdfSignaturModel;
import de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy.FieldStrategies;

import java.io.File;

/**
 * Model des PDF-Signier-Assistenten.
 */
public class PdfSignierenModel extends PdfSignaturModel {
    /**
     * Strategien zur Ermittlung eines Signaturfeldes
     */
    private FieldStrategies strategies;
    /**
     * Name des ausgewählten Feldes, in welchem signiert werden soll
     */
    private String signfieldName = null;

    /**
     * im Sonderfall kann es sein, dass das Quelldokument ohne Signaturfeld auskommen muss. In diesem Fall wird eine neue Kopie des
     * Quelldokuments mit angehängter leerer Signaturseite in diesem Model hinterlegt.
     */
    private File sourceWithSignaturField;

    /**
     * Bytearray mit Inhalt des signierten Dokument
     */
    private byte[] signedContent = null;

    /**
     * Optional nach dem Signieren Signatur im Dokument überprüfen.
     */
    private boolean validate;

    /**
     * Keine weitere Anzeige, wenn der Nutzer den Dialog abgebrochen hat.
     */
    private boolean uiCanceled = false;

    /**
     * Constructor.
     * 
     * @param strategies
     *            defines the strategy to find the right signature field
     */
    public PdfSignierenModel(final FieldStrategies strategies) {
        // Strategies are stored unchecked. The descriptor passes them both to PDFAccessor and as
        // the missing-field strategy, so they must not be null.
        this.strategies = strategies;
    }

    /**
     * @return the strategies
     */
    public FieldStrategies getStrategies() {
        return this.strategies;
    }

    /**
     * @return the signfieldName
     */
    public String getSignfieldName() {
        return this.signfieldName;
    }

    /**
     * @param signfieldName
     *            the signfieldName to set
     */
    public void setSignfieldName(final String signfieldName) {
        this.signfieldName = signfieldName;
    }

    /**
     * @return the sourceWithSignaturField
     */
    public File getSourceWithSignaturField() {
        return this.sourceWithSignaturField;
    }

    /**
     * @param sourceWithSignaturField
     *            the sourceWithSignaturField to set
     */
    public void setSourceWithSignaturField(File sourceWithSignaturField) {
        this.sourceWithSignaturField = sourceWithSignaturField;
    }

    /**
     * Setzt zurück, wenn source auf neue Datei gesetzt wird
     */
    public void clearSourceWithSignatureFiels() {
        // Once this is null, the descriptor reads fields from getSource() instead.
        this.sourceWithSignaturField = null;
    }

    /**
     * Gibt den Inhalt des signierten Dokuments zurück.
     * 
     * @return Inhalt des signierten Dokuments
     */
    public byte[] getSignedContent() {
        // Null until a signed result is set.
        return this.signedContent;
    }

    /**
     * Setzt den Inhalt des signierten Dokuments.
     * 
     * @param signedContent
     *            Inhalt des signierten Dokuments
     */
    public void setSignedContent(byte[] signedContent) {
        // The array is stored without copying, so later changes by the caller show through here.
        this.signedContent = signedContent;
    }

    /**
     * true, wenn Signaturvalidierung (Prüfzertifikate) angestossen werden sollen.
     * 
     * @return boolean
     */
    public boolean isValidate() {
        return this.validate;
    }

    /**
     * @param validate
     *            true, wenn Signaturvalidierung (Prüfzertifikate) angestossen werden sollen.
     */
    public void setValidate(boolean validate) {
        this.validate = validate;
    }

    /**
     * The derived copy belongs to the old source. Clearing it after super.setSource means a new
     * source is never paired with a page appended to a different file.
     */
    @Override
    public void setSource(File source) {
        super.setSource(source);
        this.clearSourceWithSignatureFiels();
    }

    /**
     * Keine weitere Anzeige, wenn der Nutzer den Dialog abgebrochen hat.
     * 
     * @return boolean
     */
    public boolean isUiCanceled() {
        return this.uiCanceled;
    }

    /**
     * @param uiCanceled
     *            Keine weitere Anzeige, wenn der Nutzer den Dialog abgebrochen hat.
     */
    public void setUiCanceled(boolean uiCanceled) {
        this.uiCanceled = uiCanceled;
    }

}
