/*
 * Notice states as plain constants, without string or id mappings.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

public enum NoticeStatus {

	IN_PROGRESS,

	STOPPED,

    PUBLISHED_UNDER_RESERVE,

	PUBLISHED,
	
	REJECTED,

	STOPPING;

}
