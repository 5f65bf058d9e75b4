/*
 * Immutable bundle of the metadata that belongs to one tendering procedure: documents, notice
 * files, tenderer and operator messages, competitions, lots, company assignments and an optional
 * notice draft. Lombok's @Value makes every field private and final, and generates the
 * all-arguments constructor and getters. Equality and the string form cover all fields.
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

import java.util.List;
import java.util.Optional;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode
@ToString
public final class TenderingProcedureDetails {

    List<DocumentHeadMetaData> documentHeadsMetaData;

    List<NoticeFileMetadata> noticeFilesMetadata;

    List<TendererMessageMetaData> tendererMessagesMetaData;

    List<OperatorMessageMetaData> operatorMessagesMetaData;

    List<TenderCompetitionMetaData> tenderCompetitionsMetaData;

    /**
     * This is the one member exposed through Optional; the other getters return the stored list
     * references directly.
     */
    NoticeDraftMetaData noticeDraftMetaData;

    List<LotMetadata> lotMetadata;

    List<CompanyAssignmentDetailsDTO> companyAssignmentDetails;

    /**
     * Replaces the generated getter, so callers get Optional.empty() instead of null when this
     * field is unset.
     */
    public Optional<NoticeDraftMetaData> getNoticeDraftMetaData() {
        return Optional.ofNullable(noticeDraftMetaData);
    }
}
