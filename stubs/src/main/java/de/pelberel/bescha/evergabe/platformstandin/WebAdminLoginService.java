package de.pelberel.bescha.evergabe.platformstandin;

import de.pelberel.bescha.evergabe.evergabeapp.api.EvergabeAppUrls;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.CertificateNotValidException;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.InvalidTokenException;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.UnknownCertificateException;
import de.pelberel.bescha.evergabe.evergabeapp.api.webadminlogin.WebAdminLoginServicePort;
import de.pelberel.bescha.evergabe.evergabeapp.api.webadminlogin.domain.EncryptedChallenge;
import de.pelberel.bescha.evergabe.evergabeapp.api.webadminlogin.domain.WebAdminCertificate;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.extern.slf4j.Slf4j;

import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;

/**
 * Part of the stand-in for the procurement platform server (see {@link PlatformStandIn}): the
 * platform's {@link WebAdminLoginServicePort} under {@code /services/web-admin-login/}.
 * {@code getChallenge} encrypts a random challenge for a known certificate (one of the data file's
 * {@code webAdminCertificates}, Base64 DER; RSA keys) as CMS enveloped data; {@code issue-token}
 * gives a one-time web-admin token for a challenge's solution.
 */
@Slf4j
public class WebAdminLoginService implements WebAdminLoginServicePort {

    private final List<X509Certificate> knownCertificates;
    private final Map<String, X509Certificate> challenges = new ConcurrentHashMap<>();
    private final Map<String, X509Certificate> tokens = new ConcurrentHashMap<>();

    public WebAdminLoginService(List<String> base64Certificates) throws CertificateException {
        List<X509Certificate> certificates = new ArrayList<>();
        for (String certificate : base64Certificates) {
            certificates.add(certificate(Base64.getMimeDecoder().decode(certificate)));
        }
        this.knownCertificates = List.copyOf(certificates);
    }

    @Override
    public EncryptedChallenge getChallenge(WebAdminCertificate webAdminCertificate)
            throws UnknownCertificateException, CertificateNotValidException {
        X509Certificate certificate = knownCertificate(webAdminCertificate);
        try {
            certificate.checkValidity();
        } catch (CertificateException e) {
            throw new CertificateNotValidException();
        }
        String challenge = Platform.newToken();
        challenges.put(challenge, certificate);
        EncryptedChallenge encryptedChallenge = new EncryptedChallenge();
        encryptedChallenge.setChallenge(encrypt(challenge.getBytes(EvergabeAppUrls.TOKEN_CHARSET), certificate));
        return encryptedChallenge;
    }

    @Override
    public String issueAuthenticationToken(String challengeSolution) throws InvalidTokenException {
        X509Certificate certificate = challengeSolution == null ? null : challenges.remove(challengeSolution);
        if (certificate == null) {
            throw new InvalidTokenException();
        }
        String token = Platform.newToken();
        tokens.put(token, certificate);
        log.info("Web-admin token issued for {}", certificate.getSubjectX500Principal());
        return token;
    }

    /** The certificate a web-admin token was issued for, or null; each token is taken once. */
    X509Certificate redeem(String token) {
        return token == null ? null : tokens.remove(token);
    }

    private X509Certificate knownCertificate(WebAdminCertificate webAdminCertificate) {
        try {
            X509Certificate certificate = certificate(webAdminCertificate == null ? null : webAdminCertificate.getCertificate());
            if (knownCertificates.contains(certificate)) {
                return certificate;
            }
        } catch (CertificateException e) {
            log.info("Not a certificate: {}", e.getMessage());
        }
        throw new UnknownCertificateException();
    }

    private static X509Certificate certificate(byte[] encoded) throws CertificateException {
        if (encoded == null) {
            throw new CertificateException("no certificate");
        }
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded));
    }

    private static byte[] encrypt(byte[] data, X509Certificate certificate) {
        try {
            CMSEnvelopedDataGenerator generator = new CMSEnvelopedDataGenerator();
            generator.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(certificate));
            return generator.generate(new CMSProcessableByteArray(data),
                    new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES256_CBC).build()).getEncoded();
        } catch (CertificateException | CMSException | IOException e) {
            throw new IllegalStateException("The challenge cannot be encrypted for " + certificate.getSubjectX500Principal(), e);
        }
    }
}
