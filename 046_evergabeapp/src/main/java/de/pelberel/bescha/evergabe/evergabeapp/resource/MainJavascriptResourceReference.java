/*
 * Wicket JavaScript reference to main.js in this class's package, with no declared dependencies.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource;

import org.apache.wicket.request.resource.JavaScriptResourceReference;

public class MainJavascriptResourceReference extends JavaScriptResourceReference {

	public MainJavascriptResourceReference() {
		super(MainJavascriptResourceReference.class, "main.js");
	}
}
