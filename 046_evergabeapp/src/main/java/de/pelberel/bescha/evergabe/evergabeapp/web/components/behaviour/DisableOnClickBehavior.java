/*
 * Attaches a client-side disableOnClick call to the component once the page has loaded, passing
 * the submitForm flag chosen at construction. The no-argument constructor passes false.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.behaviour;

import org.apache.wicket.Component;
import org.apache.wicket.behavior.Behavior;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.head.OnLoadHeaderItem;

public class DisableOnClickBehavior extends Behavior {

    private final boolean submitForm;

    public DisableOnClickBehavior() {
        this(false);
    }

    public DisableOnClickBehavior(boolean submitForm) {
        this.submitForm = submitForm;
    }

    @Override
    public void renderHead(Component component, IHeaderResponse response) {
        // The script selects the element by its id, so the id must be written into the markup.
        component.setOutputMarkupId(true);
        response.render(OnLoadHeaderItem.forScript(getInitJS(component.getMarkupId())));
    }

    private String getInitJS(String markupId) {
        return "$('#%s').disableOnClick(%s);".formatted(markupId, submitForm);
    }
}
