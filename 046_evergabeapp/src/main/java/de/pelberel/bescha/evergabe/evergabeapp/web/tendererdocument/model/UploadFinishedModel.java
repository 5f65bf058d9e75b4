/*
 * Reports whether an upload is complete by comparing the bytes read so far with the expected file
 * size, both taken from other models.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model;

import org.apache.wicket.model.IModel;

public class UploadFinishedModel implements IModel<Boolean> {

    private final BytesReadModel bytesReadModel;

    private final FileSizeModel fileSizeModel;

    public UploadFinishedModel(final BytesReadModel bytesReadModel, final FileSizeModel fileSizeModel) {
        this.bytesReadModel = bytesReadModel;
        this.fileSizeModel = fileSizeModel;
    }

    @Override
    public Boolean getObject() {
        // True only when both values are equal, e.g. 1000 read of 1000.
        return bytesReadModel.getObject().equals(fileSizeModel.getObject());
    }

    @Override
    public void detach() {
        if (bytesReadModel != null) {
            bytesReadModel.detach();
        }
        if (fileSizeModel != null) {
            fileSizeModel.detach();
        }
    }
}
