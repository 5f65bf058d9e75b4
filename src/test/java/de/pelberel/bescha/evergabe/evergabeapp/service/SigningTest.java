package de.pelberel.bescha.evergabe.evergabeapp.service;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.assertj.core.api.Assertions.assertThat;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfFormField;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import de.pelberel.bescha.evergabe.evergabeapp.crypto.ClientCryptoSecSigner;
import de.pelberel.bescha.evergabe.evergabeapp.crypto.SoftwareKeys;
import de.pelberel.bescha.evergabe.evergabeapp.domain.PathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.CertAndPrivKey;
import de.pelberel.bescha.openingsummary.creation.validation.OfferValidator;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import javax.swing.JOptionPane;

import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import seccommerce.secsignersigg.SecSignerConstants;

/**
 * Signing, checking signatures and the web-admin login's decryption, through 045's services and
 * 049's ClientCryptoSecSigner on the SecSigner stand-in, with a software key in
 * EVERGABE_HOME/.seccommerce whose password is typed into SecSigner's dialog.
 */
class SigningTest {

    /**
     * Shared by all tests, because the installed key file is only written once.
     */
    private static CertAndPrivKey key;

    private final CryptoService cryptoService = new CryptoService();
    /**
     * Uses the same CryptoService the tests call directly.
     */
    private final SignatureService signatureService = new SignatureService(
            new PdfFileService(new OfferValidator()), cryptoService, new PDFDocumentService());

    @TempDir
    Path folder;

    @BeforeAll
    static void softwareKey() throws Exception {
        key = SoftwareKeys.create();
        SoftwareKeys.install(key);
    }

    @Test
    void signingFillsTheBidderFieldLocksTheFormAndSavesTheSignedCopyBesideTheOriginal() throws Exception {
        TenderingFileUploadDTO upload = new TenderingFileUploadDTO(new PathDTO(offer()), null);

        // The answer is started before signPdf, since the password dialog appears during that
        // call.
        CompletableFuture<JOptionPane> passwordDialog = SoftwareKeys.answer(SoftwareKeys.PASSWORD);
        signatureService.signPdf(upload);
        passwordDialog.get(10, SECONDS);
        // The copy lies beside the original, with _signiert added to its name.
        Path saved = signatureService.saveSignedPdf(upload, Locale.GERMAN);

        assertThat(upload.isSigned()).isTrue();
        assertThat(saved).isEqualTo(folder.resolve("angebot_signiert.pdf"));
        AcroFields fields = new PdfReader(Files.readAllBytes(saved)).getAcroFields();
        assertThat(fields.getSignatureNames()).containsExactly("Unterschrift_B_1");
        assertThat(fields.verifySignature("Unterschrift_B_1").verify()).isTrue();
        assertThat(fields.signatureCoversWholeDocument("Unterschrift_B_1")).isTrue();
        // The field flags of the price field; the read-only bit shows that signing locked the
        // form.
        int flags = fields.getFieldItem("Preis_B__L_").getMerged(0).getAsNumber(PdfName.FF).intValue();
        assertThat(flags & PdfFormField.FF_READ_ONLY).isNotZero();
    }

    @Test
    void checkingFindsASignedPdfValidAndAChangedOrUnsignedOneNot() throws Exception {
        byte[] unsigned = Files.readAllBytes(offer());
        CompletableFuture<JOptionPane> passwordDialog = SoftwareKeys.answer(SoftwareKeys.PASSWORD);
        byte[] signed = cryptoService.sign(unsigned, "Unterschrift_B_1");
        passwordDialog.get(10, SECONDS);
        ByteArrayOutputStream changed = new ByteArrayOutputStream();
        // Append mode keeps the signed revision and adds the change as a later update, so the
        // signature still exists but no longer covers the whole document.
        PdfStamper stamper = new PdfStamper(new PdfReader(signed), changed, '\0', true);
        stamper.getAcroFields().setField("Preis_B__L_", "1");
        stamper.close();

        // No password: the check's result dialog is only confirmed, and its message type shows the
        // outcome.
        CompletableFuture<JOptionPane> resultDialog = SoftwareKeys.answer(null);
        cryptoService.checkSignature(signed);
        assertThat(resultDialog.get(10, SECONDS).getMessageType()).isEqualTo(JOptionPane.INFORMATION_MESSAGE);
        assertThat(checkPdfSignature(signed)).isEqualTo(SecSignerConstants.VERIFY_OK);
        assertThat(checkPdfSignature(changed.toByteArray())).isEqualTo(SecSignerConstants.VERIFY_INVALID);
        assertThat(checkPdfSignature(unsigned)).isEqualTo(SecSignerConstants.VERIFY_NO_SIGNATURE);
    }

    @Test
    void webAdminLoginReadsTheCertificateAndDecryptsTheChallenge() throws Exception {
        CompletableFuture<JOptionPane> passwordDialog = SoftwareKeys.answer(SoftwareKeys.PASSWORD);
        // Reading the certificate also asks for the password.
        assertThat(cryptoService.getCryptoCertificateForWebAdmin()).isEqualTo(key.getCertificate());
        passwordDialog.get(10, SECONDS);

        byte[] challenge = "challenge-4711".getBytes(StandardCharsets.UTF_8);
        CMSEnvelopedDataGenerator generator = new CMSEnvelopedDataGenerator();
        generator.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(key.getCertificate()));
        CMSEnvelopedData enveloped = generator.generate(new CMSProcessableByteArray(challenge),
                new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES256_CBC).build());
        // The same data without its ContentInfo wrapper; the loop expects both forms to decrypt to
        // the challenge.
        byte[] bareEnvelopedData = enveloped.toASN1Structure().getContent().toASN1Primitive().getEncoded();
        for (byte[] serverData : List.of(enveloped.getEncoded(), bareEnvelopedData)) {
            // Every decryption asks for the password again, so each gets its own answer.
            passwordDialog = SoftwareKeys.answer(SoftwareKeys.PASSWORD);
            assertThat(cryptoService.decryptServerDataForWebAdmin(serverData)).isEqualTo(challenge);
            passwordDialog.get(10, SECONDS);
        }
    }

    /** An offer with a blank bidder signature field and a price field that signing locks. */
    private Path offer() throws Exception {
        Path pdf = folder.resolve("angebot.pdf");
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, Files.newOutputStream(pdf));
        document.open();
        document.add(new Paragraph("Angebot"));
        // Coordinates in PDF points from the lower left corner of the page.
        TextField price = new TextField(writer, new Rectangle(50, 700, 250, 720), "Preis_B__L_");
        price.setText("100");
        writer.addAnnotation(price.getTextField());
        // An empty signature field, the one sign and signPdf fill.
        PdfFormField signature = PdfFormField.createSignature(writer);
        signature.setWidget(new Rectangle(50, 550, 250, 650), null);
        signature.setFieldName("Unterschrift_B_1");
        signature.setPage();
        writer.addAnnotation(signature);
        document.close();
        return pdf;
    }

    private static int checkPdfSignature(byte[] pdf) throws Exception {
        CompletableFuture<JOptionPane> resultDialog = SoftwareKeys.answer(null);
        // A separate SecSigner instance per check, closed by try-with-resources.
        try (ClientCryptoSecSigner secSigner = new ClientCryptoSecSigner((Window) null)) {
            return secSigner.checkPdfSignature(pdf);
        } finally {
            // Waits for the result dialog's answer even when the check throws, so the next check
            // does not find this dialog.
            resultDialog.get(10, SECONDS);
        }
    }
}
