/*
 * Renders a panel with a heading that opens or closes a content area. The content's element id is
 * wired into the toggle's aria-controls and href attributes. Subclasses can add extra heading
 * components, which all share one id and are rendered through a list view. On each request,
 * onConfigure first clears the attribute modifiers added before, then applies the enabled or
 * disabled styling. onBeforeRender then sets the open class from the opened flag. show changes
 * that flag.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.InverseBooleanModel;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.AttributeModifiers;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassRemover;

import java.util.ArrayList;
import java.util.List;

import org.apache.wicket.AttributeModifier;
import org.apache.wicket.Component;
import org.apache.wicket.behavior.AttributeAppender;
import org.apache.wicket.markup.html.TransparentWebMarkupContainer;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.ListView;
import org.apache.wicket.markup.html.panel.GenericPanel;
import org.apache.wicket.model.IModel;

public class CollapsiblePanel<T> extends GenericPanel<T> {

    private static final String CSS_CLASS_NAME_DISABLED = "disabled";
    private static final String CSS_CLASS_NAME_NO_POINTER_EVENTS = "no-pointer-events";
    /**
     * CSS class on the content area that marks it as open.
     */
    private static final String CSS_CLASS_NAME_OPENED = "in";
    /**
     * Initial state fixed at construction. It also drives aria-expanded, which is not updated when
     * opened changes.
     */
    private final boolean toggleClosed;
    /**
     * Current open state. It starts as the opposite of toggleClosed and is changed only by show.
     */
    private boolean opened;

    public static final String HEADING_COMPONENT_ID = "headingComponent";

    protected final WebMarkupContainer heading;
    /**
     * Backing list of the heading list view. Components added later still appear, because the list
     * view reads this same list on each render.
     */
    private final List<Component> headingComponents = new ArrayList<>();
    private final WebMarkupContainer toggle;
    private final TransparentWebMarkupContainer content;

    public CollapsiblePanel(String id, IModel<String> titleModel, IModel<T> model) {
        this(id, titleModel, model, false);
    }

    public CollapsiblePanel(String id, IModel<String> titleModel, IModel<T> model, boolean toggleClosed) {
        super(id, model);
        this.toggleClosed = toggleClosed;
        this.opened = !toggleClosed;
        add(new CssClassAppender("panel panel-default"));
        heading = new WebMarkupContainer("heading");
        add(heading);
        toggle = new WebMarkupContainer("toggle");
        heading.add(toggle);
        toggle.add(new Label("title", titleModel));
        content = new TransparentWebMarkupContainer("content");
        add(content);
        // The id is read here, before any render, so the href and aria-controls values point at
        // the content's element.
        final var contentMarkupId = content.getMarkupId();
        toggle.add(new AttributeAppender("aria-controls", contentMarkupId));
        toggle.add(new AttributeAppender("href", "#" + contentMarkupId));

        heading.add(new ListView<Component>("headingComponents", headingComponents) {
            @Override
            protected void populateItem(ListItem<Component> item) {
                // Each stored component is added to its own list item. This is why all of them
                // must carry the id HEADING_COMPONENT_ID, which the item's markup expects.
                item.add(item.getModelObject());
            }
        });
    }

    public CollapsiblePanel<T> addHeadingComponent(Component component) {
        // Rejects any other id up front, since the list item markup offers only this one slot.
        if (!component.getId().equals(HEADING_COMPONENT_ID)) {
            throw new IllegalArgumentException("Invalid heading component markup id. Must be '%s'."
                .formatted(HEADING_COMPONENT_ID));
        }
        headingComponents.add(component);
        return this;
    }

    @Override
    protected void onConfigure() {
        super.onConfigure();
        // The modifiers of the previous configure and render are removed first, so they do not
        // pile up.
        for (Component component : List.of(heading, toggle, content)) {
            AttributeModifiers.removeFrom(component, "class", "aria-expanded", "tabindex");
        }
        boolean enabled = isCollapsiblePanelEnabled();
        // aria-expanded is computed from toggleClosed, not from the current opened flag.
        toggle.add(new AttributeModifier("aria-expanded", new InverseBooleanModel(toggleClosed)));

        if (enabled) {
            heading.add(new CssClassRemover(CSS_CLASS_NAME_DISABLED));
            toggle.add(new CssClassRemover(CSS_CLASS_NAME_NO_POINTER_EVENTS));
            toggle.add(AttributeModifier.replace("tabindex", "0"));
        } else {
            heading.add(new CssClassAppender(CSS_CLASS_NAME_DISABLED));
            toggle.add(new CssClassAppender(CSS_CLASS_NAME_NO_POINTER_EVENTS));
            // A disabled panel also drops the open class from its content here. This runs before
            // onBeforeRender applies the opened flag.
            content.add(new CssClassRemover(CSS_CLASS_NAME_OPENED));
            toggle.add(AttributeModifier.replace("tabindex", "-1"));
        }
    }

    @Override
    protected void onBeforeRender() {
        // Reapplies the current open or closed state before each render.
        if (!opened) {
            content.add(new CssClassRemover(CSS_CLASS_NAME_OPENED));
        } else {
            content.add(new CssClassAppender(CSS_CLASS_NAME_OPENED));
        }
        super.onBeforeRender();
    }

    /*
     * Subclasses may override this to disable collapsing, e.g. for an inactive lot.
     */
    protected boolean isCollapsiblePanelEnabled() {
        return true;
    }

    /**
     * Opens or closes the panel.
     *
     * @param open True to open or false to close panel.
     */
    public void show(boolean open) {
        // The flag is what onBeforeRender uses on the next render. The modifier added here also
        // takes effect before that render.
        opened = open;
        if (open) {
            content.add(new CssClassAppender(CSS_CLASS_NAME_OPENED));
        } else {
            content.add(new CssClassRemover(CSS_CLASS_NAME_OPENED));
        }
    }

    @Override
    protected void onDetach() {
        super.onDetach();
        heading.detach();
        toggle.detach();
        content.detach();
    }

}
