package seccommerce.pdf;

/**
 * Stand-in for SecSigner's PDFAnnotationDataItem: how a visible PDF signature looks.
 */
public class PDFAnnotationDataItem {

    private byte[] pdfSigBackgroundImage;
    private boolean pdfSigBackgroundImageTextOverlay;
    private String pdfSigPositionInFormField;
    private boolean pdfSigShowDate;
    private boolean pdfShowSignerIcon;
    private int pdfSigAnnotContactInfoTypeId;

    public byte[] getPdfSigBackgroundImage() {
        return pdfSigBackgroundImage;
    }

    public void setPdfSigBackgroundImage(byte[] pdfSigBackgroundImage) {
        this.pdfSigBackgroundImage = pdfSigBackgroundImage;
    }

    public boolean isPdfSigBackgroundImageTextOverlay() {
        return pdfSigBackgroundImageTextOverlay;
    }

    public void setPdfSigBackgroundImageTextOverlay(boolean pdfSigBackgroundImageTextOverlay) {
        this.pdfSigBackgroundImageTextOverlay = pdfSigBackgroundImageTextOverlay;
    }

    public String getPdfSigPositionInFormField() {
        return pdfSigPositionInFormField;
    }

    public void setPdfSigPositionInFormField(String pdfSigPositionInFormField) {
        this.pdfSigPositionInFormField = pdfSigPositionInFormField;
    }

    public boolean isPdfSigShowDate() {
        return pdfSigShowDate;
    }

    public void setPdfSigShowDate(boolean pdfSigShowDate) {
        this.pdfSigShowDate = pdfSigShowDate;
    }

    public boolean isPdfShowSignerIcon() {
        return pdfShowSignerIcon;
    }

    public void setPdfShowSignerIcon(boolean pdfShowSignerIcon) {
        this.pdfShowSignerIcon = pdfShowSignerIcon;
    }

    public int getPdfSigAnnotContactInfoTypeId() {
        return pdfSigAnnotContactInfoTypeId;
    }

    public void setPdfSigAnnotContactInfoTypeId(int pdfSigAnnotContactInfoTypeId) {
        this.pdfSigAnnotContactInfoTypeId = pdfSigAnnotContactInfoTypeId;
    }
}
