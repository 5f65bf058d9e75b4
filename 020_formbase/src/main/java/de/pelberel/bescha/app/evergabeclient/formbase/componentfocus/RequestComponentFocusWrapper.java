/*
 * Exposes the static RequestComponentFocus.requestFocusForComponent as an instance method that
 * passes the component straight through.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.componentfocus;

import javax.swing.JComponent;

public class RequestComponentFocusWrapper {
    public void requestFocusForComponent(JComponent component) {
        RequestComponentFocus.requestFocusForComponent(component);
    }
}
