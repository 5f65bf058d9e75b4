package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

/**
 * Informationen, die vom Server geliefert werden, welche vor der Abgabe bekannt sein muessen.
 */
@Getter
public class TenderDocumentSubmissionInfoDTO implements Serializable {
    private final ProcedureInfoDTO procedureInfo;

    private final List<RequiredTenderingDocumentDTO> requiredTenderingDocuments;

    private final long companyId;

    private final FileSize maxTotalSize;
    private final String submissionPublicKey;

	/**
	 * Meta Daten der Lose, die insgesamt zum Verfahren gehoeren.
	 */
    private final List<LotMetadata> lotMetadata;

    /**
     * Dient dem client dazu zusätzliche Informationen mitgeteilt zu bekommen um die Angebotsabgabe auf Losebene zu
     * gestalten
     */
    private final List<ExtendedSubmissionLotInfo> extendedSubmissionLotInfo;

    /**
     * Leaves companyId at zero and every other field null, including the lists.
     */
    TenderDocumentSubmissionInfoDTO() {
        this(null, 0, null, null, null, null, null);
    }

    /**
     * Parameter order differs from field order: companyId comes before the required documents.
     */
    public TenderDocumentSubmissionInfoDTO(
			ProcedureInfoDTO procedureInfo,
			long companyId,
			List<RequiredTenderingDocumentDTO> requiredTenderingDocuments,
			FileSize maxTotalSize,
			String submissionPublicKey,
			List<LotMetadata> lotMetadata,
			List<ExtendedSubmissionLotInfo> extendedSubmissionLotInfo) {
        this.procedureInfo = procedureInfo;
        this.companyId = companyId;
        // Lists are stored as passed, so changes the caller makes later show through the getters.
        this.requiredTenderingDocuments = requiredTenderingDocuments;
        // A size in bytes, see FileSize.
        this.maxTotalSize = maxTotalSize;
        this.submissionPublicKey = submissionPublicKey;
        this.lotMetadata = lotMetadata;
        this.extendedSubmissionLotInfo = extendedSubmissionLotInfo;
    }
}
