/*
 * Stand-in for the marker annotation of the in-house annotation-processing library, which is not
 * in this repository. Its processor writes a class's *_ metamodel (the property names as String
 * constants); those classes are checked in beside their classes, so no processor runs here.
 */
package de.pelberel.bescha.lib.annotation.processing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose metamodel class ({@code <Class>_}) holds its property names.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface MetaModel {
}
