/*
 * An Ajax link for one tab that shares the selected-tab model with its sibling links. A click
 * writes this link's label into that model and bubbles a TabSelectedEvent up to the enclosing
 * panel. On each configure, the link rebuilds its active class, aria-selected and tabindex from
 * whether the model holds its label. Each render loads the jQuery tab plugin and runs it on this
 * link's markup id.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.tabs;

import static java.lang.String.format;

import de.pelberel.bescha.evergabe.evergabeapp.common.EnumWithLocalizedString;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.behaviour.FallBackActionLinkBehavior;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.AttributeModifiers;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassRemover;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.monitoring.MonitoringId;


import lombok.AccessLevel;
import lombok.Getter;

import org.apache.wicket.AttributeModifier;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxLink;
import org.apache.wicket.behavior.AttributeAppender;
import org.apache.wicket.event.Broadcast;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.head.JavaScriptHeaderItem;
import org.apache.wicket.markup.head.OnDomReadyHeaderItem;
import org.apache.wicket.model.IModel;

@SuppressWarnings("serial")
public class TabLink<T extends EnumWithLocalizedString> extends AjaxLink<T> {

  private static final String CSS_CLASS_ACTIVE = "active";

  @Getter(value = AccessLevel.PRIVATE)
  private final T tabLabel;

  public TabLink(String id, T tabLabel, IModel<T> selectedTabModel) {
    super(id, selectedTabModel);
    this.tabLabel = tabLabel;
    add(new AttributeAppender(MonitoringId.getDataAttributeName(), "tab_" + tabLabel));
    add(new AttributeModifier("role", "tab"));
    add(new AttributeModifier("data-toggle", "tab"));

    add(new FallBackActionLinkBehavior());
  }

  @Override
  public void onClick(AjaxRequestTarget target) {
    // TabPanel passes the same selected-tab model to every link, so writing it here changes what
    // isActive returns for every tab on the next configure.
    getModel().setObject(getTabLabel());
    // BUBBLE carries the event up the parent chain. There, AbstractTabPanel.onEvent adds the whole
    // panel to the Ajax target so links and contents re-render together.
    send(this, Broadcast.BUBBLE, new TabSelectedEvent(target));
  }

  @Override
  protected void onConfigure() {
    super.onConfigure();
    // The modifiers of the previous configure are removed first, so they do not pile up.
    AttributeModifiers.removeFrom(this, "class", "aria-selected", "tabindex");

    boolean active = isActive();
    add(active ? new CssClassAppender(CSS_CLASS_ACTIVE) : new CssClassRemover(CSS_CLASS_ACTIVE));
    add(new AttributeModifier("aria-selected", active ? "true" : "false"));
    add(new AttributeModifier("tabindex", 0));
    // The markup id is needed for the Ajax re-render and for the DOM-ready script, which selects
    // the link by this id.
    setOutputMarkupId(true);
  }

  public AjaxLink<T> getLink() {
    return this;
  }

  // active if the selected tab model holds this link's label
  boolean isActive() {
    // equals is called on the fixed label, so a null selection gives false instead of throwing.
    return getTabLabel().equals(getModel().getObject());
  }

  @Override
  public void renderHead(IHeaderResponse response) {
    super.renderHead(response);

    response.render(JavaScriptHeaderItem.forReference(TabLinkJavaScriptResourceReference.get()));
    response.render(createInitTabLinksControlsJavaScript());
  }

  private OnDomReadyHeaderItem createInitTabLinksControlsJavaScript() {
    return OnDomReadyHeaderItem.forScript(format("$('#%s').initTabLinkControls();", getMarkupId()));
  }
}
