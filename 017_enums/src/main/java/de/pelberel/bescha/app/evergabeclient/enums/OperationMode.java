/*
 * Plain three-value enum with no attached values or lookups.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

public enum OperationMode {

	PRODUCTION,
	TRAINING,
	IRRELEVANT
}
