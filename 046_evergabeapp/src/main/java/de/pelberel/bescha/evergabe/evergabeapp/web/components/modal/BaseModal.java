/*
 * A modal whose confirm and cancel buttons are Ajax fallback links. Each link first calls the
 * matching ModalActions callback and then closes the modal. The constructor builds both links,
 * onInitialize adds the type CSS class, the content component and the links, and onConfigure
 * refreshes the link labels and the cancel visibility on every render. Content is set through
 * either content(...) method, and the static factories build ready-made info, warning and error
 * modals.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.modal;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.behaviour.DisableOnClickBehavior;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.monitoring.MonitoringDataAttributeAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.monitoring.MonitoringId;

import java.util.Optional;

import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.core.request.handler.IPartialPageRequestHandler;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.link.Link;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.ResourceModel;

/**
 * Angepasste Modal-Klasse. Die Besonderheit ist, dass die Standardbuttons als Links angezeigt werden.
 */
public class BaseModal<T> extends Modal<T> {

    public static final String CONTENT_ID = "content";
    /**
     * Not final: setActions replaces it, and the links and onConfigure read this field on each
     * use, so new actions apply to later clicks and renders.
     */
    private ModalActions modalActions;
    /**
     * Stays null until a content(...) call or onInitialize, which falls back to an empty label
     * with id content.
     */
    private Component content;
    /** Typ, dessen CSS-Klasse dem Modal bei der Initialisierung hinzugefügt wird. */
    private static final ModalType MODAL_TYPE = ModalType.INFO;
    private boolean showCancelButton = true;
    private Link<String> cancelButton;
    private Link<String> confirmButton;

    public BaseModal(String markupId, ModalActions modalActions) {
        this(markupId, null, modalActions);
    }

    public BaseModal(String id, IModel<T> model, ModalActions modalActions) {
        super(id, model);
        this.modalActions = modalActions;
        addCancelButton();
        addConfirmButton();
    }

    @Override
    protected void onInitialize() {
        super.onInitialize();
        add(new CssClassAppender(MODAL_TYPE.getModalClass()));
        // A component passed to content(Component) after this point is stored but not added, since
        // addContent only runs here. content(IModel) still works afterwards because it updates the
        // existing component's model.
        addContent();
        setButtonLabels();
        addDefaultLink(cancelButton);
        addMainLink(confirmButton);
    }

    @Override
    protected void onConfigure() {
        super.onConfigure();
        // Labels are set again on every configure, so a replaced ModalActions shows its titles on
        // the next render. The cancel link also follows hideCancelButton here.
        confirmButton.setBody(modalActions.getConfirmTitle());
        cancelButton.setVisible(showCancelButton);
        cancelButton.setBody(modalActions.getCancelTitle());
    }

    private void addConfirmButton() {
        confirmButton = new AjaxFallbackLink<>("link") {
            @Override
            public void onClick(Optional<AjaxRequestTarget> optional) {
                // Outside Ajax the Optional is empty, so the callback and close both receive null
                // as target.
                modalActions.onConfirm(optional.orElse(null));
                close(optional.orElse(null));
            }
        };
        confirmButton.add(new MonitoringDataAttributeAppender(MonitoringId.CONFIRM_BASE_MODAL_BUTTON));
    }

    private void addCancelButton() {
        cancelButton = new AjaxFallbackLink<>("link") {
            @Override
            public void onClick(Optional<AjaxRequestTarget> optional) {
                modalActions.onCancel(optional.orElse(null));
                close(optional.orElse(null));
            }
        };
        cancelButton.add(new MonitoringDataAttributeAppender(MonitoringId.CANCEL_BASE_MODAL_BUTTON));
    }

    private void setButtonLabels() {
        confirmButton.setBody(modalActions.getConfirmTitle());
        cancelButton.setBody(modalActions.getCancelTitle());
    }

    private void addContent() {
        if (content == null) {
            content = new Label(CONTENT_ID);
        }
        addOrReplace(content);
    }

    @Override
    public void onClose(IPartialPageRequestHandler target) {
        if (isShown()) {
            // onClose-Callback only while the modal is still shown
            modalActions.onClose(target);
        }
        super.onClose(target);
    }

    public BaseModal content(Component contentComponent) {
        // Example: a component created with id body is rejected with IllegalArgumentException.
        // Only id content matches the binding this modal relies on.
        if (!contentComponent.getId().equals(CONTENT_ID)) {
            throw new IllegalArgumentException("Die einzubindende Komponente muss die ID %s haben.".formatted(CONTENT_ID));
        }
        content = contentComponent;
        return this;
    }

    /**
     * Nimmt ein String-Model, das den content zur Anzeige bringt und sichert diesen auch so ab, dass die Bindung an der
     * ID 'content' gegeben und erhalten ist. Ändern wir die wicket:id im Markup, muss diese Methode entsprechend
     * angepasst werden.
     */
    public BaseModal content(IModel<String> content) {
        // If content already exists, only its model is swapped, so after content(Component) this
        // gives that component the model rather than creating a label.
        if (this.content != null) {
            this.content.setDefaultModel(content);
        }
        else {
            this.content = new Label(CONTENT_ID, content);
        }

        return this;
    }

    public Link<String> getCancelButton() {
        return cancelButton;
    }

    public Link<String> getConfirmButton() {
        return confirmButton;
    }

    public void setActions(ModalActions modalActions) {
        this.modalActions = modalActions;
    }

    public static BaseModal<String> createInfoModal(String wicketId, IModel<String> content, ModalActions actions) {
        // The content model serves both as the modal's own model and, through content(content), as
        // the label's model.
        BaseModal<String> modal = new BaseModal<>(wicketId, content, actions);
        modal.type(ModalType.INFO);
        modal.title(new ResourceModel("header.info"));
        modal.content(content);
        modal.hideCancelButton();
        return modal;
    }

    public static BaseModal<String> createWarningModal(String wicketId, IModel<String> content, ModalActions actions) {
        BaseModal<String> modal = new BaseModal<>(wicketId, content, actions);
        modal.type(ModalType.WARNING);
        modal.title(new ResourceModel("header.warning"));
        modal.content(content);
        // Unlike the info and error variants, the warning keeps its cancel link. It adds
        // DisableOnClickBehavior to the whole modal and monitoring attributes to the container and
        // both links.
        modal.add(new DisableOnClickBehavior());
        modal.getMainContainer().add(new MonitoringDataAttributeAppender(MonitoringId.COMMON_WARNING));
        modal.getConfirmButton().add(new MonitoringDataAttributeAppender(MonitoringId.COMMON_WARNING_CONFIRM));
        modal.getCancelButton().add(new MonitoringDataAttributeAppender(MonitoringId.COMMON_WARNING_CANCEL));
        return modal;
    }

    public static BaseModal<String> createErrorModal(String wicketId, IModel<String> content, ModalActions actions) {
        BaseModal<String> modal = new BaseModal<>(wicketId, content, actions);
        modal.type(ModalType.ERROR);
        modal.title(new ResourceModel("header.error"));
        modal.content(content);
        modal.hideCancelButton();
        return modal;
    }

    public void hideCancelButton() {
        // Takes effect in the next onConfigure, which makes the cancel link invisible.
        showCancelButton = false;
    }

    public Component getContent() {
        return content;
    }
}
