/*
 * Shows the HTML of a submission delivery receipt. The panel is hidden while no receipt is
 * present.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.SubmissionDeliveryReceiptDTO;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.panel.GenericPanel;
import org.apache.wicket.model.IModel;

public class DisplayDeliveryReceiptPanel extends GenericPanel<SubmissionDeliveryReceiptDTO> {

    public DisplayDeliveryReceiptPanel(String id, IModel<SubmissionDeliveryReceiptDTO> deliveryReceiptModel) {
        super(id, deliveryReceiptModel);

        addComponents();
    }

    private void addComponents() {
        final var deliveryReceiptLabel = new Label("receipt",
            getModel().map(SubmissionDeliveryReceiptDTO::getDeliveryReceiptHtml));
        // Only the label's content is output, without its own tag.
        deliveryReceiptLabel.setRenderBodyOnly(true);
        // The receipt HTML is output as markup instead of being shown as escaped text.
        deliveryReceiptLabel.setEscapeModelStrings(false);
        add(deliveryReceiptLabel);
    }

    @Override
    protected void onConfigure() {
        super.onConfigure();
        // Checked on each configure, so the panel appears once the model gets a receipt.
        setVisible(getModel().isPresent().getObject());
    }
}
