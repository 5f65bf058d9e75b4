/*
 * Classifies a national procedure FormSection into a form type, a tendering type and a contract
 * type by checking which of its elements is non-null. Each public method tests getters in a fixed
 * order and returns on the first match, so when several elements are set the earlier test decides,
 * and when none of the tested ones is set it throws. getContractType first takes the
 * ContractNotice out of the section with getContractNotice, then reads its general information
 * through getGeneralInformationType, which dispatches on the runtime class. The service holds no
 * state.
 */
package de.pelberel.bescha.lib.tendering.forms.service;

import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.AbstractContractNoticeVob;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.ContractNotice;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.GeneralInformationType;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.Vob2016F121;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.Vob2016F122;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.Vob2019F121;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.Vob2019F122;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.Vob2019WithoutPc;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.VobCnCompnegoWithPc;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.VobWithoutPartComp;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.VolCnOpen;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.VolCnWithPc;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.national.v2016.VolCnWithoutPc;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.natverfahren2016.FormSection;
import de.pelberel.bescha.lib.tendering.forms.procedure.NationalFormularType;
import de.pelberel.bescha.lib.tendering.forms.procedure.NationalTenderingType;

import org.apache.commons.lang3.ObjectUtils;

public class NationalProcedureService {

    /**
     * The branches run top to bottom and the first non-null element wins. Example: if only
     * getVolCnRestrictedWithoutPc is set, the first four checks and isVolWithPc fail, and
     * isVolWithoutPc returns N02_VOL_CONTRACT_NOTICE_WITHOUT_PC.
     */
    public NationalFormularType getFormularType(FormSection formSection) {

        if (formSection.getVobCnOpen() != null) {
            return NationalFormularType.N02_VOB_CONTRACT_NOTICE;
        } else if (formSection.getVobCnCompnegoWithPc() != null) {
            return NationalFormularType.N02_VOB_CONTRACT_NOTICE_WITH_PC;
        } else if (formSection.getVobCnRestrictedWithPc() != null) {
            return NationalFormularType.N02_VOB_CONTRACT_NOTICE;
        } else if (formSection.getVolCnOpen() != null) {
            return NationalFormularType.N02_VOL_CONTRACT_NOTICE;
        } else if (isVolWithPc(formSection)) {
            return NationalFormularType.N02_VOL_CONTRACT_NOTICE_WITH_PC;
        } else if (isVolWithoutPc(formSection)) {
            return NationalFormularType.N02_VOL_CONTRACT_NOTICE_WITHOUT_PC;
        } else if (isUvgoWithPc(formSection)) {
            return NationalFormularType.UVGO_CONTRACT_NOTICE_WITH_PC;
        } else if (isUvgoWithoutPc(formSection)) {
            return NationalFormularType.UVGO_CONTRACT_NOTICE_WITHOUT_PC;
        } else if (formSection.getVob2016F121() != null) {
            return NationalFormularType.F121_VOB_2016;
        } else if (formSection.getVob2016F122() != null) {
            return NationalFormularType.F122_VOB_2016;
        } else if (formSection.getVob2019PriorInformation() != null) {
            return NationalFormularType.VOB_2019_PRIOR_INFORMATION;
        } else if (formSection.getVob2019Public() != null) {
            return NationalFormularType.VOB_2019_PUBLIC;
        } else if (formSection.getVob2019RestrictedWithPc() != null || formSection.getVob2019CompetitionWithPc() != null) {
            return NationalFormularType.VOB_2019_WITH_PC;
        } else if (formSection.getVob2019RestrictedWithoutPc() != null || formSection.getVob2019CompetitionWithoutPc() != null) {
            return NationalFormularType.VOB_2019_WITHOUT_PC;
        } else {
            // Reached when none of the tested getters is set, for example a section whose only
            // element is getPriorInformation.
            throw new IllegalArgumentException("Ein Feld der FormSection muss gesetzt sein!");
        }
    }

    private boolean isVolWithPc(FormSection formsection) {
        return formsection.getVolCnCompnegoWithPc() != null || formsection.getVolCnRestrictedWithPc() != null;
    }

    private boolean isVolWithoutPc(FormSection formsection) {
        return formsection.getVolCnCompnegoWithoutPc() != null || formsection.getVolCnRestrictedWithoutPc() != null;
    }

    private static boolean isUvgoWithPc(FormSection formsection) {
        return formsection.getUvgoCompetitionWithPc() != null || formsection.getUvgoRestrictedWithPc() != null;
    }

    /**
     * UVGO open counts as a without-PC variant here, while getNationalTenderingType treats it as
     * public.
     */
    private static boolean isUvgoWithoutPc(FormSection formsection) {
        return formsection.getUvgoCompetitionWithoutPc() != null ||
                formsection.getUvgoRestrictedWithoutPc() != null ||
                formsection.getUvgoOpen() != null;
    }

    /**
     * The UVGO check must come first because getContractNotice lists no UVGO getter. Without this
     * check a UVGO section would get a null notice and, since it is not prior information, would
     * end in the IllegalStateException.
     */
    public StylesheetContractType getContractType(FormSection formSection) {

        if (isUvgoOrHrr(formSection)) {
            return StylesheetContractType.SERVICES_AND_SUPPLIES;
        }

        ContractNotice contractNotice = getContractNotice(formSection);
        if (contractNotice != null) {
            // valueOf needs StylesheetContractType to declare a constant with exactly the name of
            // the notice's contract type; otherwise it throws IllegalArgumentException.
            return StylesheetContractType.valueOf(getGeneralInformationType(contractNotice).getContractType().name());
        } else if (isPriorInformation(formSection)) {
            return StylesheetContractType.WORKS;
        } else {
            throw new IllegalStateException("ContractType konnte nicht ermittelt werden.");
        }
    }

    /**
     * The checks run in the order public, restricted with PC, restricted without PC, competition
     * without PC, competition with PC, then prior information. Example: with only getVob2016F122
     * set, isPublic fails and isRestrictedWithPc matches, giving NATIONAL_RESTRICTED. With only
     * getVolCnCompnegoWithPc set, the first four checks fail and the result is
     * NATIONAL_COMPETITION.
     */
    public NationalTenderingType getNationalTenderingType(FormSection formSection) {
        if (isPublic(formSection)) {
            return NationalTenderingType.NATIONAL_PUBLIC;
        } else if (isRestrictedWithPc(formSection)) {
            return NationalTenderingType.NATIONAL_RESTRICTED;
        } else if (isRestrictedWithoutPc(formSection)) {
            return NationalTenderingType.NATIONAL_RESTRICTED_WITHOUT_PC;
        } else if (isCompetitionWithoutPc(formSection)) {
            return NationalTenderingType.NATIONAL_COMPETITION_WITHOUT_PC;
        } else if (isCompetitionWithPc(formSection)) {
            return NationalTenderingType.NATIONAL_COMPETITION;
        } else if (isPriorInformation(formSection)) {
            return NationalTenderingType.NATIONAL_PRIOR_INFORMATION;
        } else {
            throw new IllegalArgumentException("Verfahrensart konnte nicht ermittelt werden.");
        }
    }

    /**
     * Vob2016F121 is grouped with the open notices and so counts as public.
     */
    private boolean isPublic(FormSection formSection) {
        return ObjectUtils.anyNotNull(
                formSection.getVobCnOpen(),
                formSection.getVolCnOpen(),
                formSection.getUvgoOpen(),
                formSection.getVob2016F121(),
                formSection.getVob2019Public());
    }

    /**
     * Vob2016F122 is grouped with the restricted notices that have PC.
     */
    private boolean isRestrictedWithPc(FormSection formSection) {
        return ObjectUtils.anyNotNull(
                formSection.getVobCnRestrictedWithPc(),
                formSection.getVolCnRestrictedWithPc(),
                formSection.getUvgoRestrictedWithPc(),
                formSection.getVob2016F122(),
                formSection.getVob2019RestrictedWithPc());
    }

    private boolean isRestrictedWithoutPc(FormSection formSection) {
        return ObjectUtils.anyNotNull(
                formSection.getVobCnRestrictedWithoutPc(),
                formSection.getVolCnRestrictedWithoutPc(),
                formSection.getUvgoRestrictedWithoutPc(),
                formSection.getVob2019RestrictedWithoutPc());
    }

    private boolean isCompetitionWithoutPc(FormSection formSection) {
        return ObjectUtils.anyNotNull(
                formSection.getVobCnCompnegoWithoutPc(),
                formSection.getVolCnCompnegoWithoutPc(),
                formSection.getUvgoCompetitionWithoutPc(),
                formSection.getVob2019CompetitionWithoutPc());
    }

    private boolean isCompetitionWithPc(FormSection formSection) {
        return ObjectUtils.anyNotNull(
                formSection.getVolCnCompnegoWithPc(),
                formSection.getVobCnCompnegoWithPc(),
                formSection.getUvgoCompetitionWithPc(),
                formSection.getVob2019CompetitionWithPc());
    }

    /**
     * Matches both the generic prior-information element and the VOB 2019 one.
     */
    private boolean isPriorInformation(FormSection formSection) {
        return ObjectUtils.anyNotNull(formSection.getPriorInformation(), formSection.getVob2019PriorInformation());
    }

    /**
     * AbstractContractNoticeVob is tested first, so any subclass of it takes that branch before
     * the more specific checks below. Each cast follows its instanceof test, and a type matching
     * no branch gets IllegalArgumentException. This method is package-private.
     */
    GeneralInformationType getGeneralInformationType(ContractNotice contractNotice) {
        if (contractNotice instanceof AbstractContractNoticeVob) {

            AbstractContractNoticeVob abstractContractNoticeVob = (AbstractContractNoticeVob) contractNotice;
            return abstractContractNoticeVob.getGeneralInformation();
        } else if (contractNotice instanceof VobWithoutPartComp) {

            VobWithoutPartComp vobWithoutPartComp = (VobWithoutPartComp) contractNotice;
            return vobWithoutPartComp.getGeneralInformation();
        } else if (contractNotice instanceof VobCnCompnegoWithPc) {

            VobCnCompnegoWithPc vobCnCompnegoWithPc = (VobCnCompnegoWithPc) contractNotice;
            return vobCnCompnegoWithPc.getGeneralInformation();
        } else if (contractNotice instanceof VolCnOpen) {

            VolCnOpen volCnOpen = (VolCnOpen) contractNotice;
            return volCnOpen.getGeneralInformation();
        } else if (contractNotice instanceof VolCnWithPc) {

            VolCnWithPc volCnWithPc = (VolCnWithPc) contractNotice;
            return volCnWithPc.getGeneralInformation();
        } else if (contractNotice instanceof VolCnWithoutPc) {

            VolCnWithoutPc volCnWithoutPc = (VolCnWithoutPc) contractNotice;
            return volCnWithoutPc.getGeneralInformation();
        } else if (contractNotice instanceof Vob2016F121) {

            Vob2016F121 vob2016F121 = (Vob2016F121) contractNotice;
            return vob2016F121.getGeneralInformation();
        } else if (contractNotice instanceof Vob2016F122) {

            Vob2016F122 vob2016F122 = (Vob2016F122) contractNotice;
            return vob2016F122.getGeneralInformation();
        } else if (contractNotice instanceof Vob2019WithoutPc) {

            Vob2019WithoutPc vob2019WithoutPc = (Vob2019WithoutPc) contractNotice;
            return vob2019WithoutPc.getGeneralInformation();
        } else if (contractNotice instanceof Vob2019F121) {

            Vob2019F121 vob2019F121 = (Vob2019F121) contractNotice;
            return vob2019F121.getGeneralInformation();
        } else if (contractNotice instanceof Vob2019F122) {

            Vob2019F122 vob2019F122 = (Vob2019F122) contractNotice;
            return vob2019F122.getGeneralInformation();
        } else {
            throw new IllegalArgumentException("ContractNotice Typ unbekannt.");
        }
    }

    private ContractNotice getContractNotice(FormSection formSection) {

        // firstNonNull returns the first non-null argument, or null if all are null. That happens
        // for sections holding only UVGO or prior-information elements. The cast throws
        // ClassCastException if the element found is not a ContractNotice.
        return (ContractNotice) ObjectUtils.firstNonNull(
                formSection.getVobCnOpen(),
                formSection.getVobCnRestrictedWithPc(),
                formSection.getVobCnRestrictedWithoutPc(),
                formSection.getVobCnCompnegoWithoutPc(),
                formSection.getVolCnOpen(),
                formSection.getVolCnRestrictedWithPc(),
                formSection.getVolCnRestrictedWithoutPc(),
                formSection.getVolCnCompnegoWithPc(),
                formSection.getVolCnCompnegoWithoutPc(),
                formSection.getVobCnCompnegoWithPc(),
                formSection.getVob2016F121(),
                formSection.getVob2016F122(),

                formSection.getVob2019RestrictedWithoutPc(),
                formSection.getVob2019CompetitionWithoutPc(),
                formSection.getVob2019RestrictedWithPc(),
                formSection.getVob2019CompetitionWithPc(),
                formSection.getVob2019Public());
    }

    /**
     * Returns true when any of the five UVGO elements is set. It drives the SERVICES_AND_SUPPLIES
     * shortcut in getContractType.
     */
    private boolean isUvgoOrHrr(FormSection formSection) {
        return ObjectUtils.anyNotNull(
                formSection.getUvgoCompetitionWithPc(),
                formSection.getUvgoCompetitionWithoutPc(),
                formSection.getUvgoRestrictedWithPc(),
                formSection.getUvgoRestrictedWithoutPc(),
                formSection.getUvgoOpen());
    }
}
