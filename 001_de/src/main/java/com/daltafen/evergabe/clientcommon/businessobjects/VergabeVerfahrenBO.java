package com.daltafen.evergabe.clientcommon.businessobjects;

import de.pelberel.bescha.app.evergabeclient.enums.OpeningPlace;
import de.pelberel.bescha.app.evergabeclient.enums.TenderingProcedureStatus;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.TenderingType;
import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.CommonError;
import de.pelberel.bescha.app.evergabeclient.valueobjects.CommonMessages;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VergabeVerfahren;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Represents the VergabeVerfahrenBO.
 */
public class VergabeVerfahrenBO
{

    /**
     * Held without copying, so every check reads the current state of the passed procedure.
     */
    private final VergabeVerfahren verfahren;

    public VergabeVerfahrenBO(final VergabeVerfahren vergabeVerfahren)
    {
        this.verfahren = vergabeVerfahren;
    }

    /** Prüft, ob die Teilnahmefrist nach dem Referenzdatum liegt. */
    public void checkTeilnahmeFristInZukunft(final Date dateToCheck) throws ClientBusinessException
    {
        if (isParticipationDeadlineNotRelevantForCheck(dateToCheck))
        {
            return;
        }

        // Prüfe auf Vergangenheit
        if ((this.verfahren.getTeilnahmefrist() != null) && !this.verfahren.getTeilnahmefrist().after(dateToCheck))
        {
            throwFristNichtInZukunft(CommonMessages.getString("VergabeVerfahrenBO.Teilnahmefrist"));
        }

    }

    /**
     * Once the release date is at or before dateToCheck, the participation deadline is not checked
     * for procedures without participation competition, or in tendering, dialog or an evaluation
     * phase. Before release, or without a release date, it is always checked.
     */
    boolean isParticipationDeadlineNotRelevantForCheck(final Date dateToCheck)
    {
        if (this.verfahren.getFreigabeDatum() != null && !this.verfahren.getFreigabeDatum().after(dateToCheck))
        {
            if (!this.verfahren.getVergabeart().isWithParticipationCompetition())
            {
                return true;
            }
            if (this.verfahren.getStatus() == TenderingProcedureStatus.TENDERING_PHASE)
            {
                return true;
            }
            if (this.verfahren.getStatus() == TenderingProcedureStatus.DIALOG_PHASE)
            {
                return true;
            }
            return this.verfahren.getStatus().isEvaluationPhase();
        }
        return false;
    }

    /**
     * Prüft, ob die Angebotsfrist nach dem Referenzdatum liegt.
     *
     * @param zuPruefendesDatum
     *            the zu pruefendes datum
     * @throws ClientBusinessException
     *             the client business exception
     */
    @Deprecated
    public void checkAngebotsFristInZukunft(final Date zuPruefendesDatum) throws ClientBusinessException
    {
        // An absent offer deadline passes. One equal to the reference date fails.
        if (this.verfahren.getOfferDeadline().map(date -> !date.after(zuPruefendesDatum)).orElse(false))
        {
            throwFristNichtInZukunft(CommonMessages.getString("VergabeVerfahrenBO.Angebotsfrist"));
        }
    }

    /**
     * Prüft, ob die zuschlagsfrist nach dem Referenzdatum liegt.
     *
     * @param zuPruefendesDatum
     *            the zu pruefendes datum
     * @throws ClientBusinessException
     *             the client business exception
     */
    @Deprecated
    public void checkZuschlagsFristInZukunft(final Date zuPruefendesDatum) throws ClientBusinessException
    {
        if (this.verfahren.getZuschlagsfrist() != null && !this.verfahren.getZuschlagsfrist().after(zuPruefendesDatum))
        {
            throwFristNichtInZukunft(CommonMessages.getString("VergabeVerfahrenBO.Zuschlagsfrist"));
        }
    }

    /**
     * Prüft, ob die Teilnahmefrist nach dem Referenzdatum liegt und ob sie geändert werden darf.
     *
     * @throws ClientBusinessException
     *             the client business exception
     */
    @Deprecated
    public void checkTeilnahmeFristNachFreigabe(final Date zuPruefendesDatum,
            final VergabeVerfahren verfahrenVorAktualisierung) throws ClientBusinessException
    {
        // An unchanged participation deadline needs no check, even if it already lies in the past.
        if (Objects.equals(this.verfahren.getTeilnahmefrist(), verfahrenVorAktualisierung.getTeilnahmefrist()))
        {
            return;
        }
        final boolean updatedDeadlinesAreEqual = Objects.equals(this.verfahren.getTeilnahmefrist(),
                this.verfahren.getOfferDeadline().orElse(null));
        final boolean initialDeadlinesAreEqual = Objects.equals(verfahrenVorAktualisierung.getTeilnahmefrist(),
                verfahrenVorAktualisierung.getOfferDeadline().orElse(null));

        // Nothing is checked when participation and offer deadline coincide both before and after
        // the update.
        if (initialDeadlinesAreEqual && updatedDeadlinesAreEqual)
        {
            return;
        }

        // Whether a change is allowed is judged on the stored state before the update. Only
        // afterwards is the new value checked for lying in the future.
        final VergabeVerfahrenBO verfahrenVorAktualisierungBo = new VergabeVerfahrenBO(verfahrenVorAktualisierung);

        // Checked before the future check, so a forbidden change reports
        // DEADLINES_CANNOT_BE_CHANGED rather than DEADLINE_IN_PAST.
        if (!verfahrenVorAktualisierungBo.isAllowedToChangeTeilnahmeFrist(zuPruefendesDatum))
        {
            throwFristNichtAenderbar(CommonMessages.getString("VergabeVerfahrenBO.Teilnahmefrist"));
        }
        checkTeilnahmeFristInZukunft(zuPruefendesDatum);
    }

    /**
     *
     * @return {@code true}, wenn die Teilnahmefrist nach dem Referenzdatum liegt oder geändert werden darf
     */
    public boolean isAllowedToChangeTeilnahmeFrist(final Date referenzDatum)
    {
        // True before release, without a participation deadline, or while the deadline lies after
        // referenzDatum. Once it has passed, a change stays allowed only for procedures with
        // participation request that are still in PARTICIPATION_PHASE.
        if (isVerfahrenFreigegeben() && (this.verfahren.getTeilnahmefrist() != null))
        {
            if (this.verfahren.getTeilnahmefrist().after(referenzDatum))
            {
                return true;
            }
            if (isVerfahrenmitTeilnahmeantrag())
            {
                return TenderingProcedureStatus.PARTICIPATION_PHASE == this.verfahren.getStatus();
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Prüft, ob die Angebotsfrist nach dem Referenzdatum liegt und ob diese geändert wurde und ob diese geändert
     * werden darf.
     *
     * @param zuPruefendesDatum
     *            the zu pruefendes datum
     * @param verfahrenVorAktualisierung
     *            the verfahren vor aktualisierung
     * @throws ClientBusinessException
     *             the client business exception
     */
    @Deprecated
    public void checkAngebotsFristNachFreigabe(final Date zuPruefendesDatum,
            final VergabeVerfahren verfahrenVorAktualisierung) throws ClientBusinessException
    {
        // Counts as changed when the offer deadline was removed or set to a different date. Absent
        // before and after is no change.
        if (this.verfahren.getOfferDeadline().isEmpty() && verfahrenVorAktualisierung.getOfferDeadline().isPresent()
                || this.verfahren.getOfferDeadline().isPresent()
                        && !this.verfahren.getOfferDeadline().equals(verfahrenVorAktualisierung.getOfferDeadline()))
        {
            final VergabeVerfahrenBO verfahrenVorAktualisierungBO = new VergabeVerfahrenBO(
                    verfahrenVorAktualisierung);

            // Checked before the future check, so a forbidden change reports
            // DEADLINES_CANNOT_BE_CHANGED rather than DEADLINE_IN_PAST.
            if (!verfahrenVorAktualisierungBO.isAllowedToChangeAngebotsFrist(zuPruefendesDatum))
            {
                throwFristNichtAenderbar(CommonMessages.getString("VergabeVerfahrenBO.Angebotsfrist"));
            }

            checkAngebotsFristInZukunft(zuPruefendesDatum);
        }
    }

    /**
     *
     * @return {@code true}, wenn die Angebotsfrist nach dem Referenzdatum liegt oder geändert werden darf
     * 
     */
    public boolean isAllowedToChangeAngebotsFrist(final Date zuPruefendesDatum)
    {
        boolean returnValue = true;
        // Only a passed offer deadline of a released procedure is restricted. It may change only
        // in participation, tendering or dialog phase, and for negotiation procedures only when
        // offers open at OEFA.
        if (isVerfahrenFreigegeben() && this.verfahren.getOfferDeadline().isPresent()
                && !this.verfahren.getOfferDeadline().get().after(zuPruefendesDatum))
        {
            final boolean oeffnungOefa = (isVerhandlungsVerfahren() && this.verfahren
                    .getOfferOpeningPlace() == OpeningPlace.OEFA)
                    || !isVerhandlungsVerfahren();
            final boolean verfahrenLaufend = this.verfahren
                    .getStatus() == TenderingProcedureStatus.PARTICIPATION_PHASE
                    || this.verfahren.getStatus() == TenderingProcedureStatus.TENDERING_PHASE
                    || this.verfahren.getStatus() == TenderingProcedureStatus.DIALOG_PHASE;
            returnValue = oeffnungOefa && verfahrenLaufend;
        }
        return returnValue;
    }

    /**
     * Prüft, ob die Zuschlagsfrist nach dem Referenzdatum liegt und ob diese geändert wurde und ob diese geändert
     * werden darf.
     *
     * @param zuPruefendesDatum
     *            the zu pruefendes datum
     * @param verfahrenVorAktualisierung
     *            the verfahren vor aktualisierung
     * @throws ClientBusinessException
     *             the client business exception
     */
    @Deprecated
    public void checkZuschlagsFristNachFreigabe(final Date zuPruefendesDatum,
            final VergabeVerfahren verfahrenVorAktualisierung) throws ClientBusinessException
    {
        // Counts as changed when the award deadline was removed or set to a different date. Null
        // before and after is no change.
        if ((this.verfahren.getZuschlagsfrist() == null) && (verfahrenVorAktualisierung.getZuschlagsfrist() != null)
                || (this.verfahren.getZuschlagsfrist() != null && !this.verfahren.getZuschlagsfrist()
                        .equals(verfahrenVorAktualisierung.getZuschlagsfrist())))
        {

            final VergabeVerfahrenBO verfahrenVorAktualisierungBO = new VergabeVerfahrenBO(
                    verfahrenVorAktualisierung);

            if (!verfahrenVorAktualisierungBO.isAllowedToChangeZuschlagsFrist(zuPruefendesDatum))
            {
                throwFristNichtAenderbar(CommonMessages.getString("VergabeVerfahrenBO.Zuschlagsfrist"));
            }

            checkZuschlagsFristInZukunft(zuPruefendesDatum);
        }
    }

    /**
     *
     * @return {@code true}, wenn die Zuschlagsfrist nach dem Referenzdatum liegt oder geändert werden darf
     * 
     */
    public boolean isAllowedToChangeZuschlagsFrist(final Date zuPruefendesDatum)
    {
        boolean returnValue = true;
        if (isVerfahrenFreigegeben() && this.verfahren.getZuschlagsfrist() != null)
        {
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Prüft, ob die Vergabeart des Verfahrens zu den Verhandlungsverfahren gehört.
     *
     * @return true, falls das Verfahren ein Verhandlungsverfahren ist
     */
    public boolean isVerhandlungsVerfahren()
    {
        // The two *_WITHOUT_PC types plus the types from
        // getCompetitiveNegotiationWithPcAndInnovationPartnership count as negotiation procedures.
        // The list is rebuilt on every call.
        final List<TenderingType> tenderingTypes = new ArrayList<>(
                Arrays.asList(TenderingType.EU_COMPETITION_WITHOUT_PC, TenderingType.NATIONAL_COMPETITION_WITHOUT_PC));
        tenderingTypes.addAll(TenderingType.getCompetitiveNegotiationWithPcAndInnovationPartnership());
        return tenderingTypes.contains(this.verfahren.getVergabeart());
    }

    private void throwFristNichtAenderbar(final String fristName) throws ClientBusinessException
    {
        throw new ClientBusinessException(CommonError.DEADLINES_CANNOT_BE_CHANGED, new String[]
        {fristName});
    }

    private void throwFristNichtInZukunft(final String betroffeneFrist) throws ClientBusinessException
    {
        throw new ClientBusinessException(CommonError.DEADLINE_IN_PAST, new String[]
        {betroffeneFrist});
    }

    public void throwFalscheReihenfolge(final String ersteFrist, Date erstesDatum, final String zweiteFrist,
            Date zweitesDatum) throws ClientBusinessException
    {
        // Dates are rendered as day.month.year hours:minutes in the default time zone. The message
        // parameters are first name, first date, second name, second date.
        final FastDateFormat fastDateFormat = FastDateFormat.getInstance("dd.MM.yyyy HH:mm");
        throw new ClientBusinessException(CommonError.INVALID_INTERVAL, new String[]
        {ersteFrist, fastDateFormat.format(erstesDatum), zweiteFrist, fastDateFormat.format(zweitesDatum)});
    }

    public boolean isVerfahrenFreigegeben()
    {
        // Requires a non-null status. Every status not flagged as not yet released counts as
        // released.
        return !this.verfahren.getStatus().isNotYetReleased();
    }

    /**
     * Prüft die Reihenfolge der Fristen.
     *
     * @return die beiden Fristen in falscher Reihenfolge, sonst ein leeres Array
     */
    @Deprecated
    public DateBO[] checkFristenReihenfolge()
    {
        final Date teilnahmeFrist = this.verfahren.getTeilnahmefrist();
        final Date zuschlagsFrist = this.verfahren.getZuschlagsfrist();
        // Deadlines are pushed in the order award, offer, participation, so popping yields them in
        // the order they must occur. Absent deadlines are left out, so their neighbours are
        // compared directly, e.g. participation against award when there is no offer deadline.
        final Stack dateStack = new Stack();

        if ((zuschlagsFrist != null))
        {
            dateStack.push(
                    new DateBO(DateBO.ZUSCHLAGS_DATUM, zuschlagsFrist,
                            CommonMessages.getString("VergabeVerfahrenBO.Zuschlagsfrist"), false));
        }

        this.verfahren.getOfferDeadline()
                .ifPresent(offerDeadline -> dateStack.push(new DateBO(DateBO.ANGEBOTFRIST_DATUM, offerDeadline,
                        CommonMessages.getString("VergabeVerfahrenBO.Angebotsfrist"), false)));

        if (this.verfahren.getTeilnahmefrist() != null)
        {
            // Participation and offer deadline may coincide only for procedures without
            // participation request.
            dateStack.push(
                    new DateBO(DateBO.TEILNAHMEFRIST_DATUM, teilnahmeFrist,
                            CommonMessages.getString("VergabeVerfahrenBO.Teilnahmefrist"),
                            !isVerfahrenmitTeilnahmeantrag()));
        }

        if (!dateStack.isEmpty())
        {
            DateBO priorDateName = (DateBO) dateStack.pop();
            while (!dateStack.empty())
            {
                DateBO laterDateName = (DateBO) dateStack.pop();
                Date priorDate = priorDateName.getDate();
                Date laterDate = laterDateName.getDate();

                int result = priorDate.compareTo(laterDate);

                // A pair is wrong when the earlier-expected date lies after the later one, or
                // equals it without the flag. Example: participation at 12:00 and offer at 11:00
                // on the same day returns {participation, offer}. Only the first wrong pair is
                // returned.
                if (result > 0 || (result == 0 && !priorDateName.isAllowedToBeEqualsToNextDate()))
                {
                    return new DateBO[]
                    {priorDateName, laterDateName};
                }
                priorDateName = laterDateName;
            }
        }
        return new DateBO[0];
    }

    /**
     * Liefert wahr, wenn sich das Verfahren in einer Auswertungsphase befindet.
     * 
     */
    @Deprecated
    public boolean isAngeboteGeoeffnet()
    {
        final TenderingProcedureStatus tenderingProcedureStatus = this.verfahren.getStatus();
        // A missing status counts as not opened.
        return (tenderingProcedureStatus != null) && tenderingProcedureStatus.isEvaluationPhase();
    }

    /**
     * Liefert wahr, wenn es sich um ein Verfahren mit Teilnahmeantrag handelt und die Teilnahmephase abgeschlossen
     * ist.
     * 
     */
    @Deprecated
    public boolean isTeilnahmeAntraegeGeoeffnet()
    {
        return this.verfahren.isVerfahrenmitTeilnahmeantrag()
                && ((this.verfahren.getStatus() == TenderingProcedureStatus.TENDERING_PHASE)
                        || (this.verfahren.getStatus() == TenderingProcedureStatus.ANGEBOTSOEFFNUNG)
                        || (this.verfahren.getStatus() == TenderingProcedureStatus.DIALOG_PHASE)
                        || isAngeboteGeoeffnet());
    }

    /**
     * Sagt aus, ob es sich bei diesem Verfahren um ein Verfahren an dem nur nach abgebenenm Teilnahmeantrag
     * teilgenommen werden darf.
     * 
     */
    public boolean isVerfahrenmitTeilnahmeantrag()
    {
        return this.verfahren.isVerfahrenmitTeilnahmeantrag();
    }

    public VergabeVerfahren getVerfahren()
    {
        return this.verfahren;
    }

}
