package de.pelberel.bescha.evergabe.evergabeapp.web.components.tabs;

import de.pelberel.bescha.evergabe.evergabeapp.common.EnumWithLocalizedString;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.NullSafeAjaxRequestTarget;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;

import org.apache.wicket.AttributeModifier;
import org.apache.wicket.event.IEvent;
import org.apache.wicket.markup.html.panel.GenericPanel;
import org.apache.wicket.markup.repeater.RepeatingView;
import org.apache.wicket.model.IModel;

/**
 * Abstract component as base for different tab layouts.
 * A tab consists out of a tab link component and a tab content component. Links and content are rendered in separate RepeatingViews.
 * The active tab must be defined via an IModel<L> object.
 * The label type must implement the interface EnumWithLocalizedString and is used to translate the tab labels.
 *
 * @param <M>
 *            the type of the model
 * @param <L>
 *            enum based on the interface EnumWithLocalizedString, which is using to translate the tab labels
 * @param <C>
 *            type of the tab content component
 * @param <V>
 *            type of the tab link component
 */
@SuppressWarnings("serial")
public class AbstractTabPanel<M, L extends EnumWithLocalizedString, C extends TabContent<M, L>, V extends TabLink<L>> extends GenericPanel<M> {

  @Getter
  private final List<TabEntry<C, V>> tabs = new ArrayList<>();

  @Getter(value = AccessLevel.PROTECTED)
  private final IModel<L> selectedTab;

  @Getter(value = AccessLevel.PROTECTED)
  private final RepeatingView navBar;

  @Getter(value = AccessLevel.PUBLIC)
  private final RepeatingView content;

  public AbstractTabPanel(String id, IModel<M> model, IModel<L> selectedPageTab) {
    super(id, model);
    setOutputMarkupId(true);
    add(new CssClassAppender("tab-panel"));
    selectedTab = selectedPageTab;
    navBar = new RepeatingView("links");
    content = new RepeatingView("tabs");
    add(navBar, content);
  }

  @Override
  protected void onInitialize() {
    super.onInitialize();
    // Tabs must be registered before this runs, because they are attached to the repeaters only
    // here. A tab added after initialization never renders. With no tabs, both repeaters stay
    // empty.
    if (tabs.isEmpty()) {
      return;
    }
    for (TabEntry<C, V> tab : tabs) {
      getNavBar().add(tab.getLink());
      getContent().add(tab.getContent());
      // Links the content region to its link's markup id for screen readers. TabLink renders that
      // id because it enables setOutputMarkupId in onConfigure.
      addAriaLabelledByAttribute(tab);
    }
  }

  private void addAriaLabelledByAttribute(TabEntry<C, V> tab) {
    tab.getContent().add(new AttributeModifier("aria-labelledby", tab.getLink().getMarkupId()));
  }

  @Override
  protected void onConfigure() {
    super.onConfigure();
    for (TabEntry<C, V> tab : tabs) {
      // Visibility is recomputed on every request from the selected-tab model. Only the matching
      // content is shown, and none is shown if no label matches.
      tab.getContent().setVisible(tab.getLink().isActive());
    }
  }

  /**
   * Ids for tab content must come from the content repeater so the child fits into it.
   */
  public String nextChildId() {
    return content.newChildId();
  }

  @Override
  public void onEvent(IEvent<?> event) {
    super.onEvent(event);
    if (event.getPayload() instanceof TabSelectedEvent es) {
      // Re-renders the whole panel, so link states and content visibility change together. This
      // works because the constructor enabled the markup id.
      NullSafeAjaxRequestTarget.addToRequestTarget(es.getTarget(), this);
    }
  }

  @Override
  protected void onDetach() {
    super.onDetach();
    // selectedTab is not the panel's default model, so Wicket does not detach it on its own.
    selectedTab.detach();
  }
}
