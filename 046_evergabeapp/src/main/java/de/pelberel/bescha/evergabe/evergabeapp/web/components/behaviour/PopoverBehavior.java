/*
 * Marks a component as a popover through data attributes on its tag and, after page load, calls
 * popover() on the element by markup id. Title and content come from the two models, which are
 * read again on each render and detached together with the behavior. Placement is fixed to bottom.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.behaviour;

import org.apache.wicket.Component;
import org.apache.wicket.behavior.Behavior;
import org.apache.wicket.markup.ComponentTag;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.head.OnLoadHeaderItem;
import org.apache.wicket.model.IModel;

public class PopoverBehavior extends Behavior {

    private final IModel<String> title;
    private final IModel<String> body;
    private static final Placement PLACEMENT = Placement.BOTTOM;
    /**
     * Written into data-html. It stays false unless withHtmlBody() is called before the tag is
     * rendered.
     */
    private boolean hasHtmlBody = false;

    public PopoverBehavior(IModel<String> title, IModel<String> body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public void onComponentTag(Component component, ComponentTag tag) {
        super.onComponentTag(component, tag);
        tag.put("data-container", "body");
        tag.put("data-toggle", "popover");
        tag.put("data-html", hasHtmlBody);
        // The enum name is lowercased, so BOTTOM becomes the attribute value bottom.
        tag.put("data-placement", PLACEMENT.name().toLowerCase());
        tag.put("data-title", title.getObject());
        tag.put("data-content", body.getObject());
    }

    @Override
    public void renderHead(Component component, IHeaderResponse response) {
        super.renderHead(component, response);
        response.render(OnLoadHeaderItem.forScript(createInitializerScript(component)));
    }

    private String createInitializerScript(Component component) {
        return "$('#%s').popover();".formatted(component.getMarkupId());
    }

    @Override
    public void detach(Component component) {
        super.detach(component);
        title.detach();
        body.detach();
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public PopoverBehavior withHtmlBody() {
        hasHtmlBody = true;
        return this;
    }
}
