package de.pelberel.bescha.evergabe.platformstandin;

import de.pelberel.bescha.evergabe.evergabeapp.api.EvergabeAppUrls;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AppUrlParameterName;
import de.pelberel.bescha.evergabe.evergabeapp.api.version.EVergabeAppVersion;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.JacksonMessageBodyProvider;
import de.pelberel.bescha.evergabe.platformstandin.PlatformData.Company;
import de.pelberel.bescha.evergabe.platformstandin.PlatformData.Procedure;

import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;

import org.apache.cxf.BusFactory;
import org.apache.cxf.configuration.jsse.TLSServerParameters;
import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;
import org.apache.cxf.transport.http_jetty.JettyHTTPServerEngineFactory;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;

/**
 * Stand-in for the procurement platform server that the app talks to (start property
 * {@code evergabe-web-address}). It serves the app's own port interfaces from 047_api with CXF's
 * JAX-RS server and 055's JSON provider, so both sides read one contract:
 * <ul>
 * <li>{@code /services/tenderer/}: {@link AuthenticationTokenService}, {@link TenderDocumentsService}</li>
 * <li>{@code /services/web-admin-login/}: {@link WebAdminLoginService}</li>
 * <li>{@code /installer/evergabeapp/updates.xml} and {@code /platform/...}: {@link PlatformPages}</li>
 * </ul>
 * It listens on 127.0.0.1 only. At start it reads the data file ({@link PlatformData}), makes a key
 * pair per procedure and prints an app link with a one-time token for every procedure and company.
 * Settings (system properties):
 * <ul>
 * <li>{@code platform.port}: the port, default 9090</li>
 * <li>{@code platform.app-port}: the app's port in the printed links, default 8123</li>
 * <li>{@code platform.data}: the data file, default the {@code procedures.json} shipped beside this class</li>
 * <li>{@code platform.newest-version}: the version in updates.xml, default the version of this build</li>
 * <li>{@code platform.media-set-id}: the {@code targetMediaFileId} in updates.xml, default 1</li>
 * <li>{@code platform.submissions-dir}: a folder where submissions and receipts are also written, default none</li>
 * <li>{@code platform.https-port}: a second port that serves the same over https, default none (443 for a
 * start link, whose platform address is {@code https://<host>})</li>
 * <li>{@code platform.truststore}: where the https port's self-signed certificate for {@code localhost}, made at
 * start, is written as a PKCS#12 trust store (password {@value #TRUST_STORE_PASSWORD}), default
 * {@code platform-truststore.p12} in the working folder</li>
 * </ul>
 */
public final class PlatformStandIn {

    private static final String HOST = "127.0.0.1";
    private static final String TRUST_STORE_PASSWORD = "changeit";

    private PlatformStandIn() {
    }

    public static void main(String[] args) throws Exception {
        ((Logger) LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME)).setLevel(Level.INFO);

        int port = Integer.getInteger("platform.port", 9090);
        int appPort = Integer.getInteger("platform.app-port", 8123);
        String dataFile = System.getProperty("platform.data");
        String newestVersion = System.getProperty("platform.newest-version", EVergabeAppVersion.getVersion());
        String mediaSetId = System.getProperty("platform.media-set-id", "1");
        String submissionsDir = System.getProperty("platform.submissions-dir");

        PlatformData data = PlatformData.read(dataFile == null ? null : Path.of(dataFile));
        Platform platform = new Platform(data, "http://localhost:" + port, appPort, submissionsDir == null ? null : Path.of(submissionsDir));
        WebAdminLoginService webAdminLogin = new WebAdminLoginService(data.webAdminCertificates());
        SubmissionCrypto crypto = new SubmissionCrypto(platform.procedures());

        List<String> addresses = new ArrayList<>(List.of("http://" + HOST + ":" + port));
        Integer httpsPort = Integer.getInteger("platform.https-port");
        if (httpsPort != null) {
            addresses.add(https(httpsPort, Path.of(System.getProperty("platform.truststore", "platform-truststore.p12"))));
        }
        Object[] tendererServices = {new AuthenticationTokenService(platform), new TenderDocumentsService(platform, crypto)};
        PlatformPages pages = new PlatformPages(platform, webAdminLogin, newestVersion, mediaSetId);
        for (String address : addresses) {
            serve(address + "/services/tenderer/", tendererServices);
            serve(address + "/services/web-admin-login/", webAdminLogin);
            serve(address + "/", pages);
        }

        StringBuilder out = new StringBuilder("\nPlatform stand-in listening on ").append(String.join(" and ", addresses)).append('\n');
        for (Procedure procedure : platform.procedures()) {
            out.append('\n').append(procedure.title()).append(" (").append(procedure.referenceNumber()).append(", ")
                    .append(procedure.submissionType()).append(", ").append(procedure.submitType()).append(")\n")
                    .append("  page with fresh links: ").append(platform.procedurePage(procedure)).append('\n');
            for (Company company : platform.companies()) {
                out.append("  ").append(company.name()).append(": ").append(platform.appLink(procedure, company)).append('\n');
            }
        }
        out.append("\nWeb-admin login: ").append(platform.appUrl(EvergabeAppUrls.WEB_ADMIN_LOGIN_PAGE)).append('?')
                .append(AppUrlParameterName.RETURN_TO.getString()).append('=')
                .append(Platform.urlEncode(platform.baseUrl() + "/platform/web-admin?login=web-admin")).append('\n')
                .append("Update descriptor: ").append(platform.baseUrl()).append("/installer/evergabeapp/updates.xml (version ")
                .append(newestVersion).append(", media set ").append(mediaSetId).append(")\n");
        System.out.println(out);
    }

    /**
     * Makes a key pair and a self-signed certificate for {@code localhost}, writes the certificate
     * to {@code trustStore} and gives the https port the key.
     *
     * @return the https address
     */
    private static String https(int port, Path trustStore) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        X500Name name = new X500Name("CN=localhost");
        Instant now = Instant.now();
        X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                BigInteger.valueOf(now.toEpochMilli()), Date.from(now.minus(Duration.ofDays(1))),
                Date.from(now.plus(Duration.ofDays(365))), name, keyPair.getPublic())
                .addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.dNSName, "localhost")))
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
        char[] password = TRUST_STORE_PASSWORD.toCharArray();

        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("localhost", certificate);
        try (OutputStream out = Files.newOutputStream(trustStore)) {
            trusted.store(out, password);
        }

        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        keys.setKeyEntry("localhost", keyPair.getPrivate(), password, new Certificate[] {certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        TLSServerParameters tls = new TLSServerParameters();
        tls.setKeyManagers(keyManagers.getKeyManagers());
        BusFactory.getDefaultBus().getExtension(JettyHTTPServerEngineFactory.class).setTLSServerParametersForPort(HOST, port, tls);
        System.out.println("Trust store for the https port: " + trustStore.toAbsolutePath() + " (password " + TRUST_STORE_PASSWORD + ")");
        return "https://" + HOST + ":" + port;
    }

    private static void serve(String address, Object... services) {
        JAXRSServerFactoryBean factory = new JAXRSServerFactoryBean();
        factory.setAddress(address);
        factory.setServiceBeans(List.of(services));
        factory.setProviders(List.of(new JacksonMessageBodyProvider<>(), new FaultExceptionMapper()));
        factory.create();
    }
}
