package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model;

import de.pelberel.bescha.evergabe.evergabeapp.service.date.CurrentDateService;

import jakarta.inject.Inject;

import java.text.MessageFormat;
import java.time.format.DateTimeFormatter;
import java.util.ResourceBundle;

import org.apache.commons.lang3.StringUtils;
import org.apache.wicket.injection.Injector;
import org.apache.wicket.model.IModel;

/**
 * Dynamically creates the name for a receipt file based on the name of the uploaded file and the current timestamp.
 * <p>
 * It removes any signature or original html extensions from the uploaded file and combines the result with a timestamp
 * using the "receipt.filename" resource pattern.
 */

public class ReceiptFilenameModel implements IModel<String> {

    /**
     * Transient, so the service is not serialized with the model.
     */
    @Inject
    private transient CurrentDateService currentDateService;

    private final IModel<String> filenameModel;

    public ReceiptFilenameModel(final IModel<String> filenameModel) {
        Injector.get().inject(this);
        this.filenameModel = filenameModel;
    }

    /**
     * Sets the date service directly instead of using Wicket injection.
     */
    ReceiptFilenameModel(final IModel<String> filenameModel, final CurrentDateService currentDateService) {
        this.filenameModel = filenameModel;
        this.currentDateService = currentDateService;
    }

    @Override
    public String getObject() {
        ResourceBundle bundle = ResourceBundle.getBundle(ReceiptFilenameModel.class.getName());
        // Cuts at the first ".p7", so "offer.pdf.p7s" becomes "offer.pdf". A name without ".p7"
        // stays whole.
        String receiptDocument = StringUtils.substringBefore(filenameModel.getObject(), ".p7");
        // Applied after the ".p7" cut, so "receipt.html.p7s" becomes "receipt".
        receiptDocument = StringUtils.substringBefore(receiptDocument, ".html");
        if (currentDateService == null) {
            Injector.get().inject(this);
        }
        // The pattern uses only hyphens and an underscore, with no colons, so the timestamp fits
        // in a filename.
        String currentDateFormatted = currentDateService.getCurrentLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss"));
        return MessageFormat.format(bundle.getString("receipt.filename"), receiptDocument, currentDateFormatted);
    }
}
