/*
 * Lists the bundled icons, each holding the image file name that ClientIconService loads as a
 * class-path resource.
 */
package de.pelberel.bescha.app.evergabeclient.clientui.icon;

public enum ClientIcon {

    EVERGABE_LOGO("evergabe_logo-128-128.png");
    private final String iconImage;

    ClientIcon(String iconImage) {
        this.iconImage = iconImage;
    }

    /**
     * @return iconImage
     */
    public String getIconImage() {
        return this.iconImage;
    }
}
