/*
 * Provides a delete icon for a folder. The icon is enabled only while the folder is empty. A click
 * sends a DeleteFolderEvent carrying the folder, which bubbles up from this panel through its
 * parents for an ancestor to handle.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadFolderDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.link.AjaxFallbackIconLink;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.DeleteFolderEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.monitoring.MonitoringDataAttributeAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.monitoring.MonitoringId;

import java.util.Optional;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.event.Broadcast;
import org.apache.wicket.markup.html.panel.GenericPanel;
import org.apache.wicket.model.IModel;

public class DeleteFolderPanel extends GenericPanel<TenderingFileUploadFolderDTO> {

    public DeleteFolderPanel(String id, IModel<TenderingFileUploadFolderDTO> model) {
        super(id, model);
        var button = new AjaxFallbackIconLink<TenderingFileUploadFolderDTO>("button", getModel()) {
            @Override
            public void onClick(final Optional<AjaxRequestTarget> optionalTarget) {
                // The event bubbles, so only components that contain this panel receive it. The
                // target is null when the click came through a non-Ajax fallback.
                send(DeleteFolderPanel.this, Broadcast.BUBBLE,
                    new DeleteFolderEvent(optionalTarget.orElse(null), DeleteFolderPanel.this.getModelObject()));
            }

            @Override
            protected void onConfigure() {
                super.onConfigure();
                // The link's model is this panel's model, so the check runs on every configure.
                // The button turns on again only once the folder has no content.
                setEnabled(getModelObject().isEmpty());
            }

        };
        add(button);
        button.add(new MonitoringDataAttributeAppender(MonitoringId.DELETE_FOLDER_BUTTON));
    }

}
