/*
 * Shows one folder as a collapsible panel titled with the folder name. The heading holds a delete
 * button and an add-files button, and the body lists the folder's uploads. When a file deletion
 * leaves the folder empty, the panel redraws itself so the delete button updates.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadFolderDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FileDeletedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.NullSafeAjaxRequestTarget;

import org.apache.wicket.event.IEvent;
import org.apache.wicket.model.IModel;

public class FileFolderPanel extends CollapsiblePanel<TenderingFileUploadFolderDTO> {

    public FileFolderPanel(String id, IModel<TenderingFileUploadFolderDTO> model) {
        super(id, model.map(TenderingFileUploadFolderDTO::getFolderName), model);
        setOutputMarkupId(true);

        // Both heading components use HEADING_COMPONENT_ID, as addHeadingComponent requires. They
        // appear in the order they are added.
        addHeadingComponent(new DeleteFolderPanel(HEADING_COMPONENT_ID, model));
        addHeadingComponent(new AddFilePanel(HEADING_COMPONENT_ID, model));
        add(new FileUploadListPanel("fileUploadList", model));
    }

    @Override
    public void onEvent(final IEvent<?> event) {
        super.onEvent(event);
        final var payload = event.getPayload();
        // The redraw happens only when the folder has become empty, since that is when the delete
        // button changes to enabled.
        if (payload instanceof FileDeletedEvent deleteFileEvent && getModelObject().isEmpty()) {
            NullSafeAjaxRequestTarget.addToRequestTarget(deleteFileEvent.getTarget(), this);
        }
    }

}
