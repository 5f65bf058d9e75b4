/*
 * Adds a button that lets the user pick files and puts them into the panel's folder. Clicking it
 * calls handleFileSelect, which gets the chosen paths from AssembleUiService and checks every
 * filename and offer file. Only if all pass does it build upload entries for the folder's lot and
 * add them to the folder model. Each outcome is reported by an event broadcast from the page down,
 * and other components react to it. No state is kept beyond the folder model.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.domain.PathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadFolderDTO;
import de.pelberel.bescha.evergabe.evergabeapp.service.util.FilenameUtils;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.AbstractAjaxEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.AssembleUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FileAddedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FileAlreadyExistsEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FileHasInvalidCharEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.OfferFileIsInvalidEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.monitoring.MonitoringDataAttributeAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.monitoring.MonitoringId;

import jakarta.inject.Inject;

import java.nio.file.InvalidPathException;
import java.util.List;
import java.util.Optional;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.event.Broadcast;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.panel.GenericPanel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.ResourceModel;

public class AddFilePanel extends GenericPanel<TenderingFileUploadFolderDTO> {

    @Inject
    private AssembleUiService uiService;

    /**
     * Uses the localized text under resource key label.addFiles as the button caption.
     */
    public AddFilePanel(String id, IModel<TenderingFileUploadFolderDTO> model) {
        this(id, new ResourceModel("label.addFiles"), model);
    }

    public AddFilePanel(String id, IModel<String> title, IModel<TenderingFileUploadFolderDTO> model) {
        super(id, model);
        addComponents(title);
    }

    private void addComponents(IModel<String> title) {
        final var addFilesButton = new AjaxFallbackLink<Void>("addFilesButton") {
            @Override
            public void onClick(Optional<AjaxRequestTarget> optional) {
                // The target is empty when the link falls back to a normal request. Null is then
                // passed on and carried inside whatever event is sent.
                handleFileSelect(optional.orElse(null));
            }
        };
        addFilesButton.add(new Label("label", title));
        add(addFilesButton);
        addFilesButton.add(new MonitoringDataAttributeAppender(MonitoringId.ADD_FILES_BUTTON));
    }

    private void handleFileSelect(AjaxRequestTarget target) {
        List<PathDTO> files;
        try {
            // If a chosen path cannot be parsed, this is reported with the same event as an
            // illegal filename, and handling ends.
            files = uiService.selectFiles();
        } catch (InvalidPathException ipe) {
            sendToPage(new FileHasInvalidCharEvent(target));
            return;
        }
        // A null or empty selection ends handling silently, with no event sent.
        if (files != null && !files.isEmpty()) {
            // Files are checked in selection order. The first file that fails either check sends a
            // single event and returns, so nothing from this selection is added, even files that
            // passed.
            for (var fileItem : files) {
                if (FilenameUtils.containsIllegalCharacters(fileItem.getFilename())) {
                    sendToPage(new FileHasInvalidCharEvent(target));
                    return;
                }

                // check for valid offer
                try {
                    // Any exception thrown by the offer check counts as an invalid offer for this
                    // file.
                    uiService.checkForValidOffer(fileItem);
                } catch (Exception ex) {
                    sendToPage(new OfferFileIsInvalidEvent(target, fileItem));
                    return;
                }
            }
            // Reached only when every file passed. The new uploads take the lot sequence number of
            // the folder they go into.
            var tenderingFileUploads =
                uiService.createTenderingFileUploadsFromPaths(files, getModelObject().getLotSequenceNumber());
            if (!getModelObject().addPathsIfNotExisting(tenderingFileUploads)) {
                sendToPage(new FileAlreadyExistsEvent(target));
            }
            // Sent even when the duplicate event was just sent, so listeners may receive both for
            // one selection.
            sendToPage(new FileAddedEvent(target, tenderingFileUploads));
        }
    }

    void sendToPage(AbstractAjaxEvent payload) {
        // The broadcast starts at the page and reaches its components breadth-first, so any
        // component on the page can handle these events.
        send(getPage(), Broadcast.BREADTH, payload);
    }

}
