/*
 * Adapts every OEFASessionInterface call into a remote request. Each method wraps its arguments in
 * a matching request DTO, pairs that DTO with an operation code from ObaOperationCode inside an
 * ObaRequestDTO, and passes it to send along with the response DTO class it expects back. The
 * caller gets whatever getResponseObject yields on the returned response, or nothing for the void
 * methods. The class declares no fields, so nothing is remembered between calls. Multi-step flows
 * such as challenge creation followed by challenge checking, or login followed by logoff, rely on
 * the caller's order and on the remote side.
 */
package de.pelberel.bescha.app.evergabeclient.clientcommunication;

import static de.pelberel.bescha.app.evergabeclient.operationcode.ObaOperationCode.*;

import de.pelberel.bescha.app.evergabeclient.NullResponseDTO;
import de.pelberel.bescha.app.evergabeclient.company.request.GetCompanyDetailsByAssignmentIdRequestDTO;
import de.pelberel.bescha.app.evergabeclient.company.response.GetCompanyDetailsByAssignmentIdResponseDTO;
import de.pelberel.bescha.app.evergabeclient.document.request.GetDocumentAsStreamRequestDTO;
import de.pelberel.bescha.app.evergabeclient.document.request.GetNoticeXmlRequestDTO;
import de.pelberel.bescha.app.evergabeclient.document.request.GetParticipantApplicationsRequestDTO;
import de.pelberel.bescha.app.evergabeclient.document.response.GetNoticeXmlResponseDTO;
import de.pelberel.bescha.app.evergabeclient.document.response.GetParticipantApplicationsResponseDTO;
import de.pelberel.bescha.app.evergabeclient.document.response.GetStreamResponseDTO;
import de.pelberel.bescha.app.evergabeclient.enums.ConfigCode;
import de.pelberel.bescha.app.evergabeclient.esender.response.BooleanResponseDTO;
import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.InstallableClient;
import de.pelberel.bescha.app.evergabeclient.lot.GetLotOpeningDetailsRequestDTO;
import de.pelberel.bescha.app.evergabeclient.lot.GetLotOpeningDetailsResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.CompanyDetailsDTO;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.OpeningLotDTO;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.StatusAnonymDTO;
import de.pelberel.bescha.app.evergabeclient.offer.request.GetTenderListMappingRequestDTO;
import de.pelberel.bescha.app.evergabeclient.offer.request.GetTenderRequestDTO;
import de.pelberel.bescha.app.evergabeclient.offer.request.SetTenderOpeningStatusRequestDTO;
import de.pelberel.bescha.app.evergabeclient.offer.request.TransferEncryptedOfferKeyRequestDTO;
import de.pelberel.bescha.app.evergabeclient.offer.request.UpdateOfferSequenceNumberRequestDto;
import de.pelberel.bescha.app.evergabeclient.offer.response.GetTenderListMappingResponseDTO;
import de.pelberel.bescha.app.evergabeclient.offer.response.GetTenderListMappingsResponseDTO;
import de.pelberel.bescha.app.evergabeclient.offer.response.GetTenderOpeningKeyResponseDTO;
import de.pelberel.bescha.app.evergabeclient.offer.response.GetTenderResponseDTO;
import de.pelberel.bescha.app.evergabeclient.platform.request.GetConfigValueRequestDTO;
import de.pelberel.bescha.app.evergabeclient.platform.response.GetConfigValueResponseDTO;
import de.pelberel.bescha.app.evergabeclient.platform.response.GetStatusAnonymResponseDTO;
import de.pelberel.bescha.app.evergabeclient.platform.response.GetTimestampResponseDTO;
import de.pelberel.bescha.app.evergabeclient.requestdto.ObaRequestDTO;
import de.pelberel.bescha.app.evergabeclient.requestdto.RequestDTO;
import de.pelberel.bescha.app.evergabeclient.security.request.GetSBPublicKeyRequestDTO;
import de.pelberel.bescha.app.evergabeclient.security.response.GetSBPublicKeyResponseDTO;
import de.pelberel.bescha.app.evergabeclient.sessioninterface.OEFASessionInterface;
import de.pelberel.bescha.app.evergabeclient.tendering.request.GetNameListRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.GetTenderingProcedureStatusRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.GetTenderingProceduresByITypeRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.SaveOfferOpeningSummaryAndProtocolRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.SaveParticipationRequestOpeningProtocolRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.SetStatusParticipantApplicationsOpenRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.TenderingProcedureIdRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetNameListResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetProcedureMetaDataResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetTenderForEarlyOpeningResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetTenderingProceduresMetaDataResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetTenderingProceduresResponseDTO;
import de.pelberel.bescha.app.evergabeclient.user.request.CheckChallengeDto;
import de.pelberel.bescha.app.evergabeclient.user.request.CreateChallengeDTO;
import de.pelberel.bescha.app.evergabeclient.user.request.GetLoginInfoByCertRequestDTO;
import de.pelberel.bescha.app.evergabeclient.user.request.GetLoginInfoRequestDTO;
import de.pelberel.bescha.app.evergabeclient.user.request.LoginRequestDTO;
import de.pelberel.bescha.app.evergabeclient.user.request.LoginSecondUserRequestDTO;
import de.pelberel.bescha.app.evergabeclient.user.response.CreateChallengeResponseDto;
import de.pelberel.bescha.app.evergabeclient.user.response.GetLoginInfoResponseDTO;
import de.pelberel.bescha.app.evergabeclient.user.response.LoginOperatorResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.BieterListenMapping;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EVergabeDokument;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EarlyOpeningInformation;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EingeloggteUser;
import de.pelberel.bescha.app.evergabeclient.valueobjects.LoginRequestVO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.MetaDataForExportableOffer;
import de.pelberel.bescha.app.evergabeclient.valueobjects.MetaDataForExportableParticipationRequest;
import de.pelberel.bescha.app.evergabeclient.valueobjects.Mitarbeiter;
import de.pelberel.bescha.app.evergabeclient.valueobjects.NameListRecord;
import de.pelberel.bescha.app.evergabeclient.valueobjects.OfferKeyPackage;
import de.pelberel.bescha.app.evergabeclient.valueobjects.OpeningSummaryMetaInformation;
import de.pelberel.bescha.app.evergabeclient.valueobjects.ParticipationRequestMetaData;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VergabeVerfahren;
import de.pelberel.bescha.app.evergabeclient.version.ClientVersion;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class OEFAProxy extends ClientCommunicationProxy implements OEFASessionInterface {

	/**
	 * Fixes the installable-client kind to InstallableClient.OEFA for every instance, so the
	 * platform is the only thing that varies between instances of this proxy.
	 */
	public OEFAProxy(Platform platform) {
		super(platform, InstallableClient.OEFA);
	}

	/**
	 * Any call throws UnsupportedOperationException, whatever user is passed, so code holding this
	 * object through the session interface must not use this method to register the logged-in
	 * user.
	 */
	@Override
	public void setAngemeldeteUser(EingeloggteUser user) {

		throw new UnsupportedOperationException();
	}

	/**
	 * Sends the procedure id under OPC_GET_ANGEBOTE. getWithdrawnOffersMetadataForOfferOpening
	 * builds the same GetTenderRequestDTO, so the operation code alone decides whether current or
	 * withdrawn offers come back.
	 */
	@Override
	public List<EVergabeDokument> getOfferMetadataForOfferOpening(Long verfID) throws ClientBusinessException {
		GetTenderRequestDTO getTenderRequestDTO = new GetTenderRequestDTO(verfID);
		ObaRequestDTO request = new ObaRequestDTO(OPC_GET_ANGEBOTE, getTenderRequestDTO);

		// The cast to List is unchecked, so the element type is not verified here; a payload
		// holding other element types would only fail with ClassCastException when an element is
		// read as EVergabeDokument.
		return (List<EVergabeDokument>)send(request, GetTenderResponseDTO.class).getResponseObject();
	}

	@Override
	public boolean logoffOefaFirstUser() throws ClientBusinessException {
		// The logoff request carries only the operation code and no payload DTO, so it does not
		// name which session it ends.
		ObaRequestDTO request = new ObaRequestDTO(OPC_LOGOFF);
		// The cast unboxes the payload, so a null response object would throw NullPointerException
		// here instead of returning false.
		return (boolean) send(request, BooleanResponseDTO.class).getResponseObject();
	}

	/**
	 * The type selector iTyp is forwarded unchanged with no range check in this method; any
	 * meaning or validation of its values lies outside this class.
	 */
	@Override
	public VergabeVerfahren[] getVerfahren(int iTyp) throws ClientBusinessException {
		GetTenderingProceduresByITypeRequestDTO getTenderingProceduresByITypeRequestDTO = new GetTenderingProceduresByITypeRequestDTO(iTyp);

		ObaRequestDTO request = new ObaRequestDTO(OPC_GET_VERFAHREN, getTenderingProceduresByITypeRequestDTO);
		return (VergabeVerfahren[]) send(request, GetTenderingProceduresResponseDTO.class).getResponseObject();
	}

	@Override
	public List<MetaDataForExportableParticipationRequest> getParticipationRequestsToExport()
			throws ClientBusinessException {
		// Uses the two-argument constructor with an explicit null payload, while other
		// argument-free calls here, such as logoff, use the one-argument constructor; whether the
		// two forms differ depends on ObaRequestDTO.
		ObaRequestDTO request = new ObaRequestDTO(OPC_GET_PARTICIPATION_REQUESTS_TO_EXPORT, null);
		return send(request, GetProcedureMetaDataResponseDTO.class)
				.getResponseObject();
	}

	@Override
	public List<MetaDataForExportableOffer> getProceduresForOfferExport() throws ClientBusinessException {
		// Same null-payload form as the participation-request export query; this one returns the
		// offer-side metadata list.
		ObaRequestDTO request = new ObaRequestDTO(OPC_GET_PROCEDURES_FOR_OFFER_EXPORT, null);

		return send(request, GetTenderingProceduresMetaDataResponseDTO.class)
				.getResponseObject();
	}

	/**
	 * The notice XML is returned as the raw byte array from the response, with no parsing or
	 * charset decoding in this method.
	 */
	@Override
	public byte[] getNoticeXml(long tenderId) throws ClientBusinessException {

		final GetNoticeXmlRequestDTO getNoticeXmlRequestDTO = new GetNoticeXmlRequestDTO(tenderId);
		final ObaRequestDTO request = new ObaRequestDTO(OPC_GET_NOTICE_XML, getNoticeXmlRequestDTO);

		return send(request, GetNoticeXmlResponseDTO.class).getResponseObject();
	}

	/**
	 * Uses the same request DTO as getOfferMetadataForOfferOpening but OPC_GET_WITHDRAWN_OFFERS.
	 * The payload is returned without the explicit cast used there.
	 */
	@Override
	public List<EVergabeDokument> getWithdrawnOffersMetadataForOfferOpening(final long tenderingProcedureId) throws ClientBusinessException {

		final GetTenderRequestDTO getTenderRequestDTO = new GetTenderRequestDTO(tenderingProcedureId);
		final ObaRequestDTO request = new ObaRequestDTO(OPC_GET_WITHDRAWN_OFFERS, getTenderRequestDTO);

		return send(request, GetTenderResponseDTO.class).getResponseObject();
	}

	/**
	 * The first user's login info request is built from GetLoginInfoByCertRequestDTO, while the
	 * second user's uses GetLoginInfoRequestDTO. Both come back through GetLoginInfoResponseDTO as
	 * a byte array.
	 */
	@Override
	public byte[] getOefaLoginInfoFirstUser(LoginRequestVO loginRequest) throws ClientBusinessException {

		final GetLoginInfoByCertRequestDTO getLoginInfoRequestDTO = new GetLoginInfoByCertRequestDTO(loginRequest);

		final ObaRequestDTO request = new ObaRequestDTO(OPC_GET_LOGIN_INFO, getLoginInfoRequestDTO);

		return send(request, GetLoginInfoResponseDTO.class).getResponseObject();
	}

	/**
	 * The certificate issuer, serial and password are packed into one CreateChallengeDTO. This
	 * method does not clear the password array afterwards, so wiping it stays with the caller.
	 */
	@Override
	public byte[] createChallengeForFirstOefaUser(String issuer, BigInteger serial, char[] password)
			throws ClientBusinessException {

		final CreateChallengeDTO createChallengeDTO = new CreateChallengeDTO(issuer, serial, password);
		final ObaRequestDTO request = new ObaRequestDTO(OPC_OEFA_CREATE_CHALLENGE, createChallengeDTO);

		return send(request, CreateChallengeResponseDto.class).getResponseObject();
	}

	/**
	 * Identical to the first-user challenge except for OPC_OEFA_CREATE_SECOND_CHALLENGE, which is
	 * what tells the remote side this challenge belongs to the second operator.
	 */
	@Override
	public byte[] createChallengeForSecondOefaUser(String issuer, BigInteger serial,
			char[] password) throws ClientBusinessException {

		final CreateChallengeDTO createChallengeDTO = new CreateChallengeDTO(issuer, serial, password);
		final ObaRequestDTO request = new ObaRequestDTO(OPC_OEFA_CREATE_SECOND_CHALLENGE, createChallengeDTO);

		return send(request, CreateChallengeResponseDto.class).getResponseObject();
	}

	/**
	 * Sends the caller's answer to a previously created challenge and returns the resulting
	 * Mitarbeiter. The first-user and second-user variants differ only in the operation code.
	 */
	@Override
	public Mitarbeiter loginOefaUserWithChallengeResponse(String responseToChallenge) throws ClientBusinessException {

		final CheckChallengeDto checkChallengeDto = new CheckChallengeDto(responseToChallenge);
		final ObaRequestDTO obaRequestDTO = new ObaRequestDTO(OPC_OEFA_CHECK_CHALLENGE_SOLUTION, checkChallengeDto);

		return send(obaRequestDTO, LoginOperatorResponseDTO.class).getResponseObject();
	}

	/**
	 * Second-user counterpart of the challenge check, selected by
	 * OPC_OEFA_CHECK_SECOND_CHALLENGE_SOLUTION; the answer string is wrapped the same way.
	 */
	@Override
	public Mitarbeiter loginSecondOefaUserWithChallengeResponse(String responseToChallenge) throws ClientBusinessException {

		final CheckChallengeDto checkChallengeDto = new CheckChallengeDto(responseToChallenge);
		final ObaRequestDTO obaRequestDTO = new ObaRequestDTO(OPC_OEFA_CHECK_SECOND_CHALLENGE_SOLUTION, checkChallengeDto);

		return send(obaRequestDTO, LoginOperatorResponseDTO.class).getResponseObject();
	}

	/**
	 * Alongside the decrypted token, the login request carries ClientVersion.getVersion(), so the
	 * remote side receives the running client's version with every first-user login. The
	 * second-user login sends the token only.
	 */
	@Override
	public Mitarbeiter loginOefa(final byte[] decryptedToken) throws ClientBusinessException {
		final LoginRequestDTO loginOefaRequestDTO = new LoginRequestDTO(decryptedToken, ClientVersion.getVersion());
		final ObaRequestDTO request = new ObaRequestDTO(OPC_LOGIN_OEFA, loginOefaRequestDTO);

		return send(request, LoginOperatorResponseDTO.class).getResponseObject();
	}

	/**
	 * Second-user variant of the login-info lookup, sent under OPC_GET_LOGIN_INFO_SECOND_USER.
	 */
	@Override
	public byte[] getOefaLoginInfoSecondUser(final LoginRequestVO loginRequest) throws ClientBusinessException {

		final GetLoginInfoRequestDTO getLoginInfoRequestDTO = new GetLoginInfoRequestDTO(loginRequest);
		final ObaRequestDTO request = new ObaRequestDTO(OPC_GET_LOGIN_INFO_SECOND_USER, getLoginInfoRequestDTO);

		return send(request, GetLoginInfoResponseDTO.class).getResponseObject();
	}

	/**
	 * Only the decrypted token is sent, and no client version is attached, unlike loginOefa.
	 */
	@Override
	public Mitarbeiter loginOefaSecondUser(final byte[] decryptedTokenSecondUser) throws ClientBusinessException {

		final LoginSecondUserRequestDTO loginSecondUserRequestDTO = new LoginSecondUserRequestDTO(decryptedTokenSecondUser);
		final ObaRequestDTO request = new ObaRequestDTO(OPC_LOGIN_SECOND_USER, loginSecondUserRequestDTO);

		return send(request, LoginOperatorResponseDTO.class).getResponseObject();
	}

	@Override
	public boolean logoffOefaSecondUser() throws ClientBusinessException {
		// Like the first-user logoff, this sends only the operation code; the boolean is unboxed
		// the same way, so a null payload throws NullPointerException.
		final ObaRequestDTO request = new ObaRequestDTO(OPC_LOGOFF2USER);
		return (boolean) send(request, BooleanResponseDTO.class).getResponseObject();
	}

	/**
	 * The ConfigCode is wrapped as is and the string payload is returned unchanged, so a missing
	 * value comes back however the response DTO represents it.
	 */
	@Override
	public String getConfigValue(ConfigCode code) throws ClientBusinessException {

		final GetConfigValueRequestDTO getConfigValueRequestDTO = new GetConfigValueRequestDTO(code);

		final ObaRequestDTO request = new ObaRequestDTO(OPC_GET_CONFIG_VALUE, getConfigValueRequestDTO);

		return send(request, GetConfigValueResponseDTO.class).getResponseObject();
	}

	/**
	 * The response is requested as NullResponseDTO and discarded. Besides a normal return, the
	 * only checked outcome the caller can see is the declared ClientBusinessException.
	 */
	@Override
	public void setAngebotsoeffnungsstatus(Long verfahrensID) throws ClientBusinessException {

		final SetTenderOpeningStatusRequestDTO setTenderOpeningStatusRequestDTO = new SetTenderOpeningStatusRequestDTO(
				verfahrensID);
		final ObaRequestDTO request = new ObaRequestDTO(OPC_SET_ANGEBOTSOEFFNUNGSSTATUS, setTenderOpeningStatusRequestDTO);

		send(request, NullResponseDTO.class);
	}

	/**
	 * Fire-and-forget like the status setter above: the procedure id goes out under
	 * OPC_UPDATE_OFFER_SEQUENCE_NUMBER and the response is ignored.
	 */
	@Override
	public void updateOfferSequenceNumber(final long procedureId) throws ClientBusinessException {

		final UpdateOfferSequenceNumberRequestDto updateOfferSequenceNumberRequestDto = new UpdateOfferSequenceNumberRequestDto(procedureId);
		final ObaRequestDTO request = new ObaRequestDTO(OPC_UPDATE_OFFER_SEQUENCE_NUMBER, updateOfferSequenceNumberRequestDto);

		send(request, NullResponseDTO.class);
	}

	/**
	 * The Date is taken from the response rather than from the local clock, so it reflects the
	 * remote side's time.
	 */
	@Override
	public Date getTimestamp() throws ClientBusinessException {
		return send(new ObaRequestDTO(OPC_GET_TIMESTAMP), GetTimestampResponseDTO.class).getResponseObject();
	}

	/**
	 * The document id is sent under OPC_GET_OPENING_DOCUMENT, and the InputStream in the response
	 * is handed straight to the caller.
	 */
	@Override
	public InputStream getOpeningDocumentAsStream(Long documentId) throws ClientBusinessException {

		GetDocumentAsStreamRequestDTO getDocumentAsStreamRequestDTO = new GetDocumentAsStreamRequestDTO(documentId);
		ObaRequestDTO request = new ObaRequestDTO(OPC_GET_OPENING_DOCUMENT, getDocumentAsStreamRequestDTO);

		return send(request, GetStreamResponseDTO.class).getResponseObject();
	}

	/**
	 * Always throws. The message says this method is only implemented on the server side and that
	 * the client uses getOpeningDocumentAsStream to obtain a byte stream.
	 */
	@Override
	public long getOpeningDocument(Long documentId, OutputStream stream) {

		throw new UnsupportedOperationException("" +
				"Diese Methode wird nur serverseitig implementiert." +
				"Auf Clientseite wird \"getOpeningDocumentAsStream\" verwendet, um einen byte Stream zu bekommen.");
	}


	/**
	 * The procedure id and the already encrypted key bytes travel together in one DTO. No
	 * encryption happens here, and the response is discarded.
	 */
	@Override
	public void transferEncryptedOfferKey(long tenderingProcedureId, byte[] encryptedOfferKey) throws ClientBusinessException {
		send(
			new ObaRequestDTO(
					OPC_TRANSFER_ENCRYPTED_OFFER_KEY,
					new TransferEncryptedOfferKeyRequestDTO(tenderingProcedureId, encryptedOfferKey)),
				NullResponseDTO.class);
	}

	/**
	 * Sends OPC_GET_ALL_BIETERLISTEN_MAPPINGS with no payload; the list returned is typed by the
	 * interface as opening-summary meta information.
	 */
	@Override
	public List<OpeningSummaryMetaInformation> getAllOpeningSummaries() throws ClientBusinessException {
		return send(new ObaRequestDTO(OPC_GET_ALL_BIETERLISTEN_MAPPINGS), GetTenderListMappingsResponseDTO.class).getResponseObject();
	}

	/**
	 * Fetches a single mapping by its id, the by-id counterpart of getAllOpeningSummaries.
	 */
	@Override
	public BieterListenMapping getBieterListenMapping(Long id) throws ClientBusinessException {
		final GetTenderListMappingRequestDTO getTenderListMappingRequestDTO = new GetTenderListMappingRequestDTO(id);
		final ObaRequestDTO request = new ObaRequestDTO(OPC_GET_BIETERLISTEN_MAPPING, getTenderListMappingRequestDTO);
		return send(request, GetTenderListMappingResponseDTO.class).getResponseObject();
	}

	/**
	 * The procedure id goes into GetParticipantApplicationsRequestDTO under
	 * OPC_GET_TEILNAHMEANTRAEGE, and the metadata list is returned unchanged.
	 */
	@Override
	public List<ParticipationRequestMetaData> getTeilnahmeantraege(Long verfID) throws ClientBusinessException {

		GetParticipantApplicationsRequestDTO getParticipantClaimsRequestDTO = new GetParticipantApplicationsRequestDTO(
				verfID);

		final ObaRequestDTO request = new ObaRequestDTO(OPC_GET_TEILNAHMEANTRAEGE, getParticipantClaimsRequestDTO);

		return send(request, GetParticipantApplicationsResponseDTO.class).getResponseObject();
	}

	/**
	 * Only the procedure id is sent, wrapped in the generic TenderingProcedureIdRequestDTO; the
	 * request is held through the RequestDTO supertype, which is all send needs here.
	 */
	@Override
	public void setStatusParticipationRequestOpening(long procedureId) throws ClientBusinessException {

		final TenderingProcedureIdRequestDTO tenderingProcedureIdRequestDTO = new TenderingProcedureIdRequestDTO(procedureId);
		final RequestDTO request = new ObaRequestDTO(OPC_SET_STATUS_PARTICIPATION_REQUEST_OPENING, tenderingProcedureIdRequestDTO);

		send(request, NullResponseDTO.class);
	}

	/**
	 * The protocol document and its byte content are sent together with the procedure id. The
	 * operation code is OPC_SET_STATUS_PARTICIPATION_REQUEST_EVALUATION, and that code, not the
	 * DTO name, selects the action.
	 */
	@Override
	public void startParticipationRequestEvaluation(Long verfahrensID, EVergabeDokument theProtokoll,
			byte[] theProtokollData) throws ClientBusinessException {

		final SetStatusParticipantApplicationsOpenRequestDTO setStatusParticipantApplicationsOpenRequestDTO = new SetStatusParticipantApplicationsOpenRequestDTO(
				verfahrensID, theProtokoll, theProtokollData);

		final RequestDTO request = new ObaRequestDTO(OPC_SET_STATUS_PARTICIPATION_REQUEST_EVALUATION, setStatusParticipantApplicationsOpenRequestDTO);

		send(request, NullResponseDTO.class);
	}

	/**
	 * Sends a single opening protocol document; unlike startParticipationRequestEvaluation, no
	 * procedure id or separate byte content is passed alongside it.
	 */
	@Override
	public void saveParticipationRequestOpeningProtocol(EVergabeDokument openingProtocol) throws ClientBusinessException {
		final SaveParticipationRequestOpeningProtocolRequestDTO saveParticipationRequestOpeningProtocolRequestDTO = new SaveParticipationRequestOpeningProtocolRequestDTO(openingProtocol);
		final RequestDTO request = new ObaRequestDTO(OPC_SAVE_PARTICIPATION_REQUEST_OPENING_PROTOCOL, saveParticipationRequestOpeningProtocolRequestDTO);
		send(request, NullResponseDTO.class);
	}

	/**
	 * Summary and protocol are sent in one request, so both documents travel in the same call.
	 */
	@Override
	public void saveOfferOpeningSummaryAndProtocol(EVergabeDokument openingSummary, EVergabeDokument openingProtocol) throws ClientBusinessException {

		final SaveOfferOpeningSummaryAndProtocolRequestDTO offerOpeningProtocolRequestDTO = new SaveOfferOpeningSummaryAndProtocolRequestDTO(
			openingSummary, openingProtocol);

		final RequestDTO request = new ObaRequestDTO(OPC_SAVE_OFFER_OPENING_SUMMARY_AND_PROTOCOL, offerOpeningProtocolRequestDTO);
		send(request, NullResponseDTO.class);
	}

	/**
	 * Returns the key package for the given procedure exactly as the response delivers it; this
	 * method does no decryption or checking.
	 */
	@Override
	public OfferKeyPackage getTenderOpeningKey(long verfahrensID) throws ClientBusinessException {
		final TenderingProcedureIdRequestDTO tenderingProcedureIdRequestDTO = new TenderingProcedureIdRequestDTO(verfahrensID);
		final ObaRequestDTO request = new ObaRequestDTO(OPC_GET_ANGEBOTSOEFNUNG_SCHUESSEL, tenderingProcedureIdRequestDTO);
		return send(request, GetTenderOpeningKeyResponseDTO.class).getResponseObject();
	}

	/**
	 * The records arrive as a Set; how duplicates are treated depends on the response's set and
	 * the record type's equality.
	 */
	@Override
	public Set<NameListRecord> getNamensListe(Long verfahrensID) throws ClientBusinessException {
		final GetNameListRequestDTO getNameListRequestDTO = new GetNameListRequestDTO(verfahrensID);
		final ObaRequestDTO request = new ObaRequestDTO(OPC_GET_NAMENSLISTE, getNameListRequestDTO);
		return send(request, GetNameListResponseDTO.class).getResponseObject();
	}

	/**
	 * A payload-free query; the remote side alone decides which procedures are listed for early
	 * opening.
	 */
	@Override
	public List<EarlyOpeningInformation> getTenderForEarlyOpening() throws ClientBusinessException {
		return send(new ObaRequestDTO(OPC_GET_TENDER_FOR_EARLYOPENING), GetTenderForEarlyOpeningResponseDTO.class).getResponseObject();
	}

	/**
	 * The operator public key for a procedure is returned as raw bytes, with no key parsing in
	 * this method.
	 */
	@Override
	public byte[] getOperatorPublicKey(final long procedureId) throws ClientBusinessException {
		final GetSBPublicKeyRequestDTO getSBPublicKeyRequestDTO = new GetSBPublicKeyRequestDTO(procedureId);
		final ObaRequestDTO request = new ObaRequestDTO(OPC_GET_SACHBEARBEITER_PUBLIC, getSBPublicKeyRequestDTO);

		return send(request, GetSBPublicKeyResponseDTO.class).getResponseObject();
	}

	/**
	 * Sent with only the operation code, so nothing in the request identifies a user.
	 */
	@Override
	public StatusAnonymDTO getStatusAnonym() throws ClientBusinessException {
		return send(new ObaRequestDTO(OPC_GETSTATUS_ANONYM), GetStatusAnonymResponseDTO.class).getResponseObject();
	}

	/**
	 * The export-readiness checks for offers and participation requests share
	 * GetTenderingProcedureStatusRequestDTO and differ only in the operation code. Each unboxes
	 * the result, so a null payload throws NullPointerException.
	 */
	@Override
	public boolean isTenderingProcedureInStatusForOfferExport(final long tenderingProcedureId) throws ClientBusinessException {
		final ObaRequestDTO request = new ObaRequestDTO(OPC_PROCEDURE_STATUS_FOR_OFFER_EXPORT, new GetTenderingProcedureStatusRequestDTO(tenderingProcedureId));
		return (boolean) send(request, BooleanResponseDTO.class).getResponseObject();
	}

	@Override
	public boolean isTenderingProcedureInStatusForParticipationRequestExport(final long tenderingProcedureId) throws ClientBusinessException {
		final ObaRequestDTO request = new ObaRequestDTO(OPC_PROCEDURE_STATUS_FOR_PARTICIPATION_REQUEST_EXPORT, new GetTenderingProcedureStatusRequestDTO(tenderingProcedureId));
		return (boolean) send(request, BooleanResponseDTO.class).getResponseObject();
	}

	/**
	 * Reuses GetTenderingProcedureStatusRequestDTO just to carry the procedure id for this setter.
	 * The response is discarded.
	 */
	@Override
	public void setOfferOpeningSummaryAndProtocolDeprecated(final long procedureId) throws ClientBusinessException {
		final GetTenderingProcedureStatusRequestDTO getTenderingProcedureStatusRequestDTO = new GetTenderingProcedureStatusRequestDTO(procedureId);

		final ObaRequestDTO requestDTO = new ObaRequestDTO(OPC_SET_OFFER_OPENING_DOCUMENTS_DEPRECATED, getTenderingProcedureStatusRequestDTO);
		send(requestDTO, NullResponseDTO.class);
	}

	/**
	 * Same pattern as the offer variant above, with
	 * OPC_SET_PARTICIPATION_REQUEST_PROTOCOL_DEPRECATED; nothing but the procedure id is sent.
	 */
	@Override
	public void setParticipationRequestOpeningProtocolDeprecated(final long procedureId) throws ClientBusinessException {
		final GetTenderingProcedureStatusRequestDTO getTenderingProcedureStatusRequestDTO = new GetTenderingProcedureStatusRequestDTO(procedureId);

		final ObaRequestDTO requestDTO = new ObaRequestDTO(OPC_SET_PARTICIPATION_REQUEST_PROTOCOL_DEPRECATED, getTenderingProcedureStatusRequestDTO);
		send(requestDTO, NullResponseDTO.class);
	}

	/**
	 * Looks up a company by its assignment id, not by a procedure id, and returns the details DTO
	 * unchanged.
	 */
	@Override
	public CompanyDetailsDTO getCompanyDetailsByAssignmentId(long companyAssignmentId) throws ClientBusinessException {
		final GetCompanyDetailsByAssignmentIdRequestDTO getCompanyDetailsByAssignmentId = new GetCompanyDetailsByAssignmentIdRequestDTO(companyAssignmentId);
		final ObaRequestDTO request = new ObaRequestDTO(OPC_GET_COMPANY_IN_PROCEDURE_DETAILS, getCompanyDetailsByAssignmentId);

		return send(request, GetCompanyDetailsByAssignmentIdResponseDTO.class).getResponseObject();
	}

	/**
	 * Returns the per-lot opening details for one procedure as the list delivered in the response.
	 */
	@Override
	public List<OpeningLotDTO> getOpeningLotDetails(final long tenderingProcedureId) throws ClientBusinessException {
		final GetLotOpeningDetailsRequestDTO lotDetailsRequestDTO = new GetLotOpeningDetailsRequestDTO(tenderingProcedureId);
		final ObaRequestDTO request = new ObaRequestDTO(OPC_GET_OPENING_LOT_DETAILS, lotDetailsRequestDTO);

		return send(request, GetLotOpeningDetailsResponseDTO.class).getResponseObject();
	}

	/**
	 * No explicit cast here, but returning as a primitive boolean still unboxes, so a null payload
	 * would throw NullPointerException.
	 */
	@Override
	public boolean procedureHasAssignedCompanies(long procedureId) throws ClientBusinessException {
		final TenderingProcedureIdRequestDTO tenderingProcedureIdRequestDTO = new TenderingProcedureIdRequestDTO(procedureId);
		final ObaRequestDTO request = new ObaRequestDTO(OPC_HAS_PROCEDURE_ASSIGNED_COMPANIES, tenderingProcedureIdRequestDTO);

		return send(request, BooleanResponseDTO.class).getResponseObject();
	}

	/**
	 * A payload-free permission query; nothing in this class ties its answer to a later
	 * startOnePersonOpening call.
	 */
	@Override
	public boolean mayUseOnePersonOpening() throws ClientBusinessException {
		return send(
			new ObaRequestDTO(OPC_OEFA_MAY_USE_ONE_PERSON_OFFER_OPENING),
			BooleanResponseDTO.class).getResponseObject();
	}

	/**
	 * Takes no argument and sends no payload, so which opening is started is decided on the remote
	 * side. Calling mayUseOnePersonOpening first is left to the caller.
	 */
	@Override
	public void startOnePersonOpening() throws ClientBusinessException {
		send(
			new ObaRequestDTO(OPC_OEFA_START_ONE_PERSON_OFFER_OPENING),
			NullResponseDTO.class);
	}
}
