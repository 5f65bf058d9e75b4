package de.pelberel.bescha.evergabe.platformstandin;

import de.pelberel.bescha.evergabe.evergabeapp.api.EvergabeAppUrls;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AppUrlParameterName;
import de.pelberel.bescha.evergabe.evergabeapp.api.version.EVergabeAppVersion;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.JacksonMessageBodyProvider;
import de.pelberel.bescha.evergabe.platformstandin.PlatformData.Company;
import de.pelberel.bescha.evergabe.platformstandin.PlatformData.Procedure;

import java.nio.file.Path;
import java.util.List;

import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;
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
 * </ul>
 */
public final class PlatformStandIn {

    private static final String HOST = "127.0.0.1";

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

        String address = "http://" + HOST + ":" + port;
        serve(address + "/services/tenderer/", new AuthenticationTokenService(platform), new TenderDocumentsService(platform, crypto));
        serve(address + "/services/web-admin-login/", webAdminLogin);
        serve(address + "/", new PlatformPages(platform, webAdminLogin, newestVersion, mediaSetId));

        StringBuilder out = new StringBuilder("\nPlatform stand-in listening on ").append(address).append('\n');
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

    private static void serve(String address, Object... services) {
        JAXRSServerFactoryBean factory = new JAXRSServerFactoryBean();
        factory.setAddress(address);
        factory.setServiceBeans(List.of(services));
        factory.setProviders(List.of(new JacksonMessageBodyProvider<>(), new FaultExceptionMapper()));
        factory.create();
    }
}
