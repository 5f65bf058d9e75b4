/*
 * After page load, waits 250 milliseconds and then sets the component element's CSS display to
 * block.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.behaviour;

import org.apache.wicket.Component;
import org.apache.wicket.behavior.Behavior;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.head.OnLoadHeaderItem;

public class DisplayToggleBehavior extends Behavior {

    @Override
    public void renderHead(Component component, IHeaderResponse response) {
        super.renderHead(component, response);
        response.render(OnLoadHeaderItem.forScript(getInitScript(component.getMarkupId())));
    }

    private String getInitScript(String markupID) {
        // Example: for markup id box this yields a timer that runs $('#box').css('display',
        // 'block') after 250 ms.
        return "setTimeout(() => { $('#%s').css('display', 'block')}, 250);".formatted(markupID);
    }
}
