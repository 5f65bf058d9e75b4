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
import de.pelberel.bescha.evergabe.evergabeapp.domain.PathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.shared.EvergabeHomePathResolver;
import de.pelberel.bescha.lib.crypto.cryptobusiness.CertificateService;
import de.pelberel.bescha.lib.crypto.cryptobusiness.KeyPairService;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.SecurityProviderInitializer;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.CertAndPrivKey;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairType;
import de.pelberel.bescha.openingsummary.creation.validation.OfferValidator;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.locks.LockSupport;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;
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

    private static final String PASSWORD = "geheim";
    private static CertAndPrivKey key;

    private final CryptoService cryptoService = new CryptoService();
    private final SignatureService signatureService = new SignatureService(
            new PdfFileService(new OfferValidator()), cryptoService, new PDFDocumentService());

    @TempDir
    Path folder;

    @BeforeAll
    static void softwareKey() throws Exception {
        SecurityProviderInitializer.registerSecurityProvider();
        key = new CertificateService(new KeyPairService()).createCertificateAndPrivateKey(KeyPairType.RSA);
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("bieter", key.getPrivateKey(), PASSWORD.toCharArray(), new Certificate[] {key.getCertificate()});
        Path configDir = new EvergabeHomePathResolver().getEvergabeHomeDirectory().resolve(".seccommerce");
        FileUtils.deleteDirectory(configDir.toFile());
        Files.createDirectories(configDir);
        try (OutputStream out = Files.newOutputStream(configDir.resolve("bieter.p12"))) {
            store.store(out, PASSWORD.toCharArray());
        }
    }

    @Test
    void signingFillsTheBidderFieldLocksTheFormAndSavesTheSignedCopyBesideTheOriginal() throws Exception {
        TenderingFileUploadDTO upload = new TenderingFileUploadDTO(new PathDTO(offer()), null);

        CompletableFuture<JOptionPane> passwordDialog = answer(PASSWORD);
        signatureService.signPdf(upload);
        passwordDialog.get(10, SECONDS);
        Path saved = signatureService.saveSignedPdf(upload, Locale.GERMAN);

        assertThat(upload.isSigned()).isTrue();
        assertThat(saved).isEqualTo(folder.resolve("angebot_signiert.pdf"));
        AcroFields fields = new PdfReader(Files.readAllBytes(saved)).getAcroFields();
        assertThat(fields.getSignatureNames()).containsExactly("Unterschrift_B_1");
        assertThat(fields.verifySignature("Unterschrift_B_1").verify()).isTrue();
        assertThat(fields.signatureCoversWholeDocument("Unterschrift_B_1")).isTrue();
        int flags = fields.getFieldItem("Preis_B__L_").getMerged(0).getAsNumber(PdfName.FF).intValue();
        assertThat(flags & PdfFormField.FF_READ_ONLY).isNotZero();
    }

    @Test
    void checkingFindsASignedPdfValidAndAChangedOrUnsignedOneNot() throws Exception {
        byte[] unsigned = Files.readAllBytes(offer());
        CompletableFuture<JOptionPane> passwordDialog = answer(PASSWORD);
        byte[] signed = cryptoService.sign(unsigned, "Unterschrift_B_1");
        passwordDialog.get(10, SECONDS);
        ByteArrayOutputStream changed = new ByteArrayOutputStream();
        PdfStamper stamper = new PdfStamper(new PdfReader(signed), changed, '\0', true);
        stamper.getAcroFields().setField("Preis_B__L_", "1");
        stamper.close();

        CompletableFuture<JOptionPane> resultDialog = answer(null);
        cryptoService.checkSignature(signed);
        assertThat(resultDialog.get(10, SECONDS).getMessageType()).isEqualTo(JOptionPane.INFORMATION_MESSAGE);
        assertThat(checkPdfSignature(signed)).isEqualTo(SecSignerConstants.VERIFY_OK);
        assertThat(checkPdfSignature(changed.toByteArray())).isEqualTo(SecSignerConstants.VERIFY_INVALID);
        assertThat(checkPdfSignature(unsigned)).isEqualTo(SecSignerConstants.VERIFY_NO_SIGNATURE);
    }

    @Test
    void webAdminLoginReadsTheCertificateAndDecryptsTheChallenge() throws Exception {
        CompletableFuture<JOptionPane> passwordDialog = answer(PASSWORD);
        assertThat(cryptoService.getCryptoCertificateForWebAdmin()).isEqualTo(key.getCertificate());
        passwordDialog.get(10, SECONDS);

        byte[] challenge = "challenge-4711".getBytes(StandardCharsets.UTF_8);
        CMSEnvelopedDataGenerator generator = new CMSEnvelopedDataGenerator();
        generator.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(key.getCertificate()));
        CMSEnvelopedData enveloped = generator.generate(new CMSProcessableByteArray(challenge),
                new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES256_CBC).build());
        byte[] bareEnvelopedData = enveloped.toASN1Structure().getContent().toASN1Primitive().getEncoded();
        for (byte[] serverData : List.of(enveloped.getEncoded(), bareEnvelopedData)) {
            passwordDialog = answer(PASSWORD);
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
        TextField price = new TextField(writer, new Rectangle(50, 700, 250, 720), "Preis_B__L_");
        price.setText("100");
        writer.addAnnotation(price.getTextField());
        PdfFormField signature = PdfFormField.createSignature(writer);
        signature.setWidget(new Rectangle(50, 550, 250, 650), null);
        signature.setFieldName("Unterschrift_B_1");
        signature.setPage();
        writer.addAnnotation(signature);
        document.close();
        return pdf;
    }

    private static int checkPdfSignature(byte[] pdf) throws Exception {
        CompletableFuture<JOptionPane> resultDialog = answer(null);
        try (ClientCryptoSecSigner secSigner = new ClientCryptoSecSigner((Window) null)) {
            return secSigner.checkPdfSignature(pdf);
        } finally {
            resultDialog.get(10, SECONDS);
        }
    }

    /** Answers the next SecSigner dialog: types the password, if one is given, and presses OK. */
    private static CompletableFuture<JOptionPane> answer(String password) {
        return CompletableFuture.supplyAsync(() -> {
            for (int i = 0; i < 200; i++) {
                for (Window window : Window.getWindows()) {
                    if (window instanceof JDialog dialog && dialog.isShowing()
                            && dialog.getContentPane().getComponent(0) instanceof JOptionPane pane) {
                        SwingUtilities.invokeLater(() -> {
                            if (password != null) {
                                find(pane, JPasswordField.class).setText(password);
                            }
                            find(pane, JButton.class).doClick();
                        });
                        return pane;
                    }
                }
                LockSupport.parkNanos(50_000_000);
            }
            throw new IllegalStateException("no SecSigner dialog");
        });
    }

    private static <T> T find(Container container, Class<T> type) {
        for (Component component : container.getComponents()) {
            T found = type.isInstance(component) ? type.cast(component)
                    : component instanceof Container child ? find(child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
