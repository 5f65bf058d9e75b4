/*
 * Wicket JavaScript reference to prototype.extensions.js, resolved relative to this class's
 * package.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource;

import org.apache.wicket.request.resource.JavaScriptResourceReference;

public class PrototypeExtensionsJavascriptResourceReference extends JavaScriptResourceReference {

	public PrototypeExtensionsJavascriptResourceReference() {
		super(PrototypeExtensionsJavascriptResourceReference.class, "prototype.extensions.js");
	}
}
