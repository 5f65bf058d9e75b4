/*
 * Panel that shows the app session id from the given model in a label and lets the user copy it: a
 * clipboard.js behavior on the surrounding link container targets that label.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.base.page;

import java.util.UUID;

import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.panel.Panel;
import org.apache.wicket.model.IModel;
import org.wicketstuff.clipboardjs.ClipboardJsBehavior;

public class AppSessionIdContainer extends Panel {

    public AppSessionIdContainer(String id, IModel<UUID> appSessionIdModel) {
        super(id, appSessionIdModel);

        Label appSessionIdLabel = new Label("appSessionId", appSessionIdModel);

        var clipboardJsBehavior = new ClipboardJsBehavior();
        // The behavior copies the label's text, not the link's; the label must be nested inside
        // the link in the markup.
        clipboardJsBehavior.setTarget(appSessionIdLabel);

        WebMarkupContainer appSessionIdLink  = new WebMarkupContainer("appSessionIdLink");
        appSessionIdLink.add(clipboardJsBehavior);
        appSessionIdLink.add(appSessionIdLabel);

        add(appSessionIdLink);
    }
}
