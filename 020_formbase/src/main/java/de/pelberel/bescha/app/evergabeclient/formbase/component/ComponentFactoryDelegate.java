/*
 * Exposes ComponentFactory's static popup-menu and HTML text helpers as instance methods, so
 * callers can use them through an object.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.component;

import javax.swing.JPopupMenu;

public class ComponentFactoryDelegate {

    public JPopupMenu createPopupMenu() {
        return ComponentFactory.createPopupMenu();
    }

    public String wrapInHtml(String text) {
        return ComponentFactory.wrapInHtml(text);
    }

    public String replaceNewLineWithHtmlLineBreakTag(String text) {
        return ComponentFactory.replaceNewLineWithHtmlLineBreakTag(text);
    }
}
