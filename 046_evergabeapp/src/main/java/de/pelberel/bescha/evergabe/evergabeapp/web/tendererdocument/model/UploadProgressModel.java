/*
 * Reports whether an upload is in progress, meaning some but not all bytes of the expected file
 * size have been read.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model;

import org.apache.wicket.model.IModel;

public class UploadProgressModel  implements IModel<Boolean> {

    private final BytesReadModel bytesReadModel;

    private final FileSizeModel fileSizeModel;


    public UploadProgressModel(final BytesReadModel bytesReadModel, final FileSizeModel fileSizeModel) {
        this.bytesReadModel = bytesReadModel;
        this.fileSizeModel = fileSizeModel;
    }

    @Override
    public Boolean getObject() {
        // For a 1000-byte file, 0 read gives false, 500 gives true and 1000 gives false, leaving
        // completion to the finished check.
        return bytesReadModel.getObject() > 0 && bytesReadModel.getObject() < fileSizeModel.getObject();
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
