/*
 * Base panel for the body of one tab. It stores the enum value that labels the tab next to the
 * panel's model, and TabPanel reads that value to build and caption the matching link.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.tabs;

import de.pelberel.bescha.evergabe.evergabeapp.common.EnumWithLocalizedString;

import lombok.AccessLevel;
import lombok.Getter;

import org.apache.wicket.markup.html.panel.GenericPanel;
import org.apache.wicket.model.IModel;

@SuppressWarnings("serial")
public class TabContent<M, L extends EnumWithLocalizedString> extends GenericPanel<M> {

    @Getter(value = AccessLevel.PUBLIC)
    private final L tabLabel;

    public TabContent(String id, L labelEnum, IModel<M> model) {
        super(id, model);
        this.tabLabel = labelEnum;
    }

}
