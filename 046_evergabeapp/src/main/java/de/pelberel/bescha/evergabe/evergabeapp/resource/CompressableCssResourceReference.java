/*
 * CSS resource reference that switches compression on for the package resource each time Wicket
 * asks for it, so the stylesheet is served compressed.
 */
package de.pelberel.bescha.evergabe.evergabeapp.resource;

import org.apache.wicket.request.resource.CssPackageResource;
import org.apache.wicket.request.resource.CssResourceReference;

public class CompressableCssResourceReference extends CssResourceReference {

	/**
	 * Konstruktor.
	 *
	 * @param scope
	 *            scope
	 * @param name
	 *            name
	 */
	public CompressableCssResourceReference(Class<?> scope, String name) {
		// scope is the class whose package holds the stylesheet file given by name.
		super(scope, name);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see org.apache.wicket.request.resource.CssResourceReference#getResource()
	 */
	@Override
	public CssPackageResource getResource() {
		CssPackageResource resource = super.getResource();
		resource.setCompress(true);
		return resource;
	}

}
