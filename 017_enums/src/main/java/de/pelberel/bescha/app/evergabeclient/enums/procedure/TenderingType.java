/*
 * Catalogue of tendering types with numeric ids, grouped into fixed read-only lists behind the
 * predicates and static getters. Static lists are built after the constants in textual order, so a
 * list may only build on lists declared above it. ListUtils.union appends the second list to the
 * first. Each predicate is a list membership test or identity check, so a new constant answers
 * false everywhere until added to the relevant lists.
 */
package de.pelberel.bescha.app.evergabeclient.enums.procedure;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithId;
import de.pelberel.bescha.app.evergabeclient.enums.EnumWithIdHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.ListUtils;

public enum TenderingType implements EnumWithId {

    /**
     * EU constants use ids below 100 and national ones ids from 101. Where both exist, the
     * national id is the EU id plus 100, for example EU_COMPETITION 3 and NATIONAL_COMPETITION
     * 103. getEnum resolves these ids, so they must stay unique.
     */
    EU_OPEN(1),
    NATIONAL_PUBLIC(101),

    EU_RESTRICTED(2),
    NATIONAL_RESTRICTED(102),

    EU_COMPETITION(3),
    NATIONAL_COMPETITION(103),

    NATIONAL_RESTRICTED_WITHOUT_PC(104),

    EU_COMPETITION_WITHOUT_PC(5),
    NATIONAL_COMPETITION_WITHOUT_PC(105),

    EU_COMPETITIVE_DIALOG(6),

    EU_PRIOR_INFORMATION(7),
    NATIONAL_PRIOR_INFORMATION(107),

    EU_INNOVATION_PARTNERSHIP(9),

    /**
     * Artikel-Vergabe national
     */
    @Deprecated
    ART_EXPOST_NATIONAL(111),
    /**
     * Artikel-Vergabe EU weit
     */
    @Deprecated
    ART_EXPOST_EU(11),
    /**
     * Modifications of a directive 2014/24/EU, 2014/25/EU or 2009/81/EC contract
     */
    EU_MODIFICATION_OF_CONTRACT(12);

    /**
     * The numeric id returned by getId and matched by getEnum.
     */
    private final int id;

    private static final List<TenderingType> TENDERING_TYPES_CONTRACT_NOTICE_EU = Collections.unmodifiableList(Arrays.asList(
            EU_OPEN, EU_RESTRICTED, EU_COMPETITIVE_DIALOG, EU_COMPETITION, EU_INNOVATION_PARTNERSHIP
        ));

    /**
     * The five contract-notice types plus EU_COMPETITION_WITHOUT_PC, six in total, in that order.
     */
    private static final List<TenderingType> TENDERING_TYPES_CONTRACT_AWARD_NOTICE_EU = Collections.unmodifiableList(ListUtils.union(
            TENDERING_TYPES_CONTRACT_NOTICE_EU, Collections.singletonList(EU_COMPETITION_WITHOUT_PC)
        ));

    /**
     * Adds three types to reach all nine EU constants. With the seven in TENDERING_TYPES_NATIONAL
     * this covers all sixteen constants, each exactly once, so exactly one of isEu and isNational
     * is true.
     */
    private static final List<TenderingType> TENDERING_TYPES_EU = Collections.unmodifiableList(ListUtils.union(
            TENDERING_TYPES_CONTRACT_AWARD_NOTICE_EU, Arrays.asList(
                EU_PRIOR_INFORMATION,
                ART_EXPOST_EU,
                EU_MODIFICATION_OF_CONTRACT
            )
        ));

    private static final List<TenderingType> TENDERING_TYPES_NATIONAL = Collections.unmodifiableList(Arrays.asList(
            NATIONAL_PUBLIC, NATIONAL_RESTRICTED, NATIONAL_RESTRICTED_WITHOUT_PC, NATIONAL_COMPETITION_WITHOUT_PC,
            NATIONAL_PRIOR_INFORMATION, NATIONAL_COMPETITION, ART_EXPOST_NATIONAL
        ));

    /**
     * Read by isWithParticipationCompetition. It holds six types and no WITHOUT_PC or open type.
     */
    public static final List<TenderingType> TENDERING_TYPES_WITH_PARTICIPATION_COMPETITION = Collections.unmodifiableList(Arrays.asList(
            EU_RESTRICTED, NATIONAL_RESTRICTED,
            EU_COMPETITIVE_DIALOG,
            EU_COMPETITION, NATIONAL_COMPETITION,
            EU_INNOVATION_PARTNERSHIP
        ));

    /** Vergabearten mit Verhandlungsrunden */
    public static final List<TenderingType> TENDERING_TYPES_WITH_COMPETITION = Collections.unmodifiableList(Arrays.asList(
            EU_COMPETITION_WITHOUT_PC, NATIONAL_COMPETITION_WITHOUT_PC,
            EU_COMPETITION, NATIONAL_COMPETITION, EU_INNOVATION_PARTNERSHIP
        ));

    /**
     * Its union with EU_WIDE_TYPES_VISIBLE_IN_WEB gives ten types. The three WITHOUT_PC types,
     * both ART_EXPOST types and EU_MODIFICATION_OF_CONTRACT are left out.
     */
    private static final List<TenderingType> NATIONAL_TYPES_VISIBLE_IN_WEB = Collections.unmodifiableList(Arrays.asList(
            NATIONAL_PRIOR_INFORMATION, NATIONAL_PUBLIC, NATIONAL_RESTRICTED, NATIONAL_COMPETITION
        ));

    private static final List<TenderingType> EU_WIDE_TYPES_VISIBLE_IN_WEB = Collections.unmodifiableList(Arrays.asList(
            EU_PRIOR_INFORMATION, EU_OPEN, EU_RESTRICTED, EU_COMPETITIVE_DIALOG,
            EU_COMPETITION, EU_INNOVATION_PARTNERSHIP));

    // Vergabearten welche im Web veröffentlicht werden
    public static final List<TenderingType> TENDERING_TYPES_VISIBLE_IN_WEB = Collections.unmodifiableList(ListUtils.union(
            NATIONAL_TYPES_VISIBLE_IN_WEB, EU_WIDE_TYPES_VISIBLE_IN_WEB
        ));

    public static final List<TenderingType> TENDERING_TYPES_NATIONAL_COMPETITION = Collections.unmodifiableList(Arrays.asList(
            NATIONAL_COMPETITION_WITHOUT_PC, NATIONAL_COMPETITION
        ));

    /**
     * Read by isPriorInformation and thereby by isPriorInformationOrContractModification.
     */
    private static final List<TenderingType> TENDERING_TYPES_PRIOR_INFORMATION = Collections.unmodifiableList(Arrays.asList(
            NATIONAL_PRIOR_INFORMATION, EU_PRIOR_INFORMATION
        ));

    /**
     * Vergabearten, welche beim Verhandeln mit dem Bieter dabei sind.
     */
    public static final List<TenderingType> COMPETITIVE_NEGOTIATION_WITH_PC_AND_INNOVATION_PARTNERSHIP = Collections
            .unmodifiableList(Arrays.asList(EU_COMPETITION, NATIONAL_COMPETITION, EU_INNOVATION_PARTNERSHIP));

    /**
     * Verfahren, welche Aufforderung zur Angebotsabgabe (Verfahren ohne Teilnahmewettbewerb) sind
     */
    private static final List<TenderingType> TENDERING_TYPES_INVITATION_TO_TENDER = Collections.unmodifiableList(Arrays.asList(EU_COMPETITION_WITHOUT_PC,
            NATIONAL_COMPETITION_WITHOUT_PC, NATIONAL_RESTRICTED_WITHOUT_PC));

    private TenderingType(final int id) {
        this.id = id;
    }

    /**
     * Resolves an id through EnumWithIdHelper.toEnum, for example 105 to
     * NATIONAL_COMPETITION_WITHOUT_PC.
     */
    public static TenderingType getEnum(final int id) {
        return EnumWithIdHelper.toEnum(TenderingType.class, id);
    }

    /**
     * Returns the same unmodifiable list object as the public constant: EU_COMPETITION,
     * NATIONAL_COMPETITION and EU_INNOVATION_PARTNERSHIP.
     */
    public static List<TenderingType> getCompetitiveNegotiationWithPcAndInnovationPartnership() {
        return COMPETITIVE_NEGOTIATION_WITH_PC_AND_INNOVATION_PARTNERSHIP;
    }

    @Override
    public int getId() {
        return id;
    }
    
    public boolean isEu() {
        return TENDERING_TYPES_EU.contains(this);
    }

    public boolean isNational() {
        return TENDERING_TYPES_NATIONAL.contains(this);
    }

    public boolean isNationalCompetition() {
        return TENDERING_TYPES_NATIONAL_COMPETITION.contains(this);
    }

    public boolean isPriorInformation() {
        return TENDERING_TYPES_PRIOR_INFORMATION.contains(this);
    }

    /**
     * True for the two prior-information types and EU_MODIFICATION_OF_CONTRACT, three constants in
     * all.
     */
    public boolean isPriorInformationOrContractModification() {
        return isPriorInformation() || EU_MODIFICATION_OF_CONTRACT == this;
    }

    public boolean isRestrictedWithPC() {
        return this == EU_RESTRICTED || this == NATIONAL_RESTRICTED;
    }

    public boolean isCompetitionWithPC() {
        return this == EU_COMPETITION || this == NATIONAL_COMPETITION;
    }

    /**
     * Covers only the national members of isRestrictedWithPC and isCompetitionWithPC.
     */
    public boolean isNationalWithPC() {
        return this == NATIONAL_RESTRICTED || this == NATIONAL_COMPETITION;
    }

    /** Nationale Verfahren ohne Teilnahmewettbewerb */
    public boolean isNationalWithoutPC() {
        return this == NATIONAL_RESTRICTED_WITHOUT_PC || this == NATIONAL_COMPETITION_WITHOUT_PC;
    }

    /**
     * Unlike isNationalWithoutPC, this pair includes EU_COMPETITION_WITHOUT_PC and excludes
     * NATIONAL_RESTRICTED_WITHOUT_PC. Both pairs lie inside TENDERING_TYPES_INVITATION_TO_TENDER.
     */
    public boolean isWithCompetitionAndWithoutPC() {
        return this == EU_COMPETITION_WITHOUT_PC || this == NATIONAL_COMPETITION_WITHOUT_PC;
    }

    /**
     * TENDERING_TYPES_WITH_COMPETITION adds both WITHOUT_PC competition types to the three in
     * COMPETITIVE_NEGOTIATION_WITH_PC_AND_INNOVATION_PARTNERSHIP.
     */
    public boolean isWithNegotiationRounds() {
        return TENDERING_TYPES_WITH_COMPETITION.contains(this);
    }

    /**
     * The national open procedure is NATIONAL_PUBLIC, so both it and EU_OPEN count as open.
     */
    public boolean isOpen() {
        return this == EU_OPEN || this == NATIONAL_PUBLIC;
    }

    public boolean isCompetitiveNegotiationWithPcOrInnovationpartnership() {
        return COMPETITIVE_NEGOTIATION_WITH_PC_AND_INNOVATION_PARTNERSHIP.contains(this);
    }

    /**
     * Returns the nine-element EU list, which unlike the six-element contract-award list also
     * holds prior information, ART_EXPOST_EU and contract modification.
     */
    public static List<TenderingType> getEuWideTenderingTypes() {
        return TENDERING_TYPES_EU;
    }

    public static List<TenderingType> getEuWideTenderingTypesForContractAward() {
        return TENDERING_TYPES_CONTRACT_AWARD_NOTICE_EU;
    }

    public static List<TenderingType> getNationalTenderingTypes() {
        return TENDERING_TYPES_NATIONAL;
    }

    /**
     * The returned list is unmodifiable; changing it throws UnsupportedOperationException.
     */
    public static List<TenderingType> getInvitationToTender() {
        return TENDERING_TYPES_INVITATION_TO_TENDER;
    }

    public boolean isInvitationToTender() {
        return TENDERING_TYPES_INVITATION_TO_TENDER.contains(this);
    }

    public boolean isWithParticipationCompetition() {
        return TENDERING_TYPES_WITH_PARTICIPATION_COMPETITION.contains(this);
    }

    /**
     * Die Vergabeart, wenn diese nachträglich (ex post) benutzt wird; Vorinformationen werden zum offenen Verfahren.
     */
    public TenderingType getExPostTenderingType() {
        // Only EU_PRIOR_INFORMATION is remapped, to EU_OPEN. Every other constant,
        // NATIONAL_PRIOR_INFORMATION included, is returned unchanged.
        if (this == EU_PRIOR_INFORMATION) {
            return EU_OPEN;
        }

        return this;
    }

}
