/*
 * Renders one uploaded tender file as a card with a status icon, its name and path, a signature
 * note and four action links. The icon, the note's colour and the links' enabled state are
 * recomputed in onConfigure before each render from the shared TenderingFileUploadDTO model, so
 * they follow changes made between requests. Signing, deleting and saving send events that bubble
 * up the component tree, where FileUploadListPanel handles deletion and the saved-file notice. The
 * signature check calls the service directly.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.domain.TenderingFileUploadDTO;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.link.AjaxFallbackIconLink;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.AssembleUiService;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.DeleteFileEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.SaveSignedFileEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.event.SignFileEvent;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.AttributeModifiers;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassRemover;

import jakarta.inject.Inject;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.wicket.AttributeModifier;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.event.Broadcast;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.panel.GenericPanel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.ResourceModel;

public class FilePanel extends GenericPanel<TenderingFileUploadDTO> {

    @Inject
    private AssembleUiService uiService;

    public FilePanel(String id, IModel<TenderingFileUploadDTO> fileUploadModel) {
        super(id, fileUploadModel);
        setOutputMarkupId(true);
        add(new CssClassAppender("well"));
        add(new CssClassAppender("well-sm"));
        add(new CssClassAppender("clearfix"));
        add(new UploadFeedbackIcon("feedbackIcon", getModel()));
        // map reads the name on each render, so the rename done by the download link shows up on
        // the next render.
        add(new Label("filename", getModel().map(TenderingFileUploadDTO::getFileName)));
        add(new Label("filePathLabel", new FilePathModel(getModel())));
        add(new Label("signatureAppliedFeedback", new SignatureAppliedFeedbackModel(this, getModel())) {
            @Override
            protected void onConfigure() {
                super.onConfigure();
                // Class modifiers of the previous configure are removed first, so they do not pile
                // up.
                AttributeModifiers.removeFrom(this, "class");
                // The colour is chosen from the panel's model, not the label's: signed files get
                // text-primary, all others text-warning.
                if (FilePanel.this.getModelObject().isSigned()) {
                    add(new CssClassAppender("text-primary"));
                } else {
                    add(new CssClassAppender("text-warning"));
                }
            }
        });

        add(new AjaxFallbackIconLink<>("signFileButton", getModel()) {
            @Override
            protected void onConfigure() {
                super.onConfigure();
                // Signing is offered only for files the service treats as PDFs, and this is
                // re-evaluated before every render.
                setEnabled(uiService.isPdf(getModelObject()));
            }

            @Override
            public void onClick(Optional<AjaxRequestTarget> optional) {
                // Without Ajax the Optional is empty, so the event carries a null target and its
                // receivers must cope with that.
                send(this, Broadcast.BUBBLE, new SignFileEvent(optional.orElse(null), getModelObject()));
            }

        });
        
        add(new AjaxFallbackIconLink<>("checkSignature", getModel()) {
            @Override
            protected void onConfigure() {
                super.onConfigure();
                setEnabled(uiService.isPdf(getModelObject()));
            }

            @Override
            public void onClick(Optional<AjaxRequestTarget> optional) {
                uiService.checkSignature(getModelObject());
            }

        });
        

        // There is no onConfigure here, so deleting is allowed for every file type; the
        // confirmation dialog comes from the list panel catching the DeleteFileEvent.
        add(new AjaxFallbackIconLink<>("deleteFileButton", getModel()) {
            @Override
            public void onClick(Optional<AjaxRequestTarget> optional) {
                send(this, Broadcast.BUBBLE, new DeleteFileEvent(optional.orElse(null), getModelObject()));
            }
        });

        add(new AjaxFallbackIconLink<>("downloadFileButton", getModel()) {
            @Override
            protected void onConfigure() {
                super.onConfigure();
                // Only files the service reports as signed by the tenderer can be saved.
                setEnabled(uiService.isSignedByTenderer(getModelObject()));
            }

            @Override
            public void onClick(Optional<AjaxRequestTarget> optional) {
                var targetPath = uiService.saveSignedPdf(getModelObject(), getLocale());
                // The name must be set before the event is sent, because the list panel builds its
                // info message from getFileName; for example, a returned path a/b/c.pdf sets the
                // name to c.pdf.
                getModelObject().setFileName(targetPath.getFileName().toString());
                send(this, Broadcast.BUBBLE, new SaveSignedFileEvent(optional.orElse(null), getModelObject()));
            }
        });
    }

    /**
     * Status icon: a check mark when the upload has no signature error message, an exclamation
     * mark otherwise.
     */
    private class UploadFeedbackIcon extends WebMarkupContainer {
        private static final String CSS_CLASSES_WARNING = "fa fa-exclamation text-warning";
        private static final String CSS_CLASSES_SUCCESS = "glyphicon glyphicon-ok text-primary";

        public UploadFeedbackIcon(String id, IModel<TenderingFileUploadDTO> fileUploadModel) {
            super(id, fileUploadModel);
            setOutputMarkupId(true);
            setIconCssClasses();
        }

        private void setIconCssClasses() {
            var fileUpload = FilePanel.this.getModelObject();
            if (!hasSignatureErrors(fileUpload)) {
                setSuccessCssClasses();
            } else {
                setWarningCssClasses();
            }
        }

        private void setSuccessCssClasses() {
            add(new CssClassRemover(CSS_CLASSES_WARNING));
            // add returns this container, so the chained aria-label modifier is attached to the
            // icon itself.
            add(new CssClassAppender(CSS_CLASSES_SUCCESS))
                    .add(new AttributeModifier("aria-label", new ResourceModel("label.successIcon")));
            add(new AttributeModifier("role", "img"));
            add(new AttributeModifier("aria-hidden", "false"));
        }

        private void setWarningCssClasses() {
            add(new CssClassRemover(CSS_CLASSES_SUCCESS));
            add(new CssClassAppender(CSS_CLASSES_WARNING))
                    .add(new AttributeModifier("aria-label", new ResourceModel("label.warningIcon")));
            add(new AttributeModifier("role", "img"));
            add(new AttributeModifier("aria-hidden", "false"));
        }

        private boolean hasSignatureErrors(TenderingFileUploadDTO fileUpload) {
            // isNotBlank treats null, empty and whitespace-only messages as no error, so those
            // cases show the success icon.
            return StringUtils.isNotBlank(fileUpload.getSignatureErrorMessage());
        }

        @Override
        protected void onConfigure() {
            super.onConfigure();
            // The modifiers of the construction or the previous configure are removed first, so
            // they do not pile up.
            AttributeModifiers.removeFrom(this, "class", "aria-label", "role", "aria-hidden");
            // Rebuilt before every render so the icon reflects a signature error set or cleared
            // after construction.
            setIconCssClasses();
        }
    }
}
