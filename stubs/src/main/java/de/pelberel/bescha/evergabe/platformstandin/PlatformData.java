package de.pelberel.bescha.evergabe.platformstandin;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentSubmissionType;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.OfferSubmitType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

/**
 * Part of the stand-in for the procurement platform server (see {@link PlatformStandIn}): its data
 * file, a JSON file with the companies, the procedures they take part in and the Base64 DER
 * certificates of the known web admins. The file shipped is {@code procedures.json} beside this
 * class.
 */
public record PlatformData(List<Company> companies, List<Procedure> procedures, List<String> webAdminCertificates) {

    public PlatformData {
        companies = Objects.requireNonNullElse(companies, List.of());
        procedures = Objects.requireNonNullElse(procedures, List.of());
        webAdminCertificates = Objects.requireNonNullElse(webAdminCertificates, List.of());
    }

    /** A company that may submit to every procedure. */
    public record Company(long id, String name) {
    }

    /**
     * A procedure: an offer or a participation request, for the whole procedure or per lot, with
     * the largest total size the app may pack.
     */
    public record Procedure(long id, String title, String referenceNumber, DocumentSubmissionType submissionType,
                            OfferSubmitType submitType, long maxTotalSizeMegabytes, List<Lot> lots,
                            List<RequiredDocument> requiredDocuments) {

        public Procedure {
            lots = Objects.requireNonNullElse(lots, List.of());
            requiredDocuments = Objects.requireNonNullElse(requiredDocuments, List.of());
        }

        /** The lot with this id, or null. */
        public Lot lot(long lotId) {
            return lots.stream().filter(lot -> lot.id() == lotId).findFirst().orElse(null);
        }
    }

    public record Lot(long id, long sequenceNumber, String internalIdentifier, boolean disabled) {
    }

    /** A document the tenderer has to hand in; {@code lot} is the lot's id, null for the whole procedure. */
    public record RequiredDocument(String filename, String folder, String additionalInformation, Long lot) {
    }

    /** Reads the data file, or the one shipped beside this class when {@code file} is null. */
    static PlatformData read(Path file) throws IOException {
        try (InputStream in = file == null
                ? PlatformData.class.getResourceAsStream("procedures.json")
                : Files.newInputStream(file)) {
            return new ObjectMapper()
                    .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                    .readValue(in, PlatformData.class);
        }
    }
}
