/*
 * Turns GuiUtil's static cursor and window-icon helpers into instance methods, each passing its
 * argument unchanged to the matching static method.
 */
package de.pelberel.bescha.app.evergabeclient.clientui;

import java.awt.Component;
import java.awt.Window;

public class GuiUtilWrapper {

    public void setCursorWAIT(Component theComponent) {
        GuiUtil.setCursorWAIT(theComponent);
    }

    public void setCursorDEFAULT(Component theComponent) {
        GuiUtil.setCursorDEFAULT(theComponent);
    }

    public void setEVergabeIcon(Window window) {
        GuiUtil.setEVergabeIcon(window);
    }
}
