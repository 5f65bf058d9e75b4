/*
 * Wicket jQuery plugin reference to jquery.action-link.js in this class's package, so Wicket
 * renders jQuery before it.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource;

import org.apache.wicket.resource.JQueryPluginResourceReference;

public class ActionLinkJavaScriptResourceReference extends JQueryPluginResourceReference {

	public ActionLinkJavaScriptResourceReference() {
		super(ActionLinkJavaScriptResourceReference.class, "jquery.action-link.js");
	}
}
