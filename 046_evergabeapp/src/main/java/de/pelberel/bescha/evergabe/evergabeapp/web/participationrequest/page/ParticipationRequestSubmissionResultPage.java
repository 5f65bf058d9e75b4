/*
 * Result page for a participation-request submission, mounted at its own path. It adds no
 * behaviour to AbstractSubmissionResultPage and only exposes two constructors. One takes a list of
 * error message models, and the other takes the receipt DTOs, the return URL model and the offer
 * submit type. Both forward every argument unchanged.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.participationrequest.page;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.OfferSubmitType;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.ReceiptDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.page.AbstractSubmissionResultPage;

import java.util.List;

import org.apache.wicket.model.IModel;
import org.apache.wicket.model.util.ListModel;
import org.wicketstuff.annotation.mount.MountPath;

@MountPath("/participationrequestsubmission")
public class ParticipationRequestSubmissionResultPage extends AbstractSubmissionResultPage {


    public ParticipationRequestSubmissionResultPage(final IModel<String> returnToUrlModel,
        final List<IModel<String>> errorMessageModels) {

        // The list of message models reaches the base page exactly as given, with no check for
        // empty or null entries here.
        super(returnToUrlModel, errorMessageModels);
    }

    /**
     * Standardkonstruktor für eine Seite, die eine Zusammenfassung der durchgensommenen Angebotseinreichung anzeigt.
     *
     * @param deliveryReceiptsModel Liste von DTOs, die genutzt wird um den Submissions-/Beauftragungstyp zu bestimmen,
     * den Dateinamen der zugehörigen Quittung, sowie die eigentliche Quittungsdatei als InputStream in der DTO
     * transportiert.
     * @param returnToUrlModel Model mit der URL zur Seite, von der das Login initiiert wurde bzw. die Antragsseite.
     * @param offerSubmitType Information darüber, ob das Angebot gesplittet oder ungesplittet abgegeben wurde
     */
    public ParticipationRequestSubmissionResultPage(final ListModel<ReceiptDTO> deliveryReceiptsModel,
        final IModel<String> returnToUrlModel, final OfferSubmitType offerSubmitType) {

        // The receipt list model, return URL model and submit type go to the base page in the
        // order they are received, so the signature must match the base constructor.
        super(deliveryReceiptsModel, returnToUrlModel, offerSubmitType);
    }
}
