package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.documents;

import de.pelberel.bescha.app.evergabeclient.enums.DocumentType;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.procedure.TenderCompetitionMetaData;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

/**
 * Metadaten eines Dokuments (ohne binäre Dokumentinhalte).
 */
@Getter
@Setter
public class DocumentHeadMetaData {

	// --------------------
	// IDENTIFIKATION
	// --------------------
	/**
	 * Die Dokument-ID.
	 */
	private Long id;

	/**
	 * There is no explicit constructor, so every field starts as null or false and is filled only
	 * through the Lombok setters.
	 */
	private Long tenderingProcedureId;

	/**
	 * Die ID des Bieters bzw. des Mandanten, oder null falls es sich um ein von der Vergabestelle verwaltetes Dokument, z.B. eine Wertungsliste,
	 * handelt.
	 */
	private Long senderId;

	/**
	 * Die ID des Mandanten (also des obersten Bieters) des Unternehmens, welches das Dokument verwaltet.
	 */
	private Long ownerSenderId;

	/**
	 * Referenz zum Sender, der dieses Dokument vormals versendet hat, oder null, sofern das Dokument noch nie versendet wurde.
	 */
	private Long senderReferenceId;

	/**
	 * Zum Zeitpunkt des Empfangs auf Bieterseite referenzierter Bieterserver des Bieters für den Eingangsvorgang. Dies ist ein freier Identifier im
	 * Server. Zusammen mit der guid bildet serverId und guid einen unique key auf der Datenbank. Wenn DocumentHead von Vergabestelle kommt, ist
	 * referencedServerId null.
	 */
	private Long referencedServerId;

	/**
	 * ID der AG-Referenz.
	 */
	private Long companyAssignmentId;

	/**
	 * Verweis auf die Wiedereinsetzungsmaßnahme, in der das Dokument zuletzt - aus Sicht des Bieters - übertragen wurde, oder null, falls das
	 * Dokument zu Beginn der ersten Wiedereinsetzungsmaßnahme bereits im Verfahren vorhanden war.
	 */
	private Long resetProcedureStatusId;

	/**
	 * Liste der IDs von Unterbietern, für die das Dokument direkt oder indirekt bestimmt ist. Wenn das Dokument für alle Empfänger gedacht ist oder
	 * Self-Contained unsigned XML enthält, ist diese Liste mindestens im Dokumentinhalt enthalten.
	 */
	private Set<Long> recipientIds;

	/**
	 * ID einer Empfängergruppe (siehe SETTINGS im Schema) oder null, falls der Empfänger nicht über eine Empfängergruppe bestimmt wird.
	 */
	private Integer recipientGroupId;

	// --------------------
	// BENENNUNG
	// --------------------
	private DocumentType documentType;

	/**
	 * Server-seitig vergebener Dateinamensteil
	 */
	private String folder;

	/**
	 * An folder gebundener Dateinamensteil. Im Mehrlos-Verfahren werden hier die Lose angegeben, für welche das Dokument gedacht ist. Im
	 * Einlos-Verfahren ist der String leer.
	 */
	private String subFolder;

	/**
	 * Server-seitig vergebender Dateinamensteil
	 */
	private String filename;

	/**
	 * Der Betreff (Subject) gem. sichtbarer MIME-Kopfzeile
	 */
	private String subject;

	private String senderName;

	// --------------------
	// USER-METADATEN
	// --------------------
	/**
	 * Das Datum, zu dem das Ticket vom Versanddienst empfangen wurde bzw. zu dem es in den Posteingang der JobQueue aufgenommen wurde.
	 * Null bedeutet, dass das Ticket vom Bieter versendet wurde. Wird beim Empfang innerhalb der Prozesslogik jeweils vom Serverzeitstempel ueberschrieben.
	 */
	private Date dateOfReceipt;

	/**
	 * The Lombok accessors hand out and store the Date objects themselves, so changing a returned
	 * Date changes this object. This applies to every date field here.
	 */
	private Date lastChangeDate;

	private Date foreignVersion;

	private Date evergabeVersion;

	private Date sentDate;

	// --------------------
	// SONSTIGES
	// --------------------
	/**
	 * Sequenznummer, die die Reihenfolge der Dokumentübertragung für Dokumente vom Server zum Versanddienst angibt.
	 */
	private Long sequenceNumber;

	private Long size;

	private Long originalSize;

	/**
	 * Together with referencedServerId this forms the unique key described on that field, so both
	 * must be set consistently.
	 */
	private String guid;

	/**
	 * Plattformspezifische uploadId.
	 */
	private UUID uploadId;

	private String referenceNumber;

	/**
	 * Primitive, so it defaults to false and can never be null. Lombok names its getter
	 * isDeprecated; the same holds for read.
	 */
	private boolean deprecated;

	/**
	 * Boxed, unlike deprecated and read, so null is a third state besides true and false. The
	 * getter is getMustBeReturned, not isMustBeReturned.
	 */
	private Boolean mustBeReturned;

	/**
	 * Lombok names this getter isRead and the setter setRead.
	 */
	private boolean read;

	/**
	 * Die Hashwerte-Informationen eines Vergabedokuments unterschiedlicher Hashtypen.
	 */
	private Map<DataHashKeyDTO, HashInformationDTO> hashInformations;

	private TenderCompetitionMetaData tenderCompetition;

	private String additionalReturnInformation;

	private Long lotId;

	private Long lotSequenceNumber;

}
