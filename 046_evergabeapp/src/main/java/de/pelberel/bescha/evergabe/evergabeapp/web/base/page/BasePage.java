package de.pelberel.bescha.evergabe.evergabeapp.web.base.page;

import de.pelberel.bescha.evergabe.evergabeapp.resource.DefaultStylesAndScripts;
import de.pelberel.bescha.evergabe.evergabeapp.web.EvergabeAppWebSession;
import de.pelberel.bescha.evergabe.evergabeapp.web.about.page.AboutPage;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.behaviour.SwitchContrastBehavior;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.modal.BaseModal;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.modal.ModalActions;
import de.pelberel.bescha.evergabe.evergabeapp.web.switchcontrast.SwitchContrastModel;

import jakarta.inject.Inject;

import java.util.Calendar;

import org.apache.wicket.Component;
import org.apache.wicket.Session;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.html.TransparentWebMarkupContainer;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.link.BookmarkablePageLink;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.ResourceModel;
import org.apache.wicket.model.StringResourceModel;

/**
 * Die allgemeine Basis-Seite.
 */
public abstract class BasePage extends WebPage {

    private final BaseModal<String> errorModal;
    private final BaseModal<String> warningModal;
    private final BaseModal<String> infoModal;

    @Inject
    private DefaultStylesAndScripts defaultStylesAndScripts;

    protected BasePage() {
        Session.get().setLocale(getLocale());

        // Init body
        WebMarkupContainer baseContainer = new TransparentWebMarkupContainer("bodyContainer");
        baseContainer.add(new SwitchContrastBehavior(new SwitchContrastModel()));
        add(baseContainer);

        // Header
        add(createHeadlineLabel("title"));
        add(createProcedureHeadline("procedureHeadline"));
        add(createDescriptionLabel("description"));

        // Breadcrumb
        add(createUseCaseTitle("useCaseTitle"));

        // Footer
        add(new BookmarkablePageLink("aboutLink", AboutPage.class));
        // The year comes from the server clock when the page is constructed and is passed as the
        // resource's first parameter; wrapOnAssignment binds the resource lookup to this page.
        add(new Label("printcopy",
                new StringResourceModel("footer.copyright")
                        .setParameters(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))).wrapOnAssignment(this))
        );

        // Error Modal
        errorModal = BaseModal.createErrorModal("errorModal", new Model<>(), new ModalActions());
        // Each modal starts with an empty model and default actions; the matching show method
        // replaces both before displaying it.
        errorModal.updateBeforeDisplay();
        add(errorModal);

        // Warning Modal
        warningModal = BaseModal.createWarningModal("warningModal", new Model<>(), new ModalActions());
        warningModal.updateBeforeDisplay();
        add(warningModal);

        // Info Modal
        infoModal = BaseModal.createInfoModal("infoModal", new Model<>(), new ModalActions());
        infoModal.updateBeforeDisplay();
        add(infoModal);

        // TestMode warning
        @SuppressWarnings({"NonSerializableFieldInSerializableClass", "AnonymousInnerClassWithTooManyMethods", "AnonymousClassVariableHidesContainingMethodVariable"})
        WebMarkupContainer testModeWarning = new WebMarkupContainer("testModeWarning") {
            @Override
            protected void onConfigure() {
                super.onConfigure();
                // Visibility is re-read from the session on every configure, so switching test
                // mode shows or hides the banner on the next render without rebuilding the page.
                setVisible(EvergabeAppWebSession.get().isTestMode());
            }
        };
        add(testModeWarning);

        // App Session ID
        add(new AppSessionIdContainer("appSessionIdContainer", Model.of(EvergabeAppWebSession.get().getAppSessionId())));
    }

    /**
     * Copies the model's current text into the modal, so later changes to the passed model do not
     * reach an open dialog. The modal is always present because the constructor adds it.
     */
    public void showError(AjaxRequestTarget target, IModel<String> error, ModalActions modalActions) {
        errorModal.setModelObject(error.getObject());
        errorModal.setActions(modalActions);
        errorModal.show(target);
    }

    public void showWarning(AjaxRequestTarget target, IModel<String> warning, ModalActions modalActions) {
        warningModal.setModelObject(warning.getObject());
        warningModal.setActions(modalActions);
        warningModal.show(target);
    }

    public void showInfo(AjaxRequestTarget target, IModel<String> info, ModalActions modalActions) {
        infoModal.setModelObject(info.getObject());
        infoModal.setActions(modalActions);
        infoModal.show(target);
    }

    /**
     * These factories are called from the BasePage constructor, so subclass overrides run before
     * the subclass's own fields are assigned and must not rely on them.
     */
    protected Component createHeadlineLabel(String markupId) {
        return new InvisibleMarkupContainer(markupId);
    }

    protected Component createProcedureHeadline(String markupId) {
        return new InvisibleMarkupContainer(markupId);
    }

    protected Component createDescriptionLabel(String markupId) {
        return new InvisibleMarkupContainer(markupId);
    }

    /**
     * Unlike the other header slots, the breadcrumb title is visible by default and uses the
     * useCaseTitle resource key.
     */
    protected Component createUseCaseTitle(String markupId) {
        return new Label(markupId, new ResourceModel("useCaseTitle"));
    }

    /**
     * Platzhalter-Container, der beim Erzeugen unsichtbar geschaltet wird.
     */
    private static class InvisibleMarkupContainer extends WebMarkupContainer {

        public InvisibleMarkupContainer(String id) {
            super(id);
            // Hidden from creation, so the slot's markup id is satisfied but nothing renders until
            // a subclass returns a real component.
            setVisible(false);
        }
    }

    @Override
    public void renderHead(IHeaderResponse response) {
        // super.renderHead is not called; all head contributions here come from the injected
        // DefaultStylesAndScripts.
        defaultStylesAndScripts.get(response);
    }
}
