package de.pelberel.bescha.app.evergabeclient.formbase.layout;

/**
 * Distances of several types to apply to components on the same line to enhance readability.
 *
 */
public enum SimpleComponentLayout {

	/**
	 * Ordered from most to least spacing: gap plus padding, gap only, none.
	 */
	LINE_GAP_AND_PADDING, LINE_GAP, NONE;

}
