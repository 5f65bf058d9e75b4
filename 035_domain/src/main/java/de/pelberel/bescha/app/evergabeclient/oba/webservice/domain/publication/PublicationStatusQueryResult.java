package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.publication;

import lombok.Value;

/**
 * Represents the result of a query regarding the publication status of data.
 */
@Value
public class PublicationStatusQueryResult {
	/**
	 * States whether the queried data has ever been published
	 */
	boolean publishedNoticePresent;
	
	/**
	 * States whether the latest version of the queried data is different from
	 * the latest published version.
	 */
	boolean latestNoticeNotPublished;
}
