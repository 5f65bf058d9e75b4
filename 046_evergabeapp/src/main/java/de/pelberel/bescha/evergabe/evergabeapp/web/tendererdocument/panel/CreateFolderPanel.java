/*
 * Lets the user name and create a new folder for the same lot as the root folder. The text field
 * edits a scratch folder held in this panel's own model, which is separate from the root folder.
 * On a valid submit, the scratch folder is handed to the file list and replaced by a fresh one.
 * The panel is redrawn, and a FolderAddedEvent is broadcast from the page. On a failed submit,
 * only the form is redrawn to show the feedback.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadFolderDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.FolderNameValidator;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.FolderAddedEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.FileListModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.NullSafeAjaxRequestTarget;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.monitoring.MonitoringDataAttributeAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.monitoring.MonitoringId;

import java.util.Optional;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxFallbackButton;
import org.apache.wicket.event.Broadcast;
import org.apache.wicket.feedback.ComponentFeedbackMessageFilter;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.markup.html.panel.GenericPanel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.LambdaModel;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.ResourceModel;
import org.apache.wicket.validation.validator.StringValidator;

public class CreateFolderPanel extends GenericPanel<TenderingFileUploadFolderDTO> {

    private final FileListModel fileListModel;
    /**
     * Kept so that each new scratch folder takes the root folder's current lot number.
     */
    private final IModel<TenderingFileUploadFolderDTO> rootFolderModel;

    public CreateFolderPanel(String id, FileListModel fileListModel, IModel<TenderingFileUploadFolderDTO> rootFolderModel) {
        // The panel's model is a new scratch folder, not the passed root folder model.
        super(id, getRootFolderModel(rootFolderModel));
        this.fileListModel = fileListModel;
        this.rootFolderModel = rootFolderModel;
        // Needed so an Ajax request can replace this panel after a folder is created.
        setOutputMarkupId(true);

        Form<Void> form = new Form<>("form");
        add(form);
        FormGroupBorder formGroup = new FormGroupBorder("formGroup");
        form.add(formGroup);

        // Reads and writes the folder name directly on the scratch folder in this panel's model.
        TextField<String> folderName =
            new TextField<>("folderName",
                LambdaModel.of(getModel(), TenderingFileUploadFolderDTO::getFolderName, TenderingFileUploadFolderDTO::setFolderName));
        folderName.setLabel(new ResourceModel("label.folderName"));
        folderName.setRequired(true);
        folderName.add(new MonitoringDataAttributeAppender(MonitoringId.CREATE_FOLDER_FIELD));
        folderName.add(new FolderNameValidator());
        // Names longer than 50 characters fail validation. The other validators and the required
        // check also block the submit, and onError then runs.
        folderName.add(StringValidator.maximumLength(50));
        formGroup.add(folderName);

        // Shows only the messages raised for the folder name field.
        formGroup.add(new FeedbackWithIconPanel("feedback", new ComponentFeedbackMessageFilter(folderName)));

        var submitButton = new AjaxFallbackButton("submitButton", new ResourceModel("button.createNewFolder"), form) {
            @Override
            protected void onSubmit(Optional<AjaxRequestTarget> target) {
                onFolderCreate(target.orElse(null));
            }

            @Override
            protected void onError(Optional<AjaxRequestTarget> target) {
                // Without Ajax nothing is added here; the normal page render shows the feedback
                // instead.
                target.ifPresent(t -> t.add(form));
            }

        };
        formGroup.add(submitButton);

        submitButton.add(new MonitoringDataAttributeAppender(MonitoringId.CREATE_FOLDER_BUTTON));
    }

    private static IModel<TenderingFileUploadFolderDTO> getRootFolderModel(IModel<TenderingFileUploadFolderDTO> rootFolderModel) {
        // The lot number is read once, and a plain Model holds the new DTO, so it does not follow
        // later changes to the root folder.
        return new Model<>(new TenderingFileUploadFolderDTO(rootFolderModel.map(TenderingFileUploadFolderDTO::getLotSequenceNumber).getObject()));
    }

    private void onFolderCreate(AjaxRequestTarget target) {
        // The filled scratch folder itself is handed over to the file list.
        fileListModel.addFolder(getModelObject());
        // A fresh DTO replaces it, so the field is empty again and later edits do not change the
        // folder just added.
        setModelObject(new TenderingFileUploadFolderDTO(rootFolderModel.map(TenderingFileUploadFolderDTO::getLotSequenceNumber).getObject()));
        // Redraws the panel so the cleared field is shown. It handles a null target from a
        // non-Ajax submit.
        NullSafeAjaxRequestTarget.addToRequestTarget(target, this);
        send(getPage(), Broadcast.BREADTH, new FolderAddedEvent(target));
    }
}
