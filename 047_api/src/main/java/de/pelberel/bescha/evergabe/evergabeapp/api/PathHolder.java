/*
 * Collects the JAX-RS path templates and parameter names used in the @Path, @PathParam and
 * @QueryParam annotations of the service port interfaces. The procedure paths share the template
 * variable named by PROCEDURE_ID_PATH_PARAM_NAME, and the receipt, subject and info paths are
 * built on SUBMISSION.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api;

/**
 * GET and POST methods paths
 */
public class PathHolder {

	private PathHolder() {

	}

	public static final String PROCEDURE_ID_PATH_PARAM_NAME = "procedureId";

	public static final String LOT_IDS_QUERY_PARAM_NAME = "lotIds";

	// Auth.
	public static final String GET_CHALLENGE = "/getChallenge";
	public static final String ISSUE_TOKEN = "/issue-token";

	/**
	 * The regex \\d+ limits the variable to digits, so /tendering-procedure/42 matches while
	 * /tendering-procedure/abc matches no resource.
	 */
	public static final String TENDERING_PROCEDURE = "/tendering-procedure/{" + PROCEDURE_ID_PATH_PARAM_NAME + " : \\d+ }";
	public static final String SUBMIT_OFFER = "/tendering-procedure/{" + PROCEDURE_ID_PATH_PARAM_NAME + " : \\d+ }/submit-offer";
	public static final String SUBMIT_OFFER_LOTS = "/tendering-procedure/{" + PROCEDURE_ID_PATH_PARAM_NAME + " : \\d+ }/submit-offer-lots";
	public static final String SUBMIT_PARTICIPATION_REQUEST = "/tendering-procedure/{" + PROCEDURE_ID_PATH_PARAM_NAME
			+ " : \\d+ }/submit-participation-request";
	public static final String SUBMIT_PARTICIPATION_REQUEST_LOTS = "/tendering-procedure/{" + PROCEDURE_ID_PATH_PARAM_NAME
			+ " : \\d+ }/submit-participation-request-lots";
	public static final String SUBMISSION = "/submission";
	/**
	 * The receipt paths below differ in segment count: /submission/receipt/{deliveryReceiptId}
	 * versus /submission/receipt/pdf/{deliveryReceiptId}. So /submission/receipt/pdf/5 cannot
	 * match the plain receipt template, whose variable covers only one segment.
	 */
	public static final String SUBMISSION_INFO = SUBMISSION + "/info";
	// Receipt
	public static final String DELIVERY_RECEIPT = SUBMISSION + "/receipt/{deliveryReceiptId}";
	// Receipt for PDF
	public static final String DELIVERY_RECEIPT_PDF = SUBMISSION + "/receipt/pdf/{deliveryReceiptId}";
	public static final String OFFER_SUBMISSION_SUBJECT = SUBMISSION + "/subject/offer/{offerId}";
	public static final String PARTICIPATION_REQUEST_SUBMISSION_SUBJECT = SUBMISSION + "/subject/participationRequest/{participationRequestId}";



}
