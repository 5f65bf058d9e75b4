package de.pelberel.bescha.lib.tendering.forms.generated.xsd.euverfahrenr209;

import de.pelberel.bescha.lib.tendering.forms.generated.xsd.natverfahren2016.NATVERFAHREN;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Tendering procedure (sub)type for EU notices.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TENDERINGPROCEDURE", propOrder = {
	"kategorie",
	"vergaberechtsrahmen",
	"auftragsart",
	"archivierungsdatum",
	"typ",
	"vorinformation",
	"projekt",
	"euverfahren",
	"thema",
	"erfuellungsort",
	"leistungascii",
	"cpvs",
	"nebenangebotezugelassen",
	"geschaeftszeichen",
	"eingangtnantrag",
	"eingangangebote",
	"bindefrist",
	"vergabeart",
	"bekanntmachungversendet",
	"auftraggeberdaten",
	"expost",
	"freiberuflich",
	"vetraulichkeit"
})
@XmlSeeAlso({
	// This registers the concrete subclass with any JAXB context built from this abstract type.
	// The abstract class itself can never be instantiated when reading. The propOrder above fixes
	// the element order on output and must name every mapped field exactly as spelled, including
	// vetraulichkeit. JAXB refuses to build the context if a name does not match.
	NATVERFAHREN.class
})
public abstract class TENDERINGPROCEDURE implements Serializable {

	/** The category (0-3) of the notice. */
	@XmlElement(name = "KATEGORIE", required = true)
	protected BigInteger kategorie;

	/** The method of quote invitation. */
	@XmlElement(name = "VERGABERECHTSRAHMEN")
	protected BigInteger vergaberechtsrahmen;

	/** The type of the tender object */
	@XmlElement(name = "AUFTRAGSART")
	protected BigInteger auftragsart;

	/** The deadline for deleting the awarding documents */
	@XmlElement(name = "ARCHIVIERUNGSDATUM")
	protected String archivierungsdatum;

	/** The content of the notice to be announced (0 Tender, 1 Wording change, 2 Cancellation, 3 expiration) */
	@XmlElement(name = "TYP")
	protected BigInteger typ;

	/** A flag for indicating whether it is a pre-announcement or not. */
	@XmlElement(name = "VORINFORMATION")
	protected Boolean vorinformation;

	/** The project id and project name and description */
	@XmlElement(name = "PROJEKT")
	protected PROJEKT projekt;

	/** * A flag for indicating whether it is a EU proceeding or not. (true: /EU_VERFAHREN/:='J', false: /EU_VERFAHREN/:='N') */
	@XmlElement(name = "EU_VERFAHREN")
	protected Boolean euverfahren;

	/** The subject of the construction site */
	@XmlElement(name = "THEMA")
	protected String thema;

	/** The place of performance */
	@XmlElement(name = "ERFUELLUNGSORT")
	protected String erfuellungsort;

	/** The scope of goods or services to be supplied */
	@XmlElement(name = "LEISTUNGASCII")
	protected String leistungascii;

	/** The CPV-Group consisting of several CPVs. The main CPV has to be at the first position in this CPV-Group. */
	@XmlElement(name = "CPVS")
	protected CPVS cpvs;

	/** Alternative tenders are allowed/not allowed. (false: /NEBENANGEBOTE-ZUGELASSEN//:='N', true: /NEBENANGEBOTE-ZUGELASSEN//:='J') */
	@XmlElement(name = "NEBENANGEBOTE-ZUGELASSEN")
	protected Boolean nebenangebotezugelassen;

	/** The reference number of the responsible contracting authority or entity for specific contracts submitted under this framework agreement. */
	@XmlElement(name = "GESCHAEFTSZEICHEN")
	protected String geschaeftszeichen;

	/** The deadline for written requests to participate (calendar days) for award of contract */
	@XmlElement(name = "EINGANG_TNANTRAG")
	protected String eingangtnantrag;

	/** The deadline for receiving tenders */
	@XmlElement(name = "EINGANG_ANGEBOTE")
	protected String eingangangebote;

	/** The binding period of the tender/quotation (calendar days) */
	@XmlElement(name = "BINDEFRIST")
	protected String bindefrist;

	/** 1: open procedure; 2: restricted procedure; 3: negotiated procedure */
	@XmlElement(name = "VERGABEART")
	protected Integer vergabeart;

	/** The sending date of the notice to the publishing blatt (format date: yyyymmdd) */
	@XmlElement(name = "BEKANNTMACHUNG-VERSENDET")
	protected String bekanntmachungversendet;

	/** The contracting authority's contact data. */
	@XmlElement(name = "AUFTRAGGEBERDATEN")
	protected AUFTRAGGEBERDATEN auftraggeberdaten;

	/** This field refers to Information on contracts awarded. (ex-post transparency notice) (false: /EXPOST/:='N', true: /EXPOST/:='J') */
	@XmlElement(name = "EXPOST")
	protected Boolean expost;

	/** A flag for marking notices for free-lance professions. (true: /FREIBERUFLICH/:='J', false: /FREIBERUFLICH/:='N') */
	@XmlElement(name = "FREIBERUFLICH")
	protected Boolean freiberuflich;

	/** This field refers to information on confidential data other than personal data which indicates the expected justifications for not publishing an intended. */
	@XmlElement(name = "VETRAULICHKEIT")
	protected String vetraulichkeit;

	/**
	 * The category (0-3) of the notice.
	 */
	public BigInteger getKATEGORIE() {
		// required = true only shapes the schema. JAXB does not check it on reading unless a
		// Schema is set on the unmarshaller, so a document without KATEGORIE yields null here. The
		// 0-3 range is not checked either.
		return kategorie;
	}
	/**
	 * The category (0-3) of the notice.
	 */
	public void setKATEGORIE(BigInteger value) {
		// Any BigInteger is accepted. Null leaves the element out on output.
		this.kategorie = value;
	}

	/**
	 * The method of quote invitation.
	 */
	public BigInteger getVERGABERECHTSRAHMEN() {
		return vergaberechtsrahmen;
	}
	/**
	 * The method of quote invitation.
	 */
	public void setVERGABERECHTSRAHMEN(BigInteger value) {
		this.vergaberechtsrahmen = value;
	}

	/**
	 * The type of the tender object
	 */
	public BigInteger getAUFTRAGSART() {
		return auftragsart;
	}
	/**
	 * The type of the tender object
	 */
	public void setAUFTRAGSART(BigInteger value) {
		this.auftragsart = value;
	}

	/**
	 * The deadline for deleting the awarding documents
	 */
	public String getARCHIVIERUNGSDATUM() {
		// Kept as plain text. No date parsing or format check happens on reading or writing.
		return archivierungsdatum;
	}
	/**
	 * The deadline for deleting the awarding documents
	 */
	public void setARCHIVIERUNGSDATUM(String value) {
		this.archivierungsdatum = value;
	}

	/**
	 * The content of the notice to be announced (0 Tender, 1 Wording change, 2 Cancellation, 3 expiration)
	 */
	public BigInteger getTYP() {
		// The listed codes are not enforced. Any BigInteger value passes through unchanged.
		return typ;
	}
	/**
	 * The content of the notice to be announced (0 Tender, 1 Wording change, 2 Cancellation, 3 expiration)
	 */
	public void setTYP(BigInteger value) {
		this.typ = value;
	}

	/**
	 * A flag for indicating whether it is a pre-announcement or not.
	 */
	public Boolean isVORINFORMATION() {
		// Returns the wrapper, which is null when VORINFORMATION is absent. Unboxing it directly
		// in a condition then throws NullPointerException. The same holds for every Boolean
		// is-getter here.
		return vorinformation;
	}
	/**
	 * A flag for indicating whether it is a pre-announcement or not.
	 */
	public void setVORINFORMATION(Boolean value) {
		this.vorinformation = value;
	}

	/**
	 * The project id and project name and description
	 */
	public PROJEKT getPROJEKT() {
		return projekt;
	}
	/**
	 * The project id and project name and description
	 */
	public void setPROJEKT(PROJEKT value) {
		this.projekt = value;
	}

	/**
	 * * A flag for indicating whether it is a EU proceeding or not. (true: /EU_VERFAHREN/:='J', false: /EU_VERFAHREN/:='N')
	 */
	public Boolean isEUVERFAHREN() {
		// This Boolean is bound as an XML boolean and written as true or false. The J/N letters
		// named in the description are not produced by this binding.
		return euverfahren;
	}
	/**
	 * * A flag for indicating whether it is a EU proceeding or not. (true: /EU_VERFAHREN/:='J', false: /EU_VERFAHREN/:='N')
	 */
	public void setEUVERFAHREN(Boolean value) {
		this.euverfahren = value;
	}

	/**
	 * The subject of the construction site
	 */
	public String getTHEMA() {
		return thema;
	}
	/**
	 * The subject of the construction site
	 */
	public void setTHEMA(String value) {
		this.thema = value;
	}

	/**
	 * The place of performance
	 */
	public String getERFUELLUNGSORT() {
		return erfuellungsort;
	}
	/**
	 * The place of performance
	 */
	public void setERFUELLUNGSORT(String value) {
		this.erfuellungsort = value;
	}

	/**
	 * The scope of goods or services to be supplied
	 */
	public String getLEISTUNGASCII() {
		return leistungascii;
	}
	/**
	 * The scope of goods or services to be supplied
	 */
	public void setLEISTUNGASCII(String value) {
		this.leistungascii = value;
	}

	/**
	 * The CPV-Group consisting of several CPVs. The main CPV has to be at the first position in this CPV-Group.
	 */
	public CPVS getCPVS() {
		// Returns the stored instance, not a copy. Unlike the CPV list inside, this is null when
		// CPVS is absent.
		return cpvs;
	}
	/**
	 * The CPV-Group consisting of several CPVs. The main CPV has to be at the first position in this CPV-Group.
	 */
	public void setCPVS(CPVS value) {
		// Stores the given reference. Later changes to that object show up here.
		this.cpvs = value;
	}

	/**
	 * Alternative tenders are allowed/not allowed. (false: /NEBENANGEBOTE-ZUGELASSEN//:='N', true: /NEBENANGEBOTE-ZUGELASSEN//:='J')
	 */
	public Boolean isNEBENANGEBOTEZUGELASSEN() {
		return nebenangebotezugelassen;
	}
	/**
	 * Alternative tenders are allowed/not allowed. (false: /NEBENANGEBOTE-ZUGELASSEN//:='N', true: /NEBENANGEBOTE-ZUGELASSEN//:='J')
	 */
	public void setNEBENANGEBOTEZUGELASSEN(Boolean value) {
		this.nebenangebotezugelassen = value;
	}

	/**
	 * The reference number of the responsible contracting authority or entity for specific contracts submitted under this framework agreement.
	 */
	public String getGESCHAEFTSZEICHEN() {
		return geschaeftszeichen;
	}
	/**
	 * The reference number of the responsible contracting authority or entity for specific contracts submitted under this framework agreement.
	 */
	public void setGESCHAEFTSZEICHEN(String value) {
		this.geschaeftszeichen = value;
	}

	/**
	 * The deadline for written requests to participate (calendar days) for award of contract
	 */
	public String getEINGANGTNANTRAG() {
		return eingangtnantrag;
	}
	/**
	 * The deadline for written requests to participate (calendar days) for award of contract
	 */
	public void setEINGANGTNANTRAG(String value) {
		this.eingangtnantrag = value;
	}

	/**
	 * The deadline for receiving tenders
	 */
	public String getEINGANGANGEBOTE() {
		return eingangangebote;
	}
	/**
	 * The deadline for receiving tenders
	 */
	public void setEINGANGANGEBOTE(String value) {
		this.eingangangebote = value;
	}

	/**
	 * The binding period of the tender/quotation (calendar days)
	 */
	public String getBINDEFRIST() {
		return bindefrist;
	}
	/**
	 * The binding period of the tender/quotation (calendar days)
	 */
	public void setBINDEFRIST(String value) {
		this.bindefrist = value;
	}

	/**
	 * 1: open procedure; 2: restricted procedure; 3: negotiated procedure
	 */
	public Integer getVERGABEART() {
		// Integer, unlike the BigInteger codes above. Values outside 1 to 3 are not rejected, and
		// null leaves the element out.
		return vergabeart;
	}
	/**
	 * 1: open procedure; 2: restricted procedure; 3: negotiated procedure
	 */
	public void setVERGABEART(Integer value) {
		this.vergabeart = value;
	}

	/**
	 * The sending date of the notice to the publishing blatt (format date: yyyymmdd)
	 */
	public String getBEKANNTMACHUNGVERSENDET() {
		// The yyyymmdd format is not checked. The value is stored and written as given.
		return bekanntmachungversendet;
	}
	/**
	 * The sending date of the notice to the publishing blatt (format date: yyyymmdd)
	 */
	public void setBEKANNTMACHUNGVERSENDET(String value) {
		this.bekanntmachungversendet = value;
	}

	/**
	 * The contracting authority's contact data.
	 */
	public AUFTRAGGEBERDATEN getAUFTRAGGEBERDATEN() {
		// Null when AUFTRAGGEBERDATEN is absent. Callers must check before reading the contact
		// data.
		return auftraggeberdaten;
	}
	/**
	 * The contracting authority's contact data.
	 */
	public void setAUFTRAGGEBERDATEN(AUFTRAGGEBERDATEN value) {
		this.auftraggeberdaten = value;
	}

	/**
	 * This field refers to Information on contracts awarded. (ex-post transparency notice) (false: /EXPOST/:='N', true: /EXPOST/:='J')
	 */
	public Boolean isEXPOST() {
		return expost;
	}
	/**
	 * This field refers to Information on contracts awarded. (ex-post transparency notice) (false: /EXPOST/:='N', true: /EXPOST/:='J')
	 */
	public void setEXPOST(Boolean value) {
		this.expost = value;
	}

	/**
	 * A flag for marking notices for free-lance professions. (true: /FREIBERUFLICH/:='J', false: /FREIBERUFLICH/:='N')
	 */
	public Boolean isFREIBERUFLICH() {
		return freiberuflich;
	}
	/**
	 * A flag for marking notices for free-lance professions. (true: /FREIBERUFLICH/:='J', false: /FREIBERUFLICH/:='N')
	 */
	public void setFREIBERUFLICH(Boolean value) {
		this.freiberuflich = value;
	}

	/**
	 * This field refers to information on confidential data other than personal data which indicates the expected justifications for not publishing an intended.
	 */
	public String getVETRAULICHKEIT() {
		return vetraulichkeit;
	}
	/**
	 * This field refers to information on confidential data other than personal data which indicates the expected justifications for not publishing an intended.
	 */
	public void setVETRAULICHKEIT(String value) {
		this.vetraulichkeit = value;
	}

	/**
	 * The contracting authority's contact data.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {})
	public static class AUFTRAGGEBERDATEN implements Serializable {

		/** E-mail address of the person provided as contact person in the previous item. */
		@XmlElement(name = "E-MAIL")
		protected String email;

		/** Tick the relevant kind of particular public authority, public undertaking or public law organization. */
		@XmlElement(name = "OEFFENTLICHER_AUFTRAGGEBER")
		protected EmptyElement oeffentlicherauftraggeber;

		/**
		 * E-mail address of the person provided as contact person in the previous item.
		 */
		public String getEMAIL() {
			// The empty propOrder on this type lets E-MAIL and OEFFENTLICHER_AUFTRAGGEBER appear
			// in either order.
			return email;
		}
		/**
		 * E-mail address of the person provided as contact person in the previous item.
		 */
		public void setEMAIL(String value) {
			this.email = value;
		}

		/**
		 * Tick the relevant kind of particular public authority, public undertaking or public law organization.
		 */
		public EmptyElement getOEFFENTLICHERAUFTRAGGEBER() {
			// Presence is the information. A non-null value means the element was in the input;
			// null means it was not.
			return oeffentlicherauftraggeber;
		}
		/**
		 * Tick the relevant kind of particular public authority, public undertaking or public law organization.
		 */
		public void setOEFFENTLICHERAUFTRAGGEBER(EmptyElement value) {
			// Pass a new EmptyElement to write an empty OEFFENTLICHER_AUFTRAGGEBER element, or
			// null to leave it out.
			this.oeffentlicherauftraggeber = value;
		}
	}

	/**
	 * The CPV-Group consisting of several CPVs. The main CPV has to be at the first position in this CPV-Group.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"cpvs"
	})
	public static class CPVS implements Serializable {

		// Each list item is written as its own CPV element directly under CPVS, with no extra
		// wrapper.
		@XmlElement(name = "CPV")
		protected List<CPV> cpvs;

		// Creates the list on first use, so this never returns null. There is no setter: callers
		// add CPVs to the returned live list. An absent CPVS list and an empty one both read as an
		// empty list. List order is element order, so the main CPV must be added first. Nothing
		// here checks that order or the HAUPT flags.
		public List<CPV> getCPVS() {
			if (cpvs == null) {
				cpvs = new ArrayList<>();
			}
			return this.cpvs;
		}

		/**
		 * One CPV object containing three fields.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"nummer",
				"zusatzs",
				"haupt"
		})
		public static class CPV implements Serializable {

			/** The CPV code. */
			@XmlElement(name = "NUMMER", required = true)
			protected String nummer;

			/** Field for 9 additional digits, according to the CPV supplementary directory */
			@XmlElement(name = "ZUSATZ")
			protected List<String> zusatzs;

			/** Has this CPV been marked as main CPV, true or false */
			@XmlElement(name = "HAUPT")
			protected Boolean haupt;

			/**
			 * The CPV code.
			 */
			public String getNUMMER() {
				// Required by annotation only, so this can be null after reading. The code's
				// length and format are not checked.
				return nummer;
			}
			/**
			 * The CPV code.
			 */
			public void setNUMMER(String value) {
				this.nummer = value;
			}

			/**
			 * Field for 9 additional digits, according to the CPV supplementary directory
			 */
			public List<String> getZUSATZS() {
				// Same on-demand live list as getCPVS. Each entry becomes one ZUSATZ element, and
				// the nine-digit length is not checked.
				if (zusatzs == null) {
					zusatzs = new ArrayList<>();
				}
				return this.zusatzs;
			}

			/**
			 * Has this CPV been marked as main CPV, true or false
			 */
			public Boolean isHAUPT() {
				// Null when HAUPT is absent, which is distinct from false.
				return haupt;
			}
			/**
			 * Has this CPV been marked as main CPV, true or false
			 */
			public void setHAUPT(Boolean value) {
				this.haupt = value;
			}
		}
	}

	/**
	 * The project id and project name and description
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {})
	public static class PROJEKT implements Serializable {

		/** The ID of the project. */
		@XmlElement(name = "PROJEKTID", required = true)
		protected String projektid;

		/** Title of the project. */
		@XmlElement(name = "PROJEKTNAME", required = true)
		protected String projektname;

		/** Short summarizing text describing the project. */
		@XmlElement(name = "PROJEKTBESCHREIBUNG", required = true)
		protected String projektbeschreibung;

		/**
		 * The ID of the project.
		 */
		public String getPROJEKTID() {
			// All three PROJEKT fields are required by annotation only. Any of them may be null
			// after reading, and the empty propOrder lets them appear in any order.
			return projektid;
		}
		/**
		 * The ID of the project.
		 */
		public void setPROJEKTID(String value) {
			this.projektid = value;
		}

		/**
		 * Title of the project.
		 */
		public String getPROJEKTNAME() {
			return projektname;
		}
		/**
		 * Title of the project.
		 */
		public void setPROJEKTNAME(String value) {
			this.projektname = value;
		}

		/**
		 * Short summarizing text describing the project.
		 */
		public String getPROJEKTBESCHREIBUNG() {
			return projektbeschreibung;
		}
		/**
		 * Short summarizing text describing the project.
		 */
		public void setPROJEKTBESCHREIBUNG(String value) {
			this.projektbeschreibung = value;
		}
	}
}
