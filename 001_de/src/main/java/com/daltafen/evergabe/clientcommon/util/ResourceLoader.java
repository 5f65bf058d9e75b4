/*
 * Looks up a classpath resource by name through this class's class loader and returns its URL.
 */
package com.daltafen.evergabe.clientcommon.util;

import java.net.URL;
import java.util.Objects;

public class ResourceLoader {

	
	private ResourceLoader() {
		//hide constructor
	}

	public static URL getResource(String resource) {
		// ClassLoader.getResource returns null for a missing resource, so requireNonNull throws
		// NullPointerException instead of handing back null.
		return Objects.requireNonNull(
				ResourceLoader.class.getClassLoader().getResource(resource));
	}

}
