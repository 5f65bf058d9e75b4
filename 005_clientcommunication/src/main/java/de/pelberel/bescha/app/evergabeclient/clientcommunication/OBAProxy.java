/*
 * Gives the client one typed call per platform operation. Most methods build an operation-specific
 * request DTO from their arguments and wrap it with an ObaOperationCode in an ObaRequestDTO. They
 * then pass it to the inherited send together with the response DTO class they expect, and return
 * that response's getResponseObject(). Methods without a result name NullResponseDTO as the
 * response class and ignore what send returns. The only state kept here is jwtSupplier:
 * openConnection reads it every time it runs to set a Bearer Authorization header, so setJwt must
 * be called before the first request. Creating and updating national tendering procedures choose
 * between send and sendAfterFinishingOutputStream by checking the suitability criteria links, and
 * logoff clears the inherited session ID after its request.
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
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus.national.SuitabilityCriteriaMetaData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.tenderer.messages.TendererMessageDetailsDTO;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.StatusAnonymDTO;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.TenderCompetitionDTO;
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
import de.pelberel.bescha.app.evergabeclient.sessioninterface.OBASessionInterface;
import de.pelberel.bescha.app.evergabeclient.template.request.GetAllStylesheetsRequestDTO;
import de.pelberel.bescha.app.evergabeclient.template.request.GetStylesheetRequestDTO;
import de.pelberel.bescha.app.evergabeclient.template.request.InsertUpdateExPostNationalRequestDTO;
import de.pelberel.bescha.app.evergabeclient.template.response.GetAllStylesheetsResponseDTO;
import de.pelberel.bescha.app.evergabeclient.template.response.GetStylesheetResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.ActivateTenderingProcedureRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.CountDownloadsForDocumentRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.DeleteProjectRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.ExistsReferenceNumberRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.GetAwardUpdateInfoRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.GetNatverfahrenRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.GetTendProcUpdateInfoRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.GetTenderCompetitionsByTenderingProcedureIdRequestDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.request.GetTenderingProcedureStatusRequestDTO;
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
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetResetProcedureStatusResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetSectorsResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetTendProcUpdateInfoResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.GetTenderCompetitionsByTenderingProcedureResponseDTO;
import de.pelberel.bescha.app.evergabeclient.tendering.response.TenderDocumentInformationResponseDTO;
import de.pelberel.bescha.app.evergabeclient.user.request.CheckChallengeDto;
import de.pelberel.bescha.app.evergabeclient.user.request.CreateChallengeDTO;
import de.pelberel.bescha.app.evergabeclient.user.request.GetUserByUidRequestDTO;
import de.pelberel.bescha.app.evergabeclient.user.response.CheckLoginResponseDTO;
import de.pelberel.bescha.app.evergabeclient.user.response.CreateChallengeResponseDto;
import de.pelberel.bescha.app.evergabeclient.user.response.GetOperatorResponseDTO;
import de.pelberel.bescha.app.evergabeclient.user.response.LoginOperatorResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.Mitarbeiter;
import de.pelberel.bescha.app.evergabeclient.valueobjects.SentNoticeMetaData;
import de.pelberel.bescha.app.evergabeclient.valueobjects.StylesheetInfo;
import de.pelberel.bescha.app.evergabeclient.valueobjects.StylesheetVO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.TenderingProcedureMetaInformation;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VerfahrenExPostUpdateInfo;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VerfahrenUpdateInfo;
import de.pelberel.bescha.app.evergabeclient.valueobjects.Wartungsfenster;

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
 * Der OBAProxy stellt Schnittstellenmethoden zur Verfügung, die bestimmte Aktionen an der Plattform anstoßen.
 */
public class OBAProxy extends ClientCommunicationProxy implements OBASessionInterface {

    /**
     * Source of the JWT placed in the Authorization header. It is null from construction until
     * setJwt is called. openConnection calls get() again for every connection it opens, so a
     * supplier that returns a newer token later is picked up by the next connection without
     * rebuilding the proxy.
     */
    private Supplier<String> jwtSupplier;

    /**
     * Only forwards the platform and the client type to ClientCommunicationProxy. No JWT supplier
     * is set here, so setJwt has to follow before openConnection runs; otherwise jwtSupplier.get()
     * throws a NullPointerException.
     */
    public OBAProxy(Platform platform, InstallableClient clientType) {
        super(platform, clientType);
    }

    /**
     * Hands out the stream from the inherited getOutputStreamForSend unchanged. This class adds no
     * wrapping or buffering around it, so whatever rules the base class sets for that stream apply
     * directly to the caller.
     */
    public OutputStream getAddDokumentToVerfahrenStream() {
        return getOutputStreamForSend();
    }

    /**
     * Ends the session on the server first, then forgets it locally.
     */
    public void logoff() throws ClientBusinessException {
        // Sent while the session ID is still held. If send throws a ClientBusinessException, the
        // next line is never reached and the session ID stays set, because there is no try/finally
        // around the two steps.
        send(new ObaRequestDTO(ObaOperationCode.OPC_LOGOFF), NullResponseDTO.class);
        // Reached only after the logoff request returned normally. Later calls through this proxy
        // then run without the previous session ID.
        clearSessionID();
    }

    /**
     * Requests a login challenge for the given issuer and serial number and sends the password
     * along with them. The challenge comes back as raw bytes from CreateChallengeResponseDto and
     * is returned without inspection.
     */
    public byte[] createChallenge(String issuer, BigInteger serial, char[] password)
            throws ClientBusinessException {
        // The password array goes into the DTO as given. This method neither clears nor replaces
        // it, so wiping it after the call is up to the caller.
        var createChallengeDTO = new CreateChallengeDTO(issuer, serial, password);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_CREATE_CHALLENGE, createChallengeDTO);

        final var responseDTO = send(request, CreateChallengeResponseDto.class);
        return responseDTO.getResponseObject();
    }

    /**
     * Sends the caller's solution string unmodified under OPC_CHECK_CHALLENGE_SOLUTION. It returns
     * the Mitarbeiter carried by LoginOperatorResponseDTO, which is the same value type that
     * getOperator returns.
     */
    public Mitarbeiter loginWithChallengeResponse(String solution) throws ClientBusinessException {
        var customRequestDTO = new CheckChallengeDto(solution);
        final ObaRequestDTO obaRequestDTO =
                new ObaRequestDTO(ObaOperationCode.OPC_CHECK_CHALLENGE_SOLUTION, customRequestDTO);
        return send(obaRequestDTO, LoginOperatorResponseDTO.class).getResponseObject();
    }

    /**
     * Reads one configuration value as a String via OPC_GET_CONFIG_VALUE. getPlatformConfigValue
     * further down builds the same GetConfigValueRequestDTO and reads the same response class; it
     * differs only in its operation code. The method you pick decides which operation the server
     * runs for the same ConfigCode.
     */
    public String getConfigValue(final ConfigCode param) throws ClientBusinessException {
        var getConfigValueRequestDTO = new GetConfigValueRequestDTO(param);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_CONFIG_VALUE, getConfigValueRequestDTO);

        final var responseDTO = send(request, GetConfigValueResponseDTO.class);
        return responseDTO.getResponseObject();
    }

    /**
     * defaultValue is not applied on this side. It travels to the server inside
     * GetConfigBooleanValueRequestDTO, and whatever value comes back in the response is what the
     * caller gets.
     */
    public boolean getConfigBooleanValue(final ConfigCode configCode, final boolean defaultValue)
            throws ClientBusinessException {
        var getConfigBooleanValueRequestDTO = new GetConfigBooleanValueRequestDTO(configCode, defaultValue);
        final ObaRequestDTO request =
                new ObaRequestDTO(ObaOperationCode.OPC_GET_CONFIG_BOOLEAN_VALUE, getConfigBooleanValueRequestDTO);
        // The cast to primitive boolean unboxes the response object. A null response object
        // therefore ends in a NullPointerException at this point instead of turning into
        // defaultValue.
        return (boolean) send(request, GetConfigBooleanValueResponseDTO.class).getResponseObject();
    }

    /**
     * Fetches several configuration values in one round trip. The whole list of codes goes into a
     * single request, and the response object is cast unchecked to a map from ConfigCode to
     * String.
     */
    public Map<ConfigCode, String> getConfigValues(final List<ConfigCode> param) throws ClientBusinessException {
        var getConfigValuesRequestDTO = new GetConfigValuesRequestDTO(param);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_CONFIG_VALUES, getConfigValuesRequestDTO);
        return (Map<ConfigCode, String>) send(request, GetConfigValuesResponseDTO.class).getResponseObject();
    }

    /**
     * Asks for the server's current time. The request is built with the one-argument ObaRequestDTO
     * constructor and carries only the operation code.
     */
    public Date getTimestamp() throws ClientBusinessException {
        ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_TIMESTAMP);
        return send(request, GetTimestampResponseDTO.class).getResponseObject();
    }

    /**
     * Loads one stylesheet by its id. A null id is passed into GetStylesheetRequestDTO without any
     * check on this side.
     */
    public StylesheetVO getStylesheet(final Long id) throws ClientBusinessException {
        var getStylesheetRequestDTO = new GetStylesheetRequestDTO(id);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_STYLESHEET, getStylesheetRequestDTO);
        final var responseDTO = send(request, GetStylesheetResponseDTO.class);

        return responseDTO.getResponseObject();
    }

    /**
     * Sends the art value in GetAllStylesheetsRequestDTO and returns the StylesheetInfo array
     * exactly as the response holds it.
     */
    public StylesheetInfo[] getAllNationalStylesheets(final Integer art) throws ClientBusinessException {
        var getAllStylesheetsRequestDTO = new GetAllStylesheetsRequestDTO(art);
        final ObaRequestDTO request =
                new ObaRequestDTO(ObaOperationCode.OPC_GET_ALL_STYLESHEETS, getAllStylesheetsRequestDTO);
        return send(request, GetAllStylesheetsResponseDTO.class).getResponseObject();
    }

    /**
     * Fetches update information for one tendering procedure by its boxed id through
     * OPC_GET_VERFAHREN_UPDATE_INFO.
     */
    public VerfahrenUpdateInfo getVerfahrenUpdateInfo(final Long verfahrensID) throws ClientBusinessException {
        var getTendProcUpdateInfoRequestDTO = new GetTendProcUpdateInfoRequestDTO(verfahrensID);
        final ObaRequestDTO request =
                new ObaRequestDTO(ObaOperationCode.OPC_GET_VERFAHREN_UPDATE_INFO, getTendProcUpdateInfoRequestDTO);
        return send(request, GetTendProcUpdateInfoResponseDTO.class).getResponseObject();

    }

    @Deprecated(since = "13.01.2017")
    public VerfahrenExPostUpdateInfo getExPostNationalUpdateInfo(final Long verfahrensID) throws ClientBusinessException {
        var getAwardUpdateInfoRequestDTO = new GetAwardUpdateInfoRequestDTO(verfahrensID);
        final ObaRequestDTO request =
                new ObaRequestDTO(ObaOperationCode.OPC_GET_EXPOST_NATIONAL_UPDATE_INFO, getAwardUpdateInfoRequestDTO);
        return send(request, GetAwardUpdateInfoResponseDTO.class).getResponseObject();

    }

    /**
     * Returns the Date delivered in ActivateTenderingProcedureResponseDTO. The id is a primitive
     * long, so a null id can never reach the request.
     */
    public Date activateVerfahren(final long verfahrensID) throws ClientBusinessException {
        var activateTenderingProcedureRequestDTO = new ActivateTenderingProcedureRequestDTO(verfahrensID);
        final ObaRequestDTO request =
                new ObaRequestDTO(ObaOperationCode.OPC_ACTIVATE_VERFAHREN, activateTenderingProcedureRequestDTO);
        return send(request, ActivateTenderingProcedureResponseDTO.class).getResponseObject();
    }

    /**
     * deleteDraftedProcedure is forwarded inside StopTenderingProcedureRequestDTO. Stopping and
     * the optional deletion of a draft therefore happen in one server call, not as two separate
     * requests from here.
     */
    public void stopVerfahren(final long verfahrensID, boolean deleteDraftedProcedure) throws ClientBusinessException {
        StopTenderingProcedureRequestDTO stopTenderingProcedureRequestDTO = new StopTenderingProcedureRequestDTO(verfahrensID,
                deleteDraftedProcedure);
        final ObaRequestDTO request =
                new ObaRequestDTO(ObaOperationCode.OPC_STOP_VERFAHREN, stopTenderingProcedureRequestDTO);
        send(request, NullResponseDTO.class);
    }

    /**
     * Pausing and reactivating below each send only the procedure id under their own operation
     * code and expect no result. A failure surfaces only as the ClientBusinessException from send.
     */
    public void pauseVerfahren(final long verfahrensID) throws ClientBusinessException {
        PauseTenderingProcedureRequestDTO pauseTenderingProcedureRequestDTO = new PauseTenderingProcedureRequestDTO(verfahrensID);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_PAUSE_VERFAHREN,
                pauseTenderingProcedureRequestDTO);
        send(request, NullResponseDTO.class);
    }

    public void reactivateVerfahren(final long verfahrensID) throws ClientBusinessException {

        ReactivateTenderingProcedureRequestDTO reactivateTenderingProcedureRequestDTO = new ReactivateTenderingProcedureRequestDTO(
                verfahrensID);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_REACTIVATE_VERFAHREN,
                reactivateTenderingProcedureRequestDTO);
        send(request, NullResponseDTO.class);
    }

    /**
     * The project id is a boxed Long, unlike the primitive ids of the procedure state methods
     * above, so a null value reaches DeleteProjectRequestDTO unchecked.
     */
    public void deleteProjekt(final Long projektId) throws ClientBusinessException {
        DeleteProjectRequestDTO deleteProjectRequestDTO = new DeleteProjectRequestDTO(projektId);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_DELETEPROJEKT, deleteProjectRequestDTO);
        send(request, NullResponseDTO.class);
    }

    /**
     * Status query with no payload; the StatusAnonymDTO is returned as the server delivers it.
     */
    public StatusAnonymDTO getStatusSB() throws ClientBusinessException {
        ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GETSTATUS_SB);
        return send(request, GetStatusSBResponseDTO.class).getResponseObject();
    }

    /**
     * Looks up a Mitarbeiter by user id using GetUserByUidRequestDTO.
     */
    public Mitarbeiter getOperator(final Long userID) throws ClientBusinessException {
        var getUserRequestDTO = new GetUserByUidRequestDTO(userID);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_OPERATOR, getUserRequestDTO);
        return send(request, GetOperatorResponseDTO.class).getResponseObject();
    }

    /**
     * This overload sends a stylesheet, XML bytes and the procedure id under
     * OPC_INSERT_OR_UPDATE_EX_POST_NATIONAL. The two-argument overload further down uses
     * InsertOrUpdateNationalExPostRequestDTO and OPC_INSERT_OR_UPDATE_NATIONAL_EXPOST instead. The
     * overloads reach different operations and cannot stand in for each other.
     */
    public void insertOrUpdateNationalExPost(final StylesheetVO sSheet, final byte[] xml, final Long verfahrenID)
            throws ClientBusinessException {
        var insertUpdateExPostNationalRequestDTO = new InsertUpdateExPostNationalRequestDTO(sSheet, xml, verfahrenID);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_INSERT_OR_UPDATE_EX_POST_NATIONAL,
                insertUpdateExPostNationalRequestDTO);
        send(request, NullResponseDTO.class);
    }

    /**
     * Without a date, OPC_QUERY_WARTUNGSFENSTER goes out with no payload. The overload below adds
     * a reference date and switches to OPC_QUERY_WARTUNGSFENSTER_STICHTAG. Both read
     * GetMaintenanceWindowResponseDTO and return an array.
     */
    public Wartungsfenster[] getWartungsfenster() throws ClientBusinessException {
        ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_QUERY_WARTUNGSFENSTER);
        return send(request, GetMaintenanceWindowResponseDTO.class).getResponseObject();
    }

    public Wartungsfenster[] getWartungsfenster(final Date stichtag) throws ClientBusinessException {
        var getMaintenanceWindowByDateRequestDTO = new GetMaintenanceWindowByDateRequestDTO(stichtag);
        ObaRequestDTO request =
                new ObaRequestDTO(ObaOperationCode.OPC_QUERY_WARTUNGSFENSTER_STICHTAG, getMaintenanceWindowByDateRequestDTO);
        return send(request, GetMaintenanceWindowResponseDTO.class).getResponseObject();
    }

    /**
     * Looks up sent notice metadata by reference number. The request variable is declared as the
     * RequestDTO supertype but holds an ObaRequestDTO like every other request here, and the
     * result is returned as an array.
     */
    public SentNoticeMetaData[] getSentNoticeMetaDataListForReferenceNumber(final String referenceNumber)
            throws ClientBusinessException {
        RequestDTO request =
                new ObaRequestDTO(ObaOperationCode.OPC_GET_ESENDERS_FOR_VERFAHREN, new GetEsendersForVerfahrenRequestDTO(referenceNumber));
        return send(request, SearchEntriesESenderResponseDTO.class).getResponseObject();
    }

    public Date checkLogin() throws ClientBusinessException {
        ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_CHECK_LOGIN);
        return send(request, CheckLoginResponseDTO.class).getResponseObject();
    }

    @Override
    public Date keepAlive() throws ClientBusinessException {
        ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_KEEP_ALIVE);
        return send(request, KeepAliveResponseDTO.class).getResponseObject();
    }

    /**
     * Deactivates all given documents in one request. The Set cannot hold duplicate ids, and
     * nothing here checks for an empty set, so an empty set still causes a server call.
     */
    public void deactivateDocuments(final Set<Long> documentIds) throws ClientBusinessException {
        DeactivateDocumentsRequestDTO updateDocumentHead = new DeactivateDocumentsRequestDTO(documentIds);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_DEACTIVATE_DOCUMENTS, updateDocumentHead);
        send(request, NullResponseDTO.class);
    }

    /**
     * Works like deactivateDocuments but for message ids, under OPC_DEACTIVATE_MESSAGES.
     */
    public void deactivateMessages(Set<Long> messageIds) throws ClientBusinessException {
        var deactivateMessagesRequestDTO = new DeactivateMessagesRequestDTO(messageIds);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_DEACTIVATE_MESSAGES, deactivateMessagesRequestDTO);
        send(requestDTO, NullResponseDTO.class);
    }

    /**
     * Returns a boxed Boolean cast from the response object. Unlike the primitive boolean methods,
     * a null answer is passed to the caller as null instead of being unboxed.
     */
    public Boolean existsReferenceNumber(String referenceNumber) throws ClientBusinessException {
        var existsReferenceNumberRequestDTO = new ExistsReferenceNumberRequestDTO(referenceNumber);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_EXIST_REFERENCE_NUMBER, existsReferenceNumberRequestDTO);
        return (Boolean) send(requestDTO, ExistsReferenceNumberResponseDTO.class).getResponseObject();
    }

    /**
     * The server decides whether the procedure holds a document of the given DocumentType. The
     * primitive boolean cast unboxes that answer before it is returned.
     */
    public boolean documentWithTypeExistsInProcedure(Long tenderingProcedureId, DocumentType documentType)
            throws ClientBusinessException {
        var countDocumentInProcedureRequestDTO =
                new DocumentWithTypeExistsInProcedureRequestDTO(tenderingProcedureId, documentType);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_DOCUMENT_FOR_PROCEDURE, countDocumentInProcedureRequestDTO);
        return (boolean) send(requestDTO, DocumentWithTypeExistsInProcedureResponseDTO.class).getResponseObject();
    }

    /**
     * Runs the company search described by companySearchDTO. The result is cast unchecked to a
     * list of CompanySearchResultDTO.
     */
    public List<CompanySearchResultDTO> findCompanies(CompanySearchDTO companySearchDTO)
            throws ClientBusinessException {
        var findCompanyRequestDTO = new FindCompanyRequestDTO(companySearchDTO);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_FIND_COMPANY, findCompanyRequestDTO);
        return (List<CompanySearchResultDTO>) send(requestDTO, FindCompanyResponseDTO.class).getResponseObject();
    }

    /**
     * Loads the details of one company by its boxed id.
     */
    public CompanyDetailsDTO getCompany(Long companyId) throws ClientBusinessException {
        var getCompanyRequestDTO = new GetCompanyRequestDTO(companyId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_COMPANY, getCompanyRequestDTO);
        return send(requestDTO, GetCompanyResponseDTO.class).getResponseObject();
    }

    /**
     * Returns the tenderer contact data listed for the given company id.
     */
    public List<TendererContactDataDTO> getTendererNames(Long companyId) throws ClientBusinessException {
        var getTendererNamesRequestDTO = new GetTendererNamesRequestDTO(companyId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_TENDERER_NAMES, getTendererNamesRequestDTO);
        return send(requestDTO, GetTendererNamesResponseDTO.class).getResponseObject();
    }

    /**
     * Asks for export data on the participating companies of a procedure. The id is wrapped in
     * FindActiveParticipatingCompaniesRequestDTO, and the ParticipatingCompaniesExportData object
     * comes back unchanged.
     */
    public ParticipatingCompaniesExportData getParticipatingCompaniesExportData(Long procedureId)
            throws ClientBusinessException {

        var request = new FindActiveParticipatingCompaniesRequestDTO(procedureId);
        var obaRequest = new ObaRequestDTO(ObaOperationCode.OPC_GET_PARTICIPATING_COMPANIES_EXPORT_DATA, request);

        return send(obaRequest, ParticipatingCompaniesExportDataResponseDTO.class)
                .getResponseObject();
    }

    /**
     * getSentMessage and getIncomingMessage build the same GetMessageRequestDTO from a message id.
     * Only the operation code and the response class differ, and those decide whether operator or
     * tenderer message details come back.
     */
    public OperatorMessageDetailsDTO getSentMessage(Long messageId) throws ClientBusinessException {
        var getSentMessageRequestDTO = new GetMessageRequestDTO(messageId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_SENT_MESSAGE, getSentMessageRequestDTO);
        return send(requestDTO, GetSentMessageResponseDTO.class).getResponseObject();
    }

    public TendererMessageDetailsDTO getIncomingMessage(Long messageId) throws ClientBusinessException {
        var getIncomingMessageRequestDTO = new GetMessageRequestDTO(messageId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_INCOMING_MESSAGE, getIncomingMessageRequestDTO);
        // The explicit cast to TendererMessageDetailsDTO fixes the declared return type. The value
        // itself comes from GetIncomingMessageResponseDTO.
        return (TendererMessageDetailsDTO) send(requestDTO, GetIncomingMessageResponseDTO.class).getResponseObject();
    }

    /**
     * Marks a tenderer message as read and expects no result.
     */
    public void markTendererMessageAsRead(Long messageId) throws ClientBusinessException {
        var markMessageAsReadRequestDTO = new MarkMessageAsReadRequestDTO(messageId);
        var obaRequestDTO = new ObaRequestDTO(ObaOperationCode.OPC_MARK_MESSAGE_AS_READ, markMessageAsReadRequestDTO);
        send(obaRequestDTO, NullResponseDTO.class);
    }

    /**
     * Lists the companies recorded as recipients of a document.
     */
    public List<CompanyDTO> getRecipientsOfDocument(Long documentId) throws ClientBusinessException {
        var getRecipientsRequestDTO = new GetRecipientsRequestDTO(documentId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_RECIPIENTS_OF_DOCUMENT, getRecipientsRequestDTO);
        return send(requestDTO, GetRecipientsResponseDTO.class).getResponseObject();
    }

    /**
     * The serialized procedure bytes and the metadata travel together in
     * NationalProcedureRequestDTO. The metadata is read a second time for its suitability criteria
     * list, which decides the send path in createTenderingProcedure, so
     * tenderingProcedureMetaInformation must not be null.
     */
    public Long createNationalTenderingProcedure(byte[] tenderingProcedure,
            TenderingProcedureMetaInformation tenderingProcedureMetaInformation) throws ClientBusinessException {
        var tenderingProcedureRequestDTO = new NationalProcedureRequestDTO(tenderingProcedure,
                tenderingProcedureMetaInformation);
        RequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_CREATE_NATIONAL_TENDERING_PROCEDURE,
                tenderingProcedureRequestDTO);

        return createTenderingProcedure(requestDTO, tenderingProcedureMetaInformation.getSuitabilityCriteriaMetadataList());
    }

    /**
     * Only the transport differs between the two branches. The request and the response class are
     * identical on both paths, and both return the id of the new procedure as a Long.
     */
    private Long createTenderingProcedure(RequestDTO requestDTO,
            List<SuitabilityCriteriaMetaData> suitabilityCriteriaMetadataList) throws ClientBusinessException {
        // Ist bei einem Eignungskriterium ein Link gesetzt, wird erst nach Abschluss des Ausgabestroms gesendet
        if (suitabilityCriteriaMetadataList.stream()
                .anyMatch(suitabilityCriteriaMetadata -> StringUtils.isNotBlank(suitabilityCriteriaMetadata.getCriteriaLink()))) {
            // Example: links of null, "  " and "x". The first two count as blank for
            // StringUtils.isNotBlank and the third does not, so anyMatch is true and this branch
            // runs. An empty list gives false and takes the else branch. A null list throws a
            // NullPointerException before either branch.
            return sendAfterFinishingOutputStream(requestDTO, CreateTenderingProcedureResponseDTO.class)
                    .getResponseObject();
        } else {
            return send(requestDTO, CreateTenderingProcedureResponseDTO.class).getResponseObject();
        }
    }

    /**
     * Mirrors createNationalTenderingProcedure with OPC_UPDATE_NATIONAL_TENDERING_PROCEDURE, the
     * same NationalProcedureRequestDTO and no return value.
     */
    public void updateNationalTenderingProcedure(byte[] natverfahren,
            TenderingProcedureMetaInformation tenderingProcedureMetaInformation) throws ClientBusinessException {
        var updateNationalTenderingProcedureRequestDTO = new NationalProcedureRequestDTO(natverfahren,
                tenderingProcedureMetaInformation);
        RequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_UPDATE_NATIONAL_TENDERING_PROCEDURE,
                updateNationalTenderingProcedureRequestDTO);

        updateTenderingProcedure(requestDTO, tenderingProcedureMetaInformation.getSuitabilityCriteriaMetadataList());
    }

    /**
     * Uses the same link test as createTenderingProcedure. A change to that rule has to be made in
     * both methods, or creation and update will pick different send paths for the same criteria.
     */
    private void updateTenderingProcedure(RequestDTO requestDTO,
            List<SuitabilityCriteriaMetaData> suitabilityCriteriaMetadataList) throws ClientBusinessException {
        if (suitabilityCriteriaMetadataList.stream()
                .anyMatch(suitabilityCriteriaMetadata -> StringUtils.isNotBlank(suitabilityCriteriaMetadata.getCriteriaLink()))) {
            sendAfterFinishingOutputStream(requestDTO, NullResponseDTO.class);
        } else {
            send(requestDTO, NullResponseDTO.class);
        }
    }

    /**
     * Overload that sends only the bytes and the procedure id, under its own request DTO and
     * operation code.
     */
    public void insertOrUpdateNationalExPost(byte[] natverfahren, Long tenderingProcedureId) throws ClientBusinessException {
        var insertOrUpdateNationalExPostRequestDTO = new InsertOrUpdateNationalExPostRequestDTO(natverfahren,
                tenderingProcedureId);
        RequestDTO requestDTO =
                new ObaRequestDTO(ObaOperationCode.OPC_INSERT_OR_UPDATE_NATIONAL_EXPOST, insertOrUpdateNationalExPostRequestDTO);

        send(requestDTO, NullResponseDTO.class);
    }

    /**
     * Returns the national award document as raw bytes. The procedure id is a primitive, so it
     * cannot be null.
     */
    public byte[] getNationalAward(long tenderingProcedureId) throws ClientBusinessException {
        var getNatverfahrenRequestDTO = new GetNatverfahrenRequestDTO(tenderingProcedureId);
        RequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_NATIONAL_AWARD, getNatverfahrenRequestDTO);

        return send(requestDTO, GetNatverfahrenReponseDTO.class).getResponseObject();
    }

    /**
     * Returns, per company, whether a message has been read. getDocumentReadFlagByCompanies below
     * does the same for a document head, with its own request DTO and operation code.
     */
    public List<CompanyReadFlagDTO> getMessageReadFlagByCompanies(long messageId) throws ClientBusinessException {
        var getMessageReadFlagRequestDTO = new GetMessageReadFlagRequestDTO(messageId);
        RequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_MESSAGE_READ_FLAG, getMessageReadFlagRequestDTO);

        return send(requestDTO, GetMessageReadFlagResponseDTO.class).getResponseObject();
    }

    public List<CompanyReadFlagDTO> getDocumentReadFlagByCompanies(long documentHeadId) throws ClientBusinessException {
        var getDocumentReadFlagRequestDTO = new GetDocumentReadFlagRequestDTO(documentHeadId);
        RequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_DOCUMENT_READ_FLAG, getDocumentReadFlagRequestDTO);

        return send(requestDTO, GetDocumentReadFlagResponseDTO.class).getResponseObject();
    }

    /**
     * Creates a new favourite company list from a FavoriteCompaniesDTO. The update below takes the
     * details DTO instead, and delete takes only the FavoriteCompaniesId.
     */
    public void saveNewFavoriteCompanies(FavoriteCompaniesDTO favoriteCompaniesDTO)
            throws ClientBusinessException {
        var saveSearchCompanyRequestDTO = new NewFavoriteCompaniesRequestDTO(favoriteCompaniesDTO);
        RequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_SAVE_NEW_FAVORITE_COMPANIES, saveSearchCompanyRequestDTO);

        send(requestDTO, NullResponseDTO.class);
    }

    public void updateFavoriteCompanies(FavoriteCompaniesDetailsDTO favoriteCompaniesDetailsDTO)
            throws ClientBusinessException {
        var favoriteCompaniesRequestDTO = new FavoriteCompaniesRequestDTO(favoriteCompaniesDetailsDTO);
        RequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_UPDATE_FAVORITE_COMPANIES, favoriteCompaniesRequestDTO);

        send(requestDTO, NullResponseDTO.class);
    }

    public void deleteFavoriteCompanies(FavoriteCompaniesId favoriteCompaniesId) throws ClientBusinessException {
        var favoriteCompaniesIdRequestDTO = new FavoriteCompaniesIdRequestDTO(favoriteCompaniesId);
        RequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_DELETE_FAVORITE_COMPANIES, favoriteCompaniesIdRequestDTO);

        send(requestDTO, NullResponseDTO.class);
    }

    /**
     * Sends an explicit null payload, because the user is not part of the request; only the
     * operation code selects the data. The same pattern appears in
     * getPrequalificationConfiguration and getSectors.
     */
    public List<FavoriteCompaniesDetailsDTO> getAllFavoriteCompaniesForUser() throws ClientBusinessException {
        RequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_ALL_FAVORITE_COMPANIES, null);

        return send(requestDTO, GetFavoriteCompaniesResponseDTO.class).getResponseObject();
    }

    /**
     * Reads the stored works prequalification of a company. The services variant below differs
     * only in its request DTO, operation code and result type.
     */
    public WorksPrequalificationDTO getWorksPrequalification(CompanyId companyId) throws ClientBusinessException {
        var getWorksPrequalificationRequestDTO = new GetWorksPrequalificationRequestDTO(companyId);
        RequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_WORKS_PREQUALIFICATION, getWorksPrequalificationRequestDTO);

        return send(requestDTO, GetWorksPrequalificationResponseDTO.class).getResponseObject();
    }

    public ServicesPrequalificationDTO getServicesPrequalification(CompanyId companyId) throws ClientBusinessException {
        var getServicesPrequalificationRequestDTO = new GetServicesPrequalificationRequestDTO(companyId);
        RequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_SERVICES_PREQUALIFICATION,
                getServicesPrequalificationRequestDTO);

        return send(requestDTO, GetServicesPrequalificationResponseDTO.class).getResponseObject();
    }

    /**
     * One call covers both the internal company search and the search in prequalification lists.
     * Both parts come back together in a CombinedCompanySearchResultDTO.
     */
    public CombinedCompanySearchResultDTO findCompaniesInternallyAndInPrequalificationLists(
            CombinedCompanySearchParameterDTO searchParameter) throws ClientBusinessException {
        var request = new FindCompaniesInternallyAndInPrequalificationListsRequestDTO(searchParameter);
        var obaRequest =
                new ObaRequestDTO(ObaOperationCode.OPC_FIND_COMPANIES_INTERNALLY_AND_IN_PREQUALIFICATION_LISTS, request);

        return send(obaRequest, CombinedCompanySearchResponseDTO.class).getResponseObject();
    }

    /**
     * findCompaniesByATVCodes and findCompaniesByCPVCodes share
     * FindCompaniesByProficiencySectionCodesRequestDTO and the response class. Only the operation
     * code tells the server which kind of code the set contains, so passing codes to the wrong
     * method searches the wrong classification.
     */
    public List<CompanySearchResultDTO> findCompaniesByATVCodes(Set<String> atvCodes) throws ClientBusinessException {
        var request = new FindCompaniesByProficiencySectionCodesRequestDTO(atvCodes);
        var obaRequest = new ObaRequestDTO(ObaOperationCode.OPC_FIND_COMPANIES_BY_ATV_CODES, request);

        return send(obaRequest, CompanyByProficiencySectionCodeSearchResponseDTO.class)
                .getResponseObject();
    }

    public List<CompanySearchResultDTO> findCompaniesByCPVCodes(Set<String> cpvCodes) throws ClientBusinessException {
        var request = new FindCompaniesByProficiencySectionCodesRequestDTO(cpvCodes);
        var obaRequest = new ObaRequestDTO(ObaOperationCode.OPC_FIND_COMPANIES_BY_CPV_CODES, request);

        return send(obaRequest, CompanyByProficiencySectionCodeSearchResponseDTO.class)
                .getResponseObject();
    }

    /**
     * Unlike getWorksPrequalification, this sends an update operation. It returns the
     * WorksPrequalificationDTO contained in the update response.
     */
    public WorksPrequalificationDTO updateWorksPrequalification(CompanyId companyId) throws ClientBusinessException {
        var request = new UpdateWorksPrequalificationRequestDTO(companyId);
        var obaRequest = new ObaRequestDTO(ObaOperationCode.OPC_UPDATE_WORKS_PREQUALIFICATION, request);

        return send(obaRequest, UpdateWorksPrequalificationResponseDTO.class).getResponseObject();
    }

    /**
     * Services counterpart of updateWorksPrequalification, returning the
     * ServicesPrequalificationDTO from the update response.
     */
    public ServicesPrequalificationDTO updateServicesPrequalification(CompanyId companyId)
            throws ClientBusinessException {
        var request = new UpdateServicesPrequalificationRequestDTO(companyId);
        var obaRequest = new ObaRequestDTO(ObaOperationCode.OPC_UPDATE_SERVICES_PREQUALIFICATION, request);

        return send(obaRequest, UpdateServicesPrequalificationResponseDTO.class)
                .getResponseObject();
    }

    /**
     * Fetches the prequalification configuration with a null payload.
     */
    public PrequalificationConfigDTO getPrequalificationConfiguration() throws ClientBusinessException {
        var obaRequestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_PREQUALIFICATION_CONFIG, null);

        return send(obaRequestDTO, GetPrequalificationConfigResponseDTO.class).getResponseObject();
    }

    /**
     * Returns the events of a tendering procedure as one String, exactly as
     * GetEventsForTenderingProcedureResponseDTO holds it; the shape of the text is not checked
     * here.
     */
    public String getEventsForTenderingProcedure(TenderingProcedureId tenderingProcedureId)
            throws ClientBusinessException {
        var getEventsForTenderingProcedureRequestDTO = new GetEventsForTenderingProcedureRequestDTO(tenderingProcedureId);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_GET_EVENTS_FOR_TENDERING_PROCEDURE,
                getEventsForTenderingProcedureRequestDTO);

        return send(requestDTO, GetEventsForTenderingProcedureResponseDTO.class).getResponseObject();
    }

    /**
     * Procedure id, sequence number, offer deadline and the set of company ids to invite all go
     * into one StartNegotiationRoundRequestDTO. The round is started by a single request with no
     * result.
     */
    public void startNegotiationRound(long procedureId, long sequenceNumber, Date offerDeadline,
            Set<Long> companyIdsToInvite) throws ClientBusinessException {
        var startNegotiationRoundRequestDTO = new StartNegotiationRoundRequestDTO(procedureId, sequenceNumber, offerDeadline,
                companyIdsToInvite);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_START_NEGOTIATION_ROUND,
                startNegotiationRoundRequestDTO);
        send(requestDTO, NullResponseDTO.class);
    }

    /**
     * Changes only the offer deadline, keyed by procedure id. It carries no sequence number,
     * unlike startNegotiationRound.
     */
    public void updateNegotiationRound(long procedureId, Date offerDeadline) throws ClientBusinessException {
        var updateNegotiationRoundRequestDTO = new UpdateNegotiationRoundRequestDTO(procedureId, offerDeadline);
        final ObaRequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_UPDATE_NEGOTIATION_ROUND,
                updateNegotiationRoundRequestDTO);
        send(requestDTO, NullResponseDTO.class);
    }

    /**
     * Reads the tender competitions of a procedure through
     * OPC_GET_NEGOTIATION_ROUNDS_FOR_PROCEDURE and returns them as a list.
     */
    public List<TenderCompetitionDTO> getTenderCompetitionsByProcedureId(final long verfID)
            throws ClientBusinessException {
        var getTenderCompetitionsByTenderingProcedureIdRequestDTO = new GetTenderCompetitionsByTenderingProcedureIdRequestDTO(
                verfID);
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_NEGOTIATION_ROUNDS_FOR_PROCEDURE,
                getTenderCompetitionsByTenderingProcedureIdRequestDTO);
        return send(request, GetTenderCompetitionsByTenderingProcedureResponseDTO.class)
                .getResponseObject();
    }

    /**
     * Sets the release date of a procedure. Both arguments are objects and are forwarded without a
     * null check.
     */
    public void updateTenderingProcedureReleaseDate(Long procedureId, Date releaseDate) throws ClientBusinessException {
        UpdateReleaseDateRequestDTO updateReleaseDateRequestDTO = new UpdateReleaseDateRequestDTO(procedureId, releaseDate);
        RequestDTO requestDTO = new ObaRequestDTO(ObaOperationCode.OPC_UPDATE_RELEASE_DATE, updateReleaseDateRequestDTO);

        send(requestDTO, NullResponseDTO.class);
    }

    /**
     * Same request and response types as getConfigValue, but sent as
     * OPC_GET_PLATFORM_CONFIG_VALUE.
     */
    public String getPlatformConfigValue(ConfigCode configCode) throws ClientBusinessException {
        var getConfigValueRequestDTO = new GetConfigValueRequestDTO(configCode);
        final ObaRequestDTO request =
                new ObaRequestDTO(ObaOperationCode.OPC_GET_PLATFORM_CONFIG_VALUE, getConfigValueRequestDTO);
        return send(request, GetConfigValueResponseDTO.class).getResponseObject();
    }

    /**
     * The response object is cast unchecked to a list of SectorDTO.
     */
    public List<SectorDTO> getSectors() throws ClientBusinessException {
        final ObaRequestDTO request = new ObaRequestDTO(ObaOperationCode.OPC_GET_SECTORS, null);
        return (List<SectorDTO>) send(request, GetSectorsResponseDTO.class).getResponseObject();
    }

    /**
     * Counts anonymous downloads of one document head within a procedure. The primitive int cast
     * unboxes the response object, so the server has to deliver a non-null number.
     */
    public int countAnonymousDownloadsForDocumentHead(DocumentHeadId documentHeadId,
            TenderingProcedureId tenderingProcedureId) throws ClientBusinessException {
        var countDownloadsForDocumentRequestDTO = new CountDownloadsForDocumentRequestDTO(documentHeadId,
                tenderingProcedureId);
        final ObaRequestDTO request =
                new ObaRequestDTO(ObaOperationCode.OPC_COUNT_DOWNLOAD_FOR_DOCUMENT, countDownloadsForDocumentRequestDTO);
        return (int) send(request, CountDownloadsForDocumentResponseDTO.class).getResponseObject();
    }

    /**
     * Builds the request inline from a primitive id and returns the list of
     * ResetProcedureStatusMetadata for that procedure.
     */
    public List<ResetProcedureStatusMetadata> getResetProcedureStatusByProcedureId(long tenderingProcedureId)
            throws ClientBusinessException {
        return send(
                new ObaRequestDTO(ObaOperationCode.OPC_GET_RESET_PROCEDURE_STATUS,
                        new TenderingProcedureIdRequestDTO(tenderingProcedureId)),
                GetResetProcedureStatusResponseDTO.class).getResponseObject();
    }

    /**
     * Unwraps the typed TenderingProcedureId with getValue() before building the request. A null
     * argument therefore throws a NullPointerException before any request is sent.
     */
    public TenderDocumentInformationDTO getNewOfferInformation(TenderingProcedureId tenderingProcedureId)
            throws ClientBusinessException {
        var obaRequest = new ObaRequestDTO(ObaOperationCode.OPC_GET_NEW_OFFERS_INFORMATION,
                new TenderingProcedureIdRequestDTO(tenderingProcedureId.getValue()));

        return send(obaRequest, TenderDocumentInformationResponseDTO.class).getResponseObject();
    }

    /**
     * Same unwrapping and response class as getNewOfferInformation, but with the participation
     * operation code.
     */
    public TenderDocumentInformationDTO getNewParticipationInformation(TenderingProcedureId tenderingProcedureId)
            throws ClientBusinessException {
        var obaRequest = new ObaRequestDTO(ObaOperationCode.OPC_GET_NEW_PARTICIPATION_INFORMATION,
                new TenderingProcedureIdRequestDTO(tenderingProcedureId.getValue()));

        return send(obaRequest, TenderDocumentInformationResponseDTO.class)
                .getResponseObject();
    }

    /**
     * Offer export and participation request export each ask the server with
     * GetTenderingProcedureStatusRequestDTO and BooleanResponseDTO. Only the operation code
     * differs, and the boolean cast unboxes the answer.
     */
    public boolean isTenderingProcedureInStatusForOfferExport(long tenderingProcedureId)
            throws ClientBusinessException {
        var request = new ObaRequestDTO(ObaOperationCode.OPC_PROCEDURE_STATUS_FOR_OFFER_EXPORT,
                new GetTenderingProcedureStatusRequestDTO(tenderingProcedureId));
        return (boolean) send(request, BooleanResponseDTO.class).getResponseObject();
    }

    public boolean isTenderingProcedureInStatusForParticipationRequestExport(long tenderingProcedureId)
            throws ClientBusinessException {
        var request = new ObaRequestDTO(ObaOperationCode.OPC_PROCEDURE_STATUS_FOR_PARTICIPATION_REQUEST_EXPORT,
                new GetTenderingProcedureStatusRequestDTO(tenderingProcedureId));
        return (boolean) send(request, BooleanResponseDTO.class).getResponseObject();
    }

    /**
     * Lets the base class create the connection first, then adds the Authorization header. Every
     * connection opened through this proxy carries the token that jwtSupplier returns at that
     * moment.
     */
    @Override
    HttpURLConnection openConnection(URL url) {
        HttpURLConnection httpURLConnection = super.openConnection(url);
        // Example: a supplier returning t produces the header value "Bearer t". jwtSupplier must
        // be set by then, or this line throws a NullPointerException.
        httpURLConnection.setRequestProperty("Authorization", createBearerToken(jwtSupplier.get()));
        return httpURLConnection;
    }

    /**
     * Replaces the token source. Connections opened earlier keep their header, and only
     * connections opened after this call use the new supplier.
     */
    public void setJwt(Supplier<String> jwtSupplier) {
        this.jwtSupplier = jwtSupplier;
    }

    /**
     * Package-private formatter for the header value. A null jwt is formatted by String.formatted
     * into the text "Bearer null" instead of raising an error.
     */
    String createBearerToken(String jwt) {
        return "Bearer %s".formatted(jwt);
    }
}
