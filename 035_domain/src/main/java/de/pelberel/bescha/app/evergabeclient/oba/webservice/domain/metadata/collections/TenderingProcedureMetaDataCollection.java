/*
 * Bundles all metadata of one tendering procedure: the procedure itself, lists of document heads,
 * notice files, tenderer and operator messages, tender competitions, lots and company assignment
 * details, and an optional notice draft. Lombok generates an all-fields constructor, a no-argument
 * constructor and per-field accessors. The notice draft gets only a generated setter, because its
 * getter is written by hand to return an Optional. With the no-argument constructor every list
 * starts as an empty ArrayList.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.collections;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyAssignmentDetailsDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.eforms.NoticeDraftMetaData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.eforms.NoticeFileMetadata;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.lot.LotMetadata;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.documents.DocumentHeadMetaData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.messages.operator.OperatorMessageMetaData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.messages.tenderer.TendererMessageMetaData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.procedure.TenderCompetitionMetaData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.procedure.TenderingProcedureMetaData;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Hält alle Metadaten zu einem Vergabeverfahren.
 */
@AllArgsConstructor
@NoArgsConstructor
public class TenderingProcedureMetaDataCollection {

	@Getter
	@Setter
	private TenderingProcedureMetaData procedureMetaData;

	@Getter
	@Setter
	private List<DocumentHeadMetaData> documentHeadsMetaData = new ArrayList<>();

	@Getter
	@Setter
	private List<NoticeFileMetadata> noticeFilesMetadata = new ArrayList<>();

	@Getter
	@Setter
	private List<TendererMessageMetaData> tendererMessagesMetaData = new ArrayList<>();

	@Getter
	@Setter
	private List<OperatorMessageMetaData> operatorMessagesMetaData = new ArrayList<>();

	/**
	 * The hand-written constructor has no parameter for this list, so it keeps its empty initial
	 * ArrayList there. Only the Lombok all-arguments constructor or the setter replaces it.
	 */
	@Getter
	@Setter
	private List<TenderCompetitionMetaData> tenderCompetitionsMetaData = new ArrayList<>();

	@Setter
	private NoticeDraftMetaData noticeDraftMetaData;

	@Getter
	@Setter
	private List<LotMetadata> lotMetadata = new ArrayList<>();

	@Getter
	@Setter
	private List<CompanyAssignmentDetailsDTO> companyAssignmentDetailsDTOs = new ArrayList<>();

	/**
	 * @param procedureMetaData procedureMetaData
	 * @param documentHeadsMetaData documentHeadsMetaData
	 * @param noticeFilesMetadata noticeFilesMetadata
	 * @param tendererMessageMetaData tendererMessageMetaData
	 * @param operatorMessageMetaData operatorMessageMetaData
	 * @param noticeDraftMetaData noticeDraftMetaData
	 * @param lotMetadata lotMetadata
	 * @param companyAssignmentDetailsDTOs companyAssignmentDetailsDTOs
	 */
	public TenderingProcedureMetaDataCollection(TenderingProcedureMetaData procedureMetaData,
			List<DocumentHeadMetaData> documentHeadsMetaData,
			List<NoticeFileMetadata> noticeFilesMetadata,
			List<TendererMessageMetaData> tendererMessageMetaData,
			List<OperatorMessageMetaData> operatorMessageMetaData,
			NoticeDraftMetaData noticeDraftMetaData,
			List<LotMetadata> lotMetadata,
			List<CompanyAssignmentDetailsDTO> companyAssignmentDetailsDTOs) {
		// Assigns the given lists as they are, so the collection shares them with the caller. A
		// null argument leaves that field null instead of an empty list.
		this.procedureMetaData = procedureMetaData;
		this.documentHeadsMetaData = documentHeadsMetaData;
		this.noticeFilesMetadata = noticeFilesMetadata;
		this.tendererMessagesMetaData = tendererMessageMetaData;
		this.operatorMessagesMetaData = operatorMessageMetaData;
		this.noticeDraftMetaData = noticeDraftMetaData;
		this.lotMetadata = lotMetadata;
		this.companyAssignmentDetailsDTOs = companyAssignmentDetailsDTOs;
	}

	/**
	 * Wraps the nullable field so callers must handle a procedure without a notice draft. The
	 * field is null after the no-argument constructor and after either other constructor or the
	 * setter is given null.
	 */
	public Optional<NoticeDraftMetaData> getNoticeDraftMetaData() {
		return Optional.ofNullable(noticeDraftMetaData);
	}

}
