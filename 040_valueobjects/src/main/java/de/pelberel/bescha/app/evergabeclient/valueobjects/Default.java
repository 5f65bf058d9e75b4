/*
 * Marker annotation for constructors, recorded in class files but not retained for runtime
 * reflection.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.CONSTRUCTOR })
@Retention(RetentionPolicy.CLASS)
public @interface Default {
}
