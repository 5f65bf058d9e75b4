/*
 * Base page showing the outcome of an offer submission: delivery receipts on success, otherwise a
 * list of error messages. Construction stores the models, then adds a feedback panel, a tab panel
 * with one receipt panel per lot and a single receipt panel, and onConfigure hides one of the two
 * according to the offer submit type. Whether receipts exist decides both the messages added on
 * each configure and the page title.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.page;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.OfferSubmitType;
import de.pelberel.bescha.evergabe.evergabeapp.web.base.page.BasePage;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.CustomFeedbackPanel;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.FeedbackHeadlineModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.tabs.TabPanel;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.ReceiptDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel.SubmissionReceiptPanel;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel.SubmissionTabName;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassAppender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.wicket.Component;
import org.apache.wicket.feedback.ComponentFeedbackMessageFilter;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.util.ListModel;

public abstract class AbstractSubmissionResultPage extends BasePage {

    private final ListModel<ReceiptDTO> deliveryReceiptsModel;

    private final IModel<String> returnToUrlModel;

    /**
     * Own copy of the error models, so setErrorMessageModels can replace the contents without
     * touching the caller's list.
     */
    private final List<IModel<String>> errorMessageModels;

    /**
     * Success path: no error messages, and the layout follows the given submit type.
     */
    protected AbstractSubmissionResultPage(final ListModel<ReceiptDTO> deliveryReceiptsModel, final IModel<String> returnToUrlModel,
                                           final OfferSubmitType offerSubmitType) {
        this(deliveryReceiptsModel, returnToUrlModel, Collections.emptyList());
        addComponents(offerSubmitType);
    }

    protected AbstractSubmissionResultPage(final IModel<String> returnToUrlModel, final List<IModel<String>> errorMessageModels) {
        // An empty ListModel holds null, so deliveryReceiptIsPresent is false and the page shows
        // the error messages.
        this(new ListModel<>(), returnToUrlModel, errorMessageModels);
        addComponents(OfferSubmitType.PROCEDURE);
    }

    AbstractSubmissionResultPage(final ListModel<ReceiptDTO> deliveryReceiptsModel, final IModel<String> returnToUrlModel, final List<IModel<String>> errorMessageModels) {
        this.deliveryReceiptsModel = deliveryReceiptsModel;
        this.returnToUrlModel = returnToUrlModel;
        this.errorMessageModels = new ArrayList<>(errorMessageModels);
    }

    private void addComponents(final OfferSubmitType offerSubmitType) {
        add(new CustomFeedbackPanel("submissionFeedback",
                new FeedbackHeadlineModel(this, FeedbackHeadlineModel.Level.SUCCESS, FeedbackHeadlineModel.Level.ERROR),
                new ComponentFeedbackMessageFilter(this)));
        // Both panels are always added; their onConfigure methods leave only one visible.
        TabPanel<ReceiptDTO, SubmissionTabName> tabPanel = createTabPanel(offerSubmitType);
        addContentToTabPanel(tabPanel);
        add(tabPanel);
        add(createSubmissionPanel(offerSubmitType));
    }

    private SubmissionReceiptPanel createSubmissionPanel(final OfferSubmitType offerSubmitType) {
        // Only null is guarded here; an empty receipt list would make getFirst throw.
        ReceiptDTO receiptDTO = deliveryReceiptsModel.getObject() != null ? deliveryReceiptsModel.getObject().getFirst() : null;
        return new SubmissionReceiptPanel("submissionPanel", new SubmissionTabName(null), Model.of(receiptDTO), returnToUrlModel) {
            @Override
            protected void onConfigure() {
                super.onConfigure();
                setVisible(offerSubmitType == OfferSubmitType.PROCEDURE);
            }
        };
    }

    private void addContentToTabPanel(final TabPanel<ReceiptDTO, SubmissionTabName> tabPanel) {
        if (deliveryReceiptsModel.getObject() != null) {
            // One tab per receipt, labelled by its lot metadata; nextChildId supplies each panel's
            // id.
            deliveryReceiptsModel.getObject().forEach(receiptDTO -> tabPanel.addContent(new SubmissionReceiptPanel(tabPanel.nextChildId(),
                    new SubmissionTabName(receiptDTO.getLotMetadata()), Model.of(receiptDTO), returnToUrlModel)));
        }
    }

    private TabPanel<ReceiptDTO, SubmissionTabName> createTabPanel(final OfferSubmitType offerSubmitType) {
        // For LOT the receipt list must be non-null and non-empty because its first element is
        // read unchecked; other types get a tab name without lot metadata.
        SubmissionTabName tabName = offerSubmitType == OfferSubmitType.LOT ? new SubmissionTabName(deliveryReceiptsModel.getObject().getFirst().getLotMetadata()) :
                new SubmissionTabName(null);
        ReceiptDTO receiptDTO = deliveryReceiptsModel.getObject() != null ? deliveryReceiptsModel.getObject().getFirst() : null;
        return new TabPanel<>("tabPanel", Model.of(receiptDTO), Model.of(tabName)) {
            @Override
            protected void onConfigure() {
                super.onConfigure();
                // Visible only for lot submissions, the counterpart of the single receipt panel,
                // which is shown only for PROCEDURE.
                setVisible(offerSubmitType == OfferSubmitType.LOT);
            }

            @Override
            protected void onInitialize() {
                super.onInitialize();
                add(new CssClassAppender("tab-panel-receipt"));
                getNavBar().forEach(component -> component.add(new CssClassAppender("trimmed-tab")));
            }
        };
    }

    @Override
    protected Component createUseCaseTitle(final String markupId) {
        return new Label(markupId, new SubmissionUseCaseTitleModel());
    }


    @Override
    protected void onConfigure() {
        super.onConfigure();
        // Runs on every configure, so the messages reflect the current receipts and error models
        // at render time.
        addFeedbackMessages();
    }

    private void addFeedbackMessages() {
        if (deliveryReceiptIsPresent()) {
            // With receipts present, the two success texts are reported and any error models are
            // ignored.
            success(getString("success.body"));
            success(getString("success.body.hint"));
        } else {
            // Each error model is resolved now and reported on this page, where the feedback
            // panel's filter picks it up.
            errorMessageModels.stream().map(IModel::getObject).forEach(this::error);
        }
    }

    private boolean deliveryReceiptIsPresent() {
        // Presence means a non-null list; an empty list still counts as success.
        return deliveryReceiptsModel.getObject() != null;
    }

    @Override
    protected void onDetach() {
        super.onDetach();
        deliveryReceiptsModel.detach();
        returnToUrlModel.detach();
    }

    /**
     * Evaluated on each read, so the title switches between success and error as the receipts
     * model changes.
     */
    private class SubmissionUseCaseTitleModel extends Model<String> {
        @Override
        public String getObject() {
            return deliveryReceiptIsPresent() ? getString("title.success") : getString("title.error");
        }
    }

    public void setErrorMessageModels(final List<IModel<String>> errorMessageModels) {
        // Replaces the contents in place; the new messages appear on the next configure.
        this.errorMessageModels.clear();
        this.errorMessageModels.addAll(errorMessageModels);
    }
}
