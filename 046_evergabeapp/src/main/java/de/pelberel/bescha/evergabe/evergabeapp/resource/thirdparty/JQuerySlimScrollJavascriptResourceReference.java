/*
 * References the slimScroll plugin script beside this class; the jQuery plugin base makes jQuery a
 * declared dependency.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource.thirdparty;

import org.apache.wicket.resource.JQueryPluginResourceReference;

public class JQuerySlimScrollJavascriptResourceReference extends JQueryPluginResourceReference {


	public JQuerySlimScrollJavascriptResourceReference() {
		super(JQuerySlimScrollJavascriptResourceReference.class, "jquery.slimscroll-1.3.6.js");
	}
}
