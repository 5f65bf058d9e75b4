/*
 * Declares the JAX-RS endpoints for submitting offers and participation requests, fetching
 * delivery receipts, setting submission subjects and reading submission info. Each submit method
 * takes a multipart/form-data body, and CXF binds its named parts by the @Multipart value: the
 * document as an octet stream, hash data as JSON, and a JSON locale. The single-document methods
 * return one receipt; the lot variants also read lot IDs from the query and return a list. The
 * declared fault exceptions are all unchecked.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments;

import de.pelberel.bescha.evergabe.evergabeapp.api.PathHolder;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.InvalidHashException;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.SubmissionException;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentHashDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentSubmissionType;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.LotSubmissionDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.SubmissionDeliveryReceiptDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.SubmissionDeliveryReceiptFileDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.SubmissionSubjectDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.TenderDocumentSubmissionInfoDTO;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import org.apache.cxf.jaxrs.ext.multipart.Multipart;

public interface TenderDocumentsServicePort {

	/**
	 * The part names offerStream, offerHash and locale must match the form field names the client
	 * sends. procedureId comes from the digit-only path template, so POST
	 * /tendering-procedure/42/submit-offer binds 42.
	 */
	@POST
	@Path(PathHolder.SUBMIT_OFFER)
	@Consumes(MediaType.MULTIPART_FORM_DATA)
	@Produces(MediaType.APPLICATION_JSON)
	public SubmissionDeliveryReceiptDTO submitOffer(@PathParam(PathHolder.PROCEDURE_ID_PATH_PARAM_NAME) long procedureId,
	                                         @Multipart(value = "offerStream", type = MediaType.APPLICATION_OCTET_STREAM) InputStream offerStream,
	                                         @Multipart(value = "offerHash", type = MediaType.APPLICATION_JSON) DocumentHashDTO offerHash,
	                                         @Multipart(value = "locale", type = MediaType.APPLICATION_JSON) Locale locale)
			throws InvalidHashException, SubmissionException;

	/**
	 * lotIds is read from repeated query parameters, so ?lotIds=3&lotIds=7 yields the list [3, 7].
	 * The hash data arrives as one JSON array part named lotSubmissions instead of a single
	 * offerHash.
	 */
	@POST
	@Path(PathHolder.SUBMIT_OFFER_LOTS)
	@Consumes(MediaType.MULTIPART_FORM_DATA)
	@Produces(MediaType.APPLICATION_JSON)
	public List<SubmissionDeliveryReceiptDTO> submitOfferForLots(
			@PathParam(PathHolder.PROCEDURE_ID_PATH_PARAM_NAME) long procedureId, @QueryParam(PathHolder.LOT_IDS_QUERY_PARAM_NAME) List<Long> lotIds,
			@Multipart(value = "offerStream", type = MediaType.APPLICATION_OCTET_STREAM) InputStream offerStream,
			@Multipart(value = "lotSubmissions", type = MediaType.APPLICATION_JSON) LotSubmissionDTO[] lotSubmissions,
			@Multipart(value = "locale", type = MediaType.APPLICATION_JSON) Locale locale)
					throws InvalidHashException, SubmissionException;

	/**
	 * Mirrors submitOffer, but with parts named participationRequestStream and
	 * participationRequestHash.
	 */
	@POST
	@Path(PathHolder.SUBMIT_PARTICIPATION_REQUEST)
	@Consumes(MediaType.MULTIPART_FORM_DATA)
	@Produces(MediaType.APPLICATION_JSON)
	public SubmissionDeliveryReceiptDTO submitParticipationRequest(@PathParam(PathHolder.PROCEDURE_ID_PATH_PARAM_NAME) long procedureId,
	                                                        @Multipart(value = "participationRequestStream", type = MediaType.APPLICATION_OCTET_STREAM) InputStream participationRequestStream,
	                                                        @Multipart(value = "participationRequestHash", type = MediaType.APPLICATION_JSON) DocumentHashDTO participationRequestHash,
	                                                        @Multipart(value = "locale", type = MediaType.APPLICATION_JSON) Locale locale)
			throws InvalidHashException, SubmissionException;

	/**
	 * Mirrors submitOfferForLots for participation requests, using the same lotIds query and
	 * lotSubmissions array part.
	 */
	@POST
	@Path(PathHolder.SUBMIT_PARTICIPATION_REQUEST_LOTS)
	@Consumes(MediaType.MULTIPART_FORM_DATA)
	@Produces(MediaType.APPLICATION_JSON)
	public List<SubmissionDeliveryReceiptDTO> submitParticipationRequestForLots(
			@PathParam(PathHolder.PROCEDURE_ID_PATH_PARAM_NAME) long procedureId, @QueryParam(PathHolder.LOT_IDS_QUERY_PARAM_NAME) List<Long> lotIds,
			@Multipart(value = "participationRequestStream", type = MediaType.APPLICATION_OCTET_STREAM) InputStream participationRequestStream,
			@Multipart(value = "lotSubmissions", type = MediaType.APPLICATION_JSON) LotSubmissionDTO[] lotSubmissions,
			@Multipart(value = "locale", type = MediaType.APPLICATION_JSON) Locale locale)
					throws InvalidHashException, SubmissionException;

	/**
	 * deliveryReceiptId has no regex, so it matches any single path segment; if the value cannot
	 * be converted to long, JAX-RS answers 404.
	 */
	@GET
	@Path(PathHolder.DELIVERY_RECEIPT)
	@Produces(MediaType.APPLICATION_JSON)
	SubmissionDeliveryReceiptFileDTO getDeliveryReceipt(
			@PathParam("deliveryReceiptId") final long deliveryReceiptId);

	/**
	 * The extra pdf segment keeps this path apart from getDeliveryReceipt; the receipt comes back
	 * as a raw byte array.
	 */
	@GET
	@Path(PathHolder.DELIVERY_RECEIPT_PDF)
	@Produces(MediaType.APPLICATION_JSON)
	byte[] getDeliveryReceiptAsPdf(
		@PathParam("deliveryReceiptId") final long deliveryReceiptId);

	/**
	 * The unannotated subject parameter is the JSON request body; because the method returns void,
	 * JAX-RS answers 204 No Content on success.
	 */
	@POST
	@Path(PathHolder.OFFER_SUBMISSION_SUBJECT)
	@Consumes(MediaType.APPLICATION_JSON)
	public void setOfferSubject(
			@PathParam("offerId") long offerId,
			SubmissionSubjectDTO subject);

	@POST
	@Path(PathHolder.PARTICIPATION_REQUEST_SUBMISSION_SUBJECT)
	@Consumes(MediaType.APPLICATION_JSON)
	public void setParticipationRequestSubject(
			@PathParam("participationRequestId") long participationRequestId,
			SubmissionSubjectDTO subject);

	@GET
	@Path(PathHolder.SUBMISSION_INFO)
	@Produces(MediaType.APPLICATION_JSON)
	TenderDocumentSubmissionInfoDTO getSubmissionInfo(
			@QueryParam("submissionType") DocumentSubmissionType submissionType,
			@QueryParam("procedureId") long procedureId,
			@QueryParam("companyId") long companyId);
}
