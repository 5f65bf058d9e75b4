/*
 * References the multiple-select plugin script beside this class; the jQuery plugin base makes
 * jQuery a declared dependency.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource.thirdparty;

import org.apache.wicket.resource.JQueryPluginResourceReference;

public class JQueryMultiselectJavascriptResourceReference extends JQueryPluginResourceReference {


	public JQueryMultiselectJavascriptResourceReference() {
		super(JQueryMultiselectJavascriptResourceReference.class, "jquery.multiple.select-1.1.0.js");
	}
}
