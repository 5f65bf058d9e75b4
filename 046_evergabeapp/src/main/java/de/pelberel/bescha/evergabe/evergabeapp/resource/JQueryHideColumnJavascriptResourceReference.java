/*
 * Wicket jQuery plugin reference to jQuery.hidecolumns.js, found in this class's package, so
 * Wicket renders jQuery before it.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource;

import org.apache.wicket.resource.JQueryPluginResourceReference;

public class JQueryHideColumnJavascriptResourceReference extends JQueryPluginResourceReference {

	/**
	 * Konstruktor.
	 */
	public JQueryHideColumnJavascriptResourceReference() {
		super(JQueryHideColumnJavascriptResourceReference.class, "jQuery.hidecolumns.js");
	}

}
