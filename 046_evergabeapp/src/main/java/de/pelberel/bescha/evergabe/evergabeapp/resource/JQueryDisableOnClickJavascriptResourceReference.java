/*
 * Wicket jQuery plugin reference to jQuery.disableOnClick.js in this class's package, so Wicket
 * renders jQuery before it.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource;

import org.apache.wicket.resource.JQueryPluginResourceReference;

public class JQueryDisableOnClickJavascriptResourceReference extends JQueryPluginResourceReference {

	public JQueryDisableOnClickJavascriptResourceReference() {
		super(JQueryDisableOnClickJavascriptResourceReference.class, "jQuery.disableOnClick.js");
	}
}
