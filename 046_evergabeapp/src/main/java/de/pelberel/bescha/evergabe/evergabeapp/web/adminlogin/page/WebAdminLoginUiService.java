/*
 * Bridges the login page to the client crypto service and the web admin login port. It reads the
 * client certificate and decrypts challenges through the crypto service, and wraps certificate
 * bytes into a WebAdminCertificate for challenge requests on the port. It also formats serial
 * numbers as upper-case hex and checks that return urls lead to the platform host.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.adminlogin.page;

import de.pelberel.bescha.evergabe.evergabeapp.api.webadminlogin.WebAdminLoginServicePort;
import de.pelberel.bescha.evergabe.evergabeapp.api.webadminlogin.domain.WebAdminCertificate;
import de.pelberel.bescha.evergabe.evergabeapp.crypto.exception.ClientCryptoException;
import de.pelberel.bescha.evergabe.evergabeapp.service.CryptoService;
import de.pelberel.bescha.evergabe.evergabeapp.web.UiService;
import de.pelberel.bescha.lib.crypto.CryptoConverter;

import java.net.URI;
import java.security.cert.X509Certificate;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 *
 * Service Klasse für die WebAdminLoginPage
 *
 * <pre>
 *     Nutzt den Crypto-Service für Zertifikat und Entschlüsselung.
 *     Darüber hinaus dient diese Klasse dem Aufruf der {@link WebAdminLoginServicePort} Methoden
 * </pre>
 *
 */
@UiService
@RequiredArgsConstructor
@Slf4j
public class WebAdminLoginUiService {
	/**
	 * Radix for serial output, so serial 255 is shown as "FF".
	 */
	private static final int STRING_RADIX = 16;

	private final CryptoService cryptoService;
    private final WebAdminLoginServicePort webAdminLoginService;
    /**
     * Only its host is used, in the return-url check.
     */
    private final URI platformUrl;

    public X509Certificate getClientCryptoCertificate() throws ClientCryptoException {
    	return cryptoService.getCryptoCertificateForWebAdmin();
    }

    public String getSerialNumber(X509Certificate x509Certificate) {
    	return x509Certificate.getSerialNumber().toString(STRING_RADIX).toUpperCase();
    }

    public byte[] decryptServerToken(byte[] token) throws ClientCryptoException {
        return cryptoService.decryptServerDataForWebAdmin(token);
    }

    public byte[] getChallenge(byte[] x509CertificateBytes) {
        WebAdminCertificate webAdminCertificate = new WebAdminCertificate();
        webAdminCertificate.setCertificate(x509CertificateBytes);

        // The certificate bytes are parsed again only to log the issuer CN and serial, so this
        // work is skipped when info logging is off.
        if (log.isInfoEnabled()) {
            X509Certificate x509Certificate = CryptoConverter.createX509Certificate(x509CertificateBytes);
            log.info("Suche Admin mit folgenden Zertifikatsdaten: Issuer: '{}' und Seriennummer '{}'",
                    CryptoConverter.getCN(x509Certificate.getIssuerX500Principal().getName()), x509Certificate.getSerialNumber().toString(STRING_RADIX).toUpperCase());
        }

        // Returns the raw challenge bytes, which the page then passes to decryptServerToken.
        return webAdminLoginService.getChallenge(webAdminCertificate).getChallenge();
    }
    
    public String issueAuthenticationToken(String decryptedTokenString) {
        return webAdminLoginService.issueAuthenticationToken(decryptedTokenString);
    }

    /**
     * True when the url is given and leads to the host of the platform that the app works with. A
     * malformed url throws IllegalArgumentException.
     */
    public boolean isPlatformUrl(String url) {
        // A null url gives false. A url without a host, such as a relative path, yields a null
        // host, and equalsIgnoreCase returns false for it. Hosts are compared ignoring case, so
        // "HOST" matches "host". A url with invalid syntax makes URI.create throw
        // IllegalArgumentException.
        return url != null && platformUrl.getHost().equalsIgnoreCase(URI.create(url).getHost());
    }

}
