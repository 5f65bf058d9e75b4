/*
 * Lists the 28 states a tendering procedure can take and groups them into fixed lists and sets
 * built once in the static block. Each is-method tests whether this constant belongs to one group,
 * so editing a group changes every check built on it. Groups are assigned after all constants
 * exist, and some are derived from groups assigned earlier, so the order of assignments in the
 * static block matters.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.ListUtils;

public enum TenderingProcedureStatus {
    VORINFORMATION_NICHT_VEROEFFENTLICHT_UND_EU_NICHT_VERSENDET,
    VORINFORMATION_NICHT_VEROEFFENTLICHT_UND_EU_VERSENDET,
    VORINFORMATION_NICHT_VEROEFFENTLICHT_UND_EU_OK,
    VORINFORMATION_VEROEFFENTLICHT,
    NICHT_VEROEFFENTLICHT_UND_EU_NICHT_VERSENDET,
    NICHT_VEROEFFENTLICHT_UND_EU_VERSENDET,
    NICHT_VEROEFFENTLICHT_UND_EU_OK,
    ANGEBOTSOEFFNUNG,
    ANGEBOTSAUSWERTUNG_UND_EU_NICHT_VERSENDET,
    ANGEBOTSAUSWERTUNG_UND_EU_VERSENDET,
    ANGEBOTSAUSWERTUNG_UND_EU_OK,
    ABGESCHLOSSEN,
    UNTERBROCHEN,
    UNBEKANNT,
    DIALOG_PHASE,
    ABGEBROCHEN,
    ABGESCHLOSSEN_ARCHIVIERT,
    DELETED,
    NEGOTIATION_ROUND_ACTIVE,
    OFFER_EVALUATION_EXANTE_COMMUNICATED,
    CONTRACT_MODIFICATON_NOT_PUBLISHED,
    CONTRACT_MODIFICATON_SENT,
    CONTRACT_MODIFICATON_CONFIRMED,
    CONTRACT_MODIFICATON_PUBLISHED,
    PARTICIPATION_REQUEST_OPENING,
    PARTICIPATION_REQUEST_EVALUATION,
	PARTICIPATION_PHASE,
	TENDERING_PHASE
    ;

    /**
     * Draft states; also a building block of NOT_YET_RELEASED.
     */
    public static final List<TenderingProcedureStatus> DRAFT_STATES;
    public static final List<TenderingProcedureStatus> PUBLICATION_PENDING_STATUS;
    public static final List<TenderingProcedureStatus> NOT_YET_RELEASED;
	public static final List<TenderingProcedureStatus> AFTER_OFFER_OPENING;
    /**
     * Package-private, like COMPLETABLE_STATES; both are EnumSets, where contains is a
     * constant-time bit test.
     */
    static final Set<TenderingProcedureStatus> CANCEL_STATUS;
    static final Set<TenderingProcedureStatus> COMPLETABLE_STATES;
    public static final List<TenderingProcedureStatus> BIDDER_ALLOWED_STATES;
    public static final List<TenderingProcedureStatus> ABROGATED_TENDERING_PROCEDURE_STATES;
    public static final List<TenderingProcedureStatus> NOT_RUNNING_TENDERING_PROCEDURE;
    private static final List<TenderingProcedureStatus> NATIONAL_VALIDITY_PERIOD_UPDATE_FORBIDDEN_STATES;
    @Deprecated
    public static final List<TenderingProcedureStatus> OFFER_DEADLINE_UPDATE_STATES;
	private static final List<TenderingProcedureStatus> PROCEDURE_AWARD_STATISTIC_POSSIBLE_STATES;
	private static final Set<TenderingProcedureStatus> RESET_TARGET_STATUS_WITHOUT_DEADLINE_UPDATE;

    static {
        // Must be assigned before NOT_YET_RELEASED, which reads it further down.
        DRAFT_STATES = Arrays.asList(
                VORINFORMATION_NICHT_VEROEFFENTLICHT_UND_EU_NICHT_VERSENDET,
                NICHT_VEROEFFENTLICHT_UND_EU_NICHT_VERSENDET,
				CONTRACT_MODIFICATON_NOT_PUBLISHED);

        // Six states awaiting publication; wrapped as unmodifiable, so add or set calls on it
        // throw UnsupportedOperationException.
        PUBLICATION_PENDING_STATUS = Collections.unmodifiableList(
                Arrays.asList(
                        NICHT_VEROEFFENTLICHT_UND_EU_VERSENDET,
                        NICHT_VEROEFFENTLICHT_UND_EU_OK,
                        VORINFORMATION_NICHT_VEROEFFENTLICHT_UND_EU_VERSENDET,
                        VORINFORMATION_NICHT_VEROEFFENTLICHT_UND_EU_OK,
						CONTRACT_MODIFICATON_SENT,
						CONTRACT_MODIFICATON_CONFIRMED));

        // ListUtils.union appends the second list to the first without removing duplicates, giving
        // 3 + 6 = 9 states in that order.
        NOT_YET_RELEASED = ListUtils.union(DRAFT_STATES, PUBLICATION_PENDING_STATUS);

	    // Five states after the offer opening; isEvaluationPhase adds ANGEBOTSOEFFNUNG itself on
	    // top of these.
	    AFTER_OFFER_OPENING = Arrays.asList(
			    OFFER_EVALUATION_EXANTE_COMMUNICATED,
			    ANGEBOTSAUSWERTUNG_UND_EU_NICHT_VERSENDET,
			    ANGEBOTSAUSWERTUNG_UND_EU_OK,
			    ANGEBOTSAUSWERTUNG_UND_EU_VERSENDET,
			    ABGESCHLOSSEN);


        // The eleven states for which isCancelAllowed returns true.
        CANCEL_STATUS = EnumSet.of(
                ANGEBOTSOEFFNUNG,
                ANGEBOTSAUSWERTUNG_UND_EU_NICHT_VERSENDET,
                PARTICIPATION_PHASE,
                UNTERBROCHEN,
                TENDERING_PHASE,
                DIALOG_PHASE,
                NICHT_VEROEFFENTLICHT_UND_EU_OK,
                VORINFORMATION_NICHT_VEROEFFENTLICHT_UND_EU_NICHT_VERSENDET,
                NEGOTIATION_ROUND_ACTIVE,
                PARTICIPATION_REQUEST_OPENING,
                PARTICIPATION_REQUEST_EVALUATION
        );

        COMPLETABLE_STATES = Collections.unmodifiableSet(
                EnumSet.of(
                        ANGEBOTSAUSWERTUNG_UND_EU_OK,
                        VORINFORMATION_VEROEFFENTLICHT,
                        CONTRACT_MODIFICATON_PUBLISHED)
        );

        // Differs from AFTER_OFFER_OPENING: it includes NEGOTIATION_ROUND_ACTIVE but not
        // ABGESCHLOSSEN.
        BIDDER_ALLOWED_STATES = Collections.unmodifiableList(
                Arrays.asList(
                        ANGEBOTSAUSWERTUNG_UND_EU_NICHT_VERSENDET,
                        ANGEBOTSAUSWERTUNG_UND_EU_VERSENDET,
                        ANGEBOTSAUSWERTUNG_UND_EU_OK,
                        OFFER_EVALUATION_EXANTE_COMMUNICATED,
                        NEGOTIATION_ROUND_ACTIVE)
        );

        // Three states; NATIONAL_VALIDITY_PERIOD_UPDATE_FORBIDDEN_STATES reads this list below, so
        // it must be assigned first.
        ABROGATED_TENDERING_PROCEDURE_STATES = Collections.unmodifiableList(
                Arrays.asList(
                        ABGESCHLOSSEN,
                        UNTERBROCHEN,
                        ABGEBROCHEN)
        );

        // Unlike ABROGATED_TENDERING_PROCEDURE_STATES, this leaves out UNTERBROCHEN and adds
        // ABGESCHLOSSEN_ARCHIVIERT and DELETED.
        NOT_RUNNING_TENDERING_PROCEDURE = Collections.unmodifiableList(
                Arrays.asList(
                        ABGESCHLOSSEN,
                        ABGEBROCHEN,
                        ABGESCHLOSSEN_ARCHIVIERT,
                        DELETED)
        );

        // The union yields ANGEBOTSOEFFNUNG, ABGESCHLOSSEN, UNTERBROCHEN and ABGEBROCHEN, in that
        // order.
        NATIONAL_VALIDITY_PERIOD_UPDATE_FORBIDDEN_STATES = Collections.unmodifiableList(
                ListUtils.union(
                        Collections.singletonList(
                                ANGEBOTSOEFFNUNG),
                        ABROGATED_TENDERING_PROCEDURE_STATES
                )
        );

        OFFER_DEADLINE_UPDATE_STATES = Collections.unmodifiableList(Arrays.asList(
			    PARTICIPATION_PHASE,
			    TENDERING_PHASE,
                PARTICIPATION_REQUEST_OPENING)
        );

		// Contains ABGESCHLOSSEN_ARCHIVIERT but not ABGESCHLOSSEN, so
		// isProcedureAwardStatisticPossible returns false for ABGESCHLOSSEN.
		PROCEDURE_AWARD_STATISTIC_POSSIBLE_STATES = Collections.unmodifiableList(
				Arrays.asList(
						OFFER_EVALUATION_EXANTE_COMMUNICATED,
						ANGEBOTSAUSWERTUNG_UND_EU_NICHT_VERSENDET,
						ANGEBOTSAUSWERTUNG_UND_EU_VERSENDET,
						ANGEBOTSAUSWERTUNG_UND_EU_OK,
						ABGESCHLOSSEN_ARCHIVIERT)
		);

	    // EnumSet of the two states that isResetTargetStatusWithoutDeadlineUpdate reports as true.
	    RESET_TARGET_STATUS_WITHOUT_DEADLINE_UPDATE = EnumSet.of(
			    PARTICIPATION_REQUEST_EVALUATION,
			    DIALOG_PHASE);
        
    }

    /**
     * False only for the four forbidden states, so ANGEBOTSOEFFNUNG returns false, while
     * DIALOG_PHASE and the other 23 states return true.
     */
    public boolean isNationalValidityPeriodEditable() {
        return !NATIONAL_VALIDITY_PERIOD_UPDATE_FORBIDDEN_STATES.contains(this);
    }

	public boolean isOfferEvaluationExpostNotSent() {
		// Builds a fresh two-element list on each call instead of using a shared constant.
		return Arrays.asList(
				OFFER_EVALUATION_EXANTE_COMMUNICATED,
				ANGEBOTSAUSWERTUNG_UND_EU_NICHT_VERSENDET
		).contains(this);
    }

	/**
	 * True only for the two opening states, PARTICIPATION_REQUEST_OPENING and ANGEBOTSOEFFNUNG.
	 */
	public boolean isOpeningInitiated() {
		return Arrays.asList(
				PARTICIPATION_REQUEST_OPENING,
				ANGEBOTSOEFFNUNG
		).contains(this);
	}

	public boolean isDraft() {
		return DRAFT_STATES.contains(this);
	}


	public boolean isEvaluationPhase() {
		// Unions the five AFTER_OFFER_OPENING states with ANGEBOTSOEFFNUNG on each call, so six
		// states return true.
		return ListUtils.union(
				AFTER_OFFER_OPENING,
				Collections.singletonList(ANGEBOTSOEFFNUNG))
				.contains(this);
	}

	public boolean isProcedureAwardStatisticPossible() {
    	return PROCEDURE_AWARD_STATISTIC_POSSIBLE_STATES.contains(this);
	}

    /**
     * For example UNTERBROCHEN returns true, while ABGESCHLOSSEN is not in CANCEL_STATUS and
     * returns false.
     */
    public boolean isCancelAllowed() {
        return CANCEL_STATUS.contains(this);
    }

    /**
     * True for the drafts as well as for states awaiting publication, e.g.
     * CONTRACT_MODIFICATON_SENT.
     */
    public boolean isNotYetReleased() {
        return NOT_YET_RELEASED.contains(this);
    }

    /**
     * True only for ANGEBOTSAUSWERTUNG_UND_EU_OK, VORINFORMATION_VEROEFFENTLICHT and
     * CONTRACT_MODIFICATON_PUBLISHED.
     */
    public boolean isCompletable() {
        return COMPLETABLE_STATES.contains(this);
    }

    public boolean isAfterOfferOpening() {
        return AFTER_OFFER_OPENING.contains(this);
    }


	public boolean isResetTargetStatusWithoutDeadlineUpdate() {
		return RESET_TARGET_STATUS_WITHOUT_DEADLINE_UPDATE.contains(this);
	}
}
