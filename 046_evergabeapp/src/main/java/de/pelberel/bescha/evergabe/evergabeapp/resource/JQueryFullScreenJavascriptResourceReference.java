/*
 * Wicket jQuery plugin reference to jQuery.fullscreen.js in this class's package, so Wicket
 * renders jQuery before it.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource;

import org.apache.wicket.resource.JQueryPluginResourceReference;

public class JQueryFullScreenJavascriptResourceReference extends JQueryPluginResourceReference {

	public JQueryFullScreenJavascriptResourceReference() {
		super(JQueryFullScreenJavascriptResourceReference.class, "jQuery.fullscreen.js");
	}
}
