/*
 * References the double-tap plugin script beside this class; the jQuery plugin base makes jQuery a
 * declared dependency.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource.thirdparty;

import org.apache.wicket.resource.JQueryPluginResourceReference;

public class JQueryDoubleTabToGoJavascriptResourceReference extends JQueryPluginResourceReference {

	public JQueryDoubleTabToGoJavascriptResourceReference() {
		super(JQueryDoubleTabToGoJavascriptResourceReference.class, "jquery.doubletaptogo-0.3.js");
	}

}
