/*
 * Carries the metadata of one tendering procedure as a mutable bean. It holds the authority,
 * subject, type and status, the deadline and other date fields, CPV codes, opening places, display
 * and publication flags, and the workflow actions currently allowed. It nests the awarding
 * authority and the current competition round as objects rather than ids. It defines no equals or
 * hashCode, so instances compare by identity.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.procedure;

import de.pelberel.bescha.app.evergabeclient.enums.ConfidentialityType;
import de.pelberel.bescha.app.evergabeclient.enums.ContractType;
import de.pelberel.bescha.app.evergabeclient.enums.OpeningPlace;
import de.pelberel.bescha.app.evergabeclient.enums.TenderingProcedureStatus;
import de.pelberel.bescha.app.evergabeclient.enums.esender.FormularRichtlinie;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.FormularType;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.LotSupport;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.OfferSubmitType;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.TenderingFramework;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.TenderingType;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.awardingauthorities.AwardingAuthorityMetaData;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates a getter and setter for every field. Primitive boolean fields get isX getters,
 * while boxed Boolean fields get getX getters that may return null.
 */
@Getter
@Setter
public class TenderingProcedureMetaData {

	/**
	 * Boxed, so it can be null, unlike the primitive id of a competition round.
	 */
	private Long id;
	private AwardingAuthorityMetaData awardingAuthority;
	private String topic;
	private String referenceNumber;
	private String placeOfFulfillment;
	private String service;
	private TenderingType tenderingType;
	private TenderingProcedureStatus status;
	private TenderingFramework tenderingFramework;
	private ContractType contractType;
	private ConfidentialityType confidentialityType;
	private FormularType formularType;
	private FormularRichtlinie formularRichtlinie;
	private Date createDate;
	private Date releaseDate;
	private Date participationDeadline;
	private Date offerDeadline;
	private Date acceptanceDate;
	private Date openDate;
	private Date changeDate;
	/**
	 * Only the current round is held here, and that round refers back to its procedure through
	 * tenderingProcedureId.
	 */
	private TenderCompetitionMetaData currentTenderCompetition;
	private List<String> cpvCodes;
	private OpeningPlace participationRequestOpeningPlace;
	private OpeningPlace offerOpeningPlace;
	private boolean freelanceService;
	private boolean technicalSupportedForNegotiationRounds;
	/**
	 * Boxed Boolean, unlike the neighbouring primitive flags, so it is null until set rather than
	 * false.
	 */
	private Boolean dynamicPurchasingSystem;
	private Boolean biddingDocumentsSend;
	private boolean alternative;
	private Date evergabeVersion;
	private Date visibleInWebUntil;
	private Long stylesheetId;
	private Long exPostStylesheetId;
	private Long categoryId;
	private String guid;
	private String cardId;
	private Long projectId;
	private boolean hidden;
	private boolean activeOperator;
	/**
	 * A LocalDateTime without a zone, whereas the other dates in this class are java.util.Date.
	 */
	private LocalDateTime plannedReleaseDate;
	private boolean publicationPending;

	private OfferSubmitType offerSubmitType;

	private LotSupport lotSupport;

	/**
	 * Indicates whether at least one notice draft exists for this procedure.
	 */
	private boolean noticeDraftIsPresent;

	/**
	 * Null until set, because nothing initializes it, so membership checks must handle a missing
	 * set.
	 */
	private Set<ProcedureWorkflowAction> allowedActions;

	/**
	 * True if an assignment with a non-final role exists.
	 */
	private boolean nonFinalAssignmentRoleExists;

}
