/*
 * Lists the files of one upload folder, one FilePanel per entry, and reacts to events bubbled up
 * from those panels. A DeleteFileEvent opens a confirmation warning; only on confirm is the file
 * removed from the folder DTO, a FileDeletedEvent sent further up and the panel re-rendered. A
 * SaveSignedFileEvent opens an info dialog naming where the signed file was saved. Both dialogs
 * are shown through the enclosing BasePage.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadFolderDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.base.page.BasePage;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.modal.ModalActions;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.DeleteFileEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FileDeletedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.SaveSignedFileEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.NullSafeAjaxRequestTarget;

import java.io.File;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.event.Broadcast;
import org.apache.wicket.event.IEvent;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.ListView;
import org.apache.wicket.markup.html.panel.GenericPanel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.StringResourceModel;

public class FileUploadListPanel extends GenericPanel<TenderingFileUploadFolderDTO> {

    public FileUploadListPanel(String id, IModel<TenderingFileUploadFolderDTO> model) {
        super(id, model);
        setOutputMarkupId(true);
        // By default the ListView rebuilds its items from getFileUploads on each render, so after
        // removeFile the re-rendered list no longer shows the deleted file.
        add(new ListView<>("list", getModel().map(TenderingFileUploadFolderDTO::getFileUploads)) {
            @Override
            protected void populateItem(ListItem<TenderingFileUploadDTO> item) {
                item.add(new FilePanel("file", item.getModel()));
            }

            @Override
            public void onEvent(IEvent<?> event) {
                // Handled events are not stopped, so they keep bubbling to the ancestors of this
                // list.
                super.onEvent(event);

                var payload = event.getPayload();

                if (payload instanceof DeleteFileEvent) {
                    handleFileDeletion((DeleteFileEvent) payload);
                } else if (payload instanceof SaveSignedFileEvent) {
                    handleSaveSignedFileSuccess((SaveSignedFileEvent) payload);
                }
            }

        });
    }

    private void handleFileDeletion(final DeleteFileEvent deleteFileEvent) {
        final TenderingFileUploadDTO file = deleteFileEvent.getFileUpload();
        final AjaxRequestTarget target = deleteFileEvent.getTarget();

        StringResourceModel warningModel = new StringResourceModel("warning.delete", this);
        // The file's path fills the first parameter of the warning.delete text.
        warningModel.setParameters(file.getPath());

        getBasePage().showWarning(target, warningModel, new ModalActions() {
            @Override
            public void onConfirm(AjaxRequestTarget target) {
                // The folder is changed before FileDeletedEvent is sent, so listeners already see
                // the shortened list; the panel is added to the target last so it is rendered.
                FileUploadListPanel.this.getModelObject().removeFile(file);
                FileUploadListPanel.this.send(FileUploadListPanel.this, Broadcast.BUBBLE, new FileDeletedEvent(target));
                NullSafeAjaxRequestTarget.addToRequestTarget(target, FileUploadListPanel.this);
            }
        });
    }

    void handleSaveSignedFileSuccess(SaveSignedFileEvent saveSignedFileEvent) {
        final TenderingFileUploadDTO tenderingFileUploadDTO = saveSignedFileEvent.getTenderingFileUploadDTO();
        StringResourceModel infoModel = new StringResourceModel("info.save", this);
        // Joins the parent of the original path with the name set by the download link; for
        // example, parent docs and name c.pdf give docs/c.pdf on Unix.
        infoModel.setParameters(tenderingFileUploadDTO.getOriginalPath().getPath().getParent() + File.separator + tenderingFileUploadDTO.getFileName());
        getBasePage().showInfo(saveSignedFileEvent.getTarget(), infoModel, new ModalActions());
    }

    private BasePage getBasePage() {
        // Throws ClassCastException if the panel sits on a page that is not a BasePage.
        return (BasePage) getPage();
    }

}
