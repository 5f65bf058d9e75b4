/*
 * On DOM ready, renders a script that calls actionLink on the component's element and passes the
 * JavaScript callback function of the component's first AjaxEventBehavior. renderHead builds the
 * script through createInitJavaScript, which asks getActionCallback for the callback text.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.behaviour;

import java.util.List;
import java.util.Optional;

import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxEventBehavior;
import org.apache.wicket.behavior.Behavior;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.head.OnDomReadyHeaderItem;

/**
 * Erweiterung für einen (ausführenden) AjaxFallbackLink, die JavaScript mit
 * der Callback-Funktion des ersten AjaxEventBehavior des Links einfügt.
 */
public class FallBackActionLinkBehavior extends Behavior {

    @Override
    public void renderHead(Component component, IHeaderResponse response) {
        response.render(OnDomReadyHeaderItem.forScript(createInitJavaScript(component)));
    }

    private String createInitJavaScript(Component component) {
        CharSequence callback = getActionCallback(component);
        return "$('#%s').actionLink(%s);".formatted(component.getMarkupId(), callback);
    }

    private CharSequence getActionCallback(Component component) {
        List<AjaxEventBehavior> behaviors = component.getBehaviors(AjaxEventBehavior.class);
        Optional<AjaxEventBehavior> firstBehavior = behaviors.stream().findFirst();
        // When the component has no AjaxEventBehavior, the Optional is empty and null is returned.
        // String.formatted writes that as the literal text null, so the script becomes
        // actionLink(null).
        return firstBehavior.map(this::getCallbackFunctionOf).orElse(null);
    }

    private String getCallbackFunctionOf(AjaxEventBehavior behavior) {
        return behavior.getCallbackFunction().toString();
    }
}
