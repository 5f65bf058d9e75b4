package de.pelberel.bescha.evergabe.platformstandin;

import de.pelberel.bescha.evergabe.evergabeapp.api.EvergabeAppUrls;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.InvalidTokenException;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AppUrlParameterName;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentSubmissionType;
import de.pelberel.bescha.evergabe.platformstandin.PlatformData.Company;
import de.pelberel.bescha.evergabe.platformstandin.PlatformData.Lot;
import de.pelberel.bescha.evergabe.platformstandin.PlatformData.Procedure;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

/**
 * Part of the stand-in for the procurement platform server (see {@link PlatformStandIn}): what it
 * knows and remembers. The procedures and companies of the data file, the one-time tokens of the
 * app links and the session tokens they are exchanged for, and the submissions received with their
 * delivery receipts, in memory and, when a folder is set, on disk.
 */
@Slf4j
class Platform {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A procedure and a company: what a token lets the app act for. */
    record Participation(Procedure procedure, Company company) {
    }

    /** A decrypted submission: its zip's file names, the SHA-512 hashes of the zip and of the container. */
    record Submission(long id, Participation participation, DocumentSubmissionType type, Lot lot, ZonedDateTime receivedAt,
                      List<String> fileNames, String plainHash, String encryptedHash, byte[] container, byte[] zip) {
    }

    record Receipt(long id, Submission submission, String html, byte[] pdf) {
    }

    private final Map<Long, Procedure> procedures;
    private final Map<Long, Company> companies;
    private final String baseUrl;
    private final int appPort;
    private final Path submissionsFolder;

    private final Map<String, Participation> oneTimeTokens = new ConcurrentHashMap<>();
    private final Map<String, Participation> sessions = new ConcurrentHashMap<>();
    private final Map<Long, Submission> submissions = new ConcurrentHashMap<>();
    private final Map<Long, Receipt> receipts = new ConcurrentHashMap<>();
    private final Map<Long, String> subjects = new ConcurrentHashMap<>();
    private final AtomicLong submissionIds = new AtomicLong();
    private final AtomicLong receiptIds = new AtomicLong(100_000);

    /**
     * @param baseUrl           the address of this server as the user's browser reaches it, for return links
     * @param appPort           the port of the app, for the app links
     * @param submissionsFolder where submissions are also written, or null
     */
    Platform(PlatformData data, String baseUrl, int appPort, Path submissionsFolder) {
        this.procedures = data.procedures().stream().collect(Collectors.toMap(Procedure::id, Function.identity(),
                (first, second) -> first, LinkedHashMap::new));
        this.companies = data.companies().stream().collect(Collectors.toMap(Company::id, Function.identity(),
                (first, second) -> first, LinkedHashMap::new));
        this.baseUrl = baseUrl;
        this.appPort = appPort;
        this.submissionsFolder = submissionsFolder;
    }

    /** A random token of 32 hex digits. */
    static String newToken() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    Collection<Procedure> procedures() {
        return procedures.values();
    }

    Collection<Company> companies() {
        return companies.values();
    }

    Procedure procedure(long procedureId) {
        return procedures.get(procedureId);
    }

    Company company(long companyId) {
        return companies.get(companyId);
    }

    /** The page of the procedure on this server, where the app returns the user to. */
    String procedurePage(Procedure procedure) {
        return baseUrl + "/platform/procedure/" + procedure.id();
    }

    String baseUrl() {
        return baseUrl;
    }

    /**
     * Issues a one-time token for the procedure and company and returns the link into the app that
     * the platform's page sends the user to.
     */
    String appLink(Procedure procedure, Company company) {
        String token = newToken();
        oneTimeTokens.put(token, new Participation(procedure, company));
        String page = procedure.submissionType() == DocumentSubmissionType.OFFER
                ? EvergabeAppUrls.ASSEMBLE_OFFER_PROXY_PAGE
                : EvergabeAppUrls.ASSEMBLE_PARTICIPATION_REQUEST_PROXY_PAGE;
        return appUrl(page) + "?" + AppUrlParameterName.PROCEDURE_ID.getString() + "=" + procedure.id()
                + "&" + AppUrlParameterName.COMPANY_ID.getString() + "=" + company.id()
                + "&" + AppUrlParameterName.RETURN_TO.getString() + "=" + urlEncode(procedurePage(procedure))
                + "&" + AppUrlParameterName.AUTHENTICATION_TOKEN.getString() + "=" + token;
    }

    String appUrl(String page) {
        return EvergabeAppUrls.EVERGABE_APP_PROTOCOL + EvergabeAppUrls.EVERGABE_APP_HOST + ":" + appPort + page;
    }

    static String urlEncode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** Exchanges a one-time token for a session token for the same procedure and company. */
    String issueSessionToken(String oneTimeToken) {
        Participation participation = oneTimeToken == null ? null : oneTimeTokens.remove(oneTimeToken);
        if (participation == null) {
            throw new InvalidTokenException();
        }
        String sessionToken = newToken();
        sessions.put(sessionToken, participation);
        log.info("Session token issued for procedure {} and company {}", participation.procedure().id(),
                participation.company().id());
        return sessionToken;
    }

    /** What the session token holds; an unknown or missing token gives INVALID_TOKEN. */
    Participation session(String sessionToken) {
        Participation participation = sessionToken == null ? null : sessions.get(sessionToken);
        if (participation == null) {
            throw new InvalidTokenException();
        }
        return participation;
    }

    long nextSubmissionId() {
        return submissionIds.incrementAndGet();
    }

    long nextReceiptId() {
        return receiptIds.incrementAndGet();
    }

    /** Keeps the submission and its receipt, and writes them to the submissions folder if one is set. */
    void store(Receipt receipt) {
        Submission submission = receipt.submission();
        submissions.put(submission.id(), submission);
        receipts.put(receipt.id(), receipt);
        log.info("Submission {} ({}) received for procedure {}, company {}, lot {}: {}", submission.id(), submission.type(),
                submission.participation().procedure().id(), submission.participation().company().id(),
                submission.lot() == null ? "-" : submission.lot().id(), submission.fileNames());
        if (submissionsFolder != null) {
            try {
                Path folder = Files.createDirectories(submissionsFolder.resolve(String.valueOf(submission.id())));
                Files.write(folder.resolve("submission.p7m"), submission.container());
                Files.write(folder.resolve("submission.zip"), submission.zip());
                Files.writeString(folder.resolve("receipt-" + receipt.id() + ".html"), receipt.html());
                Files.write(folder.resolve("receipt-" + receipt.id() + ".pdf"), receipt.pdf());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    Receipt receipt(long receiptId) {
        return receipts.get(receiptId);
    }

    Submission submission(long submissionId) {
        return submissions.get(submissionId);
    }

    List<Submission> submissions(Procedure procedure) {
        return submissions.values().stream()
                .filter(submission -> submission.participation().procedure().id() == procedure.id())
                .sorted((a, b) -> Long.compare(a.id(), b.id()))
                .toList();
    }

    void setSubject(Submission submission, String subject) {
        subjects.put(submission.id(), subject == null ? "" : subject);
        if (submissionsFolder != null) {
            try {
                Files.writeString(submissionsFolder.resolve(String.valueOf(submission.id())).resolve("subject.txt"),
                        subjects.get(submission.id()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    String subject(Submission submission) {
        return subjects.getOrDefault(submission.id(), "");
    }
}
