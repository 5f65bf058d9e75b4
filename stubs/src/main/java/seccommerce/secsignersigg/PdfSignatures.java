package seccommerce.secsignersigg;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfDate;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfPKCS7;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfSignature;
import com.lowagie.text.pdf.PdfSignatureAppearance;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfString;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bouncycastle.cms.CMSException;
import org.bouncycastle.operator.OperatorCreationException;

import seccommerce.pdf.PDFAnnotationDataItem;

/**
 * Part of the SecSigner stand-in: PDF signatures with OpenPDF. Signing appends a revision with a
 * detached CMS signature (adbe.pkcs7.detached) in the annotation's form field, or an invisible
 * one. Verifying checks that every signature is intact and that the last one covers the whole
 * document; it checks no certificate chain and no revocation.
 */
final class PdfSignatures {

    /** Contact info type that adds the signer's organisation to the name (the one the code passes). */
    private static final int CONTACT_INFO_WITH_ORGANISATION = 4;
    private static final int SIGNATURE_SPACE = 8192;

    private PdfSignatures() {
    }

    static byte[] sign(byte[] pdf, PDFAnnotationDataItem annotation, SoftwareKey key, SecSignerDialogs dialogs)
            throws IOException, DocumentException, GeneralSecurityException, OperatorCreationException, CMSException {
        ByteArrayOutputStream signed = new ByteArrayOutputStream();
        PdfStamper stamper = PdfStamper.createSignature(new PdfReader(pdf), signed, '\0', null, true);
        PdfSignatureAppearance appearance = stamper.getSignatureAppearance();
        X509Certificate certificate = key.certificate();
        String name = subjectField(certificate, "CN");
        String contact = name;
        Calendar now = Calendar.getInstance();
        appearance.setSignDate(now);
        if (annotation != null && annotation.getPdfSigPositionInFormField() != null) {
            if (annotation.getPdfSigAnnotContactInfoTypeId() == CONTACT_INFO_WITH_ORGANISATION
                    && subjectField(certificate, "O") != null) {
                contact = name + ", " + subjectField(certificate, "O");
            }
            appearance.setVisibleSignature(annotation.getPdfSigPositionInFormField());
            appearance.setAcro6Layers(!annotation.isPdfShowSignerIcon());
            String date = annotation.isPdfSigShowDate()
                    ? "\n" + dialogs.text("Datum: ", "Date: ") + format(now)
                    : "";
            appearance.setLayer2Text(dialogs.text("Digital signiert von ", "Digitally signed by ") + contact + date);
            if (annotation.getPdfSigBackgroundImage() != null) {
                Image image = Image.getInstance(annotation.getPdfSigBackgroundImage());
                if (annotation.isPdfSigBackgroundImageTextOverlay()) {
                    appearance.setImage(image);
                    appearance.setImageScale(-1);
                } else {
                    appearance.setSignatureGraphic(image);
                    appearance.setRender(PdfSignatureAppearance.SignatureRenderGraphicAndDescription);
                }
            }
        }
        PdfSignature dictionary = new PdfSignature(PdfName.ADOBE_PPKLITE, PdfName.ADBE_PKCS7_DETACHED);
        dictionary.setDate(new PdfDate(now));
        dictionary.setName(name);
        dictionary.setContact(contact);
        appearance.setCryptoDictionary(dictionary);
        int space = SIGNATURE_SPACE;
        for (X509Certificate member : key.chain()) {
            space += member.getEncoded().length;
        }
        Map<PdfName, Integer> exclusions = new HashMap<>();
        exclusions.put(PdfName.CONTENTS, space * 2 + 2);
        appearance.preClose(exclusions);
        byte[] cms = key.signDetached(appearance.getRangeStream().readAllBytes());
        if (cms.length > space) {
            throw new IOException("Signature larger than its space: " + cms.length);
        }
        PdfDictionary contents = new PdfDictionary();
        contents.put(PdfName.CONTENTS, new PdfString(Arrays.copyOf(cms, space)).setHexWriting(true));
        appearance.close(contents);
        return signed.toByteArray();
    }

    /** Checks the PDF's signatures and writes one line on each, and a verdict, to report. */
    static int verify(byte[] pdf, StringBuilder report, SecSignerDialogs dialogs) {
        AcroFields fields;
        try {
            fields = new PdfReader(pdf).getAcroFields();
        } catch (IOException | RuntimeException e) {
            report.append(dialogs.text("Das Dokument ist kein lesbares PDF.", "The document is no readable PDF."));
            return SecSignerConstants.VERIFY_INVALID;
        }
        List<String> names = fields.getSignatureNames();
        if (names.isEmpty()) {
            report.append(dialogs.text("Das Dokument enthält keine Signatur.", "The document holds no signature."));
            return SecSignerConstants.VERIFY_NO_SIGNATURE;
        }
        boolean intact = true;
        boolean coversWholeDocument = false;
        for (String name : names) {
            boolean signatureIntact;
            String signer = "?";
            try {
                PdfPKCS7 pkcs7 = fields.verifySignature(name);
                signatureIntact = pkcs7.verify();
                signer = subjectField(pkcs7.getSigningCertificate(), "CN") + ", "
                        + format(pkcs7.getSignDate());
            } catch (Exception e) {
                signatureIntact = false;
            }
            intact &= signatureIntact;
            coversWholeDocument |= fields.signatureCoversWholeDocument(name);
            report.append(name).append(": ").append(signatureIntact ? dialogs.text("intakt", "intact")
                    : dialogs.text("UNGÜLTIG", "INVALID")).append(" (").append(signer).append(")\n");
        }
        if (!coversWholeDocument) {
            report.append(dialogs.text("Das Dokument wurde nach der letzten Signatur geändert.\n",
                    "The document was changed after its last signature.\n"));
        }
        boolean valid = intact && coversWholeDocument;
        report.append(valid ? dialogs.text("Alle Signaturen sind gültig.", "All signatures are valid.")
                : dialogs.text("Die Signaturen sind NICHT gültig.", "The signatures are NOT valid."));
        return valid ? SecSignerConstants.VERIFY_OK : SecSignerConstants.VERIFY_INVALID;
    }

    private static String format(Calendar date) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm:ss z").format(date.getTime());
    }

    private static String subjectField(X509Certificate certificate, String field) {
        return PdfPKCS7.getSubjectFields(certificate).getField(field);
    }
}
