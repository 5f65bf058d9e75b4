package de.pelberel.bescha.evergabe.platformstandin;

import de.pelberel.bescha.evergabe.platformstandin.Platform.Submission;
import de.pelberel.bescha.evergabe.platformstandin.PlatformData.Company;
import de.pelberel.bescha.evergabe.platformstandin.PlatformData.Procedure;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.net.URI;
import java.security.cert.X509Certificate;
import java.time.format.DateTimeFormatter;

import lombok.RequiredArgsConstructor;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Part of the stand-in for the procurement platform server (see {@link PlatformStandIn}): the plain
 * pages around the services. The update descriptor the app's update check reads, the procedure
 * page the app returns the user to (with entry links that issue fresh one-time tokens and the
 * submissions received), and the page the web-admin login returns to with its token.
 */
@Path("/")
@RequiredArgsConstructor
public class PlatformPages {

    private static final String HTML = MediaType.TEXT_HTML + ";charset=UTF-8";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");

    private final Platform platform;
    private final WebAdminLoginService webAdminLogin;
    private final String newestVersion;
    private final String mediaSetId;

    /** The install4j update descriptor: one entry for the media set, with the newest version. */
    @GET
    @Path("installer/evergabeapp/updates.xml")
    @Produces(MediaType.APPLICATION_XML)
    public String updateDescriptor() {
        return """
                <?xml version="1.0" encoding="UTF-8"?>
                <updateDescriptor>
                  <entry targetMediaFileId="%s" newVersion="%s" archive="false" singleBundle="false"/>
                </updateDescriptor>
                """.formatted(escape(mediaSetId), escape(newestVersion));
    }

    @GET
    @Path("platform/procedure/{procedureId}")
    @Produces(HTML)
    public String procedurePage(@PathParam("procedureId") long procedureId) {
        Procedure procedure = procedure(procedureId);
        StringBuilder html = new StringBuilder("<h1>").append(escape(procedure.title())).append("</h1>\n<p>")
                .append(escape(procedure.referenceNumber())).append(", ").append(procedure.submissionType()).append(", ")
                .append(procedure.submitType()).append("</p>\n<h2>eVergabeApp</h2>\n<ul>\n");
        for (Company company : platform.companies()) {
            html.append("<li><a href=\"/platform/enter?procedureid=").append(procedure.id()).append("&amp;companyid=").append(company.id())
                    .append("\">").append(escape(company.name())).append("</a></li>\n");
        }
        html.append("</ul>\n<h2>Submissions</h2>\n<table border=\"1\">\n")
                .append("<tr><th>Id</th><th>Company</th><th>Lot</th><th>Received</th><th>Subject</th><th>Files</th></tr>\n");
        for (Submission submission : platform.submissions(procedure)) {
            html.append("<tr><td>").append(submission.id())
                    .append("</td><td>").append(escape(submission.participation().company().name()))
                    .append("</td><td>").append(submission.lot() == null ? "" : submission.lot().sequenceNumber())
                    .append("</td><td>").append(TIME.format(submission.receivedAt()))
                    .append("</td><td>").append(escape(platform.subject(submission)))
                    .append("</td><td>").append(escape(String.join(", ", submission.fileNames())))
                    .append("</td></tr>\n");
        }
        return page(procedure.title(), html.append("</table>\n").toString());
    }

    /** Issues a fresh one-time token and sends the browser into the app. */
    @GET
    @Path("platform/enter")
    public Response enter(@QueryParam("procedureid") long procedureId, @QueryParam("companyid") long companyId) {
        Company company = platform.company(companyId);
        if (company == null) {
            throw new NotFoundException("No company " + companyId);
        }
        return Response.seeOther(URI.create(platform.appLink(procedure(procedureId), company))).build();
    }

    /** Where the app's web-admin login returns to, with {@code token} appended. */
    @GET
    @Path("platform/web-admin")
    @Produces(HTML)
    public String webAdmin(@QueryParam("token") String token) {
        X509Certificate certificate = webAdminLogin.redeem(token);
        return page("Web admin", certificate == null
                ? "<p>No valid web-admin token.</p>"
                : "<p>Web admin logged in: " + escape(certificate.getSubjectX500Principal().getName()) + "</p>");
    }

    private Procedure procedure(long procedureId) {
        Procedure procedure = platform.procedure(procedureId);
        if (procedure == null) {
            throw new NotFoundException("No procedure " + procedureId);
        }
        return procedure;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>" + escape(title) + "</title></head><body>\n"
                + body + "</body></html>\n";
    }

    private static String escape(String text) {
        return StringEscapeUtils.escapeXml10(text == null ? "" : text);
    }
}
