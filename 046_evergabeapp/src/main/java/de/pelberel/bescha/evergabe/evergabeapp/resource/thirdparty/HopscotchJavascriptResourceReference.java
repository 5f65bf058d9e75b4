/*
 * References the Hopscotch script beside this class as a plain script, declaring no jQuery
 * dependency.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource.thirdparty;

import org.apache.wicket.request.resource.JavaScriptResourceReference;

public class HopscotchJavascriptResourceReference extends JavaScriptResourceReference {

	public HopscotchJavascriptResourceReference() {
		super(HopscotchJavascriptResourceReference.class, "hopscotch-0.3.1.min.js");
	}
}
