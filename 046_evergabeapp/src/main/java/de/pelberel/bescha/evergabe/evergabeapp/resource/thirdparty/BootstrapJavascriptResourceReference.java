/*
 * Points Wicket at the Bootstrap script stored beside this class; as a jQuery plugin reference it
 * declares jQuery as a dependency.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource.thirdparty;

import org.apache.wicket.resource.JQueryPluginResourceReference;

/**
 * Bootstrap-v3.4.1.min.js
 */
public class BootstrapJavascriptResourceReference extends JQueryPluginResourceReference {

	public BootstrapJavascriptResourceReference() {
		super(BootstrapJavascriptResourceReference.class, "bootstrap-3.4.1.min.js");
	}
}
