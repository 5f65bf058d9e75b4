package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;

import org.apache.commons.lang3.StringUtils;
import org.apache.wicket.model.IModel;

/**
 * Model that holds the message to display to the user when signing a file or failing to sign it.
 *
 * @see FilePanel
 */
class SignatureAppliedFeedbackModel implements IModel<String> {
  /**
   * The panel is used only to resolve localized strings.
   */
  private FilePanel filePanel;
  private final IModel<TenderingFileUploadDTO> fileUploadModel;

  /**
   * @param filePanel       a FilePanel instance to access localization resources
   * @param fileUploadModel the model containing the file upload
   */
  public SignatureAppliedFeedbackModel(FilePanel filePanel, IModel<TenderingFileUploadDTO> fileUploadModel) {
    this.filePanel = filePanel;
    this.fileUploadModel = fileUploadModel;
  }

  /**
   * An error message takes precedence over success. A signed file without an error gives the
   * localized success text. Otherwise the result is an empty string, never null.
   */
  @Override
  public String getObject() {
    TenderingFileUploadDTO fileUpload = fileUploadModel.getObject();
    String message;
    if (StringUtils.isNotEmpty(fileUpload.getSignatureErrorMessage())) {
      message = fileUpload.getSignatureErrorMessage();
    } else {
      message = fileUpload.isSigned() ? filePanel.getString("label.signingSuccessful") : "";
    }
    return message;
  }
}
