package seccommerce.secsignersigg;

import seccommerce.pdf.PDFAnnotationDataItem;

/**
 * Stand-in for SecSigner's SignatureRecord: a document, its type and format, its signature (or
 * encrypted data) and the visible PDF signature annotation.
 */
public class SignatureRecord {

    private byte[] document;
    private byte[] signature;
    private int documentType;
    private int signatureFormatType;
    private PDFAnnotationDataItem pdfAnnotation;

    public byte[] getDocument() {
        return document;
    }

    public void setDocument(byte[] document) {
        this.document = document;
    }

    public byte[] getSignature() {
        return signature;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public int getSignatureFormatType() {
        return signatureFormatType;
    }

    public void setSignatureFormatType(int signatureFormatType) {
        this.signatureFormatType = signatureFormatType;
    }

    public PDFAnnotationDataItem getPDFAnnotation() {
        return pdfAnnotation;
    }

    public void setPDFAnnotation(PDFAnnotationDataItem pdfAnnotation) {
        this.pdfAnnotation = pdfAnnotation;
    }
}
