/*
 * Acts as the client-side gateway for remote operations on the OBA server. Most public operations
 * follow the same path: they wrap their arguments in an operation-specific request DTO, place it
 * in an ObaRequestDTO with an ObaOperationCode, call the inherited send with the expected response
 * DTO class, and return that response's response object or nothing. Authentication state is shared
 * across all calls, because openConnection adds a bearer Authorization header built from the
 * supplier stored by setJwt, so setJwt has to run before the first request. logoff ends the server
 * session and then clears the local session id. Creating and updating national procedures choose
 * between two inherited send variants, depending on whether any suitability criterion carries a
 * link.
 */
package de.pelberel.bescha.app.evergabeclient.clientcommunication;

import de.pelberel.bescha.app.evergabeclient.NullResponseDTO;
import de.pelberel.bescha.app.evergabeclient.company.request.FavoriteCompaniesIdRequestDTO;
import de.pelberel.bescha.app.evergabeclient.company.request.FavoriteCompaniesRequestDTO;
import de.pelberel.bescha.app.evergabeclient.company.request.FindActiveParticipatingCompaniesRequestDTO;
import de.pelberel.bescha.app.evergabeclient.company.request.FindCompaniesByProficiencySectionCodesRequestDTO;
import de.pelberel.bescha.app.evergabeclient.company.request.FindCompaniesInternallyAndInPrequalificationListsRequestDTO;
import de.pelberel.bescha.app.evergabeclient.company.request.FindCompanyRequestDTO;
import de.pelberel.bescha.app.evergabeclient.company.request.GetCompanyRequestDTO;
import de.pelberel.bescha.app.evergabeclient.company.request.GetEventsForTenderingProcedureRequestDTO;
import de.pelberel.bescha.app.evergabeclient.company.request.GetServicesPrequalificationRequestDTO;
import de.pelberel.bescha.app.evergabeclient.company.request.GetTendererNamesRequestDTO;
import de.pelberel.bescha.app.evergabeclient.company.request.GetWorksPrequalificationRequestDTO;
import de.pelberel.bescha.app.evergabeclient.company.request.NewFavoriteCompaniesRequestDTO;
import de.pelberel.bescha.app.evergabeclient.company.request.UpdateServicesPrequalificationRequestDTO;
import de.pelberel.bescha.app.evergabeclient.company.request.UpdateWorksPrequalificationRequestDTO;
import de.pelberel.bescha.app.evergabeclient.company.response.CombinedCompanySearchResponseDTO;
import de.pelberel.bescha.app.evergabeclient.company.response.CompanyByProficiencySectionCodeSearchResponseDTO;
import de.pelberel.bescha.app.evergabeclient.company.response.FindCompanyResponseDTO;
import de.pelberel.bescha.app.evergabeclient.company.response.GetCompanyResponseDTO;
import de.pelberel.bescha.app.evergabeclient.company.response.GetPrequalificationConfigResponseDTO;
import de.pelberel.bescha.app.evergabeclient.company.response.GetServicesPrequalificationResponseDTO;
import de.pelberel.bescha.app.evergabeclient.company.response.GetTendererNamesResponseDTO;
import de.pelberel.bescha.app.evergabeclient.company.response.GetWorksPrequalificationResponseDTO;
import de.pelberel.bescha.app.evergabeclient.company.response.ParticipatingCompaniesExportDataResponseDTO;
import de.pelberel.bescha.app.evergabeclient.company.response.UpdateServicesPrequalificationResponseDTO;
import de.pelberel.bescha.app.evergabeclient.company.response.UpdateWorksPrequalificationResponseDTO;
import de.pelberel.bescha.app.evergabeclient.document.request.DeactivateDocumentsRequestDTO;
import de.pelberel.bescha.app.evergabeclient.document.request.DeactivateMessagesRequestDTO;
import de.pelberel.bescha.app.evergabeclient.document.request.DocumentWithTypeExistsInProcedureRequestDTO;
import de.pelberel.bescha.app.evergabeclient.document.request.GetDocumentReadFlagRequestDTO;
import de.pelberel.bescha.app.evergabeclient.document.request.GetMessageRequestDTO;
import de.pelberel.bescha.app.evergabeclient.document.request.GetRecipientsRequestDTO;
import de.pelberel.bescha.app.evergabeclient.document.request.InsertOrUpdateNationalExPostRequestDTO;
import de.pelberel.bescha.app.evergabeclient.document.request.MarkMessageAsReadRequestDTO;
import de.pelberel.bescha.app.evergabeclient.document.request.NationalProcedureRequestDTO;
import de.pelberel.bescha.app.evergabeclient.document.response.CreateTenderingProcedureResponseDTO;
import de.pelberel.bescha.app.evergabeclient.document.response.DocumentWithTypeExistsInProcedureResponseDTO;
import de.pelberel.bescha.app.evergabeclient.document.response.GetDocumentReadFlagResponseDTO;
import de.pelberel.bescha.app.evergabeclient.document.response.GetFavoriteCompaniesResponseDTO;
import de.pelberel.bescha.app.evergabeclient.document.response.GetIncomingMessageResponseDTO;
import de.pelberel.bescha.app.evergabeclient.document.response.GetRecipientsResponseDTO;
import de.pelberel.bescha.app.evergabeclient.document.response.GetSentMessageResponseDTO;
import de.pelberel.bescha.app.evergabeclient.enums.ConfigCode;
import de.pelberel.bescha.app.evergabeclient.enums.DocumentType;
import de.pelberel.bescha.app.evergabeclient.esender.request.GetEsendersForVerfahrenRequestDTO;
import de.pelberel.bescha.app.evergabeclient.esender.response.BooleanResponseDTO;
import de.pelberel.bescha.app.evergabeclient.esender.response.SearchEntriesESenderResponseDTO;
import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.InstallableClient;
import de.pelberel.bescha.app.evergabeclient.message.request.GetMessageReadFlagRequestDTO;
import de.pelberel.bescha.app.evergabeclient.message.response.GetMessageReadFlagResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyDetailsDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyId;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyReadFlagDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.FavoriteCompaniesDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.ParticipatingCompaniesExportData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.CombinedCompanySearchParameterDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.CombinedCompanySearchResultDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.CompanySearchDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.CompanySearchResultDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.FavoriteCompaniesDetailsDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.FavoriteCompaniesId;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.SectorDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.TendererContactDataDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.prequalification.PrequalificationConfigDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.prequalification.ServicesPrequalificationDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.prequalification.WorksPrequalificationDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.documents.DocumentHeadId;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.documents.TenderDocumentInformationDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.operator.messages.OperatorMessageDetailsDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.procedure.TenderingProcedureId;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus.ResetProcedureStatusMetadata;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.tenderer.messages.TendererMessageDetailsDTO;
import de.pelberel.bescha.app.evergabeclient.offer.request.ActivateSubstitutionRequestDTO;
import de.pelberel.bescha.app.evergabeclient.offer.request.AddSubstituteRequestDTO;
import de.pelberel.bescha.app.evergabeclient.offer.request.GetKeysToAddRequestDTO;
import de.pelberel.bescha.app.evergabeclient.offer.request.RemoveSubstituteRequestDTO;
import de.pelberel.bescha.app.evergabeclient.offer.response.GetKeysToAddResponseDTO;
import de.pelberel.bescha.app.evergabeclient.operationcode.ObaOperationCode;
import de.pelberel.bescha.app.evergabeclient.platform.request.GetConfigBooleanValueRequestDTO;
import de.pelberel.bescha.app.evergabeclient.platform.request.GetConfigValueRequestDTO;
import de.pelberel.bescha.app.evergabeclient.platform.request.GetConfigValuesRequestDTO;
import de.pelberel.bescha.app.evergabeclient.platform.request.GetMaintenanceWindowByDateRequestDTO;
import de.pelberel.bescha.app.evergabeclient.platform.response.GetConfigBooleanValueResponseDTO;
import de.pelberel.bescha.app.evergabeclient.platform.response.GetConfigValueResponseDTO;
import de.pelberel.bescha.app.evergabeclient.platform.response.GetConfigValuesResponseDTO;
import de.pelberel.bescha.app.evergabeclient.platform.response.GetMaintenanceWindowResponseDTO;
import de.pelberel.bescha.app.evergabeclient.platform.response.GetStatusSBResponseDTO;
import de.pelberel.bescha.app.evergabeclient.platform.response.GetTimestampResponseDTO;
import de.pelberel.bescha.app.evergabeclient.platform.response.KeepAliveResponseDTO;
import de.pelberel.bescha.app.evergabeclient.requestdto.ObaRequestDTO;
import de.pelberel.bescha.app.evergabeclient.requestdto.RequestDTO;
import de.pelberel.bescha.app.evergabeclient.security.response.TenderKeysResponseDTO;
import de.pelberel.bescha.app.evergabeclient.sessioninterface.OBASessionInterface;
import de.pelberel.bescha.app.evergabeclient.template.request.GetAllStylesheetsRequestDTO;
import de.pelberel.bescha.app.evergabeclient.template.request.GetStylesheetRequestDTO;
import de.pelberel.bescha.app.evergabeclient.template.request.InsertUpdateExPostNationalRequestDTO;
import de.pelberel.bescha.app.evergabeclient.template.response.GetAllStylesheetsResponseDTO;
import de.pelberel.bescha.app.evergabeclient.template.response.GetStylesheetResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.ActivateTenderingProcedureRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.ChangeTenderingProcedureOwnerRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.CountDownloadsForDocumentRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.DeleteProjectRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.ExistsReferenceNumberRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.GetAwardUpdateInfoRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.GetNatverfahrenRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.GetNewlyInvolvedOperatorsRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.GetTendProcUpdateInfoRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.GetTenderCompetitionsByTenderingProcedureIdRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.GetTenderingProcedureStatusRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.GetUsercertsForDepartmentheadsRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.IsSubstitutionActiveRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.ListAwardingProceduresBySubstituteRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.PauseTenderingProcedureRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.ReactivateTenderingProcedureRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.StartNegotiationRoundRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.StopTenderingProcedureRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.TenderingProcedureIdRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.UpdateNegotiationRoundRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.UpdateReleaseDateRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.ActivateTenderingProcedureResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.CountDownloadsForDocumentResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.ExistsReferenceNumberResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetAwardUpdateInfoResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetEventsForTenderingProcedureResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetNatverfahrenReponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetNewlyInvolvedOperatorsResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetProjectsResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetResetProcedureStatusResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetSectorsResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetSubstitutionStateResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetTendProcUpdateInfoResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetTenderCompetitionsByTenderingProcedureResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetTenderingProceduresResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetUsercertsForDepartmentheadsResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.IsSubstitutionActiveResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.TenderDocumentInformationResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.TenderingProceduresForReplicationResponseDTO;
import de.pelberel.bescha.app.evergabeclient.user.request.CheckChallengeDto;
import de.pelberel.bescha.app.evergabeclient.user.request.CreateChallengeDTO;
import de.pelberel.bescha.app.evergabeclient.user.request.GetLoginInfoRequestDTO;
import de.pelberel.bescha.app.evergabeclient.user.request.GetOBALightUserRequestDTO;
import de.pelberel.bescha.app.evergabeclient.user.request.GetUserByUidRequestDTO;
import de.pelberel.bescha.app.evergabeclient.user.request.LoginSecondUserRequestDTO;
import de.pelberel.bescha.app.evergabeclient.user.response.CheckLoginResponseDTO;
import de.pelberel.bescha.app.evergabeclient.user.response.CreateChallengeResponseDto;
import de.pelberel.bescha.app.evergabeclient.user.response.GetLoginInfoResponseDTO;
import de.pelberel.bescha.app.evergabeclient.user.response.GetOBALightUserResponseDTO;
import de.pelberel.bescha.app.evergabeclient.user.response.GetOperatorResponseDTO;
import de.pelberel.bescha.app.evergabeclient.user.response.ListOperatorSubstitutesResponseDTO;
import de.pelberel.bescha.app.evergabeclient.user.response.LoginOperatorResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.DepartmentHeadsUserCertDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EVergabeDokument;
import de.pelberel.bescha.app.evergabeclient.valueobjects.LoginRequestVO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.LoginResponseVO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.Mitarbeiter;
import de.pelberel.bescha.app.evergabeclient.valueobjects.ProcedureForReplication;
import de.pelberel.bescha.app.evergabeclient.valueobjects.Project;
import de.pelberel.bescha.app.evergabeclient.valueobjects.SentNoticeMetaData;
import de.pelberel.bescha.app.evergabeclient.valueobjects.StatusAnonym;
import de.pelberel.bescha.app.evergabeclient.valueobjects.StylesheetInfo;
import de.pelberel.bescha.app.evergabeclient.valueobjects.StylesheetVO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.TenderCompetitionDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.TenderKey;
import de.pelberel.bescha.app.evergabeclient.valueobjects.TenderingProcedureMetaInformation;
import de.pelberel.bescha.app.evergabeclient.valueobjects.TenderingProcedureSubstitutionState;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VerfahrenExPostUpdateInfo;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VerfahrenUpdateInfo;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VergabeVerfahren;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VerpacktesSchluesselpaket;
import de.pelberel.bescha.app.evergabeclient.valueobjects.Wartungsfenster;
import de.pelberel.bescha.app.evergabeclient.valueobjects.suitabilitycriteria.SuitabilityCriteriaMetadata;
import de.pelberel.bescha.lib.crypto.common.SealedDocument;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;

import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;

/**
 * OBAProxy, das alle Services zum OBA ausführt.
 */
public class OBAProxy extends ClientCommunicationProxy implements OBASessionInterface
{

    /**
     * Supplies the JWT that openConnection turns into a bearer header. It is read each time a
     * connection is opened, not once, so the supplier can hand out a fresh token for every
     * request. It stays null until setJwt is called, and openConnection dereferences it without a
     * check. A connection opened before setJwt therefore ends in a NullPointerException instead of
     * an unauthenticated request.
     */
    private Supplier<String> jwtSupplier;

    /**
     * Erzeugt den Proxy für die angegebene Platform.
     *
     * @param platform .
     * @throws ClientBusinessException .
     */
    public OBAProxy(final Platform platform, InstallableClient clientType) throws ClientBusinessException
    {
        // Connection setup for the platform and client type is left entirely to the parent. The
        // JWT supplier is not part of construction and has to be injected afterwards through
        // setJwt.
        super(platform, clientType);
    }

    /**
     * Hands out the inherited send stream as it is. This proxy adds no buffering, wrapping or
     * closing of its own, so flushing and closing follow whatever rules the parent stream has.
     */
    public OutputStream getAddDokumentToVerfahrenStream()
    {
        return getOutputStreamForSend();
    }

    /**
     * Meldet den Mitarbeiter durch Beenden der Session im OBA ab und löscht die sessionID.
     *
     * @throws ClientBusinessException .
     */
    public void logoff() throws ClientBusinessException
    {
        // The logoff request carries only its operation code. NullResponseDTO is passed because
        // send needs a response type, even though no data is expected back.
        send(new ObaRequestDTO(ObaOperationCode.OPC_LOGOFF), NullResponseDTO.class);

        // Runs only after send has returned normally. If the server call throws a
        // ClientBusinessException, the exception propagates and this line is skipped, so the local
        // session id is kept.
        clearSessionID();

    }

    /**
     * Ermittelt die Login-Informationen zum angegebenen Login-Request.
     *
     * @param loginRequest .
     * @return .
     * @throws ClientBusinessException .
     */
    public SealedDocument getLoginInfo(final LoginRequestVO loginRequest) throws ClientBusinessException
    {
        // The same GetLoginInfoRequestDTO wrapper is used by getLoginInfoSecondUser. Only the
        // operation code tells the server which login is meant.
        final GetLoginInfoRequestDTO getLoginInfoRequestDTO = new GetLoginInfoRequestDTO(loginRequest);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_NEW_LOGIN_INFO, getLoginInfoRequestDTO);
        // The raw response object is wrapped in a new SealedDocument, so callers receive a sealed
        // document rather than the transport value.
        return new SealedDocument(send(request, GetLoginInfoResponseDTO.class).getResponseObject());
    }

    /**
     * Fordert eine Challenge für das angegebene Zertifikat vom Server an.
     *
     * @param issuer   .
     * @param serial   .
     * @param password .
     * @return .
     * @throws ClientBusinessException .
     */
    public PKCS7EncryptedData createChallenge(String issuer, BigInteger serial, char[] password) throws ClientBusinessException
    {
        // Issuer and serial identify the certificate. The password char array goes into the
        // request DTO as given, and this method does not clear it afterwards, so wiping it is left
        // to the caller.
        final CreateChallengeDTO createChallengeDTO = new CreateChallengeDTO(issuer, serial, password);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_CREATE_CHALLENGE, createChallengeDTO);
        // The challenge comes back as PKCS7 encrypted data and is returned unchanged. This class
        // does nothing further with it.
        return send(request, CreateChallengeResponseDto.class).getResponseObject();
    }

    /**
     * Checks the solution of the challenge.
     *
     * @param solution challenge solution.
     * @return Mitarbeiter
     * @throws ClientBusinessException .
     */
    public Mitarbeiter loginWithChallengeResponse(String solution) throws ClientBusinessException
    {
        // Only the solution string is sent. The logged-in operator comes back through
        // LoginOperatorResponseDTO, the same response type that loginSecondUser uses.
        final CheckChallengeDto customRequestDTO = new CheckChallengeDto(solution);
        final ObaRequestDTO obaRequestDTO = new ObaRequestDTO(ObaOperationCode.OPC_CHECK_CHALLENGE_SOLUTION, customRequestDTO);
        return send(obaRequestDTO, LoginOperatorResponseDTO.class).getResponseObject();
    }

    /**
     * Gibt jeweils Konfigurationswerte zurück.
     *
     * @param param .
     * @return .
     * @throws ClientBusinessException .
     */
    public String getConfigValue(final ConfigCode param) throws ClientBusinessException
    {
        // Shares GetConfigValueRequestDTO with getPlatformConfigValue. The two methods differ only
        // in the operation code, so the server decides which configuration source answers the same
        // ConfigCode.
        final GetConfigValueRequestDTO getConfigValueRequestDTO = new GetConfigValueRequestDTO(param);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_CONFIG_VALUE, getConfigValueRequestDTO);
        return send(request, GetConfigValueResponseDTO.class).getResponseObject();
    }

    /**
     * The default value travels to the server inside the request. This method applies no fallback
     * of its own, so whatever boolean the response carries is what the caller gets.
     */
    public boolean getConfigBooleanValue(final ConfigCode configCode, final boolean defaultValue) throws ClientBusinessException
    {
        final GetConfigBooleanValueRequestDTO getConfigBooleanValueRequestDTO = new GetConfigBooleanValueRequestDTO(configCode, defaultValue);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_CONFIG_BOOLEAN_VALUE, getConfigBooleanValueRequestDTO);
        return send(request, GetConfigBooleanValueResponseDTO.class).getResponseObject();
    }

    /**
     * Ruft eine Liste der Konfigurationswerte ab
     *
     * @param param .
     * @return .
     * @throws ClientBusinessException .
     */
    public Map<ConfigCode, String> getConfigValues(final List<ConfigCode> param) throws ClientBusinessException
    {
        // All codes are sent in one request instead of one call per code. The answer is a map
        // keyed by ConfigCode, and nothing here checks that every requested code appears as a key
        // or that the map is non-null.
        final GetConfigValuesRequestDTO getConfigValuesRequestDTO = new GetConfigValuesRequestDTO(param);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_CONFIG_VALUES, getConfigValuesRequestDTO);
        return send(request, GetConfigValuesResponseDTO.class).getResponseObject();
    }

    /**
     * Ermittelt die aktuelle Zeit.
     *
     * @return .
     * @throws ClientBusinessException .
     */
    public Date getTimestamp() throws ClientBusinessException
    {
        // The request holds no payload. The returned Date is the value from the server response,
        // not the local clock.
        return send(new ObaRequestDTO(ObaOperationCode.OPC_GET_TIMESTAMP), GetTimestampResponseDTO.class).getResponseObject();
    }

    /**
     * Liest alle zum Mitarbeiter zugeordneten Projekten.
     *
     * @return .
     * @throws ClientBusinessException .
     */
    public Project[] getProjekte() throws ClientBusinessException
    {
        // No operator id is sent with this request, so the server side alone decides which
        // projects are returned.
        return send(new ObaRequestDTO(ObaOperationCode.OPC_GET_PROJEKTE), GetProjectsResponseDTO.class).getResponseObject();
    }

    /**
     * Liest ein Stylesheet mit der angegebenen ID.
     *
     * @param id .
     * @return .
     * @throws ClientBusinessException .
     */
    public StylesheetVO getStylesheet(final Long id) throws ClientBusinessException
    {
        // The boxed id is wrapped without a null check before the request is built. Unlike
        // getAllNationalStylesheets, this fetches one full StylesheetVO, not summary entries.
        final GetStylesheetRequestDTO getStylesheetRequestDTO = new GetStylesheetRequestDTO(id);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_STYLESHEET, getStylesheetRequestDTO);
        return send(request, GetStylesheetResponseDTO.class).getResponseObject();
    }

    /**
     * Liest alle nationalen Stylesheetinfos der angegebenen Art.
     *
     * @param art .
     * @return .
     * @throws ClientBusinessException .
     */
    public StylesheetInfo[] getAllNationalStylesheets(final Integer art) throws ClientBusinessException
    {
        // art is forwarded unchanged as the only filter. The result is an array of StylesheetInfo
        // summaries, and the full stylesheet for one of them is loaded through getStylesheet by
        // id.
        GetAllStylesheetsRequestDTO getAllStylesheetsRequestDTO = new GetAllStylesheetsRequestDTO(art);
        ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_ALL_STYLESHEETS, getAllStylesheetsRequestDTO);
        return send(request, GetAllStylesheetsResponseDTO.class).getResponseObject();
    }

    /**
     * Liest die UpdateInformationen für ein Verfahren.
     *
     * @param verfahrensID .
     * @return .
     * @throws ClientBusinessException .
     */
    public VerfahrenUpdateInfo getVerfahrenUpdateInfo(final Long verfahrensID) throws ClientBusinessException
    {
        // The request DTO wraps only the procedure id, and the result is one VerfahrenUpdateInfo
        // for that procedure.
        GetTendProcUpdateInfoRequestDTO getTendProcUpdateInfoRequestDTO = new GetTendProcUpdateInfoRequestDTO(verfahrensID);
        ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_VERFAHREN_UPDATE_INFO, getTendProcUpdateInfoRequestDTO);
        return send(request, GetTendProcUpdateInfoResponseDTO.class).getResponseObject();
    }

    /**
     * Liest die UpdateInformationen des nationalen ExPost Announcements.
     *
     * @param verfahrensID .
     * @return .
     * @throws ClientBusinessException .
     * @deprecated nicht mehr benutzt
     */
    @Deprecated(since = "13.01.2017")
    public VerfahrenExPostUpdateInfo getExPostNationalUpdateInfo(final Long verfahrensID) throws ClientBusinessException
    {
        // Although the method is marked deprecated, it is still wired to
        // OPC_GET_EXPOST_NATIONAL_UPDATE_INFO, so calling it still reaches the server.
        final GetAwardUpdateInfoRequestDTO getAwardUpdateInfoRequestDTO = new GetAwardUpdateInfoRequestDTO(verfahrensID);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_EXPOST_NATIONAL_UPDATE_INFO, getAwardUpdateInfoRequestDTO);
        return send(request, GetAwardUpdateInfoResponseDTO.class).getResponseObject();
    }

    /**
     * Aktiviert ein Verfahren.
     *
     * @param verfahrensID .
     * @return Datum der Aktivierung
     * @throws ClientBusinessException .
     */
    public Date activateVerfahren(final long verfahrensID) throws ClientBusinessException
    {
        // The id is a primitive long, so a null id cannot reach this call. The Date is taken from
        // the activation response as the server sends it.
        final ActivateTenderingProcedureRequestDTO activateTenderingProcedureRequestDTO = new ActivateTenderingProcedureRequestDTO(verfahrensID);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_ACTIVATE_VERFAHREN, activateTenderingProcedureRequestDTO);
        return send(request, ActivateTenderingProcedureResponseDTO.class).getResponseObject();
    }

    /**
     * Liefert alle Vergabeverfahren zurück, für die der angegebene Operator als Vertretung zugewiesen ist.
     *
     * @param vertreter .
     * @return .
     * @throws ClientBusinessException .
     */
    public List<TenderingProcedureSubstitutionState> listVerfahrensVertretungen(final long vertreter) throws ClientBusinessException
    {
        // vertreter is sent as the only parameter. The result is a list with one substitution
        // state per returned procedure, whereas meineVerfahrenMitVertreterStatus sends no id at
        // all.
        final ListAwardingProceduresBySubstituteRequestDTO listAwardingProceduresBySubstituteRequestDTO = new ListAwardingProceduresBySubstituteRequestDTO(vertreter);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_LIST_VERFAHRENS_VERTRETUNGEN, listAwardingProceduresBySubstituteRequestDTO);
        return send(request, GetSubstitutionStateResponseDTO.class).getResponseObject();
    }

    /**
     * Gibt die eigenen Verfahren mit ihrem Vertreterstatus zurück.
     *
     * @return .
     * @throws ClientBusinessException .
     */
    public VergabeVerfahren[] meineVerfahrenMitVertreterStatus() throws ClientBusinessException
    {
        // No id or filter is sent. Which procedures come back, and with which substitute status,
        // is determined on the server side.
        return send(new ObaRequestDTO(ObaOperationCode.OPC_VERFAHREN_VERTRETER_STATUS), GetTenderingProceduresResponseDTO.class).getResponseObject();
    }

    /**
     * Ruft eine Liste aller Vertretungen ab.
     *
     * @return .
     * @throws ClientBusinessException .
     */
    public Mitarbeiter[] listVertretungen() throws ClientBusinessException
    {
        // Payload-free like meineVerfahrenMitVertreterStatus. The substitutes come back as an
        // array of Mitarbeiter.
        return send(new ObaRequestDTO(ObaOperationCode.OPC_LIST_VERTRETUNGEN), ListOperatorSubstitutesResponseDTO.class).getResponseObject();
    }

    /**
     * Weist einem anderen Verfahrensbearbeiter die Zugriffsberechtigung für ein Verfahren zu und überträgt dabei die
     * angegebenen Schlüssel.
     *
     * @param verfahrensID                                  die ID des Verfahrens, dessen Inhaber gewechselt werden soll
     * @param newUserAuthObjekt                             das Auth-Objekt des neuen Inhabers
     * @param nachfolgerKey                                 Schlüssel des Nachfolgers.
     * @param primarySubstituteDoc                          Schlüssel der primären Vertretung.
     * @param secondSubstituteDoc                           Schlüssel der sekundären Vertretung.
     * @param awardingAuthorityDepartmentHeadDoc            Schlüssel der Leitung der Vergabestelle.
     * @param awardingAuthorityDepartmentHeadSubstitutorDoc Schlüssel der stellvertretenden Leitung der Vergabestelle.
     * @throws ClientBusinessException .
     */
    public void changeInhaber(final long verfahrensID, final LoginResponseVO newUserAuthObjekt, final EVergabeDokument nachfolgerKey,
            final EVergabeDokument primarySubstituteDoc, final EVergabeDokument secondSubstituteDoc,
            final EVergabeDokument awardingAuthorityDepartmentHeadDoc, final EVergabeDokument awardingAuthorityDepartmentHeadSubstitutorDoc)
            throws ClientBusinessException
    {
        // All seven arguments go into a single request. The owner change and the key documents for
        // the successor, both substitutes and both department-head roles are therefore sent
        // together, not in separate calls. Nothing is returned, and failures reported by send
        // surface as ClientBusinessException.
        final ChangeTenderingProcedureOwnerRequestDTO changeOwnerRequestDTO = new ChangeTenderingProcedureOwnerRequestDTO(verfahrensID, newUserAuthObjekt,
                nachfolgerKey, primarySubstituteDoc, secondSubstituteDoc, awardingAuthorityDepartmentHeadDoc, awardingAuthorityDepartmentHeadSubstitutorDoc);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_CHANGE_INHABER, changeOwnerRequestDTO);
        send(request, NullResponseDTO.class);
    }

    /**
     * Führt die Schritte zum Abschluss eines Verfahrens durch
     *
     * @param verfahrensID           .
     * @param deleteDraftedProcedure ob ein Verfahren im Entwurf gelöscht werden soll
     * @throws ClientBusinessException .
     */
    public void stopVerfahren(final long verfahrensID, boolean deleteDraftedProcedure) throws ClientBusinessException
    {
        // deleteDraftedProcedure is forwarded unchanged. The client does not look at the
        // procedure's state before asking the server to stop it.
        final StopTenderingProcedureRequestDTO stopTenderingProcedureRequestDTO = new StopTenderingProcedureRequestDTO(verfahrensID, deleteDraftedProcedure);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_STOP_VERFAHREN, stopTenderingProcedureRequestDTO);
        send(request, NullResponseDTO.class);
    }

    /**
     * Pausiert ein Verfahren.
     *
     * @param verfahrensID .
     */
    public void pauseVerfahren(final long verfahrensID) throws ClientBusinessException
    {
        // Nothing on this side records whether a procedure is paused. Calling pause twice, or
        // reactivate without a prior pause, is not prevented here.
        final PauseTenderingProcedureRequestDTO pauseTenderingProcedureRequestDTO = new PauseTenderingProcedureRequestDTO(verfahrensID);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_PAUSE_VERFAHREN, pauseTenderingProcedureRequestDTO);
        send(request, NullResponseDTO.class);
    }

    /**
     * Setzt ein pausiertes Verfahren wieder auf aktiv
     *
     * @param verfahrensID .
     */
    public void reactivateVerfahren(final long verfahrensID) throws ClientBusinessException
    {
        // Counterpart of pauseVerfahren with its own request DTO and operation code. Because
        // NullResponseDTO is expected, success is signalled only by send returning without an
        // exception.
        final ReactivateTenderingProcedureRequestDTO reactivateTenderingProcedureRequestDTO = new ReactivateTenderingProcedureRequestDTO(verfahrensID);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_REACTIVATE_VERFAHREN, reactivateTenderingProcedureRequestDTO);
        send(request, NullResponseDTO.class);
    }

    /**
     * Meldet einen zweiten Mitarbeiter mit dem entschlüsselten Token an.
     *
     * @param decryptedToken Den unverschlüsselter Token.
     * @return Der angemeldete Mitarbeiter.
     * @throws ClientBusinessException .
     */
    public Mitarbeiter loginSecondUser(final byte[] decryptedToken) throws ClientBusinessException
    {
        // The token must already be decrypted by the caller. The byte array is placed into the
        // request as given and is not wiped by this method.
        final LoginSecondUserRequestDTO loginSecondUserRequestDTO = new LoginSecondUserRequestDTO(decryptedToken);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_LOGIN_SECOND_USER, loginSecondUserRequestDTO);
        return send(request, LoginOperatorResponseDTO.class).getResponseObject();
    }

    /**
     * Ermittelt die Login-Informationen für den zweiten Mitarbeiter.
     *
     * @param loginRequest .
     * @return Versiegeltes Dokument mit den Login-Informationen.
     * @throws ClientBusinessException .
     */
    public SealedDocument getLoginInfoSecondUser(final LoginRequestVO loginRequest) throws ClientBusinessException
    {
        // Follows getLoginInfo step for step and differs only in OPC_GET_LOGIN_INFO_SECOND_USER.
        // The response object is again wrapped in a SealedDocument.
        final GetLoginInfoRequestDTO getLoginInfoRequestDTO = new GetLoginInfoRequestDTO(loginRequest);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_LOGIN_INFO_SECOND_USER, getLoginInfoRequestDTO);
        return new SealedDocument(send(request, GetLoginInfoResponseDTO.class).getResponseObject());
    }

    /**
     * Löscht das Projekt mit der angegebenen Id
     *
     * @param projektId .
     * @throws ClientBusinessException .
     */
    public void deleteProjekt(final Long projektId) throws ClientBusinessException
    {
        // The boxed project id is forwarded without a null check. The deletion is confirmed only
        // by send returning without an exception.
        final DeleteProjectRequestDTO deleteProjectRequestDTO = new DeleteProjectRequestDTO(projektId);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_DELETEPROJEKT, deleteProjectRequestDTO);
        send(request, NullResponseDTO.class);
    }

    /**
     * Ruft das Wartungsstatus des OBA ab.
     *
     * @return .
     * @throws ClientBusinessException .
     */
    public StatusAnonym getStatusSB() throws ClientBusinessException
    {
        // A payload-free status query. The answer is returned as a StatusAnonym value without
        // further evaluation here.
        return send(new ObaRequestDTO(ObaOperationCode.OPC_GETSTATUS_SB), GetStatusSBResponseDTO.class).getResponseObject();
    }

    /**
     * Ermittelt einen anderen Verfahrens-Mitarbeiter.
     *
     * @param userID .
     * @return Mitarbeiter
     * @throws ClientBusinessException .
     */
    public Mitarbeiter getOperator(final Long userID) throws ClientBusinessException
    {
        // The id goes into a GetUserByUidRequestDTO, and the operator comes back as Mitarbeiter
        // through GetOperatorResponseDTO.
        final GetUserByUidRequestDTO getUserRequestDTO = new GetUserByUidRequestDTO(userID);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_OPERATOR, getUserRequestDTO);
        return send(request, GetOperatorResponseDTO.class).getResponseObject();
    }

    /**
     * Erzeugt oder aktualisiert das nationale ExPost Announcement eines Verfahrens.
     *
     * @param sSheet      Stylesheet
     * @param xml         Das xml Dokument
     * @param verfahrenID .
     * @throws ClientBusinessException .
     */
    public void insertOrUpdateNationalExPost(final StylesheetVO sSheet, final byte[] xml, final Long verfahrenID) throws ClientBusinessException
    {
        // This overload takes a stylesheet plus raw XML bytes and uses
        // OPC_INSERT_OR_UPDATE_EX_POST_NATIONAL. The byte-only overload further down uses a
        // different request DTO and OPC_INSERT_OR_UPDATE_NATIONAL_EXPOST, so the two overloads are
        // not interchangeable.
        InsertUpdateExPostNationalRequestDTO insertUpdateExPostNationalRequestDTO = new InsertUpdateExPostNationalRequestDTO(sSheet, xml, verfahrenID);
        ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_INSERT_OR_UPDATE_EX_POST_NATIONAL, insertUpdateExPostNationalRequestDTO);
        send(request, NullResponseDTO.class);
    }

    /**
     * Ruft die WartungsFensterListe ab.
     *
     * @return .
     * @throws ClientBusinessException .
     */
    public Wartungsfenster[] getWartungsfenster() throws ClientBusinessException
    {
        // The no-argument overload carries only the operation code. The Stichtag overload below
        // adds a date payload under its own operation code.
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_QUERY_WARTUNGSFENSTER);
        return send(request, GetMaintenanceWindowResponseDTO.class).getResponseObject();
    }

    /**
     * Ruft die WartungsFensterListe am Stichtag ab.
     *
     * @return .
     * @throws ClientBusinessException .
     */
    public Wartungsfenster[] getWartungsfenster(final Date stichtag) throws ClientBusinessException
    {
        // Both overloads decode their answer with GetMaintenanceWindowResponseDTO, so the arrays
        // have the same shape and only the query differs. The date is passed without a null check.
        final GetMaintenanceWindowByDateRequestDTO getMaintenanceWindowByDateRequestDTO = new GetMaintenanceWindowByDateRequestDTO(stichtag);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_QUERY_WARTUNGSFENSTER_STICHTAG, getMaintenanceWindowByDateRequestDTO);
        return send(request, GetMaintenanceWindowResponseDTO.class).getResponseObject();
    }

    /**
     * Liefert die Metadaten aller Bekanntmachungen zurück, die zum angegebenen Aktenzeichen gesendet wurden.
     *
     * @param referenceNumber .
     * @return .
     * @throws ClientBusinessException .
     */
    public SentNoticeMetaData[] getSentNoticeMetaDataListForReferenceNumber(String referenceNumber) throws ClientBusinessException
    {
        // The variable is declared as RequestDTO rather than ObaRequestDTO, which send accepts as
        // well, as the createTenderingProcedure path shows. The reference number is the only
        // parameter.
        final RequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_ESENDERS_FOR_VERFAHREN, new GetEsendersForVerfahrenRequestDTO(referenceNumber));
        return send(request, SearchEntriesESenderResponseDTO.class).getResponseObject();
    }

    /**
     * Überprüft, ob der Mitarbeiter eine aktive Session hat.
     *
     * @return .
     * @throws ClientBusinessException .
     */
    public Date checkLogin() throws ClientBusinessException
    {
        // Returns the Date from the server response. This method draws no conclusion from it and
        // does not touch the stored session id, unlike logoff.
        return send(new ObaRequestDTO(ObaOperationCode.OPC_CHECK_LOGIN), CheckLoginResponseDTO.class).getResponseObject();
    }

    /**
     * Implements the session interface's keep-alive with a payload-free request. Like checkLogin
     * it yields a Date and leaves the session id alone itself.
     */
    @Override
    public Date keepAlive() throws ClientBusinessException
    {
        return send(new ObaRequestDTO(ObaOperationCode.OPC_KEEP_ALIVE), KeepAliveResponseDTO.class).getResponseObject();
    }

    /**
     * The id set is handed to the request DTO as a whole, so all ids go in one call. An empty set
     * is not filtered out here and is still sent.
     */
    public void deactivateDocuments(final Set<Long> documentIds) throws ClientBusinessException
    {
        DeactivateDocumentsRequestDTO updateDocumentHead = new DeactivateDocumentsRequestDTO(documentIds);
        ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_DEACTIVATE_DOCUMENTS, updateDocumentHead);
        send(request, NullResponseDTO.class);
    }

    /**
     * Same single-call pattern as deactivateDocuments, for message ids under
     * OPC_DEACTIVATE_MESSAGES.
     */
    public void deactivateMessages(Set<Long> messageIds) throws ClientBusinessException
    {
        DeactivateMessagesRequestDTO deactivateMessagesRequestDTO = new DeactivateMessagesRequestDTO(messageIds);
        ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_DEACTIVATE_MESSAGES, deactivateMessagesRequestDTO);
        send(requestDTO, NullResponseDTO.class);
    }

    /**
     * Sucht den Mitarbeiter zum angegebenen OBA Light Nutzer und Passwort
     *
     * @param kurzname      .
     * @param plainPassword .
     * @return .
     * @throws ClientBusinessException .
     */
    public Mitarbeiter getOBALightNutzer(final String kurzname, final char[] plainPassword) throws ClientBusinessException
    {
        // Short name and plaintext password go into one request DTO. The password char array is
        // passed on and is not cleared by this method.
        final GetOBALightUserRequestDTO getOBALightUserRequestDTO = new GetOBALightUserRequestDTO(kurzname, plainPassword);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_OBA_LIGHT_NUTZER, getOBALightUserRequestDTO);
        return send(request, GetOBALightUserResponseDTO.class).getResponseObject();
    }

    /**
     * Entfernt den alten Vertreter des angegebenen Mitarbeiters.
     *
     * @throws ClientBusinessException
     */
    public void removeSubstitutor(Mitarbeiter owner, Long oldSubstitutorId) throws ClientBusinessException
    {
        // Sends the whole owner object together with the id of the substitute to remove.
        // REMOVE_SUBSTITUTOR is one of the operation codes here without the OPC_ prefix.
        final RemoveSubstituteRequestDTO removeSubstituteRequestDTO = new RemoveSubstituteRequestDTO(owner, oldSubstitutorId);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.REMOVE_SUBSTITUTOR, removeSubstituteRequestDTO);
        send(request, NullResponseDTO.class);
    }

    /**
     * Liest alle Schlüssel die zum Vertreter hinzugefügt werden sollen
     *
     * @return Menge aller Schlüssel
     * @throws ClientBusinessException
     */
    public Set<EVergabeDokument> getKeysToAdd(Long newSubstitutorId) throws ClientBusinessException
    {
        // Only the new substitute's id is sent, and the keys come back as a set of
        // EVergabeDokument. addSubstitute expects VerpacktesSchluesselpaket instances instead, and
        // this class performs no conversion between the two types.
        final GetKeysToAddRequestDTO getKeysToAddRequestDTO = new GetKeysToAddRequestDTO(newSubstitutorId);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_KEYS_TO_ADD, getKeysToAddRequestDTO);
        return send(request, GetKeysToAddResponseDTO.class).getResponseObject();
    }

    /**
     * Fügt einen neuen Vertreter mit den angegebenen Schlüsseln hinzu.
     *
     * @throws ClientBusinessException ClientBusinessException
     */
    public void addSubstitute(Mitarbeiter owner, Long newSubstitutorId, Set<VerpacktesSchluesselpaket> newSubstitutorKeys) throws ClientBusinessException
    {
        // Owner, new substitute id and the packaged keys travel together in one request. The key
        // set is passed as given, even when it is empty.
        final AddSubstituteRequestDTO addSubstituteRequestDTO = new AddSubstituteRequestDTO(owner, newSubstitutorId, newSubstitutorKeys);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_ADD_SUBSTITUTE, addSubstituteRequestDTO);
        send(request, NullResponseDTO.class);
    }

    /**
     * Reuses the generic TenderingProcedureIdRequestDTO, which also serves the reset status, new
     * offer and new participation queries below. Only the operation code GET_TENDER_KEYS selects
     * the meaning here.
     */
    public Set<TenderKey> getTenderKeys(long procedureId) throws ClientBusinessException
    {
        final TenderingProcedureIdRequestDTO tenderingProcedureIdRequestDTO = new TenderingProcedureIdRequestDTO(procedureId);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.GET_TENDER_KEYS, tenderingProcedureIdRequestDTO);
        return send(request, TenderKeysResponseDTO.class).getResponseObject();
    }

    /**
     * The result contains operator ids only, as a set of Long. The server decides which operators
     * count.
     */
    public Set<Long> getNewlyInvolvedOperators(Long tenderId) throws ClientBusinessException
    {
        final GetNewlyInvolvedOperatorsRequestDTO getNewlyInvolvedOperatorsRequestDTO = new GetNewlyInvolvedOperatorsRequestDTO(tenderId);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.GET_NEWLY_INVOLVED_OPERATORS, getNewlyInvolvedOperatorsRequestDTO);
        return send(request, GetNewlyInvolvedOperatorsResponseDTO.class).getResponseObject();
    }

    /**
     * The map from Long to key package is sent whole in one request together with the tender id,
     * and no result is returned.
     */
    public void activateSubstitution(Long tenderId, Map<Long, VerpacktesSchluesselpaket> operatorsKeys) throws ClientBusinessException
    {
        final ActivateSubstitutionRequestDTO activateSubstitutionRequestDTO = new ActivateSubstitutionRequestDTO(tenderId, operatorsKeys);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.ACTIVATE_SUBSTITUTION, activateSubstitutionRequestDTO);
        send(request, NullResponseDTO.class);
    }

    /**
     * Returns the boxed Boolean from the response without conversion, so a null value would reach
     * the caller as null rather than as false.
     */
    public Boolean isSubstitutionActive(Long tenderId, Long userId) throws ClientBusinessException
    {
        final IsSubstitutionActiveRequestDTO getTenderByTenderIdRequestDTO = new IsSubstitutionActiveRequestDTO(tenderId, userId);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_IS_SUBSTITUTION_ACTIVE, getTenderByTenderIdRequestDTO);
        return send(request, IsSubstitutionActiveResponseDTO.class).getResponseObject();
    }

    /**
     * Like isSubstitutionActive, this returns the boxed Boolean as the response holds it.
     */
    public Boolean existsReferenceNumber(String referenceNumber) throws ClientBusinessException
    {
        final ExistsReferenceNumberRequestDTO existsReferenceNumberRequestDTO = new ExistsReferenceNumberRequestDTO(referenceNumber);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_EXIST_REFERENCE_NUMBER, existsReferenceNumberRequestDTO);
        return send(requestDTO, ExistsReferenceNumberResponseDTO.class).getResponseObject();
    }

    public boolean documentWithTypeExistsInProcedure(final Long tenderingProcedureId, final DocumentType documentType)
            throws ClientBusinessException
    {
        // Procedure id and document type are combined in one request, and the result is a
        // yes-or-no answer rather than the document itself.
        final DocumentWithTypeExistsInProcedureRequestDTO countDocumentInProcedureRequestDTO = new DocumentWithTypeExistsInProcedureRequestDTO(
                tenderingProcedureId, documentType);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_DOCUMENT_FOR_PROCEDURE, countDocumentInProcedureRequestDTO);
        return send(requestDTO, DocumentWithTypeExistsInProcedureResponseDTO.class).getResponseObject();
    }

    public DepartmentHeadsUserCertDTO getDepartmentHeadsUserCert(long awardingAuthorityDepartmentId) throws ClientBusinessException
    {
        // The department id is a primitive long, and the result is returned as one
        // DepartmentHeadsUserCertDTO from the response.
        final GetUsercertsForDepartmentheadsRequestDTO usercertsForDepartmentheadsRequestDTO = new GetUsercertsForDepartmentheadsRequestDTO(
                awardingAuthorityDepartmentId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_USERCERTS_FOR_DEPARTMENTHEADS,
                usercertsForDepartmentheadsRequestDTO);
        return send(requestDTO, GetUsercertsForDepartmentheadsResponseDTO.class).getResponseObject();
    }

    public List<CompanySearchResultDTO> findCompanies(final CompanySearchDTO companySearchDTO) throws ClientBusinessException
    {
        // The search criteria object is wrapped unchanged. Filtering happens on the server, and
        // the result list is returned as received.
        final FindCompanyRequestDTO findCompanyRequestDTO = new FindCompanyRequestDTO(companySearchDTO);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_FIND_COMPANY, findCompanyRequestDTO);
        return send(requestDTO, FindCompanyResponseDTO.class).getResponseObject();
    }

    public CompanyDetailsDTO getCompany(final Long companyId) throws ClientBusinessException
    {
        // Returns the details of one company, while getTendererNames, called with the same kind of
        // id, returns contact entries for that company.
        final GetCompanyRequestDTO getCompanyRequestDTO = new GetCompanyRequestDTO(companyId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_COMPANY, getCompanyRequestDTO);
        return send(requestDTO, GetCompanyResponseDTO.class).getResponseObject();
    }

    public List<TendererContactDataDTO> getTendererNames(final Long companyId) throws ClientBusinessException
    {
        // The company id is the only parameter, and the contacts come back as a list of
        // TendererContactDataDTO.
        final GetTendererNamesRequestDTO getTendererNamesRequestDTO = new GetTendererNamesRequestDTO(companyId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_TENDERER_NAMES, getTendererNamesRequestDTO);
        return send(requestDTO, GetTendererNamesResponseDTO.class).getResponseObject();
    }

    public ParticipatingCompaniesExportData getParticipatingCompaniesExportData(final Long procedureId) throws ClientBusinessException
    {
        // The procedure id is wrapped in FindActiveParticipatingCompaniesRequestDTO. The server
        // answers with one export-data object, not a list.
        final FindActiveParticipatingCompaniesRequestDTO request = new FindActiveParticipatingCompaniesRequestDTO(procedureId);
        final ObaRequestDTO obaRequest = new ObaRequestDTO(ObaOperationCode.OPC_GET_PARTICIPATING_COMPANIES_EXPORT_DATA, request);
        return send(obaRequest, ParticipatingCompaniesExportDataResponseDTO.class).getResponseObject();
    }

    public OperatorMessageDetailsDTO getSentMessage(final Long messageId) throws ClientBusinessException
    {
        // Sent and incoming messages share GetMessageRequestDTO. The operation code and response
        // class decide whether an operator-side or a tenderer-side message view comes back.
        final GetMessageRequestDTO getSentMessageRequestDTO = new GetMessageRequestDTO(messageId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_SENT_MESSAGE, getSentMessageRequestDTO);
        return send(requestDTO, GetSentMessageResponseDTO.class).getResponseObject();
    }

    public TendererMessageDetailsDTO getIncomingMessage(final Long messageId) throws ClientBusinessException
    {
        // Same request DTO as getSentMessage, but OPC_GET_INCOMING_MESSAGE and a tenderer message
        // response.
        final GetMessageRequestDTO getIncomingMessageRequestDTO = new GetMessageRequestDTO(messageId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_INCOMING_MESSAGE, getIncomingMessageRequestDTO);
        return send(requestDTO, GetIncomingMessageResponseDTO.class).getResponseObject();
    }

    public void markTendererMessageAsRead(Long messageId) throws ClientBusinessException
    {
        // Marks exactly one message per call, and nothing is returned.
        final MarkMessageAsReadRequestDTO markMessageAsReadRequestDTO = new MarkMessageAsReadRequestDTO(messageId);
        final ObaRequestDTO obaRequestDTO = new ObaRequestDTO(ObaOperationCode.OPC_MARK_MESSAGE_AS_READ, markMessageAsReadRequestDTO);
        send(obaRequestDTO, NullResponseDTO.class);
    }

    public List<CompanyDTO> getRecipientsOfDocument(Long documentId) throws ClientBusinessException
    {
        // The document id is the only parameter, and the recipients come back as a list of
        // CompanyDTO.
        GetRecipientsRequestDTO getRecipientsRequestDTO = new GetRecipientsRequestDTO(documentId);
        ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_RECIPIENTS_OF_DOCUMENT, getRecipientsRequestDTO);
        return send(requestDTO, GetRecipientsResponseDTO.class).getResponseObject();
    }

    public Long createNationalTenderingProcedure(final byte[] tenderingProcedure,
            final TenderingProcedureMetaInformation tenderingProcedureMetaInformation)
            throws ClientBusinessException
    {
        // The serialized procedure bytes and their metadata are bundled into one request. The
        // metadata is read again below to obtain the suitability criteria that choose the send
        // variant.
        final NationalProcedureRequestDTO tenderingProcedureRequestDTO = new NationalProcedureRequestDTO(tenderingProcedure,
                tenderingProcedureMetaInformation);
        final RequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_CREATE_NATIONAL_TENDERING_PROCEDURE, tenderingProcedureRequestDTO);
        // The criteria list must not be null, because createTenderingProcedure streams over it
        // without a check.
        return createTenderingProcedure(requestDTO, tenderingProcedureMetaInformation.getSuitabilityCriteriaMetadataList());
    }

    /**
     * Called by createNationalTenderingProcedure. The choice rests on one test: whether at least
     * one criterion has a non-blank link. For example, links null, a single space and "doc" give
     * true because "doc" is not blank, so sendAfterFinishingOutputStream is used. Links null and
     * "", or an empty list, give false, so plain send is used. In both branches the Long comes
     * from CreateTenderingProcedureResponseDTO.
     */
    private Long createTenderingProcedure(final RequestDTO requestDTO, final List<SuitabilityCriteriaMetadata> suitabilityCriteriaMetadataList) throws ClientBusinessException
    {
        // StringUtils.isNotBlank is false for null, empty and whitespace-only strings, so criteria
        // with such links never select the output-stream variant.
        if (suitabilityCriteriaMetadataList.stream().anyMatch(suitabilityCriteriaMetadata -> StringUtils.isNotBlank(suitabilityCriteriaMetadata.getCriteriaLink())))
        {
            // Taken as soon as the first criterion with a link is found, because anyMatch stops at
            // the first match.
            return sendAfterFinishingOutputStream(requestDTO, CreateTenderingProcedureResponseDTO.class).getResponseObject();
        }
        // Reached for an empty criteria list as well, since anyMatch on an empty stream returns
        // false.
        return send(requestDTO, CreateTenderingProcedureResponseDTO.class).getResponseObject();
    }

    /**
     * Mirrors the create path with the same request DTO type, the update operation code and the
     * same link-based choice of send variant, but returns nothing.
     */
    public void updateNationalTenderingProcedure(final byte[] natverfahren, final TenderingProcedureMetaInformation tenderingProcedureMetaInformation) throws ClientBusinessException
    {
        final NationalProcedureRequestDTO updateNationalTenderingProcedureRequestDTO = new NationalProcedureRequestDTO(natverfahren,
                tenderingProcedureMetaInformation);
        final RequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_UPDATE_NATIONAL_TENDERING_PROCEDURE, updateNationalTenderingProcedureRequestDTO);
        // As in the create path, the metadata must return a non-null criteria list, because
        // updateTenderingProcedure streams over it directly.
        updateTenderingProcedure(requestDTO, tenderingProcedureMetaInformation.getSuitabilityCriteriaMetadataList());
    }

    /**
     * Uses the same link test as createTenderingProcedure, and the two copies have to stay in
     * step, or creation and update would pick different send variants for the same metadata. For
     * example, one criterion with link "x" goes through sendAfterFinishingOutputStream, while an
     * empty list takes the else branch with plain send.
     */
    private void updateTenderingProcedure(final RequestDTO requestDTO, final List<SuitabilityCriteriaMetadata> suitabilityCriteriaMetadataList) throws ClientBusinessException
    {
        if (suitabilityCriteriaMetadataList.stream().anyMatch(suitabilityCriteriaMetadata -> StringUtils.isNotBlank(suitabilityCriteriaMetadata.getCriteriaLink())))
        {
            sendAfterFinishingOutputStream(requestDTO, NullResponseDTO.class);
        }
        else
        {
            send(requestDTO, NullResponseDTO.class);
        }
    }

    /**
     * This byte-only overload, keyed by procedure id, applies no link test and uses plain send on
     * every call.
     */
    public void insertOrUpdateNationalExPost(final byte[] natverfahren, final Long tenderingProcedureId) throws ClientBusinessException
    {
        final InsertOrUpdateNationalExPostRequestDTO insertOrUpdateNationalExPostRequestDTO = new InsertOrUpdateNationalExPostRequestDTO(natverfahren,
                tenderingProcedureId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_INSERT_OR_UPDATE_NATIONAL_EXPOST,
                insertOrUpdateNationalExPostRequestDTO);
        send(requestDTO, NullResponseDTO.class);
    }

    public byte[] getNationalAward(final long tenderingProcedureId) throws ClientBusinessException
    {
        // Returns the award as raw bytes from the response, and no parsing happens in this method.
        final GetNatverfahrenRequestDTO getNatverfahrenRequestDTO = new GetNatverfahrenRequestDTO(tenderingProcedureId);
        final RequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_NATIONAL_AWARD, getNatverfahrenRequestDTO);
        return send(requestDTO, GetNatverfahrenReponseDTO.class).getResponseObject();
    }

    public List<CompanyReadFlagDTO> getMessageReadFlagByCompanies(long messageId) throws ClientBusinessException
    {
        // The result holds read flags per company for one message. getDocumentReadFlagByCompanies
        // does the same for a document head id.
        final GetMessageReadFlagRequestDTO getMessageReadFlagRequestDTO = new GetMessageReadFlagRequestDTO(messageId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_MESSAGE_READ_FLAG, getMessageReadFlagRequestDTO);
        return send(requestDTO, GetMessageReadFlagResponseDTO.class).getResponseObject();
    }

    public List<CompanyReadFlagDTO> getDocumentReadFlagByCompanies(long documentHeadId) throws ClientBusinessException
    {
        // The primitive document head id is the only parameter, and the result uses the same
        // CompanyReadFlagDTO list shape as the message variant.
        final GetDocumentReadFlagRequestDTO getDocumentReadFlagRequestDTO = new GetDocumentReadFlagRequestDTO(documentHeadId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_DOCUMENT_READ_FLAG, getDocumentReadFlagRequestDTO);
        return send(requestDTO, GetDocumentReadFlagResponseDTO.class).getResponseObject();
    }

    public void saveNewFavoriteCompanies(final FavoriteCompaniesDTO favoriteCompaniesDTO) throws ClientBusinessException
    {
        // Creates a new favourites list from the DTO. Changes to an existing list go through
        // updateFavoriteCompanies, which takes the details DTO instead.
        final NewFavoriteCompaniesRequestDTO saveSearchCompanyRequestDTO = new NewFavoriteCompaniesRequestDTO(favoriteCompaniesDTO);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_SAVE_NEW_FAVORITE_COMPANIES, saveSearchCompanyRequestDTO);
        send(requestDTO, NullResponseDTO.class);
    }

    public void updateFavoriteCompanies(final FavoriteCompaniesDetailsDTO favoriteCompaniesDetailsDTO) throws ClientBusinessException
    {
        // The details DTO is sent as a whole, and no result or updated state is returned.
        final FavoriteCompaniesRequestDTO favoriteCompaniesRequestDTO = new FavoriteCompaniesRequestDTO(favoriteCompaniesDetailsDTO);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_UPDATE_FAVORITE_COMPANIES, favoriteCompaniesRequestDTO);
        send(requestDTO, NullResponseDTO.class);
    }

    public void deleteFavoriteCompanies(final FavoriteCompaniesId favoriteCompaniesId) throws ClientBusinessException
    {
        // Deletion is keyed only by FavoriteCompaniesId.
        final FavoriteCompaniesIdRequestDTO favoriteCompaniesIdRequestDTO = new FavoriteCompaniesIdRequestDTO(favoriteCompaniesId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_DELETE_FAVORITE_COMPANIES, favoriteCompaniesIdRequestDTO);
        send(requestDTO, NullResponseDTO.class);
    }

    public List<FavoriteCompaniesDetailsDTO> getAllFavoriteCompaniesForUser() throws ClientBusinessException
    {
        // Passes null explicitly as the payload, whereas other payload-free calls here use the
        // single-argument ObaRequestDTO constructor. Both forms occur in this class.
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_ALL_FAVORITE_COMPANIES, null);
        return send(requestDTO, GetFavoriteCompaniesResponseDTO.class).getResponseObject();
    }

    public WorksPrequalificationDTO getWorksPrequalification(final CompanyId companyId) throws ClientBusinessException
    {
        // Only the company id is sent, and the works prequalification is returned as received.
        final GetWorksPrequalificationRequestDTO getWorksPrequalificationRequestDTO = new GetWorksPrequalificationRequestDTO(companyId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_WORKS_PREQUALIFICATION, getWorksPrequalificationRequestDTO);
        return send(requestDTO, GetWorksPrequalificationResponseDTO.class).getResponseObject();
    }

    public ServicesPrequalificationDTO getServicesPrequalification(final CompanyId companyId) throws ClientBusinessException
    {
        // Same shape as getWorksPrequalification, with the services request DTO, operation code
        // and response class.
        final GetServicesPrequalificationRequestDTO getServicesPrequalificationRequestDTO = new GetServicesPrequalificationRequestDTO(companyId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_SERVICES_PREQUALIFICATION, getServicesPrequalificationRequestDTO);
        return send(requestDTO, GetServicesPrequalificationResponseDTO.class).getResponseObject();
    }

    public CombinedCompanySearchResultDTO findCompaniesInternallyAndInPrequalificationLists(CombinedCompanySearchParameterDTO searchParameter)
            throws ClientBusinessException
    {
        // The combined search parameters are wrapped unchanged, and one combined result object
        // comes back rather than a plain list.
        final FindCompaniesInternallyAndInPrequalificationListsRequestDTO request = new FindCompaniesInternallyAndInPrequalificationListsRequestDTO(
                searchParameter);
        final ObaRequestDTO obaRequest = new ObaRequestDTO(ObaOperationCode.OPC_FIND_COMPANIES_INTERNALLY_AND_IN_PREQUALIFICATION_LISTS, request);
        return send(obaRequest, CombinedCompanySearchResponseDTO.class).getResponseObject();
    }

    public List<CompanySearchResultDTO> findCompaniesByATVCodes(final Set<String> atvCodes) throws ClientBusinessException
    {
        // Uses the same request DTO type and response class as findCompaniesByCPVCodes. Only the
        // operation code makes the server treat the codes as ATV codes.
        final FindCompaniesByProficiencySectionCodesRequestDTO request = new FindCompaniesByProficiencySectionCodesRequestDTO(atvCodes);
        final ObaRequestDTO obaRequest = new ObaRequestDTO(ObaOperationCode.OPC_FIND_COMPANIES_BY_ATV_CODES, request);
        return send(obaRequest, CompanyByProficiencySectionCodeSearchResponseDTO.class).getResponseObject();
    }

    public List<CompanySearchResultDTO> findCompaniesByCPVCodes(final Set<String> cpvCodes) throws ClientBusinessException
    {
        // Identical to the ATV variant except for OPC_FIND_COMPANIES_BY_CPV_CODES.
        final FindCompaniesByProficiencySectionCodesRequestDTO request = new FindCompaniesByProficiencySectionCodesRequestDTO(cpvCodes);
        final ObaRequestDTO obaRequest = new ObaRequestDTO(ObaOperationCode.OPC_FIND_COMPANIES_BY_CPV_CODES, request);
        return send(obaRequest, CompanyByProficiencySectionCodeSearchResponseDTO.class).getResponseObject();
    }

    public WorksPrequalificationDTO updateWorksPrequalification(final CompanyId companyId) throws ClientBusinessException
    {
        // Sends only the company id and returns the WorksPrequalificationDTO carried by the update
        // response. The get variant above uses the same id type but a different operation code.
        final UpdateWorksPrequalificationRequestDTO request = new UpdateWorksPrequalificationRequestDTO(companyId);
        final ObaRequestDTO obaRequest = new ObaRequestDTO(ObaOperationCode.OPC_UPDATE_WORKS_PREQUALIFICATION, request);
        return send(obaRequest, UpdateWorksPrequalificationResponseDTO.class).getResponseObject();
    }

    public ServicesPrequalificationDTO updateServicesPrequalification(final CompanyId companyId) throws ClientBusinessException
    {
        // Services counterpart of updateWorksPrequalification with its own request DTO, operation
        // code and response class.
        final UpdateServicesPrequalificationRequestDTO request = new UpdateServicesPrequalificationRequestDTO(companyId);
        final ObaRequestDTO obaRequest = new ObaRequestDTO(ObaOperationCode.OPC_UPDATE_SERVICES_PREQUALIFICATION, request);
        return send(obaRequest, UpdateServicesPrequalificationResponseDTO.class).getResponseObject();
    }

    public PrequalificationConfigDTO getPrequalificationConfiguration() throws ClientBusinessException
    {
        // Another request with an explicit null payload. The configuration comes back as one
        // PrequalificationConfigDTO.
        final ObaRequestDTO obaRequestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_PREQUALIFICATION_CONFIG, null);
        return send(obaRequestDTO, GetPrequalificationConfigResponseDTO.class).getResponseObject();
    }

    public String getEventsForTenderingProcedure(final TenderingProcedureId tenderingProcedureId) throws ClientBusinessException
    {
        // The events are returned as a single String rather than a structured list, so any parsing
        // is left to the caller.
        final GetEventsForTenderingProcedureRequestDTO getEventsForTenderingProcedureRequestDTO = new GetEventsForTenderingProcedureRequestDTO(
                tenderingProcedureId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_EVENTS_FOR_TENDERING_PROCEDURE,
                getEventsForTenderingProcedureRequestDTO);
        return send(requestDTO, GetEventsForTenderingProcedureResponseDTO.class).getResponseObject();
    }

    public void startNegotiationRound(final long procedureId, final long sequenceNumber,
            final Date offerDeadline, final Set<Long> companyIdsToInvite) throws ClientBusinessException
    {
        // Sequence number, deadline and invited company ids travel together in one request. This
        // method makes no check on the deadline or on an empty invite set before sending.
        final StartNegotiationRoundRequestDTO startNegotiationRoundRequestDTO = new StartNegotiationRoundRequestDTO(procedureId, sequenceNumber,
                offerDeadline, companyIdsToInvite);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_START_NEGOTIATION_ROUND,
                startNegotiationRoundRequestDTO);
        send(requestDTO, NullResponseDTO.class);
    }

    public void updateNegotiationRound(final long procedureId, final Date offerDeadline) throws ClientBusinessException
    {
        // Only the offer deadline is sent next to the procedure id, and the request names no round
        // number.
        final UpdateNegotiationRoundRequestDTO updateNegotiationRoundRequestDTO = new UpdateNegotiationRoundRequestDTO(procedureId, offerDeadline);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_UPDATE_NEGOTIATION_ROUND, updateNegotiationRoundRequestDTO);
        send(requestDTO, NullResponseDTO.class);
    }

    public List<TenderCompetitionDTO> getTenderCompetitionsByProcedureId(final long verfID) throws ClientBusinessException
    {
        // verfID is a primitive long, and the list is returned as the server sends it for
        // OPC_GET_NEGOTIATION_ROUNDS_FOR_PROCEDURE.
        final GetTenderCompetitionsByTenderingProcedureIdRequestDTO getTenderCompetitionsByTenderingProcedureIdRequestDTO = new GetTenderCompetitionsByTenderingProcedureIdRequestDTO(
                verfID);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_NEGOTIATION_ROUNDS_FOR_PROCEDURE,
                getTenderCompetitionsByTenderingProcedureIdRequestDTO);
        return send(request, GetTenderCompetitionsByTenderingProcedureResponseDTO.class).getResponseObject();
    }

    public List<ProcedureForReplication> getTenderingProceduresForReplication() throws ClientBusinessException
    {
        // Explicit null payload. All procedures for replication arrive as one list in a single
        // response.
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_TENDERING_PROCEDURES_FOR_REPLICATION, null);
        return send(request, TenderingProceduresForReplicationResponseDTO.class).getResponseObject();
    }

    public void updateTenderingProcedureReleaseDate(final Long procedureId, final Date releaseDate) throws ClientBusinessException
    {
        // The boxed procedure id and the date are passed to the request DTO without null checks.
        final UpdateReleaseDateRequestDTO updateReleaseDateRequestDTO = new UpdateReleaseDateRequestDTO(procedureId, releaseDate);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_UPDATE_RELEASE_DATE, updateReleaseDateRequestDTO);
        send(requestDTO, NullResponseDTO.class);
    }

    public String getPlatformConfigValue(final ConfigCode configCode) throws ClientBusinessException
    {
        // Same request DTO and response class as getConfigValue, but
        // OPC_GET_PLATFORM_CONFIG_VALUE, so the same ConfigCode can yield a different answer.
        final GetConfigValueRequestDTO getConfigValueRequestDTO = new GetConfigValueRequestDTO(configCode);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_PLATFORM_CONFIG_VALUE, getConfigValueRequestDTO);
        return send(request, GetConfigValueResponseDTO.class).getResponseObject();
    }

    public List<SectorDTO> getSectors() throws ClientBusinessException
    {
        // Explicit null payload, and the sectors come back as a list of SectorDTO.
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_SECTORS, null);
        return send(request, GetSectorsResponseDTO.class).getResponseObject();
    }

    public int countAnonymousDownloadsForDocumentHead(final DocumentHeadId documentHeadId,
            final TenderingProcedureId tenderingProcedureId) throws ClientBusinessException
    {
        // Needs both the document head id and the procedure id, and the count comes back as an
        // int.
        final CountDownloadsForDocumentRequestDTO countDownloadsForDocumentRequestDTO = new CountDownloadsForDocumentRequestDTO(documentHeadId,
                tenderingProcedureId);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_COUNT_DOWNLOAD_FOR_DOCUMENT, countDownloadsForDocumentRequestDTO);
        return send(request, CountDownloadsForDocumentResponseDTO.class).getResponseObject();
    }

    public List<ResetProcedureStatusMetadata> getResetProcedureStatusByProcedureId(final long tenderingProcedureId) throws ClientBusinessException
    {
        // Builds and sends the request in one expression, wrapping the primitive id in the shared
        // TenderingProcedureIdRequestDTO.
        return send(new ObaRequestDTO(ObaOperationCode.OPC_GET_RESET_PROCEDURE_STATUS,
                new TenderingProcedureIdRequestDTO(tenderingProcedureId)), GetResetProcedureStatusResponseDTO.class).getResponseObject();
    }

    public TenderDocumentInformationDTO getNewOfferInformation(TenderingProcedureId tenderingProcedureId) throws ClientBusinessException
    {
        // The typed id is unwrapped with getValue before it goes into the shared request DTO. A
        // null tenderingProcedureId therefore fails here with a NullPointerException before
        // anything is sent.
        final ObaRequestDTO obaRequest = new ObaRequestDTO(ObaOperationCode.OPC_GET_NEW_OFFERS_INFORMATION,
                new TenderingProcedureIdRequestDTO(tenderingProcedureId.getValue()));
        return send(obaRequest, TenderDocumentInformationResponseDTO.class).getResponseObject();
    }

    public TenderDocumentInformationDTO getNewParticipationInformation(TenderingProcedureId tenderingProcedureId) throws ClientBusinessException
    {
        // Same unwrapping as getNewOfferInformation, with OPC_GET_NEW_PARTICIPATION_INFORMATION
        // and the same response class.
        final ObaRequestDTO obaRequest = new ObaRequestDTO(ObaOperationCode.OPC_GET_NEW_PARTICIPATION_INFORMATION,
                new TenderingProcedureIdRequestDTO(tenderingProcedureId.getValue()));
        return send(obaRequest, TenderDocumentInformationResponseDTO.class).getResponseObject();
    }

    public boolean isTenderingProcedureInStatusForOfferExport(final long tenderingProcedureId) throws ClientBusinessException
    {
        // Both export-status checks share GetTenderingProcedureStatusRequestDTO and
        // BooleanResponseDTO. Only the operation code says which export the status is checked for.
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_PROCEDURE_STATUS_FOR_OFFER_EXPORT,
                new GetTenderingProcedureStatusRequestDTO(tenderingProcedureId));
        return send(request, BooleanResponseDTO.class).getResponseObject();
    }

    public boolean isTenderingProcedureInStatusForParticipationRequestExport(final long tenderingProcedureId) throws ClientBusinessException
    {
        // Participation-request counterpart of isTenderingProcedureInStatusForOfferExport.
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_PROCEDURE_STATUS_FOR_PARTICIPATION_REQUEST_EXPORT,
                new GetTenderingProcedureStatusRequestDTO(tenderingProcedureId));
        return send(request, BooleanResponseDTO.class).getResponseObject();
    }

    /**
     * Package-private override of the parent's connection factory. The parent builds the
     * connection first, and then the Authorization header is set from the current JWT. Because the
     * supplier is queried on each call, a token replaced behind the supplier is used by the next
     * request without creating a new proxy.
     */
    @Override
    HttpURLConnection openConnection(final URL url)
    {
        HttpURLConnection httpURLConnection = super.openConnection(url);
        // setRequestProperty replaces any Authorization value already set on this connection,
        // since it keeps one value for the key.
        httpURLConnection.setRequestProperty("Authorization", createBearerToken(jwtSupplier.get()));
        return httpURLConnection;
    }

    /**
     * Must be called before the first request, because openConnection reads the supplier without a
     * null check. Calling it again swaps the supplier for all later connections, and connections
     * already opened keep their header.
     */
    public void setJwt(Supplier<String> jwtSupplier)
    {
        this.jwtSupplier = jwtSupplier;
    }

    /**
     * Builds the value for the HTTP bearer scheme: for jwt "abc.def.ghi" the result is "Bearer
     * abc.def.ghi". The token is inserted unchanged, and String.formatted renders a null jwt as
     * the text null.
     */
    String createBearerToken(final String jwt)
    {
        return "Bearer %s".formatted(jwt);
    }
}
