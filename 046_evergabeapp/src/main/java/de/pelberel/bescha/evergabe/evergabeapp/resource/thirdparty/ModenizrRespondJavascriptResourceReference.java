/*
 * References the combined Modernizr and Respond script beside this class as a plain script
 * reference, with no jQuery dependency declared.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource.thirdparty;

import org.apache.wicket.request.resource.JavaScriptResourceReference;

/**
 * modernizr-2.6.2-respond-1.1.0.min.js
 */
public class ModenizrRespondJavascriptResourceReference extends JavaScriptResourceReference {

	public ModenizrRespondJavascriptResourceReference() {
		super(ModenizrRespondJavascriptResourceReference.class, "modernizr-2.6.2-respond-1.1.0.min.js");
	}
}
