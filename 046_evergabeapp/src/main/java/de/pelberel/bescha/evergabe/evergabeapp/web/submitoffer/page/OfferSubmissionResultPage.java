/*
 * Offer counterpart of the participation-request result page. Both constructors forward their
 * arguments unchanged to AbstractSubmissionResultPage: one takes error message models, the other
 * takes receipt DTOs, the return URL model and whether the offer was split.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.submitoffer.page;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.OfferSubmitType;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.ReceiptDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.page.AbstractSubmissionResultPage;

import java.util.List;

import org.apache.wicket.model.IModel;
import org.apache.wicket.model.util.ListModel;
import org.wicketstuff.annotation.mount.MountPath;

@MountPath("/offersubmission")
public class OfferSubmissionResultPage extends AbstractSubmissionResultPage {

    public OfferSubmissionResultPage(final IModel<String> returnToUrlModel,
        final List<IModel<String>> errorMessageModels) {

        // The return URL model comes first here, unlike the receipt constructor, where it is
        // second.
        super(returnToUrlModel, errorMessageModels);
    }

    /**
     * Standardkonstruktor für eine Seite, die eine Zusammenfassung der durchgensommenen Angebotseinreichung anzeigt.
     * @param receiptDTOListModel Liste der Quittungen in Form von DTOs
     * @param returnToPageUrlModel Url der Seite, zu der gesprungen werden soll, wenn der Nutzer versucht wieder
     * Komponenten der Seite zu verwenden (z.B. Link klicken)
     * @param offerSubmitType Information, ob ein Angebot gesplittet oder ungesplittet abgegeben wurde
     */
    public OfferSubmissionResultPage(final ListModel<ReceiptDTO> receiptDTOListModel,
        final IModel<String> returnToPageUrlModel, final OfferSubmitType offerSubmitType) {

        // Same argument order as the base constructor, and nothing is checked here.
        super(receiptDTOListModel, returnToPageUrlModel, offerSubmitType);
    }

}
