/*
 * Holds string constants for the app's web addresses: a protocol, a host, and page paths that each
 * begin with a slash. It also names UTF-8 as the charset constant for tokens.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The class is final and its constructor is private, so it only holds constants and can be neither
 * instantiated nor subclassed.
 */
public final class EvergabeAppUrls {
	private EvergabeAppUrls() {
	}

	public static final Charset TOKEN_CHARSET = StandardCharsets.UTF_8;
	public static final String EVERGABE_APP_PROTOCOL = "http://";
	public static final String EVERGABE_APP_HOST = "localhost";
	public static final String EVERGABE_ABOUT_PAGE_URL = "/about";
	public static final String ASSEMBLE_OFFER_PROXY_PAGE = "/assembleOfferProxy";
	public static final String ASSEMBLE_OFFER_PAGE = "/assembleOffer";
	public static final String OFFER_SUBMISSION_RESULT = "/offersubmission";
	public static final String ASSEMBLE_PARTICIPATION_REQUEST_PROXY_PAGE = "/assembleParticipationRequestProxy";
	public static final String ASSEMBLE_PARTICIPATION_REQUEST_PAGE = "/assembleParticipationRequest";
	public static final String PARTICIPATION_REQUEST_SUBMISSION_RESULT = "/participationrequestsubmission";

	public static final String WEB_ADMIN_LOGIN_PAGE = "/webAdminLogin";
}
