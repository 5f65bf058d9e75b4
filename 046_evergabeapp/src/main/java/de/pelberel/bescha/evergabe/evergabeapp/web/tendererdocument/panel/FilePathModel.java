/*
 * Read-only string model that exposes an upload's path for display, reading the wrapped upload
 * model again on each call.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.domain.PathDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;

import org.apache.wicket.model.IModel;

/**
 * Model to represent the upload file's path as a simple string.
 */
class FilePathModel implements IModel<String> {

    private final IModel<TenderingFileUploadDTO> fileUploadModel;

    public FilePathModel(IModel<TenderingFileUploadDTO> fileUploadModel) {
        super();
        this.fileUploadModel = fileUploadModel;
    }

    @Override
    public String getObject() {
        TenderingFileUploadDTO fileUpload = this.fileUploadModel.getObject();
        PathDTO parent = fileUpload.getPath();
        // A null path yields an empty string, so the label shows nothing instead of "null".
        return parent != null ? parent.toString() : "";
    }
}
