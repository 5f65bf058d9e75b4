package de.pelberel.bescha.app.evergabeclient.valueobjects;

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
import de.pelberel.bescha.app.evergabeclient.enums.procedure.tendercompetition.TenderCompetitionType;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.TenderCompetitionDTO;

import java.io.Serial;
import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Date;
import java.util.Optional;

import lombok.Generated;

import org.apache.commons.lang3.ArrayUtils;

public class VergabeVerfahren implements Serializable, Cloneable {

    private static final @Serial long serialVersionUID = -148895046047545198L;

    // Vergaberelevante Informationen:
    // region
    private TenderingType vergabeart;

    private ContractType contractType;

    private TenderingFramework tenderingFramework;

    private OpeningPlace offerOpeningPlace = OpeningPlace.OEFA;

    private OpeningPlace participationRequestOpeningPlace = OpeningPlace.OBA;

    private static final String KEY_PREFIX = "VergabeVerfahren";

    private static final String KEY_STATUS_BESCHREIBUNG_KURZFORM_EU = "STATUS_BESCHREIBUNG_KURZFORM_EU";

    private static final String KEY_STATUS_BESCHREIBUNG_KURZFORM_NATIONAL = "STATUS_BESCHREIBUNG_KURZFORM_NATIONAL";

    private static String getStatusDescriptionText(final TenderingProcedureStatus tenderingProcedureStatus, final String language, final String keyGroup) {
        return CommonMessages.getString(createTenderPropertyKey(tenderingProcedureStatus, keyGroup), language);
    }

    private static String createTenderPropertyKey(TenderingProcedureStatus tenderingProcedureStatus, String keyGroup) {
        return "%s.%s.%s".formatted(KEY_PREFIX, keyGroup, tenderingProcedureStatus);
    }

    public static String getStatusDescriptionShort(final TenderingType tenderingType, final TenderingProcedureStatus tenderingProcedureStatus, final String language) {
        if (tenderingType.isEu()) {
            return getStatusDescriptionText(tenderingProcedureStatus, language, KEY_STATUS_BESCHREIBUNG_KURZFORM_EU);
        } else {
            return getStatusDescriptionText(tenderingProcedureStatus, language, KEY_STATUS_BESCHREIBUNG_KURZFORM_NATIONAL);
        }
    }

    private Date aenderungsdatum;

    public Date getAenderungsdatum() {
        return aenderungsdatum;
    }

    public void setAenderungsdatum(final Date aenderungsdatum) {
        this.aenderungsdatum = aenderungsdatum;
    }

    /**
     * Aktiver Operator
     */
    private Mitarbeiter activeOperator = null;

    /**
     * Aktiver Operator
     */
    public Mitarbeiter getActiveOperator() {
        return activeOperator;
    }

    /**
     * Aktiver Operator
     */
    public void setActiveOperator(Mitarbeiter activeOperator) {
        this.activeOperator = activeOperator;
    }

    /**
     * Frist für die Angebotsabgabe.
     */
    private Date offerDeadline;

    public Optional<Date> getOfferDeadline() {
        return Optional.ofNullable(offerDeadline);
    }

    public void setOfferDeadline(final Date newDatum) {
        offerDeadline = newDatum;
    }

    // endregion

    // region -----------------------------------------------------------------------------------------------------------

    private String cardID;

    public void setCardID(final String newCardID) {
        cardID = newCardID;
    }

    // endregion -----------------------------------------------------------------------------------------------------------

    // Optionale Vergabeinformationen:
    // region
    private String[] cpv;

    public String[] getCpv() {
        if (cpv == null) {
            cpv = new String[0];
        }
        return cpv;
    }

    public void setCpv(final String[] newCpv) {
        cpv = ArrayUtils.clone(newCpv);
    }

    private String leistung;

    private String ausschreibungsgegenstand;

    private String ort;

    private String geschaeftszeichen;

    public void setExPostStylesheetID(final Long exPostStylesheetID) {
        this.exPostStylesheetID = exPostStylesheetID;
    }

    private boolean defence = false;

    private TenderingProcedureStatus status = TenderingProcedureStatus.VORINFORMATION_NICHT_VEROEFFENTLICHT_UND_EU_NICHT_VERSENDET;

    private Date freigabeDatum;

    private Date teilnahmefrist;
    private Date zuschlagsfrist;

    private LocalDate contractDate;

    private Long verfahrensKlasse = null;

    private long mandantId;

    private String mandantName;

    /**
     * Eine Beschreibung des Mandanten.
     */
    private String mandantBeschreibung;

    private boolean verdingungsunterlagenGesendet = false;

    /**
     * Verknüpftes Projekt
     */
    private Long projekt;

    private String guid;

    private ConfidentialityType confidentialityType;

    private Date createDate;

    private FormularType formularType;

    private FormularRichtlinie formularRichtlinie;

    /**
     * Datum unter dem die Bekanntmachung im Web liegen soll
     */
    private Date visibleInWebUntil;

    private boolean dynamicPurchasingSystem = false;

    private SchemaVersion schemaVersion;

    private boolean freelanceService;

    private boolean technicalSupportedForNegotiationRounds;

    /**
     * Angestrebter Versand
     */
    private LocalDateTime plannedReleaseDate;

    /**
     * Aktuelle TenderCompetition vom Verfahren
     */
    private TenderCompetitionDTO currentTenderCompetition;

    private LotSupport lotSupport;

    private OfferSubmitType offerSubmitType;

    public boolean hasNegotiationRound() {
        return this.currentTenderCompetition != null
                && this.currentTenderCompetition.getTenderCompetitionType() == TenderCompetitionType.NEGOTIATION;
    }

    /*- Konstanten -*/
    // Verfahren (allgemein):
    public static final int TYP_ALLE_VERFAHREN = 0;

    // Verfahren (mit Angebote-ÖFFNUNG):
    public static final int TYP_FUER_ANGEBOTSOEFFNUNG = 1;

    // Verfahren (mit Teilnahmeantrag-ÖFFNUNG):
    public static final int TYP_FUER_ANTRAGSOEFFNUNG = 2;

    private int statusVertretung = 1;

    public static final int VERTRETER_AKTIV = 1;

    public static final int VERTRETER_INAKTIV = 0;

    // Stylesheet:
    private Long stylesheetID = null;

    private Long exPostStylesheetID = null;

    private Long mitarbeiterAktivID;

    private Long mitarbeiterInhaberID;

    private long id;

    private Date evergabeVersion;

    private boolean alternativeAngeboteZugelassen;

    public Date getFreigabeDatum() {
        return freigabeDatum;
    }

    public void setFreigabeDatum(final Date newVerfahrenVom) {
        freigabeDatum = newVerfahrenVom;
    }

    public LocalDate getContractDate() {
        return contractDate;
    }

    public void setContractDate(final LocalDate contractDate) {
        this.contractDate = contractDate;
    }

    public String getGeschaeftszeichen() {
        return geschaeftszeichen;
    }

    public void setGeschaeftszeichen(final String newGeschaeftszeichen) {
        geschaeftszeichen = newGeschaeftszeichen;
    }

    public long getId() {
        return id;
    }

    public void setId(final long newId) {
        id = newId;
    }

    public String getLeistung() {
        return leistung;
    }

    public void setLeistung(final String newLeistung) {
        leistung = newLeistung;
    }

    public long getMandantId() {
        return mandantId;
    }

    public void setMandantBeschreibung(final String name) {
        mandantBeschreibung = name;
    }

    public String getMandantName() {
        return mandantName;
    }

    public void setMandantName(final String name) {
        mandantName = name;
    }

    public void setMitarbeiterAktivID(final Long newMitarbeiterAktivID) {
        mitarbeiterAktivID = newMitarbeiterAktivID;
    }

    public void setMitarbeiterInhaberID(final Long newMitarbeiterInhaberID) {
        mitarbeiterInhaberID = newMitarbeiterInhaberID;
    }

    // erfragt den Verfahrensort:
    public String getOrt() {
        return ort;
    }

    public void setOrt(final String newOrt) {
        ort = newOrt;
    }

    // Projekt:
    public Long getProjekt() {
        return projekt;
    }

    public void setProjekt(final Long lProjekt) {
        projekt = lProjekt;
    }

    public TenderingProcedureStatus getStatus() {
        return status;
    }

    public void setStatus(final TenderingProcedureStatus newStatus) {
        status = newStatus;
    }

    public int getStatusVertretung() {
        return statusVertretung;
    }

    public Date getTeilnahmefrist() {
        return teilnahmefrist;
    }

    public void setTeilnahmefrist(final Date teilnahmefrist) {
        this.teilnahmefrist = teilnahmefrist;
    }

    public String getThema() {
        return ausschreibungsgegenstand;
    }

    public void setThema(final String newThema) {
        ausschreibungsgegenstand = newThema;
    }

    public void setVerdingungsunterlagenGesendet(final boolean gesendet) {
        verdingungsunterlagenGesendet = gesendet;
    }

    public void setVerfahrensKlasse(final Long newverfahrensKlasse) {
        verfahrensKlasse = newverfahrensKlasse;
    }

    // erfragt die Vergabeart:
    public TenderingType getVergabeart() {
        return vergabeart;
    }

    public void setVergabeart(final TenderingType newVergabeart) {
        vergabeart = newVergabeart;
    }

    public OpeningPlace getOfferOpeningPlace() {
        return offerOpeningPlace;
    }

    public void setOfferOpeningPlace(final OpeningPlace offerOpeningPlace) {
        this.offerOpeningPlace = offerOpeningPlace;
    }

    public OpeningPlace getParticipationRequestOpeningPlace() {
        return participationRequestOpeningPlace;
    }

    public void setParticipationRequestOpeningPlace(final OpeningPlace participationRequestOpeningPlace) {
        this.participationRequestOpeningPlace = participationRequestOpeningPlace;
    }

    public Date getZuschlagsfrist() {
        return zuschlagsfrist;
    }

    public void setZuschlagsfrist(final Date newZuschlagsfrist) {
        zuschlagsfrist = newZuschlagsfrist;
    }

    public boolean isVerfahrenmitTeilnahmeantrag() {
        return getVergabeart().isWithParticipationCompetition();
    }

    public void setMandantId(final long newMandantId) {
        mandantId = newMandantId;
    }

    public void setStatusVertretung(final int newStatusVertretung) {
        statusVertretung = newStatusVertretung;
    }

    public void setStylesheetID(final Long stylesheetID) {
        this.stylesheetID = stylesheetID;
    }

    // Klonfähigkeit herstellen:
    @Override
    public Object clone() {
        try {
            VergabeVerfahren clone = (VergabeVerfahren) super.clone();

            if (aenderungsdatum != null) {
                clone.aenderungsdatum = (Date) aenderungsdatum.clone();
            }

            if (offerDeadline != null) {
                clone.offerDeadline = (Date) offerDeadline.clone();
            }

            if (freigabeDatum != null) {
                clone.freigabeDatum = (Date) freigabeDatum.clone();
            }

            if (teilnahmefrist != null) {
                clone.teilnahmefrist = (Date) teilnahmefrist.clone();
            }

            if (zuschlagsfrist != null) {
                clone.zuschlagsfrist = (Date) zuschlagsfrist.clone();
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException("Fehler beim Clonen", e);
        }
    }

    @Override
    public String toString() {
        return "Verfahren: '" + getGeschaeftszeichen() + "' (" + getId() + ")";
    }

    public Date getEvergabeVersion() {
        return evergabeVersion;
    }

    public void setEvergabeVersion(final Date evergabeVersion) {
        this.evergabeVersion = evergabeVersion;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(final String gUID) {
        guid = gUID;
    }

    public void setAlternativeAngeboteZugelassen(final boolean alternative) {
        alternativeAngeboteZugelassen = alternative;
    }

    public boolean isEu() {
        return vergabeart.isEu();
    }

    public boolean isDefence() {
        return defence;
    }

    public void setDefence(final boolean isDefence) {
        defence = isDefence;
    }

    public ConfidentialityType getConfidentialityType() {
        return confidentialityType;
    }

    public void setConfidentialityType(ConfidentialityType confidentialityType) {
        this.confidentialityType = confidentialityType;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public VergabeVerfahren setCreateDate(Date createDate) {
        this.createDate = createDate;
        return this;
    }

    public FormularType getFormularType() {
        return formularType;
    }

    public void setFormularType(FormularType formularType) {
        this.formularType = formularType;
    }

    public FormularRichtlinie getFormularRichtlinie() {
        return formularRichtlinie;
    }

    public void setFormularRichtlinie(FormularRichtlinie formularRichtlinie) {
        this.formularRichtlinie = formularRichtlinie;
    }

    public Date getVisibleInWebUntil() {
        return visibleInWebUntil;
    }

    public void setVisibleInWebUntil(Date visibleInWebUntil) {
        this.visibleInWebUntil = visibleInWebUntil;
    }

    public boolean isDynamicPurchasingSystem() {
        return dynamicPurchasingSystem;
    }

    public void setDynamicPurchasingSystem(boolean dynamicPurchasingSystem) {
        this.dynamicPurchasingSystem = dynamicPurchasingSystem;
    }

    public SchemaVersion getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(SchemaVersion schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public TenderingFramework getTenderingFramework() {
        return tenderingFramework;
    }

    public void setTenderingFramework(TenderingFramework tenderingFramework) {
        this.tenderingFramework = tenderingFramework;
    }

    public boolean getFreelanceService() {
        return freelanceService;
    }

    public void setFreelanceService(boolean freelanceService) {
        this.freelanceService = freelanceService;
    }

    public ContractType getContractType() {
        return contractType;
    }

    public void setContractType(ContractType contractType) {
        this.contractType = contractType;
    }

    public boolean isTechnicalSupportedForNegotiationRounds() {
        return technicalSupportedForNegotiationRounds;
    }

    public void setTechnicalSupportedForNegotiationRounds(boolean technicalSupportedForNegotiationRounds) {
        this.technicalSupportedForNegotiationRounds = technicalSupportedForNegotiationRounds;
    }

    public TenderCompetitionDTO getCurrentTenderCompetition() {
        return currentTenderCompetition;
    }

    public void setCurrentTenderCompetition(TenderCompetitionDTO currentTenderCompetition) {
        this.currentTenderCompetition = currentTenderCompetition;
    }

    public LocalDateTime getPlannedReleaseDate() {
        return plannedReleaseDate;
    }

    public void setPlannedReleaseDate(LocalDateTime plannedReleaseDate) {
        this.plannedReleaseDate = plannedReleaseDate;
    }

    public LotSupport getLotSupport() {
        return lotSupport;
    }

    public void setLotSupport(LotSupport lotSupport) {
        this.lotSupport = lotSupport;
    }

    public OfferSubmitType getOfferSubmitType() {
        return offerSubmitType;
    }

    public void setOfferSubmitType(OfferSubmitType offerSubmitType) {
        this.offerSubmitType = offerSubmitType;
    }

    @Override
    @Generated
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VergabeVerfahren other)) {
            return false;
        }
        if (!other.canEqual(this)) {
            return false;
        }
        if (getStatusVertretung() != other.getStatusVertretung()) {
            return false;
        }
        if (getId() != other.getId()) {
            return false;
        }
        if (isDefence() != other.isDefence()) {
            return false;
        }
        if (getMandantId() != other.getMandantId()) {
            return false;
        }
        if (verdingungsunterlagenGesendet != other.verdingungsunterlagenGesendet) {
            return false;
        }
        if (alternativeAngeboteZugelassen != other.alternativeAngeboteZugelassen) {
            return false;
        }
        if (isDynamicPurchasingSystem() != other.isDynamicPurchasingSystem()) {
            return false;
        }
        if (getFreelanceService() != other.getFreelanceService()) {
            return false;
        }
        if (isTechnicalSupportedForNegotiationRounds() != other.isTechnicalSupportedForNegotiationRounds()) {
            return false;
        }
        Object this$mitarbeiterAktivID = mitarbeiterAktivID;
        Object other$mitarbeiterAktivID = other.mitarbeiterAktivID;
        if (this$mitarbeiterAktivID == null ? other$mitarbeiterAktivID != null
                : !this$mitarbeiterAktivID.equals(other$mitarbeiterAktivID)) {
            return false;
        }
        Object this$mitarbeiterInhaberID = mitarbeiterInhaberID;
        Object other$mitarbeiterInhaberID = other.mitarbeiterInhaberID;
        if (this$mitarbeiterInhaberID == null ? other$mitarbeiterInhaberID != null
                : !this$mitarbeiterInhaberID.equals(other$mitarbeiterInhaberID)) {
            return false;
        }
        Object this$stylesheetID = stylesheetID;
        Object other$stylesheetID = other.stylesheetID;
        if (this$stylesheetID == null ? other$stylesheetID != null : !this$stylesheetID.equals(other$stylesheetID)) {
            return false;
        }
        Object this$exPostStylesheetID = exPostStylesheetID;
        Object other$exPostStylesheetID = other.exPostStylesheetID;
        if (this$exPostStylesheetID == null ? other$exPostStylesheetID != null
                : !this$exPostStylesheetID.equals(other$exPostStylesheetID)) {
            return false;
        }
        Object this$verfahrensKlasse = verfahrensKlasse;
        Object other$verfahrensKlasse = other.verfahrensKlasse;
        if (this$verfahrensKlasse == null ? other$verfahrensKlasse != null
                : !this$verfahrensKlasse.equals(other$verfahrensKlasse)) {
            return false;
        }
        Object this$projekt = getProjekt();
        Object other$projekt = other.getProjekt();
        if (this$projekt == null ? other$projekt != null : !this$projekt.equals(other$projekt)) {
            return false;
        }
        Object this$vergabeart = getVergabeart();
        Object other$vergabeart = other.getVergabeart();
        if (this$vergabeart == null ? other$vergabeart != null : !this$vergabeart.equals(other$vergabeart)) {
            return false;
        }
        Object this$contractType = getContractType();
        Object other$contractType = other.getContractType();
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType)) {
            return false;
        }
        Object this$tenderingFramework = getTenderingFramework();
        Object other$tenderingFramework = other.getTenderingFramework();
        if (this$tenderingFramework == null ? other$tenderingFramework != null
                : !this$tenderingFramework.equals(other$tenderingFramework)) {
            return false;
        }
        Object this$offerOpeningPlace = getOfferOpeningPlace();
        Object other$offerOpeningPlace = other.getOfferOpeningPlace();
        if (this$offerOpeningPlace == null ? other$offerOpeningPlace != null
                : !this$offerOpeningPlace.equals(other$offerOpeningPlace)) {
            return false;
        }
        Object this$participationRequestOpeningPlace = getParticipationRequestOpeningPlace();
        Object other$participationRequestOpeningPlace = other.getParticipationRequestOpeningPlace();
        if (this$participationRequestOpeningPlace == null ? other$participationRequestOpeningPlace != null
                : !this$participationRequestOpeningPlace.equals(other$participationRequestOpeningPlace)) {
            return false;
        }
        if (!Arrays.deepEquals(getCpv(), other.getCpv())) {
            return false;
        }
        Object this$leistung = getLeistung();
        Object other$leistung = other.getLeistung();
        if (this$leistung == null ? other$leistung != null : !this$leistung.equals(other$leistung)) {
            return false;
        }
        Object this$ausschreibungsgegenstand = ausschreibungsgegenstand;
        Object other$ausschreibungsgegenstand = other.ausschreibungsgegenstand;
        if (this$ausschreibungsgegenstand == null ? other$ausschreibungsgegenstand != null
                : !this$ausschreibungsgegenstand.equals(other$ausschreibungsgegenstand)) {
            return false;
        }
        Object this$ort = getOrt();
        Object other$ort = other.getOrt();
        if (this$ort == null ? other$ort != null : !this$ort.equals(other$ort)) {
            return false;
        }
        Object this$geschaeftszeichen = getGeschaeftszeichen();
        Object other$geschaeftszeichen = other.getGeschaeftszeichen();
        if (this$geschaeftszeichen == null ? other$geschaeftszeichen != null
                : !this$geschaeftszeichen.equals(other$geschaeftszeichen)) {
            return false;
        }
        Object this$status = getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        Object this$offerDeadline = getOfferDeadline();
        Object other$offerDeadline = other.getOfferDeadline();
        if (this$offerDeadline == null ? other$offerDeadline != null : !this$offerDeadline.equals(other$offerDeadline)) {
            return false;
        }
        Object this$zuschlagsfrist = getZuschlagsfrist();
        Object other$zuschlagsfrist = other.getZuschlagsfrist();
        if (this$zuschlagsfrist == null ? other$zuschlagsfrist != null
                : !this$zuschlagsfrist.equals(other$zuschlagsfrist)) {
            return false;
        }
        Object this$teilnahmefrist = getTeilnahmefrist();
        Object other$teilnahmefrist = other.getTeilnahmefrist();
        if (this$teilnahmefrist == null ? other$teilnahmefrist != null
                : !this$teilnahmefrist.equals(other$teilnahmefrist)) {
            return false;
        }
        Object this$freigabeDatum = getFreigabeDatum();
        Object other$freigabeDatum = other.getFreigabeDatum();
        if (this$freigabeDatum == null ? other$freigabeDatum != null : !this$freigabeDatum.equals(other$freigabeDatum)) {
            return false;
        }
        Object this$contractDate = getContractDate();
        Object other$contractDate = other.getContractDate();
        if (this$contractDate == null ? other$contractDate != null : !this$contractDate.equals(other$contractDate)) {
            return false;
        }
        Object this$mandantName = getMandantName();
        Object other$mandantName = other.getMandantName();
        if (this$mandantName == null ? other$mandantName != null : !this$mandantName.equals(other$mandantName)) {
            return false;
        }
        Object this$mandantBeschreibung = mandantBeschreibung;
        Object other$mandantBeschreibung = other.mandantBeschreibung;
        if (this$mandantBeschreibung == null ? other$mandantBeschreibung != null
                : !this$mandantBeschreibung.equals(other$mandantBeschreibung)) {
            return false;
        }
        Object this$aenderungsdatum = getAenderungsdatum();
        Object other$aenderungsdatum = other.getAenderungsdatum();
        if (this$aenderungsdatum == null ? other$aenderungsdatum != null
                : !this$aenderungsdatum.equals(other$aenderungsdatum)) {
            return false;
        }
        Object this$cardID = cardID;
        Object other$cardID = other.cardID;
        if (this$cardID == null ? other$cardID != null : !this$cardID.equals(other$cardID)) {
            return false;
        }
        Object this$activeOperator = getActiveOperator();
        Object other$activeOperator = other.getActiveOperator();
        if (this$activeOperator == null ? other$activeOperator != null
                : !this$activeOperator.equals(other$activeOperator)) {
            return false;
        }
        Object this$evergabeVersion = getEvergabeVersion();
        Object other$evergabeVersion = other.getEvergabeVersion();
        if (this$evergabeVersion == null ? other$evergabeVersion != null
                : !this$evergabeVersion.equals(other$evergabeVersion)) {
            return false;
        }
        Object this$guid = getGuid();
        Object other$guid = other.getGuid();
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
            return false;
        }
        Object this$confidentialityType = getConfidentialityType();
        Object other$confidentialityType = other.getConfidentialityType();
        if (this$confidentialityType == null ? other$confidentialityType != null
                : !this$confidentialityType.equals(other$confidentialityType)) {
            return false;
        }
        Object this$createDate = getCreateDate();
        Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) {
            return false;
        }
        Object this$formularType = getFormularType();
        Object other$formularType = other.getFormularType();
        if (this$formularType == null ? other$formularType != null : !this$formularType.equals(other$formularType)) {
            return false;
        }
        Object this$formularRichtlinie = getFormularRichtlinie();
        Object other$formularRichtlinie = other.getFormularRichtlinie();
        if (this$formularRichtlinie == null ? other$formularRichtlinie != null
                : !this$formularRichtlinie.equals(other$formularRichtlinie)) {
            return false;
        }
        Object this$visibleInWebUntil = getVisibleInWebUntil();
        Object other$visibleInWebUntil = other.getVisibleInWebUntil();
        if (this$visibleInWebUntil == null ? other$visibleInWebUntil != null
                : !this$visibleInWebUntil.equals(other$visibleInWebUntil)) {
            return false;
        }
        Object this$schemaVersion = getSchemaVersion();
        Object other$schemaVersion = other.getSchemaVersion();
        if (this$schemaVersion == null ? other$schemaVersion != null : !this$schemaVersion.equals(other$schemaVersion)) {
            return false;
        }
        Object this$plannedReleaseDate = getPlannedReleaseDate();
        Object other$plannedReleaseDate = other.getPlannedReleaseDate();
        if (this$plannedReleaseDate == null ? other$plannedReleaseDate != null
                : !this$plannedReleaseDate.equals(other$plannedReleaseDate)) {
            return false;
        }
        Object this$currentTenderCompetition = getCurrentTenderCompetition();
        Object other$currentTenderCompetition = other.getCurrentTenderCompetition();
        if (this$currentTenderCompetition == null ? other$currentTenderCompetition != null
                : !this$currentTenderCompetition.equals(other$currentTenderCompetition)) {
            return false;
        }
        Object this$lotSupport = getLotSupport();
        Object other$lotSupport = other.getLotSupport();
        if (this$lotSupport == null ? other$lotSupport != null : !this$lotSupport.equals(other$lotSupport)) {
            return false;
        }
        Object this$offerSubmitType = getOfferSubmitType();
        Object other$offerSubmitType = other.getOfferSubmitType();
        if (this$offerSubmitType == null ? other$offerSubmitType != null
                : !this$offerSubmitType.equals(other$offerSubmitType)) {
            return false;
        }
        return true;
    }

    @Generated
    protected boolean canEqual(final Object other) {
        return other instanceof VergabeVerfahren;
    }

    @Override
    @Generated
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + getStatusVertretung();
        long $id = getId();
        result = result * PRIME + (int) ($id >>> 32 ^ $id);
        result = result * PRIME + (isDefence() ? 79 : 97);
        long $mandantId = getMandantId();
        result = result * PRIME + (int) ($mandantId >>> 32 ^ $mandantId);
        result = result * PRIME + (verdingungsunterlagenGesendet ? 79 : 97);
        result = result * PRIME + (alternativeAngeboteZugelassen ? 79 : 97);
        result = result * PRIME + (isDynamicPurchasingSystem() ? 79 : 97);
        result = result * PRIME + (getFreelanceService() ? 79 : 97);
        result = result * PRIME + (isTechnicalSupportedForNegotiationRounds() ? 79 : 97);
        Object $mitarbeiterAktivID = mitarbeiterAktivID;
        result = result * PRIME + ($mitarbeiterAktivID == null ? 43 : $mitarbeiterAktivID.hashCode());
        Object $mitarbeiterInhaberID = mitarbeiterInhaberID;
        result = result * PRIME + ($mitarbeiterInhaberID == null ? 43 : $mitarbeiterInhaberID.hashCode());
        Object $stylesheetID = stylesheetID;
        result = result * PRIME + ($stylesheetID == null ? 43 : $stylesheetID.hashCode());
        Object $exPostStylesheetID = exPostStylesheetID;
        result = result * PRIME + ($exPostStylesheetID == null ? 43 : $exPostStylesheetID.hashCode());
        Object $verfahrensKlasse = verfahrensKlasse;
        result = result * PRIME + ($verfahrensKlasse == null ? 43 : $verfahrensKlasse.hashCode());
        Object $projekt = getProjekt();
        result = result * PRIME + ($projekt == null ? 43 : $projekt.hashCode());
        Object $vergabeart = getVergabeart();
        result = result * PRIME + ($vergabeart == null ? 43 : $vergabeart.hashCode());
        Object $contractType = getContractType();
        result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
        Object $tenderingFramework = getTenderingFramework();
        result = result * PRIME + ($tenderingFramework == null ? 43 : $tenderingFramework.hashCode());
        Object $offerOpeningPlace = getOfferOpeningPlace();
        result = result * PRIME + ($offerOpeningPlace == null ? 43 : $offerOpeningPlace.hashCode());
        Object $participationRequestOpeningPlace = getParticipationRequestOpeningPlace();
        result = result * PRIME
                + ($participationRequestOpeningPlace == null ? 43 : $participationRequestOpeningPlace.hashCode());
        result = result * PRIME + Arrays.deepHashCode(getCpv());
        Object $leistung = getLeistung();
        result = result * PRIME + ($leistung == null ? 43 : $leistung.hashCode());
        Object $ausschreibungsgegenstand = ausschreibungsgegenstand;
        result = result * PRIME + ($ausschreibungsgegenstand == null ? 43 : $ausschreibungsgegenstand.hashCode());
        Object $ort = getOrt();
        result = result * PRIME + ($ort == null ? 43 : $ort.hashCode());
        Object $geschaeftszeichen = getGeschaeftszeichen();
        result = result * PRIME + ($geschaeftszeichen == null ? 43 : $geschaeftszeichen.hashCode());
        Object $status = getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        Object $offerDeadline = getOfferDeadline();
        result = result * PRIME + ($offerDeadline == null ? 43 : $offerDeadline.hashCode());
        Object $zuschlagsfrist = getZuschlagsfrist();
        result = result * PRIME + ($zuschlagsfrist == null ? 43 : $zuschlagsfrist.hashCode());
        Object $teilnahmefrist = getTeilnahmefrist();
        result = result * PRIME + ($teilnahmefrist == null ? 43 : $teilnahmefrist.hashCode());
        Object $freigabeDatum = getFreigabeDatum();
        result = result * PRIME + ($freigabeDatum == null ? 43 : $freigabeDatum.hashCode());
        Object $contractDate = getContractDate();
        result = result * PRIME + ($contractDate == null ? 43 : $contractDate.hashCode());
        Object $mandantName = getMandantName();
        result = result * PRIME + ($mandantName == null ? 43 : $mandantName.hashCode());
        Object $mandantBeschreibung = mandantBeschreibung;
        result = result * PRIME + ($mandantBeschreibung == null ? 43 : $mandantBeschreibung.hashCode());
        Object $aenderungsdatum = getAenderungsdatum();
        result = result * PRIME + ($aenderungsdatum == null ? 43 : $aenderungsdatum.hashCode());
        Object $cardID = cardID;
        result = result * PRIME + ($cardID == null ? 43 : $cardID.hashCode());
        Object $activeOperator = getActiveOperator();
        result = result * PRIME + ($activeOperator == null ? 43 : $activeOperator.hashCode());
        Object $evergabeVersion = getEvergabeVersion();
        result = result * PRIME + ($evergabeVersion == null ? 43 : $evergabeVersion.hashCode());
        Object $guid = getGuid();
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        Object $confidentialityType = getConfidentialityType();
        result = result * PRIME + ($confidentialityType == null ? 43 : $confidentialityType.hashCode());
        Object $createDate = getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        Object $formularType = getFormularType();
        result = result * PRIME + ($formularType == null ? 43 : $formularType.hashCode());
        Object $formularRichtlinie = getFormularRichtlinie();
        result = result * PRIME + ($formularRichtlinie == null ? 43 : $formularRichtlinie.hashCode());
        Object $visibleInWebUntil = getVisibleInWebUntil();
        result = result * PRIME + ($visibleInWebUntil == null ? 43 : $visibleInWebUntil.hashCode());
        Object $schemaVersion = getSchemaVersion();
        result = result * PRIME + ($schemaVersion == null ? 43 : $schemaVersion.hashCode());
        Object $plannedReleaseDate = getPlannedReleaseDate();
        result = result * PRIME + ($plannedReleaseDate == null ? 43 : $plannedReleaseDate.hashCode());
        Object $currentTenderCompetition = getCurrentTenderCompetition();
        result = result * PRIME + ($currentTenderCompetition == null ? 43 : $currentTenderCompetition.hashCode());
        Object $lotSupport = getLotSupport();
        result = result * PRIME + ($lotSupport == null ? 43 : $lotSupport.hashCode());
        Object $offerSubmitType = getOfferSubmitType();
        result = result * PRIME + ($offerSubmitType == null ? 43 : $offerSubmitType.hashCode());
        return result;
    }

}
