package de.pelberel.bescha.evergabe.evergabeapp.web.components.tabs;

import de.pelberel.bescha.evergabe.evergabeapp.common.EnumWithLocalizedString;
import de.pelberel.bescha.evergabe.evergabeapp.web.components.LocalizedEnumModel;

import org.apache.wicket.AttributeModifier;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.model.IModel;

/**
 * Implementation of the AbstractTabPanel component. This component can be used as is for simple tab layouts.
 * Tabs are added via {@link #addContent(TabContent)}, which creates the matching {@link TabLink}.
 *
 * @param <M>
 *            the type of the model
 * @param <L>
 *            enum based on the interface EnumWithLocalizedString, which is using to translate the tab labels
 */
@SuppressWarnings("serial")
public class TabPanel<M, L extends EnumWithLocalizedString> extends AbstractTabPanel<M, L, TabContent<M, L>, TabLink<L>> {

    public TabPanel(final String id, final IModel<M> model, final IModel<L> selectedTab) {
        super(id, model, selectedTab);
    }

    public void addContent(final TabContent<M, L> tab) {
        // Must be called before the panel is initialized, because onInitialize attaches the
        // registered tabs.
        getTabs().add(new TabEntry<>(tab, createTabLink(tab)));
    }

    private TabLink<L> createTabLink(final TabContent<M, L> tab) {
        // The link id comes from the nav bar repeater, which holds the link. The link shares the
        // panel's selected-tab model.
        final TabLink<L> tabLink = new TabLink<>(getNavBar().newChildId(), tab.getTabLabel(), getSelectedTab());
        tabLink.add(new Label("title", new LocalizedEnumModel(tab.getTabLabel())));
        // The same localized label serves as the link text and as its title tooltip.
        tabLink.add(new AttributeModifier("title", new LocalizedEnumModel(tab.getTabLabel())));
        return tabLink;
    }

}
