/*
 * Assembles the upload area for one root folder: its own files through FileUploadListPanel, a
 * FileFolderPanel for each folder in the file list model, and panels to add files and create
 * folders. A root folder with a lot sequence number counts as a lot panel, and only a lot panel
 * shows the total file size. The procedure-documents heading shows only for lot-based submissions
 * outside a lot panel.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.FileSize;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.OfferSubmitType;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadFolderDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.FileSizeUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.FileListModel;

import jakarta.inject.Inject;

import org.apache.wicket.Component;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.ListView;
import org.apache.wicket.markup.html.panel.Panel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.ResourceModel;

public class FilesUploadPanel extends Panel {

    @Inject
    private FileSizeUiService fileSizeUiService;
    /**
     * Kept so that onInitialize can give the procedure-documents label its text after
     * construction.
     */
    private Label label;

    public FilesUploadPanel(String id, IModel<TenderingFileUploadFolderDTO> rootFolderModel, FileListModel fileListModel, OfferSubmitType offerSubmitType) {
        super(id);
        setOutputMarkupId(true);

        WebMarkupContainer filesContainer = new WebMarkupContainer("filesContainer");
        filesContainer.setOutputMarkupId(true);
        filesContainer.add(new FileUploadListPanel("rootFolder", rootFolderModel));
        filesContainer.add(createFolderListView(fileListModel));
        add(createFileSizeLabel(rootFolderModel, fileListModel));
        add(createLabelForProcedureDocuments(rootFolderModel, offerSubmitType));
        add(new AddFilePanel("addOptionalFilesPanel", new ResourceModel("label.addOptionalFiles"), rootFolderModel));
        add(new CreateFolderPanel("createFolderPanel", fileListModel, rootFolderModel));
        add(filesContainer);
    }

    private Label createFileSizeLabel(IModel<TenderingFileUploadFolderDTO> rootFolderModel, FileListModel fileListModel) {
        // The size text is computed once here in the constructor; the label does not recalculate
        // it on later renders.
        return new Label("totalFileSize", fileSizeUiService.getTotalFileSize(rootFolderModel.getObject(), fileListModel).toString(FileSize.Unit.MEGABYTE)) {
            @Override
            protected void onConfigure() {
                super.onConfigure();
                setVisible(isLotPanel(rootFolderModel));
            }
        };
    }

    private ListView<TenderingFileUploadFolderDTO> createFolderListView(FileListModel fileListModel) {
        return new ListView<TenderingFileUploadFolderDTO>("folderListView", fileListModel) {
            @Override
            protected void populateItem(ListItem<TenderingFileUploadFolderDTO> item) {
                item.add(new FileFolderPanel("folder", item.getModel()));
            }
        };
    }

    private Component createLabelForProcedureDocuments(IModel<TenderingFileUploadFolderDTO> rootFolderModel, OfferSubmitType offerSubmitType) {
        label = new Label("procedureDocumentsLabel") {
            @Override
            protected void onConfigure() {
                super.onConfigure();
                // Visible only when offers are submitted by lot and this root folder has no lot
                // sequence number.
                setVisible(offerSubmitType == OfferSubmitType.LOT && !isLotPanel(rootFolderModel));
            }
        };

        return label;
    }

    @Override
    protected void onInitialize() {
        super.onInitialize();
        // getString runs here rather than in the constructor because the component is then
        // attached to the page and can resolve its resources; label must already be set, which the
        // constructor ensures.
        label.setDefaultModel(Model.of(getString("documents.procedure")));
    }

    private boolean isLotPanel(IModel<TenderingFileUploadFolderDTO> rootFolderModel) {
        // Expects a non-null folder in the model; a null folder would throw NullPointerException.
        return rootFolderModel.getObject().getLotSequenceNumber() != null;
    }
}
