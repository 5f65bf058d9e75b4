/*
 * Turns each call of the OEFA session interface into a server request. The arguments go into an
 * operation-specific request DTO, which is packed with an ObaOperationCode into an ObaRequestDTO.
 * The inherited send method then gets that request along with the response class to expect. The
 * result is read from getResponseObject, with casts where the response type does not fix the
 * payload type, while operations with no result pass NullResponseDTO and drop the response. The
 * class declares no fields, so nothing that links one call to the next is kept here, and two
 * interface methods throw UnsupportedOperationException instead of sending anything.
 */
package de.pelberel.bescha.app.evergabeclient.clientcommunication;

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
import de.pelberel.bescha.app.evergabeclient.offer.request.ExportOfferOpeningRequestDTO;
import de.pelberel.bescha.app.evergabeclient.offer.request.GetTenderListMappingRequestDTO;
import de.pelberel.bescha.app.evergabeclient.offer.request.GetTenderRequestDTO;
import de.pelberel.bescha.app.evergabeclient.offer.request.SetTenderOpeningStatusRequestDTO;
import de.pelberel.bescha.app.evergabeclient.offer.request.UpdateOfferSequenceNumberRequestDto;
import de.pelberel.bescha.app.evergabeclient.offer.response.GetTenderListMappingResponseDTO;
import de.pelberel.bescha.app.evergabeclient.offer.response.GetTenderListMappingsResponseDTO;
import de.pelberel.bescha.app.evergabeclient.offer.response.GetTenderOpeningKeyResponseDTO;
import de.pelberel.bescha.app.evergabeclient.offer.response.GetTenderResponseDTO;
import de.pelberel.bescha.app.evergabeclient.operationcode.ObaOperationCode;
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
import de.pelberel.bescha.app.evergabeclient.valueobjects.LoginResponseVO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.MetaDataForExportableOffer;
import de.pelberel.bescha.app.evergabeclient.valueobjects.MetaDataForExportableParticipationRequest;
import de.pelberel.bescha.app.evergabeclient.valueobjects.Mitarbeiter;
import de.pelberel.bescha.app.evergabeclient.valueobjects.NameListRecord;
import de.pelberel.bescha.app.evergabeclient.valueobjects.OfferKeyPackage;
import de.pelberel.bescha.app.evergabeclient.valueobjects.OpeningSummaryMetaInformation;
import de.pelberel.bescha.app.evergabeclient.valueobjects.ParticipationRequestMetaData;
import de.pelberel.bescha.app.evergabeclient.valueobjects.StatusAnonym;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VergabeVerfahren;
import de.pelberel.bescha.app.evergabeclient.version.ClientVersion;
import de.pelberel.bescha.lib.crypto.common.SealedDocument;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Stellt zum Serverkommunikation für die Oefa bereit.
 */
public class OEFAProxy extends ClientCommunicationProxy implements OEFASessionInterface
{

	/**
	 * Hands the platform cookie and the OEFA client kind to the parent proxy; every send call in
	 * this class goes through that parent object.
	 */
	public OEFAProxy(final Platform aPlatformCookie)
	{
		super(aPlatformCookie, InstallableClient.OEFA);
	}

	@Override
	public void setAngemeldeteUser(final EingeloggteUser anAngemeldeterUser)
	{
		// Setting the logged-in user is not served by this proxy, so a caller using the interface
		// method gets UnsupportedOperationException at once, with no request sent.
		throw new UnsupportedOperationException();
	}

	@Override
	public List<EVergabeDokument> getOfferMetadataForOfferOpening(final Long aVerfID,
			final LoginResponseVO aLoginResponse) throws ClientBusinessException
	{
		// The procedure id and the login response travel together in one request DTO, so the
		// server gets both in a single round trip.
		GetTenderRequestDTO requestDTO = new GetTenderRequestDTO(aVerfID, aLoginResponse);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_ANGEBOTE, requestDTO);
		GetTenderResponseDTO response = send(request, GetTenderResponseDTO.class);
		// The payload is cast without a type check on the list elements: a payload that is not a
		// List fails here with ClassCastException, while wrong element types fail only when an
		// element is read.
		return (List<EVergabeDokument>) response.getResponseObject();
	}

	@Override
	public boolean logoffOefaFirstUser() throws ClientBusinessException
	{
		// Logoff needs no payload, so the one-argument ObaRequestDTO constructor is used and the
		// operation code alone identifies the call.
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_LOGOFF);
		BooleanResponseDTO response = send(request, BooleanResponseDTO.class);
		// booleanValue unboxes the Boolean payload; a null payload would throw
		// NullPointerException here rather than return false.
		return response.getResponseObject().booleanValue();
	}

	@Override
	public VergabeVerfahren[] getVerfahren(final int aITyp) throws ClientBusinessException
	{
		// The integer type is passed through unchanged and selects which procedures the server
		// returns as an array.
		GetTenderingProceduresByITypeRequestDTO requestDTO = new GetTenderingProceduresByITypeRequestDTO(aITyp);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_VERFAHREN, requestDTO);
		GetTenderingProceduresResponseDTO response = send(request, GetTenderingProceduresResponseDTO.class);
		return response.getResponseObject();
	}

	@Override
	public List<MetaDataForExportableParticipationRequest> getParticipationRequestsToExport()
			throws ClientBusinessException
	{
		// Unlike the logoff call, the two-argument constructor is used here with an explicit null
		// payload; the operation code alone names the query.
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_PARTICIPATION_REQUESTS_TO_EXPORT, null);
		GetProcedureMetaDataResponseDTO response = send(request, GetProcedureMetaDataResponseDTO.class);
		return response.getResponseObject();
	}

	@Override
	public List<MetaDataForExportableOffer> getProceduresForOfferExport() throws ClientBusinessException
	{
		// Same null-payload pattern as the participation-request export query, but with its own
		// operation code and metadata response type.
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_PROCEDURES_FOR_OFFER_EXPORT, null);
		GetTenderingProceduresMetaDataResponseDTO response = send(request,
			GetTenderingProceduresMetaDataResponseDTO.class);
		return response.getResponseObject();
	}

	@Override
	public byte[] getNoticeXml(final long aTenderID) throws ClientBusinessException
	{
		// Only the tender id is sent; the notice comes back as raw bytes.
		GetNoticeXmlRequestDTO requestDTO = new GetNoticeXmlRequestDTO(aTenderID);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_NOTICE_XML, requestDTO);
		GetNoticeXmlResponseDTO response = send(request, GetNoticeXmlResponseDTO.class);
		// The response object is cast to byte[], so a payload of any other type fails here with
		// ClassCastException.
		return (byte[]) response.getResponseObject();
	}

	@Override
	public List<EVergabeDokument> getWithdrawnOffersMetadataForOfferOpening(final long aTenderingProcedureId,
			final LoginResponseVO aLoginResponse) throws ClientBusinessException
	{
		// Same request shape and response type as getOfferMetadataForOfferOpening; only the
		// operation code differs, so both return EVergabeDokument lists for the same procedure id
		// and login response.
		GetTenderRequestDTO requestDTO = new GetTenderRequestDTO(aTenderingProcedureId, aLoginResponse);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_WITHDRAWN_OFFERS, requestDTO);
		GetTenderResponseDTO response = send(request, GetTenderResponseDTO.class);
		return (List<EVergabeDokument>) response.getResponseObject();
	}

	@Override
	public SealedDocument getOefaLoginInfoFirstUser(final LoginRequestVO aRequest) throws ClientBusinessException
	{
		// The first user's login info request is built with the certificate-based DTO, whereas the
		// second user's uses GetLoginInfoRequestDTO around the same LoginRequestVO type.
		GetLoginInfoByCertRequestDTO requestDTO = new GetLoginInfoByCertRequestDTO(aRequest);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_LOGIN_INFO, requestDTO);
		GetLoginInfoResponseDTO response = send(request, GetLoginInfoResponseDTO.class);
		// The byte payload is wrapped in a SealedDocument rather than returned raw. loginOefa and
		// loginOefaSecondUser each take a decrypted token as bytes.
		return new SealedDocument((byte[]) response.getResponseObject());
	}

	@Override
	public PKCS7EncryptedData createChallengeForFirstOefaUser(final String aIssuer, final BigInteger aSerial,
			final char[] aPassword) throws ClientBusinessException
	{
		// The issuer and serial number come with the password char array, which is handed to the
		// DTO as is; this method neither copies nor clears it.
		CreateChallengeDTO requestDTO = new CreateChallengeDTO(aIssuer, aSerial, aPassword);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_OEFA_CREATE_CHALLENGE, requestDTO);
		CreateChallengeResponseDto response = send(request, CreateChallengeResponseDto.class);
		return response.getResponseObject();
	}
	
	
	@Override
	public PKCS7EncryptedData createChallengeForSecondOefaUser(String aIssuer, BigInteger aSerial, char[] aPassword) throws ClientBusinessException  
	{
		// Identical to the first-user variant except for the operation code, which marks the
		// challenge as the second user's.
		CreateChallengeDTO requestDTO = new CreateChallengeDTO(aIssuer, aSerial, aPassword);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_OEFA_CREATE_SECOND_CHALLENGE, requestDTO);
		CreateChallengeResponseDto response = send(request, CreateChallengeResponseDto.class);
		return response.getResponseObject();
	}

	@Override
	public Mitarbeiter loginOefaUserWithChallengeResponse(final String aSolution) throws ClientBusinessException
	{
		// The solution string is the only payload; the answer is unwrapped into a Mitarbeiter.
		CheckChallengeDto challengeDto = new CheckChallengeDto(aSolution);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_OEFA_CHECK_CHALLENGE_SOLUTION, challengeDto);
		LoginOperatorResponseDTO response = send(request, LoginOperatorResponseDTO.class);
		return response.getResponseObject();
	}

	@Override
	public Mitarbeiter loginSecondOefaUserWithChallengeResponse(String aSolution) throws ClientBusinessException
	{
		// Mirrors the first-user check but uses the second-user operation code, so the two
		// solutions are sent under different operations.
		CheckChallengeDto challengeDto = new CheckChallengeDto(aSolution);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_OEFA_CHECK_SECOND_CHALLENGE_SOLUTION, challengeDto);
		LoginOperatorResponseDTO response = send(request, LoginOperatorResponseDTO.class);
		return response.getResponseObject();
	}

	@Override
	public Mitarbeiter loginOefa(final byte[] aDecryptedToken) throws ClientBusinessException
	{
		// Besides the token, the request carries ClientVersion.getVersion(), so the server learns
		// the client version at this login; the second-user login sends only the token.
		LoginRequestDTO requestDTO = new LoginRequestDTO(aDecryptedToken, ClientVersion.getVersion());
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_LOGIN_OEFA, requestDTO);
		LoginOperatorResponseDTO response = send(request, LoginOperatorResponseDTO.class);
		return response.getResponseObject();
	}

	@Override
	public SealedDocument getOefaLoginInfoSecondUser(final LoginRequestVO aRequest) throws ClientBusinessException
	{
		// The request wraps the LoginRequestVO in GetLoginInfoRequestDTO instead of the
		// certificate-based DTO the first user gets; the reply is wrapped the same way.
		GetLoginInfoRequestDTO requestDTO = new GetLoginInfoRequestDTO(aRequest);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_LOGIN_INFO_SECOND_USER, requestDTO);
		GetLoginInfoResponseDTO response = send(request, GetLoginInfoResponseDTO.class);
		return new SealedDocument((byte[]) response.getResponseObject());
	}

	@Override
	public Mitarbeiter loginOefaSecondUser(final byte[] aDecryptedToken) throws ClientBusinessException
	{
		// Only the decrypted token is sent here; no client version is attached, unlike loginOefa.
		LoginSecondUserRequestDTO requestDTO = new LoginSecondUserRequestDTO(aDecryptedToken);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_LOGIN_SECOND_USER, requestDTO);
		LoginOperatorResponseDTO response = send(request, LoginOperatorResponseDTO.class);
		return response.getResponseObject();
	}

	@Override
	public boolean logoffOefaSecondUser() throws ClientBusinessException
	{
		// Payload-free logoff for the second user; the same unboxing rule as the first-user logoff
		// applies to the result.
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_LOGOFF2USER);
		BooleanResponseDTO response = send(request, BooleanResponseDTO.class);
		return response.getResponseObject().booleanValue();
	}

	@Override
	public String getConfigValue(final ConfigCode aConfigCode) throws ClientBusinessException
	{
		// The ConfigCode enum value is the only argument and the value comes back as a String.
		GetConfigValueRequestDTO requestDTO = new GetConfigValueRequestDTO(aConfigCode);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_CONFIG_VALUE, requestDTO);
		GetConfigValueResponseDTO response = send(request, GetConfigValueResponseDTO.class);
		return response.getResponseObject();
	}

	@Override
	public void setAngebotsoeffnungsstatus(final Long aVerfahren) throws ClientBusinessException
	{
		// No result is expected: NullResponseDTO is given as the response type and the object send
		// returns is ignored.
		SetTenderOpeningStatusRequestDTO requestDTO = new SetTenderOpeningStatusRequestDTO(aVerfahren);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_SET_ANGEBOTSOEFFNUNGSSTATUS, requestDTO);
		send(request, NullResponseDTO.class);
	}

	@Override
	public void updateOfferSequenceNumber(final long procedureId) throws ClientBusinessException
	{
		// Sends the procedure id under the sequence-number operation; like the other void calls,
		// it does not read the response.
		UpdateOfferSequenceNumberRequestDto requestDto = new UpdateOfferSequenceNumberRequestDto(procedureId);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_UPDATE_OFFER_SEQUENCE_NUMBER, requestDto);
		send(request, NullResponseDTO.class);
	}

	@Override
	public Date getTimestamp() throws ClientBusinessException
	{
		// No payload is sent; the response is unwrapped directly in the call chain into a Date.
		return send(new ObaRequestDTO(ObaOperationCode.OPC_GET_TIMESTAMP), GetTimestampResponseDTO.class)
				.getResponseObject();
	}

	@Override
	public InputStream getOpeningDocumentAsStream(final Long aDocId) throws ClientBusinessException
	{
		// The document id is wrapped, and the stream is taken straight from the response object
		// without being read or buffered here.
		GetDocumentAsStreamRequestDTO requestDTO = new GetDocumentAsStreamRequestDTO(aDocId);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_OPENING_DOCUMENT, requestDTO);
		GetStreamResponseDTO response = send(request, GetStreamResponseDTO.class);
		return response.getResponseObject();
	}

	@Override
	public long getOpeningDocument(final Long aDocId, final OutputStream anOutputStream)
	{
		// The output-stream variant is not available on the client side and throws at once; the
		// message points callers to getOpeningDocumentAsStream instead.
		throw new UnsupportedOperationException(
				"Diese Methode wird nur serverseitig implementiert.Auf Clientseite wird \"getOpeningDocumentAsStream\" verwendet, um einen byte Stream zu bekommen.");
	}

	@Override
	public void exportOfferOpening(final EVergabeDokument anOpeningKey) throws ClientBusinessException
	{
		// The opening key document is the whole payload; the call returns nothing.
		ExportOfferOpeningRequestDTO requestDTO = new ExportOfferOpeningRequestDTO(anOpeningKey);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_EXPORT_OFFER_OPENING, requestDTO);
		send(request, NullResponseDTO.class);
	}

	@Override
	public List<OpeningSummaryMetaInformation> getAllOpeningSummaries() throws ClientBusinessException
	{
		// The all-mappings operation code is answered with the mappings response type, whose
		// payload is returned as a list of opening summary meta information.
		return send(new ObaRequestDTO(ObaOperationCode.OPC_GET_ALL_BIETERLISTEN_MAPPINGS),
				GetTenderListMappingsResponseDTO.class).getResponseObject();
	}

	@Override
	public BieterListenMapping getBieterListenMapping(final Long docID) throws ClientBusinessException
	{
		// Asks for one bidder-list mapping by document id, unlike the payload-free call above that
		// fetches all of them.
		GetTenderListMappingRequestDTO requestDTO = new GetTenderListMappingRequestDTO(docID);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_BIETERLISTEN_MAPPING, requestDTO);
		GetTenderListMappingResponseDTO response = send(request, GetTenderListMappingResponseDTO.class);
		return response.getResponseObject();
	}

	@Override
	public List<ParticipationRequestMetaData> getTeilnahmeantraege(final Long verfID, final LoginResponseVO auth2) throws ClientBusinessException
	{
		// auth2 plays the same role as the login response in the offer queries and is sent along
		// with the procedure id.
		GetParticipantApplicationsRequestDTO requestDTO = new GetParticipantApplicationsRequestDTO(verfID, auth2);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_TEILNAHMEANTRAEGE, requestDTO);

		GetParticipantApplicationsResponseDTO result = send(request, GetParticipantApplicationsResponseDTO.class);

		// The same unchecked cast rule as in the offer queries applies: only a non-List payload
		// fails at this line.
		return (List<ParticipationRequestMetaData>) result.getResponseObject();
	}

	@Override
	public void setStatusParticipationRequestOpening(final long aProcedureId) throws ClientBusinessException
	{
		// TenderingProcedureIdRequestDTO carries just the procedure id and is reused by
		// getTenderOpeningKey and procedureHasAssignedCompanies under other operation codes.
		TenderingProcedureIdRequestDTO requestDTO = new TenderingProcedureIdRequestDTO(aProcedureId);
		// The request is typed as the RequestDTO supertype, which send accepts as well as
		// ObaRequestDTO.
		RequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_SET_STATUS_PARTICIPATION_REQUEST_OPENING,
				requestDTO);
		send(request, NullResponseDTO.class);
	}

	@Override
	public void startParticipationRequestEvaluation(final Long aVerfahrensID, final EVergabeDokument aOpeningSummary,
			final byte[] aContent) throws ClientBusinessException
	{
		// The procedure id, the opening summary document and its content bytes go in one request,
		// so the status change and the summary reach the server together.
		SetStatusParticipantApplicationsOpenRequestDTO requestDTO = new SetStatusParticipantApplicationsOpenRequestDTO(
				aVerfahrensID,
				aOpeningSummary, aContent);
		RequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_SET_STATUS_PARTICIPATION_REQUEST_EVALUATION,
				requestDTO);
		send(request, NullResponseDTO.class);
	}

	@Override
	public void saveParticipationRequestOpeningProtocol(final EVergabeDokument aDokument) throws ClientBusinessException
	{
		// A single protocol document is sent; the answer is discarded through NullResponseDTO.
		SaveParticipationRequestOpeningProtocolRequestDTO saveParticipationRequestOpeningProtocolRequestDTO = new SaveParticipationRequestOpeningProtocolRequestDTO(
				aDokument);
		RequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_SAVE_PARTICIPATION_REQUEST_OPENING_PROTOCOL,
				saveParticipationRequestOpeningProtocolRequestDTO);
		send(request, NullResponseDTO.class);
	}

	@Override
	public void saveOfferOpeningSummaryAndProtocol(final EVergabeDokument aSummary,
			final EVergabeDokument aProtocol) throws ClientBusinessException
	{
		// The summary and the protocol go in one request rather than two calls, so both are sent
		// in a single round trip.
		SaveOfferOpeningSummaryAndProtocolRequestDTO offerOpeningProtocolRequestDTO = new SaveOfferOpeningSummaryAndProtocolRequestDTO(
				aSummary,
				aProtocol);
		RequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_SAVE_OFFER_OPENING_SUMMARY_AND_PROTOCOL,
				offerOpeningProtocolRequestDTO);
		send(request, NullResponseDTO.class);
	}

	@Override
	public OfferKeyPackage getTenderOpeningKey(final long aVerfahrensID) throws ClientBusinessException
	{
		// Reuses the id-only DTO; the payload comes back as an OfferKeyPackage for the procedure.
		TenderingProcedureIdRequestDTO requestDTO = new TenderingProcedureIdRequestDTO(aVerfahrensID);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_ANGEBOTSOEFNUNG_SCHUESSEL, requestDTO);
		return send(request, GetTenderOpeningKeyResponseDTO.class).getResponseObject();
	}

	@Override
	public Set<NameListRecord> getNamensListe(final Long aVerfahrensID) throws ClientBusinessException
	{
		// The procedure id is wrapped and the names come back as a Set of NameListRecord, returned
		// as the response holds it.
		GetNameListRequestDTO requestDTO = new GetNameListRequestDTO(aVerfahrensID);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_NAMENSLISTE, requestDTO);
		return send(request, GetNameListResponseDTO.class).getResponseObject();
	}

	@Override
	public List<EarlyOpeningInformation> getTenderForEarlyOpening() throws ClientBusinessException
	{
		// No payload is sent; the server decides which tenders count for early opening and returns
		// them as a list.
		return send(new ObaRequestDTO(ObaOperationCode.OPC_GET_TENDER_FOR_EARLYOPENING),
				GetTenderForEarlyOpeningResponseDTO.class).getResponseObject();
	}

	@Override
	public byte[] getOperatorPublicKey(final long aProcedureId) throws ClientBusinessException
	{
		// Per-procedure request whose public key payload comes back as raw bytes.
		GetSBPublicKeyRequestDTO requestDTO = new GetSBPublicKeyRequestDTO(aProcedureId);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_SACHBEARBEITER_PUBLIC, requestDTO);
		GetSBPublicKeyResponseDTO response = send(request, GetSBPublicKeyResponseDTO.class);
		return response.getResponseObject();
	}

	@Override
	public StatusAnonym getStatusAnonym() throws ClientBusinessException
	{
		// No payload is sent; the anonymous status is unwrapped in the same call chain.
		return send(new ObaRequestDTO(ObaOperationCode.OPC_GETSTATUS_ANONYM), GetStatusAnonymResponseDTO.class)
				.getResponseObject();
	}

	@Override
	public boolean isTenderingProcedureInStatusForOfferExport(final long aTenderingProcedureId)
			throws ClientBusinessException
	{
		// GetTenderingProcedureStatusRequestDTO carries the procedure id. The Boolean payload is
		// auto-unboxed on return, so a null answer would throw NullPointerException.
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_PROCEDURE_STATUS_FOR_OFFER_EXPORT,
				new GetTenderingProcedureStatusRequestDTO(aTenderingProcedureId));
		return send(request, BooleanResponseDTO.class).getResponseObject();
	}

	@Override
	public boolean isTenderingProcedureInStatusForParticipationRequestExport(final long aTenderingProcedureId)
			throws ClientBusinessException
	{
		// Same check and unboxing as the offer-export variant; only the operation code changes,
		// here to participation-request export.
		ObaRequestDTO request = new ObaRequestDTO(
				ObaOperationCode.OPC_PROCEDURE_STATUS_FOR_PARTICIPATION_REQUEST_EXPORT,
				new GetTenderingProcedureStatusRequestDTO(aTenderingProcedureId));
		return send(request, BooleanResponseDTO.class).getResponseObject();
	}

	@Override
	public void setOfferOpeningSummaryAndProtocolDeprecated(final long aProcedureId) throws ClientBusinessException
	{
		// The status request DTO serves only as a carrier of the procedure id for this setter,
		// which expects no result.
		GetTenderingProcedureStatusRequestDTO getTenderingProcedureStatusRequestDTO = new GetTenderingProcedureStatusRequestDTO(
				aProcedureId);

		ObaRequestDTO requestDTO = new ObaRequestDTO(
				ObaOperationCode.OPC_SET_OFFER_OPENING_DOCUMENTS_DEPRECATED,
				getTenderingProcedureStatusRequestDTO);

		send(requestDTO, NullResponseDTO.class);
	}

	@Override
	public void setParticipationRequestOpeningProtocolDeprecated(final long aProcedureId)
			throws ClientBusinessException
	{
		GetTenderingProcedureStatusRequestDTO getTenderingProcedureStatusRequestDTO = new GetTenderingProcedureStatusRequestDTO(
				aProcedureId);

		// Mirrors the deprecated offer-opening setter with the participation-request protocol
		// operation code.
		ObaRequestDTO requestDTO = new ObaRequestDTO(
				ObaOperationCode.OPC_SET_PARTICIPATION_REQUEST_PROTOCOL_DEPRECATED,
				getTenderingProcedureStatusRequestDTO);
		send(requestDTO, NullResponseDTO.class);
	}

	@Override
	public CompanyDetailsDTO getCompanyDetailsByAssignmentId(final long aCompanyAssignmentId)
			throws ClientBusinessException
	{
		// The company assignment id is the only payload.
		GetCompanyDetailsByAssignmentIdRequestDTO getCompanyDetailsByAssignmentId = new GetCompanyDetailsByAssignmentIdRequestDTO(
				aCompanyAssignmentId);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_COMPANY_IN_PROCEDURE_DETAILS,
				getCompanyDetailsByAssignmentId);
		// The local variable named send does not hide the inherited method, because Java resolves
		// method calls and variable names separately.
		GetCompanyDetailsByAssignmentIdResponseDTO send = send(request,
				GetCompanyDetailsByAssignmentIdResponseDTO.class);
		return send.getResponseObject();
	}

	@Override
	public List<OpeningLotDTO> getOpeningLotDetails(final long aTenderingProcedureId) throws ClientBusinessException
	{
		// A lot-details DTO carries the procedure id, and the reply is a list of OpeningLotDTO.
		GetLotOpeningDetailsRequestDTO lotDetailsRequestDTO = new GetLotOpeningDetailsRequestDTO(aTenderingProcedureId);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_OPENING_LOT_DETAILS, lotDetailsRequestDTO);
		GetLotOpeningDetailsResponseDTO response = send(request, GetLotOpeningDetailsResponseDTO.class);

		return response.getResponseObject();
	}

	@Override
	public boolean procedureHasAssignedCompanies(final long aTenderingProcedureId) throws ClientBusinessException
	{
		// Reuses the id-only DTO under the assigned-companies operation code.
		TenderingProcedureIdRequestDTO tenderingProcedureIdRequestDTO = new TenderingProcedureIdRequestDTO(
				aTenderingProcedureId);
		ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_HAS_PROCEDURE_ASSIGNED_COMPANIES,
				tenderingProcedureIdRequestDTO);
		// The Boolean payload is auto-unboxed when returned as boolean, so a null answer would
		// throw NullPointerException.
		BooleanResponseDTO response = send(request, BooleanResponseDTO.class);
		return response.getResponseObject();
	}

	@Override
	public boolean mayUseOnePersonOpening() throws ClientBusinessException
	{
		// A payload-free yes/no query; the same unboxing rule applies to its result.
		BooleanResponseDTO response = send(new ObaRequestDTO(ObaOperationCode.OPC_OEFA_MAY_USE_ONE_PERSON_OFFER_OPENING),
				BooleanResponseDTO.class);
		return response.getResponseObject();
	}

	@Override
	public void startOnePersonOpening() throws ClientBusinessException
	{
		// Payload-free start call; the response is not read, so only an exception from send
		// signals failure to the caller.
		send(new ObaRequestDTO(ObaOperationCode.OPC_OEFA_START_ONE_PERSON_OFFER_OPENING), NullResponseDTO.class);
	}
}
