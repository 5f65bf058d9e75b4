/*
 * Ajax fallback link whose body shows its model as a label, plus an optional icon element styled
 * by CSS classes from a separate model. The label is added in the constructor and the icon in
 * onInitialize. The markup comes from the link's own file, as for a panel.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.link;

import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassAppender;

import org.apache.commons.lang3.StringUtils;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.panel.IMarkupSourcingStrategy;
import org.apache.wicket.markup.html.panel.PanelMarkupSourcingStrategy;
import org.apache.wicket.model.IModel;

public abstract class LabelledAjaxLink<T> extends AjaxFallbackLink<T> {

    /**
     * Must be set before onInitialize runs, because the icon's visibility and appender are decided
     * once there.
     */
    private IModel<String> iconCssClasses;

    public LabelledAjaxLink(String id, IModel<T> body) {
        super(id, body);
        add(new Label("label", body));
    }

    @Override
    protected void onInitialize() {
        super.onInitialize();
        WebMarkupContainer icon = new WebMarkupContainer("icon");
        add(icon);
        boolean showIcon = showIcon();
        icon.setVisible(showIcon);
        if (showIcon) {
            icon.add(new CssClassAppender(iconCssClasses));
        }
    }

    private boolean showIcon() {
        // Example: a null model or one holding only spaces hides the icon, while a model holding
        // icon-a shows it.
        return iconCssClasses != null && StringUtils.isNotBlank(iconCssClasses.getObject());
    }

    public void setIconCssClasses(IModel<String> iconCssClasses) {
        this.iconCssClasses = iconCssClasses;
    }

    protected IMarkupSourcingStrategy newMarkupSourcingStrategy() {
        return new PanelMarkupSourcingStrategy( true );
    }
}
