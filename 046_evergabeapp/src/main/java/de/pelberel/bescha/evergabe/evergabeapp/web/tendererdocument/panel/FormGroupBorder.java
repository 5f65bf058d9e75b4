package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.AttributeModifiers;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassRemover;

import org.apache.wicket.Component;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.form.FormComponent;
import org.apache.wicket.markup.renderStrategy.DeepChildFirstVisitor;
import org.apache.wicket.util.visit.IVisit;

/**
 * Marks itself with has-error while any nested form component holds an error message.
 */
public class FormGroupBorder extends WebMarkupContainer {

    public static final String CSS_CLASS_ERROR = "has-error";

    public FormGroupBorder(String id) {
        super(id);
        setOutputMarkupId(true);
    }

    @Override
    protected void onConfigure() {
        // Runs before every render, so the class follows the current validation state.
        super.onConfigure();

        // Class modifiers of the previous configure are removed first, so they do not pile up.
        AttributeModifiers.removeFrom(this, "class");
        // reset the error class before checking the children
        add(new CssClassRemover(CSS_CLASS_ERROR));

        // adds has-error as soon as one form component child has an error message
        visitChildren(FormComponent.class, new DeepChildFirstVisitor() {
            @Override
            public boolean preCheck(Component component) {
                return false;
            }

            @Override
            public void component(Component component, IVisit<Void> visit) {
                // A single component with an error is enough to set the class, so the visit stops
                // at the first one.
                if (component.hasErrorMessage()) {
                    FormGroupBorder.this.add(new CssClassAppender(CSS_CLASS_ERROR));
                    visit.stop();
                }
            }
        });
    }

}
