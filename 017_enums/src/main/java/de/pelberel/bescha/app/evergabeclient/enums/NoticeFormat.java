/*
 * Output formats as plain constants with no attached values or lookups.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

public enum NoticeFormat {
	HTML,

	XML,
	
	PDF;
}
