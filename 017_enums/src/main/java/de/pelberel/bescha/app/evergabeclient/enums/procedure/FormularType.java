/*
 * Catalogues every publication form type the client handles, each carrying a label, a numeric id
 * and the XML form it is rendered with. Membership in the fixed lists below (some static, some
 * rebuilt per call) classifies a constant as prior information, contract notice, award, ex ante,
 * modification, concession, utilities, national, eForms and so on. getFormularKind chains several
 * of these predicates into one category, and getExPostFormularType looks up the award form that
 * follows a contract notice in a map filled by the static block. All groupings are plain identity
 * checks against these lists, so adding a constant means adding it to every list it belongs to.
 */
package de.pelberel.bescha.app.evergabeclient.enums.procedure;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithId;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.ListUtils;

@SuppressWarnings("deprecation")
@RequiredArgsConstructor
public enum FormularType implements EnumWithId { // NOPMD

    /**
     * The three F01 constants share XmlFormType.F01 and differ only by id (1, 102, 103); ids do
     * not follow declaration order, so lookups must go through getId, never ordinal().
     */
    F01_PRIOR_INFORMATION("Prior information notice", 1, XmlFormType.F01),
    F01_PRIOR_INFORMATION_REDUCING_TIME_LIMITS("Prior information notice aiming for reducing time limits", 102, XmlFormType.F01),
    F01_PRIOR_INFORMATION_CALL_COMPETITION("Prior information notice with call for competition", 103, XmlFormType.F01),
    F02_CONTRACT(Constants.CONTRACT_NOTICE, 2, XmlFormType.F02),
    F03_CONTRACT_AWARD(Constants.CONTRACT_AWARD_NOTICE, 3, XmlFormType.F03),
    F04_PRIOR_INFORMATION("Periodic indicative notice", 4, XmlFormType.F04),
    /**
     * Same description as F04_PRIOR_INFORMATION; only the id 401 and the name distinguish it, and
     * only this one of the two is in getPriorInformationsReducingTimeLimits.
     */
    F04_PRIOR_INFORMATION_RT("Periodic indicative notice", 401, XmlFormType.F04),
    F05_CONTRACT(Constants.CONTRACT_NOTICE, 5, XmlFormType.F05),
    F06_CONTRACT_AWARD(Constants.CONTRACT_AWARD_NOTICE, 6, XmlFormType.F06),
    @Deprecated
    F07_QUALIFICATION_SYSTEM_UTILITIES("Qualification system - utilities", 7, XmlFormType.F07),
    @Deprecated
    F08_BUYER_PROFILE("Notice on a buyer profile", 8, XmlFormType.F08),
    @Deprecated
    F09_SIMPLIFIED_CONTRACT_DPS("Simplified contract notice on a dynamic purchasing system", 9, XmlFormType.F09),
    @Deprecated
    F10_CONCESSION("Public works concession", 10, XmlFormType.F10),
    @Deprecated
    F11_CONTRACT_CONCESSIONAIRE("Contract notice (Contracts to be awarded by a concessionaire who is not a"
            + " contracting authority)", 11, XmlFormType.F11),
    @Deprecated
    F12_DESIGN_CONTEST("Design contest notice", 12, XmlFormType.F12),
    @Deprecated
    F13_RESULT_DESIGN_CONTEST("Results of design contest", 13, XmlFormType.F13),
    F14_ADDITIONAL_INFORMATION_CORRIGENDUM("Additional information, information on incomplete procedure or corrigendum", 14, XmlFormType.F14),
    /**
     * The three F15 constants share description and XML form; isConcession picks out only the
     * KONZVGV one and isUtilities only the SEKTVO one.
     */
    F15_EX_ANTE_KONZVGV(Constants.EX_ANTE, 35, XmlFormType.F15),
    F15_EX_ANTE_VGV(Constants.EX_ANTE, 36, XmlFormType.F15),
    F15_EX_ANTE_SEKTVO(Constants.EX_ANTE, 37, XmlFormType.F15),
    @Deprecated
    OLD_PUBLICATION("Old Publications (F01 and F02)", -12, XmlFormType.OLD_F01_F02),

    F16_PRIOR_INFORMATION_DEFENCE("Prior Information Notice Defence", 16, XmlFormType.F16),
    F17_CONTRACT_DEFENCE("Contract Defence", 17, XmlFormType.F17),
    F18_CONTRACT_AWARD_DEFENCE("Contract Award Defence", 18, XmlFormType.F18),

    @Deprecated
    F20_MODIFICATION_NOTICE_VGV(Constants.MODIFICATION_NOTICE, 20, XmlFormType.F20),
    @Deprecated
    F20_MODIFICATION_NOTICE_SEKTVO(Constants.MODIFICATION_NOTICE, 38, XmlFormType.F20),
    @Deprecated
    F20_MODIFICATION_NOTICE_KONZVGV(Constants.MODIFICATION_NOTICE, 39, XmlFormType.F20),
    F21_PRIOR_INFORMATION(Constants.PRIOR_INFORMATION_NOTICE, 22, XmlFormType.F21),
    F21_PRIOR_INFORMATION_CALL_COMPETITION("Prior information notice with call for competition", 24, XmlFormType.F21),
    F21_CONTRACT(Constants.CONTRACT_NOTICE, 21, XmlFormType.F21),
    F21_CONTRACT_AWARD(Constants.CONTRACT_AWARD_NOTICE, 23, XmlFormType.F21),
    F22_PRIOR_INFORMATION(Constants.PRIOR_INFORMATION_NOTICE, 27, XmlFormType.F22),
    F22_CONTRACT(Constants.CONTRACT_NOTICE, 28, XmlFormType.F22),
    F22_CONTRACT_AWARD(Constants.CONTRACT_AWARD_NOTICE, 29, XmlFormType.F22),
    /**
     * Classified as CONTRACT by getFormularKind through getNotices, regardless of its description
     * text.
     */
    F23_CONTRACT(Constants.PRIOR_INFORMATION_NOTICE, 33, XmlFormType.F23),
    F23_CONTRACT_AWARD(Constants.CONTRACT_AWARD_NOTICE, 34, XmlFormType.F23),
    F24_CONTRACT("Notice concession", 26, XmlFormType.F24),
    F25_CONTRACT_AWARD("Notice concession award", 25, XmlFormType.F25),

    N01_VOB_PRIOR_INFORMATION("VOB - Vorinformation", 201, XmlFormType.N01),
    N02_VOB_CONTRACT_NOTICE("VOB - Ausschreibung", 202, XmlFormType.N02),
    N02_VOB_CONTRACT_NOTICE_WITHOUT_PC("VOB - Ausschreibung ohne Teilnahmewettbewerb", 203, XmlFormType.N02),
    N02_VOL_CONTRACT_NOTICE("VOL - öffentliche Ausschreibung", 205, XmlFormType.N02),
    N02_VOL_CONTRACT_NOTICE_WITH_PC("VOL - Ausschreibung mit Teilnahmewettbewerb", 206, XmlFormType.N02),
    N02_VOL_CONTRACT_NOTICE_WITHOUT_PC("VOL - Ausschreibung ohne Teilnahmewettbewerb", 207, XmlFormType.N02),
    N03_CONTRACT_AWARD("Bekanntmachung vergebener Aufträge", 208, XmlFormType.N03),
    N02_VOB_CONTRACT_NOTICE_WITH_PC("VOB - Ausschreibung mit Teilnahmewettbewerb", 209, XmlFormType.N02),
    /**
     * All UVgO constants, including the award one, share XmlFormType.N02; their category comes
     * from the lists below, not from the XML form.
     */
    UVGO_CONTRACT_NOTICE_WITHOUT_PC("UVgO - Auschreibung ohne Teilnahmewettbewerb und öffentliche Ausschreibung",
            214, XmlFormType.N02),
    UVGO_CONTRACT_NOTICE_WITH_PC("UVgO - Ausschreibung mit Teilnahmewettbewerb", 215, XmlFormType.N02),
    UVGO_CONTRACT_AWARD("UVgO - Expost", 216, XmlFormType.N02),

    F121_VOB_2016("VOB 2016 Bekanntmachung", 121, XmlFormType.F121),
    F122_VOB_2016("VOB 2016 Bekanntmachung beschränkte Ausschreibung mit Teilnahmewettbewerb", 122, XmlFormType.F122),

    VOB_2019_PRIOR_INFORMATION("Vorinformationen nach VOB/A 2019 (F 113)", 220, XmlFormType.F113_2019),
    VOB_2019_PUBLIC("Öffentliche Ausschreibungen nach VOB/A 2019 (F 121)", 221, XmlFormType.F121_2019),
    VOB_2019_WITH_PC("Ausschreibung mit Teilnahmewettbewerb nach VOB/A 2019", 222, XmlFormType.F122_2019),
    VOB_2019_WITHOUT_PC("Auschreibung ohne Teilnahmewettbewerb nach VOB/A 2019", 224, XmlFormType.WITHOUT_PC_2019),

    K04_PRIOR_INFORMATION_NOTICE(Constants.PRIOR_INFORMATION_NOTICE, 304, XmlFormType.K04),
    K05_PRIOR_INFORMATION_NOTICE(Constants.PRIOR_INFORMATION_NOTICE, 305, XmlFormType.K05),
    K06_PRIOR_INFORMATION_NOTICE(Constants.PRIOR_INFORMATION_NOTICE, 306, XmlFormType.K06),
    K07_PRIOR_INFORMATION_NOTICE(Constants.PRIOR_INFORMATION_NOTICE, 307, XmlFormType.K07),
    K08_PRIOR_INFORMATION_NOTICE(Constants.PRIOR_INFORMATION_NOTICE, 308, XmlFormType.K08),
    /**
     * Although named as a prior information notice, this constant appears in getNotices and not in
     * getPriorInformations, so getFormularKind returns CONTRACT for it.
     */
    K14_PRIOR_INFORMATION_NOTICE(Constants.CONTRACT_NOTICE, 309, XmlFormType.K14),
    K16_CONTRACT_NOTICE(Constants.CONTRACT_NOTICE, 316, XmlFormType.K16),
    K17_CONTRACT_NOTICE(Constants.CONTRACT_NOTICE, 317, XmlFormType.K17),
    K18_CONTRACT_NOTICE(Constants.CONTRACT_NOTICE, 318, XmlFormType.K18),
    K19_CONTRACT_NOTICE(Constants.CONTRACT_NOTICE, 319, XmlFormType.K19),
    K20_CONTRACT_NOTICE(Constants.CONTRACT_NOTICE, 320, XmlFormType.K20),
    K21_CONTRACT_NOTICE(Constants.CONTRACT_NOTICE, 321, XmlFormType.K21),
    K25_EX_ANTE(Constants.EX_ANTE, 325, XmlFormType.K25),
    K26_EX_ANTE(Constants.EX_ANTE, 326, XmlFormType.K26),
    K28_EX_ANTE(Constants.EX_ANTE, 328, XmlFormType.K28),
    K29_CONTRACT_AWARD_NOTICE(Constants.CONTRACT_AWARD_NOTICE, 329, XmlFormType.K29),
    K30_CONTRACT_AWARD_NOTICE(Constants.CONTRACT_AWARD_NOTICE, 330, XmlFormType.K30),
    K31_CONTRACT_AWARD_NOTICE(Constants.CONTRACT_AWARD_NOTICE, 331, XmlFormType.K31),
    K32_CONTRACT_AWARD_NOTICE(Constants.CONTRACT_AWARD_NOTICE, 332, XmlFormType.K32),
    K33_CONTRACT_AWARD_NOTICE(Constants.CONTRACT_AWARD_NOTICE, 333, XmlFormType.K33),
    K34_CONTRACT_AWARD_NOTICE(Constants.CONTRACT_AWARD_NOTICE, 334, XmlFormType.K34),
    K35_CONTRACT_AWARD_NOTICE(Constants.CONTRACT_AWARD_NOTICE, 335, XmlFormType.K35),
    K38_MODIFICATION_NOTICE(Constants.MODIFICATION_NOTICE, 338, XmlFormType.K38),
    K39_MODIFICATION_NOTICE(Constants.MODIFICATION_NOTICE, 339, XmlFormType.K39),
    K40_MODIFICATION_NOTICE(Constants.MODIFICATION_NOTICE, 340, XmlFormType.K40);

    /**
     * Holds description texts shared by several constants; placing them in a nested class lets the
     * constant list above name them, which a static field of the enum declared after the constants
     * could not be by simple name.
     */
    static class Constants {
        private Constants() {
            // constants class
        }

        static final String CONTRACT_NOTICE = "Contract notice";
        static final String CONTRACT_AWARD_NOTICE = "Contract award notice";
        static final String PRIOR_INFORMATION_NOTICE = "Prior information notice";
        static final String EX_ANTE = "Notice ex ante";
        static final String MODIFICATION_NOTICE = "Modification notice";
    }

    /**
     * Fixed-size list built once after the constants exist; membership is a linear identity scan
     * via contains.
     */
    private static final List<FormularType> SOCIAL_AND_OTHER_SPECIFIC_SERVICES = Arrays.asList(F21_PRIOR_INFORMATION,
            F21_PRIOR_INFORMATION_CALL_COMPETITION,
            F21_CONTRACT,
            F21_CONTRACT_AWARD,
            F22_PRIOR_INFORMATION,
            F22_CONTRACT,
            F22_CONTRACT_AWARD,
            F23_CONTRACT,
            F23_CONTRACT_AWARD,
            K14_PRIOR_INFORMATION_NOTICE,
            K20_CONTRACT_NOTICE,
            K21_CONTRACT_NOTICE,
            K33_CONTRACT_AWARD_NOTICE,
            K34_CONTRACT_AWARD_NOTICE,
            K35_CONTRACT_AWARD_NOTICE);

    /**
     * Contains the three deprecated F20 constants plus K38–K40; getF20 returns only the F20
     * subset.
     */
    private static final List<FormularType> MODIFICATION_NOTICES_FORMULAR_TYPES = Arrays.asList(F20_MODIFICATION_NOTICE_VGV, F20_MODIFICATION_NOTICE_KONZVGV,
            F20_MODIFICATION_NOTICE_SEKTVO, K38_MODIFICATION_NOTICE, K39_MODIFICATION_NOTICE, K40_MODIFICATION_NOTICE);

    private static final List<FormularType> DEFENCE_NOTICE = Arrays.asList(F16_PRIOR_INFORMATION_DEFENCE, F17_CONTRACT_DEFENCE, F18_CONTRACT_AWARD_DEFENCE);

    private static final List<FormularType> VOB_2019_NOTICES = Arrays.asList(VOB_2019_PUBLIC, VOB_2019_WITH_PC, VOB_2019_WITHOUT_PC);

    /**
     * Lists every K-prefixed constant declared above (25 of them); a new K constant is not treated
     * as eForms unless added here.
     */
    private static final List<FormularType> EFORMS = Arrays.asList(K04_PRIOR_INFORMATION_NOTICE,
            K05_PRIOR_INFORMATION_NOTICE,
            K06_PRIOR_INFORMATION_NOTICE,
            K07_PRIOR_INFORMATION_NOTICE,
            K08_PRIOR_INFORMATION_NOTICE,
            K14_PRIOR_INFORMATION_NOTICE,
            K16_CONTRACT_NOTICE,
            K17_CONTRACT_NOTICE,
            K18_CONTRACT_NOTICE,
            K19_CONTRACT_NOTICE,
            K20_CONTRACT_NOTICE,
            K21_CONTRACT_NOTICE,
            K25_EX_ANTE,
            K26_EX_ANTE,
            K28_EX_ANTE,
            K29_CONTRACT_AWARD_NOTICE,
            K30_CONTRACT_AWARD_NOTICE,
            K31_CONTRACT_AWARD_NOTICE,
            K32_CONTRACT_AWARD_NOTICE,
            K33_CONTRACT_AWARD_NOTICE,
            K34_CONTRACT_AWARD_NOTICE,
            K35_CONTRACT_AWARD_NOTICE,
            K38_MODIFICATION_NOTICE,
            K39_MODIFICATION_NOTICE,
            K40_MODIFICATION_NOTICE);

    /**
     * Free-text label; several constants share the same text (for example every
     * Constants.CONTRACT_NOTICE user), so it cannot identify a constant.
     */
    private final String desc;

    /**
     * Numeric code exposed through EnumWithId; the ids listed above are all distinct, e.g. 316 for
     * K16_CONTRACT_NOTICE and -12 for OLD_PUBLICATION.
     */
    private final int id;

    /**
     * Many constants map to the same XML form, e.g. ten national and UVgO constants all use
     * XmlFormType.N02.
     */
    private final XmlFormType xmlForm;

    /**
     * True only for F16, F17 and F18.
     */
    public boolean isDefenceNotice() {
        return DEFENCE_NOTICE.contains(this);
    }

    @Override
    public int getId() {
        return id;
    }

    public XmlFormType getXmlForm() {
        return xmlForm;
    }

    /**
     * Builds a new list on each call and scans it, so the cost is a small allocation per check.
     */
    public boolean isPriorInformation() {
        return getPriorInformations().contains(this);
    }

    public boolean isPriorInformationReducingTimeLimits() {
        return getPriorInformationsReducingTimeLimits().contains(this);
    }

    /**
     * Returns a new fixed-size list per call; callers may replace elements but add or remove
     * throws UnsupportedOperationException, and changes never affect other callers.
     */
    public static List<FormularType> getPriorInformationsReducingTimeLimits() {
        return Arrays.asList(F01_PRIOR_INFORMATION_REDUCING_TIME_LIMITS, F04_PRIOR_INFORMATION_RT,
                K07_PRIOR_INFORMATION_NOTICE, K08_PRIOR_INFORMATION_NOTICE);
    }

    /**
     * Includes the defence prior information F16 and the national N01 and VOB 2019 prior
     * information forms, but not K14, which is counted as a contract notice.
     */
    public static List<FormularType> getPriorInformations() {
        return Arrays.asList(F01_PRIOR_INFORMATION,
                F01_PRIOR_INFORMATION_REDUCING_TIME_LIMITS,
                F01_PRIOR_INFORMATION_CALL_COMPETITION,
                F04_PRIOR_INFORMATION,
                F04_PRIOR_INFORMATION_RT,
                F16_PRIOR_INFORMATION_DEFENCE,
                F21_PRIOR_INFORMATION,
                F21_PRIOR_INFORMATION_CALL_COMPETITION,
                F22_PRIOR_INFORMATION,
                K04_PRIOR_INFORMATION_NOTICE,
                K05_PRIOR_INFORMATION_NOTICE,
                K06_PRIOR_INFORMATION_NOTICE,
                K07_PRIOR_INFORMATION_NOTICE,
                K08_PRIOR_INFORMATION_NOTICE,
                N01_VOB_PRIOR_INFORMATION,
                VOB_2019_PRIOR_INFORMATION);
    }

    /**
     * Checked first in getFormularKind; covers the EU, defence, national, UVgO and eForms award
     * forms (K29–K35).
     */
    public boolean isContractAwardNotice() {
        return Arrays.asList(F03_CONTRACT_AWARD,
                        F21_CONTRACT_AWARD,
                        F23_CONTRACT_AWARD,
                        F25_CONTRACT_AWARD,
                        F06_CONTRACT_AWARD,
                        F22_CONTRACT_AWARD,
                        F18_CONTRACT_AWARD_DEFENCE,
                        N03_CONTRACT_AWARD, UVGO_CONTRACT_AWARD,
                        K29_CONTRACT_AWARD_NOTICE,
                        K30_CONTRACT_AWARD_NOTICE,
                        K31_CONTRACT_AWARD_NOTICE,
                        K32_CONTRACT_AWARD_NOTICE,
                        K33_CONTRACT_AWARD_NOTICE,
                        K34_CONTRACT_AWARD_NOTICE,
                        K35_CONTRACT_AWARD_NOTICE)
                .contains(this);
    }

    /**
     * Concession membership spans the F23–F25 family, the KONZVGV variants of F15 and F20, and the
     * eForms K14, K35 and K40.
     */
    public boolean isConcession() {
        return Arrays.asList(F23_CONTRACT,
                F23_CONTRACT_AWARD,
                F24_CONTRACT,
                F25_CONTRACT_AWARD,
                F15_EX_ANTE_KONZVGV,
                F20_MODIFICATION_NOTICE_KONZVGV,
                K14_PRIOR_INFORMATION_NOTICE,
                K35_CONTRACT_AWARD_NOTICE,
                K40_MODIFICATION_NOTICE)
                .contains(this);
    }

    /**
     * Lists only pre-eForms F constants, so it returns false for every K constant.
     */
    public boolean isUtilities() {
        return Arrays.asList(F04_PRIOR_INFORMATION,
                        F04_PRIOR_INFORMATION_RT,
                        F05_CONTRACT,
                        F06_CONTRACT_AWARD,
                        F22_PRIOR_INFORMATION,
                        F22_CONTRACT,
                        F22_CONTRACT_AWARD,
                        F15_EX_ANTE_SEKTVO,
                        F20_MODIFICATION_NOTICE_SEKTVO)
                .contains(this);
    }

    public boolean isContractNotice() {
        return getNotices().contains(this);
    }

    public boolean isModificationNotice() {
        return MODIFICATION_NOTICES_FORMULAR_TYPES.contains(this);
    }

    /**
     * Tests the categories in a fixed order and returns the first match; no constant currently
     * sits in two of these groups, so the order only matters if one is later added to several
     * lists. Example: K14_PRIOR_INFORMATION_NOTICE is not an award but is in getNotices, so
     * CONTRACT is returned.
     */
    public FormularKind getFormularKind() {
        if (isContractAwardNotice()) {
            return FormularKind.CONTRACT_AWARD;
        } else if (isContractNotice()) {
            return FormularKind.CONTRACT;
        } else if (isPriorInformation()) {
            return FormularKind.PRIOR_INFORMATION;
        } else if (isExAnte()) {
            return FormularKind.EX_ANTE;
        } else if (F14_ADDITIONAL_INFORMATION_CORRIGENDUM.equals(this)) {
            return FormularKind.ADDITIONAL_INFORMATION_CORRIGENDUM;
        } else if (isModificationNotice()) {
            return FormularKind.MODIFICATION_OF_CONTRACT;
        }
        // Reached for F07 through F13 and OLD_PUBLICATION, which belong to none of the categories
        // above.
        throw new IllegalArgumentException("FormularKind fuer '%s' konnte nicht ermittelt werden.".formatted(name()));
    }

    /**
     * @return true wenn das Formular ein nationales Formular ist (VOB, VOL, UVgO)
     */
    public boolean isNational() {
        // ListUtils.union returns a new list with VOB_2019_NOTICES appended to the first list, so
        // the three VOB 2019 notices count as national alongside the 2019 prior information.
        return ListUtils.union(Arrays.asList(N01_VOB_PRIOR_INFORMATION,
                N02_VOB_CONTRACT_NOTICE,
                N02_VOB_CONTRACT_NOTICE_WITHOUT_PC,
                N02_VOB_CONTRACT_NOTICE_WITH_PC,
                N02_VOL_CONTRACT_NOTICE,
                N02_VOL_CONTRACT_NOTICE_WITH_PC,
                N02_VOL_CONTRACT_NOTICE_WITHOUT_PC,
                N03_CONTRACT_AWARD,
                UVGO_CONTRACT_NOTICE_WITH_PC,
                UVGO_CONTRACT_NOTICE_WITHOUT_PC,
                UVGO_CONTRACT_AWARD,
                F121_VOB_2016,
                F122_VOB_2016,
                VOB_2019_PRIOR_INFORMATION), VOB_2019_NOTICES).contains(this);
    }

    /**
     * @return true wenn das Formular kein nationales Formular ist
     */
    public boolean isEu() {
        // Pure negation of isNational, so deprecated forms, OLD_PUBLICATION and all eForms
        // constants count as EU.
        return !isNational();
    }

    /**
     * EnumMap.get returns null for any unmapped key, which is turned into an exception; example:
     * K16_CONTRACT_NOTICE yields K29_CONTRACT_AWARD_NOTICE, while N02_VOB_CONTRACT_NOTICE (not the
     * WITHOUT_PC variant) has no entry and throws.
     */
    public FormularType getExPostFormularType() {
        FormularType formularType = EXPOST_TYPE_MAPPING.get(this);
        if (formularType == null) {
            throw new IllegalArgumentException("der formularType %s hat keine Abbildung auf ExPost-Formular".formatted(name()));
        }
        return formularType;
    }

    /**
     * Assigned in the static block below; static initialisers run in textual order after the enum
     * constants, so the map is complete before any outside caller can reach getExPostFormularType.
     */
    private static final Map<FormularType, FormularType> EXPOST_TYPE_MAPPING;

    static {
        // Keys are the contract notices that can be followed by an ex-post award; several keys
        // share a target, e.g. three national without-PC notices all map to N03_CONTRACT_AWARD.
        EXPOST_TYPE_MAPPING = new EnumMap<>(FormularType.class);
        EXPOST_TYPE_MAPPING.put(F21_CONTRACT, K33_CONTRACT_AWARD_NOTICE);
        EXPOST_TYPE_MAPPING.put(F23_CONTRACT, K35_CONTRACT_AWARD_NOTICE);
        EXPOST_TYPE_MAPPING.put(F02_CONTRACT, K29_CONTRACT_AWARD_NOTICE);
        EXPOST_TYPE_MAPPING.put(F24_CONTRACT, K32_CONTRACT_AWARD_NOTICE);
        EXPOST_TYPE_MAPPING.put(N02_VOB_CONTRACT_NOTICE_WITHOUT_PC, N03_CONTRACT_AWARD);
        EXPOST_TYPE_MAPPING.put(N02_VOL_CONTRACT_NOTICE_WITHOUT_PC, N03_CONTRACT_AWARD);
        EXPOST_TYPE_MAPPING.put(UVGO_CONTRACT_NOTICE_WITHOUT_PC, UVGO_CONTRACT_AWARD);
        EXPOST_TYPE_MAPPING.put(F22_CONTRACT, K34_CONTRACT_AWARD_NOTICE);
        EXPOST_TYPE_MAPPING.put(F05_CONTRACT, K30_CONTRACT_AWARD_NOTICE);
        EXPOST_TYPE_MAPPING.put(VOB_2019_WITHOUT_PC, N03_CONTRACT_AWARD);
        EXPOST_TYPE_MAPPING.put(F17_CONTRACT_DEFENCE, K31_CONTRACT_AWARD_NOTICE);

        // The eForms entries mirror the F entries above, e.g. K14 and F23_CONTRACT both map to
        // K35_CONTRACT_AWARD_NOTICE.
        EXPOST_TYPE_MAPPING.put(K14_PRIOR_INFORMATION_NOTICE, K35_CONTRACT_AWARD_NOTICE);
        EXPOST_TYPE_MAPPING.put(K16_CONTRACT_NOTICE, K29_CONTRACT_AWARD_NOTICE);
        EXPOST_TYPE_MAPPING.put(K17_CONTRACT_NOTICE, K30_CONTRACT_AWARD_NOTICE);
        EXPOST_TYPE_MAPPING.put(K18_CONTRACT_NOTICE, K31_CONTRACT_AWARD_NOTICE);
        EXPOST_TYPE_MAPPING.put(K19_CONTRACT_NOTICE, K32_CONTRACT_AWARD_NOTICE);
        EXPOST_TYPE_MAPPING.put(K20_CONTRACT_NOTICE, K33_CONTRACT_AWARD_NOTICE);
        EXPOST_TYPE_MAPPING.put(K21_CONTRACT_NOTICE, K34_CONTRACT_AWARD_NOTICE);
    }

    public boolean isUVgO() {
        return Arrays.asList(UVGO_CONTRACT_NOTICE_WITHOUT_PC, UVGO_CONTRACT_NOTICE_WITH_PC, UVGO_CONTRACT_AWARD).contains(this);
    }

    public boolean isVob2016() {
        return Arrays.asList(F121_VOB_2016, F122_VOB_2016).contains(this);
    }

    /**
     * Unlike VOB_2019_NOTICES, this also accepts VOB_2019_PRIOR_INFORMATION.
     */
    public boolean isVob2019() {
        return ListUtils.union(Collections.singletonList(VOB_2019_PRIOR_INFORMATION), VOB_2019_NOTICES).contains(this);
    }

    /**
     * Fresh list per call holding only the deprecated F20 variants; K38–K40 are counted as
     * modification notices through MODIFICATION_NOTICES_FORMULAR_TYPES, not here.
     */
    public static List<FormularType> getF20() {
        return Arrays.asList(F20_MODIFICATION_NOTICE_VGV, F20_MODIFICATION_NOTICE_SEKTVO, F20_MODIFICATION_NOTICE_KONZVGV);
    }

    /**
     * Combines the three F15 variants with the eForms K25, K26 and K28; isExAnte and
     * getFormularKind both depend on this list.
     */
    public static List<FormularType> getExAnte() {
        return Arrays.asList(F15_EX_ANTE_KONZVGV, F15_EX_ANTE_VGV, F15_EX_ANTE_SEKTVO, K25_EX_ANTE, K26_EX_ANTE, K28_EX_ANTE);
    }

    public boolean isF20() {
        return getF20().contains(this);
    }

    public boolean isExAnte() {
        return getExAnte().contains(this);
    }

    /**
     * Rebuilt on every call, including by isContractNotice; spans EU, defence, national, UVgO, VOB
     * 2016 and, via the appended VOB_2019_NOTICES, VOB 2019 contract notices.
     */
    public static List<FormularType> getNotices() {
        return ListUtils.union(Arrays.asList(F02_CONTRACT,
                F05_CONTRACT,
                F17_CONTRACT_DEFENCE,
                F21_CONTRACT,
                F22_CONTRACT,
                F23_CONTRACT,
                F24_CONTRACT,
                K14_PRIOR_INFORMATION_NOTICE,
                K16_CONTRACT_NOTICE,
                K17_CONTRACT_NOTICE,
                K18_CONTRACT_NOTICE,
                K19_CONTRACT_NOTICE,
                K20_CONTRACT_NOTICE,
                K21_CONTRACT_NOTICE,
                N02_VOB_CONTRACT_NOTICE,
                N02_VOB_CONTRACT_NOTICE_WITH_PC,
                N02_VOB_CONTRACT_NOTICE_WITHOUT_PC,
                N02_VOL_CONTRACT_NOTICE,
                N02_VOL_CONTRACT_NOTICE_WITH_PC,
                N02_VOL_CONTRACT_NOTICE_WITHOUT_PC,
                UVGO_CONTRACT_NOTICE_WITHOUT_PC,
                UVGO_CONTRACT_NOTICE_WITH_PC,
                F121_VOB_2016,
                F122_VOB_2016), VOB_2019_NOTICES);
    }

    /**
     * Backed by the static EFORMS list, so the check does not allocate.
     */
    public boolean isEForms() {
        return EFORMS.contains(this);
    }

    /**
     * True for the F21, F22 and F23 families and the eForms K14, K20, K21 and K33–K35.
     */
    public boolean isSocialAndOtherSpecificServices() {
        return SOCIAL_AND_OTHER_SPECIFIC_SERVICES.contains(this);
    }
}
