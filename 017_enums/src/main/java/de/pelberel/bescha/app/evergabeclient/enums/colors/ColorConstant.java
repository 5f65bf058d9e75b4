package de.pelberel.bescha.app.evergabeclient.enums.colors;

import java.awt.Color;

/**
 * These are the different used colors.
 */
public class ColorConstant {

	/**
	 * Holds only static java.awt.Color constants, and Color instances are immutable, so every
	 * caller shares the same objects. The private constructor keeps the class from being
	 * instantiated.
	 */
	private ColorConstant() {
		// ColorConstant is just a class to hold colors
	}

	/**
	 * Background color for mandatory Text input areas.
	 */
	public static final Color MANDATORY_BACKGROUND = new Color(0xffffc3);

	/**
	 * (Neutral) background color.
	 */
	public static final Color BACKGROUND = new Color(0xe6e6e6);

	/**
	 * Border color of form components.
	 */
	public static final Color COMPONENT_BORDER_COLOR = new Color(0xABADB3);

	/**
	 * Background color indicating an error (e.g. invalid field value).
	 */
	public static final Color ERROR_BACKGROUND = new Color(0xffd7d7);

	/**
	 * Background color indicating a warning.
	 */
	public static final Color WARNING_BACKGROUND = new Color(0xffebcd);

	/**
	 * Especial highlight background color.
	 */
	public static final Color HIGHLIGHT_BACKGROUND = new Color(0x3030c4);
	/**
	 * Especial highlight foreground color.
	 */
	public static final Color HIGHLIGHT_FOREGROUND = new Color(0xffffff);

	/**
	 * Background color for even table rows.
	 */
	public static final Color DEFAULT_BACKGROUND_EVEN = new Color(0xf5f5f5);
	/**
	 * Background color for odd table rows.
	 */
	public static final Color DEFAULT_BACKGROUND_ODD = new Color(0xffffff);

	/**
	 * Foreground color for pop-up windows.
	 */
	public static final Color POPUP_FOREGROUND_COLOR = Color.BLACK;

	/**
	 * Background color for pop-up windows.
	 */
	public static final Color POPUP_BACKGROUND_COLOR = new Color(0xfdfee2);

}
