/*
 * Holds a tendering procedure's metadata as a mutable bean. Lombok generates a getter and a setter
 * for every field, so callers fill and read it field by field, with no validation or derived
 * values. It keeps descriptive texts, enum classifications, dates, identifiers, owner and editor
 * operators, the permission set and the set of allowed workflow actions together in one object.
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
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.operatorprocedurerole.OperatorProcedurePermissions;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.operator.OperatorDTO;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok names getters for primitive boolean fields isX and getters for Boolean wrapper fields
 * getX, which callers must match.
 */
@Getter
@Setter
public class TenderingProcedureMetaData {
	private Long id;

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
	 * Starts as an empty instance, so the getter returns non-null unless a caller explicitly sets
	 * null.
	 */
	private TenderCompetitionMetaData currentTenderCompetition = new TenderCompetitionMetaData();
    private List<String> cpvCodes;
    private OpeningPlace participationRequestOpeningPlace;
	private OpeningPlace offerOpeningPlace;
	private boolean freelanceService;
	private boolean technicalSupportedForNegotiationRounds;
	/**
	 * Boxed, unlike the neighbouring primitive flags, so this can be null as well as true or
	 * false, while the primitive flags default to false.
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

	/**
	 * Null until a setter assigns a set; the Lombok setter stores the given set itself, so later
	 * changes by the caller show through.
	 */
	private Set<OperatorProcedurePermissions> permissions;

	private OperatorDTO owner;

	private OperatorDTO editor;

	/**
	 * LocalDateTime carries no time zone, unlike the Date fields, so converting between them needs
	 * a zone chosen by the caller.
	 */
	private LocalDateTime plannedReleaseDate;

	private boolean publicationPending;

	private OfferSubmitType offerSubmitType;

	private LotSupport lotSupport;

	private boolean noticeDraftIsPresent;

	/**
	 * Null until assigned, so callers must treat null and an empty set as distinct states.
	 */
	private Set<ProcedureWorkflowAction> allowedActions;

	private boolean nonFinalAssignmentRoleExists;
}
