package de.pelberel.bescha.app.evergabeclient.sessioninterface;

import de.pelberel.bescha.app.evergabeclient.enums.ConfigCode;
import de.pelberel.bescha.app.evergabeclient.enums.DocumentType;
import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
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
import de.pelberel.bescha.app.evergabeclient.oefa.domain.StatusAnonymDTO;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.TenderCompetitionDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.Mitarbeiter;
import de.pelberel.bescha.app.evergabeclient.valueobjects.SentNoticeMetaData;
import de.pelberel.bescha.app.evergabeclient.valueobjects.StylesheetInfo;
import de.pelberel.bescha.app.evergabeclient.valueobjects.StylesheetVO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.TenderingProcedureMetaInformation;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VerfahrenExPostUpdateInfo;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VerfahrenUpdateInfo;
import de.pelberel.bescha.app.evergabeclient.valueobjects.Wartungsfenster;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>A client session for a logged in user of the oba webservice.</p>
 * <p>From the point the method {@code createChallenge} is called until the webservice session is closed
 * this object is used. During this the client authenticates himself.</p>
 */
public interface OBASessionInterface extends ClientSessionInterface {

    /**
     * <p>Ends the session with the webservice and
     * deletes the session from the webservice server
     * (after this a new session has to is started by calling {@code createChallenge}.</p>
     *
     * @throws ClientBusinessException error
     */
    void logoff() throws ClientBusinessException;

    /**
     * Starts the session creates the challenge/response when called.
     *
     * @param loginName login
     * @param keyId keyId
     * @param loginPassword password
     * @return challenge
     * @throws ClientBusinessException error
     */
    byte[] createChallenge(String loginName, BigInteger keyId, char[] loginPassword) throws ClientBusinessException;

    /**
     * Login without encryption. the parameters are a meta level object.
     *
     * @param challengeResponse response
     * @throws ClientBusinessException error
     */
    Mitarbeiter loginWithChallengeResponse(String challengeResponse) throws ClientBusinessException;

    /**
     * Returs a config value.
     *
     * @param configCode Code
     * @return value
     * @throws ClientBusinessException error
     */
    String getConfigValue(ConfigCode configCode) throws ClientBusinessException;

    /**
     * Returns a boolean config value.
     *
     * @param code Code of the config
     * @param defaultValue default if not available
     * @return value
     * @throws ClientBusinessException error
     */
    boolean getConfigBooleanValue(ConfigCode code, boolean defaultValue) throws ClientBusinessException;

    /**
     * Returns config values.
     *
     * @param configCodes Codes of the configs
     * @return String array with obtained
     * @throws ClientBusinessException error
     */
    Map<ConfigCode, String> getConfigValues(List<ConfigCode> configCodes) throws ClientBusinessException;

    /**
     * Returns the server timestamp.
     *
     * @return Timestamp
     * @throws ClientBusinessException error
     */
    Date getTimestamp() throws ClientBusinessException;

    /**
     * <p>
     * Deletes a Projekt.
     * </p>
     * 
     * @param projektId id
     * @throws ClientBusinessException error
     */
    void deleteProjekt(Long projektId) throws ClientBusinessException;

    /**
     * Retrieves a stylesheet by id.
     * 
     * @param stylesheetId Id des Stylesheets
     * @return Das Stylesheet als VO mit den Daten.
     * @throws ClientBusinessException es konnten keine Daten ermittelt werden.
     */
    StylesheetVO getStylesheet(Long stylesheetId) throws ClientBusinessException;


    /**
     * Gets all stylesheets of type <code>stylesheetTypNummer</code>.
     * 
     * @param stylesheetTypNummer Typ des Stylesheets.
     * @return Stylesheet Metadaten.
     * @throws ClientBusinessException Fehler beim Ermitteln der Stylesheets.
     */
    StylesheetInfo[] getAllNationalStylesheets(Integer stylesheetTypNummer) throws ClientBusinessException;

    /**
     * Get VerfahrenUpdateInfo.
     * 
     * @param verfahrenId procedure id
     * @return procedure update info
     * @throws ClientBusinessException with error code
     */
    VerfahrenUpdateInfo getVerfahrenUpdateInfo(Long verfahrenId) throws ClientBusinessException;

    /**
     * Get national ex post update info.
     * 
     * @param verfahrenId procedure id
     * @return update info
     * @throws ClientBusinessException error
     */
    @Deprecated
    VerfahrenExPostUpdateInfo getExPostNationalUpdateInfo(Long verfahrenId) throws ClientBusinessException;

    /**
     * Request for the activation of a procedure.
     * 
     * @param verfahrenId procedure id
     * @return Current time of server
     * @throws ClientBusinessException if the procedure can't be activated
     */
    Date activateVerfahren(long verfahrenId) throws ClientBusinessException;

    /**
     * Aufruf zum Beenden eines Verfahrens im Modus EVERGABE_MUSTERBIETER.
     * 
     * @param verfahrenId procedure id
     * @param published published to mp
     * @throws ClientBusinessException error
     */
    void stopVerfahren(long verfahrenId, boolean published) throws ClientBusinessException;

    /**
     * Aufruf zum Pausieren eines Verfahrens EVERGABE_MUSTERBIETER.
     * 
     * @param verfahrenId procedure id
     * @throws ClientBusinessException error
     */
    void pauseVerfahren(long verfahrenId) throws ClientBusinessException;

    /**
     * Aufruf zur Reaktivierung eines Verfahrens im Modus EVERGABE_MUSTERBIETER.
     * 
     * @param verfahrenId procedure id
     * @throws ClientBusinessException error
     */
    void reactivateVerfahren(long verfahrenId) throws ClientBusinessException;

    /**
     * Returns the display message.
     * 
     * @return the display message
     * @throws ClientBusinessException error
     */
    StatusAnonymDTO getStatusSB() throws ClientBusinessException;

    /**
     *
     * Returns the operator by id.
     * @param mitarbeiterId operator id
     * @throws ClientBusinessException in case of error
     * @return operator
     */
    Mitarbeiter getOperator(Long mitarbeiterId) throws ClientBusinessException;

    /**
     *
     * Inserts or updates an ex post for a national procedure.
     * 
     * @param stylesheet stylesheet
     * @param expostData daten
     * @param verfahrenId procedure id
     * @throws ClientBusinessException error
     */
    @Deprecated
    void insertOrUpdateNationalExPost(StylesheetVO stylesheet, byte[] expostData, Long verfahrenId) throws ClientBusinessException;

    /**
     * Returns all active maintenance windows.
     * 
     * @return the maintenance windows
     * @throws ClientBusinessException error
     */
    Wartungsfenster[] getWartungsfenster() throws ClientBusinessException;

    /**
     * Returns all maintenance windows valid at the specified time.
     *
     * @param time the specified time to look for maintenance windows
     * @throws ClientBusinessException error
     * @return the maintenance windows
     */
    Wartungsfenster[] getWartungsfenster(Date time) throws ClientBusinessException;

    /**
     * Returns the metadata for all sent notices to the specified reference number.
     *
     * @param referenceNumber the reference number to look for
     * @return the metadata
     * @throws ClientBusinessException error
     */
    SentNoticeMetaData[] getSentNoticeMetaDataListForReferenceNumber(String referenceNumber) throws ClientBusinessException;

    /**
     * Check if the session is still logged in (no exception is thrown) and return the current server timestamp.
     *
     * @throws ClientBusinessException error
     * @return Timestamp
     */
    Date checkLogin() throws ClientBusinessException;

    /**
     * Deactivates a list of documents by their ids
     *
     * @param docIds The ids of the documents
     * @throws ClientBusinessException error
     */
    void deactivateDocuments(Set<Long> docIds) throws ClientBusinessException;

    /**
     * Deactivates a list of messages by their ids
     *
     * @param nachIds The ids of the messages
     * @throws ClientBusinessException error
     */
    void deactivateMessages(Set<Long> nachIds) throws ClientBusinessException;

    /**
     * Returns if the reference number exists.
     *
     * @param referenceNumber the reference number
     * @return if the reference number exists
     * @throws ClientBusinessException error
     */
    Boolean existsReferenceNumber(String referenceNumber) throws ClientBusinessException;

    /**
     * Checks if the procedure with the procedureId has a not deleted document with the specified documentType.
     *
     * @param procedureId the id for the procedure
     * @param documentType type of the document
     * @return true if the procedure contains a document of type
     * @throws ClientBusinessException error
     */
    boolean documentWithTypeExistsInProcedure(Long procedureId, DocumentType documentType) throws ClientBusinessException;

    /**
     * Executes a company search with given criteria parameters.
     *
     * @param parameters search parameters
     * @return list of found companies
     * @throws ClientBusinessException in case of error
     */
    List<CompanySearchResultDTO> findCompanies(CompanySearchDTO parameters) throws ClientBusinessException;

    /**
     * Retrieves detailed company information.
     *
     * @param companyId id of company
     * @return detailed company information
     * @throws ClientBusinessException in case of error
     */
    CompanyDetailsDTO getCompany(Long companyId) throws ClientBusinessException;

    /**
     * Retrieves all tenderer names of specified procedure.
     *
     * @param procedureId procedure's id
     * @return tenderer names list
     * @throws ClientBusinessException error
     */
    List<TendererContactDataDTO> getTendererNames(Long procedureId) throws ClientBusinessException;

    /**
     * Gets information about the participating companies of the specified procedure.
     * This contains all participation requests and offers.
     *
     * @param procedureId procedure's id
     * @return export data of the participating companies of procedure
     * @throws ClientBusinessException error
     */
    ParticipatingCompaniesExportData getParticipatingCompaniesExportData(Long procedureId) throws ClientBusinessException;

    /**
     * Gets details of sent message
     *
     * @param messageId message id
     * @return detailed sent message information
     * @throws ClientBusinessException error
     */
    OperatorMessageDetailsDTO getSentMessage(Long messageId) throws ClientBusinessException;

    /**
     * Gets details of incoming message
     *
     * @param messageId message id
     * @return detailed incoming message information
     * @throws ClientBusinessException error
     */
    TendererMessageDetailsDTO getIncomingMessage(Long messageId) throws ClientBusinessException;

    /**
     * Marks a tenderer message as read.
     *
     * @param messageId message id
     * @throws ClientBusinessException error
     */
    void markTendererMessageAsRead(Long messageId) throws ClientBusinessException;

    /**
     * Gets a list with information about the recipients of the document with the specified id.
     *
     * @param documentId the specified document id
     * @return the recipients
     * @throws ClientBusinessException error
     */
    List<CompanyDTO> getRecipientsOfDocument(Long documentId) throws ClientBusinessException;

    /**
     * Creates a national procedure with specified form data xml.
     *
     * @param formDataXML the XML of the procedure
     * @param stylesheetVersion the version for the stylesheet
     * @return id of created procedure
     * @throws ClientBusinessException error
     */
    Long createNationalTenderingProcedure(byte[] formDataXML, TenderingProcedureMetaInformation stylesheetVersion) throws ClientBusinessException;

    /**
     * <p>Updates a National Vergabeverfahren.</p>
     *
     * @param formularDataXML the XML of the form data
     * @param stylesheetVersion the version of the stylesheet
     * @throws ClientBusinessException error
     */
    void updateNationalTenderingProcedure(byte[] formularDataXML, TenderingProcedureMetaInformation stylesheetVersion) throws ClientBusinessException;

    /**
     * Update the national Ex-Post for a procedure, or insert if it doesn't exist.
     *
     * @param ausschreibungXML the XML
     * @param vergabeverfahrenId the id of the procedure
     * @throws ClientBusinessException error
     */
    void insertOrUpdateNationalExPost(byte[] ausschreibungXML, Long vergabeverfahrenId) throws ClientBusinessException;

    /**
     * Gets the award notice xml for a procedure.
     *
     * @param procedureId the id of the procedure
     * @throws ClientBusinessException error
     * @return the xml
     */
    byte[] getNationalAward(long procedureId) throws ClientBusinessException;

    /**
     * Get the read flag by companies of the message described by the given id.
     *
     * @param messageId the id of the message whose converted message to get
     * @return the requested data
     * @throws ClientBusinessException error
     */
    List<CompanyReadFlagDTO> getMessageReadFlagByCompanies(long messageId) throws ClientBusinessException;

    /**
     * Get the read flag by companies of the document described by the given id of the document head.
     *
     * @param documentHeadId the id of the document head
     * @return tha requested data
     * @throws ClientBusinessException error
     */
    List<CompanyReadFlagDTO> getDocumentReadFlagByCompanies(long documentHeadId) throws ClientBusinessException;

    /**
     * Saves the new favorite companies.
     *
     * @param favoriteCompaniesDTO the favorite companies
     * @throws ClientBusinessException error.
     */
    void saveNewFavoriteCompanies(FavoriteCompaniesDTO favoriteCompaniesDTO) throws ClientBusinessException;

    /**
     * Edits a favorite company.
     *
     * @param favoriteCompaniesDetailsDTO the favorite companies
     * @throws ClientBusinessException error.
     */
    void updateFavoriteCompanies(FavoriteCompaniesDetailsDTO favoriteCompaniesDetailsDTO) throws ClientBusinessException;

    /**
     * Deletes a favorite company.
     *
     * @param favoriteCompaniesId the id
     * @throws ClientBusinessException error.
     */
    void deleteFavoriteCompanies(FavoriteCompaniesId favoriteCompaniesId) throws ClientBusinessException;

    /**
     * Gets all favorite companies of a user.
     *
     * @throws ClientBusinessException error.
     * @return a list of all favorite companies.
     */
    List<FavoriteCompaniesDetailsDTO> getAllFavoriteCompaniesForUser() throws ClientBusinessException;


    /**
     * Returns the data related to the works prequalification of the company with the given id.
     *
     * @param companyId the id of the company
     * @return the data related to the works prequalification
     * @throws ClientBusinessException in case of error.
     */
    WorksPrequalificationDTO getWorksPrequalification(CompanyId companyId) throws ClientBusinessException;

    /**
     * Returns the data related to the services prequalification of the company with the given id.
     *
     * @param companyId the id of the company
     * @return the data related to the services prequalification
     * @throws ClientBusinessException in case of error.
     */
    ServicesPrequalificationDTO getServicesPrequalification(CompanyId companyId) throws ClientBusinessException;

    /**
     * Checks if a company, fulfilling all the required criteria, belong to at least one prequalification list
     *
     * @param parameters the data needed for the search
     * @return the result of the search
     * @throws ClientBusinessException in case of error.
     */
    CombinedCompanySearchResultDTO findCompaniesInternallyAndInPrequalificationLists(CombinedCompanySearchParameterDTO parameters)
        throws ClientBusinessException;

    /**
     * Finds companies by ATV codes.
     *
     * @param atvCodes the ATVCodes to search for.
     * @return the companies
     * @throws ClientBusinessException in case of error.
     */
    List<CompanySearchResultDTO> findCompaniesByATVCodes(Set<String> atvCodes) throws ClientBusinessException;

    /**
     * Finds companies by CPV codes.
     *
     * @param cpvCodes the CPVCodes to search for.
     * @return the companies
     * @throws ClientBusinessException in case of error.
     */
    List<CompanySearchResultDTO> findCompaniesByCPVCodes(Set<String> cpvCodes) throws ClientBusinessException;

    /**
     * Updates the works prequalification
     *
     * @param companyId the id of the company for which it will be updated
     * @return the updated works prequalification
     * @throws ClientBusinessException in case of error.
     */
    WorksPrequalificationDTO updateWorksPrequalification(CompanyId companyId) throws ClientBusinessException;

    /**
     * Terrirtories configured for the services prequalification
     *
     * @return the territories
     * @throws ClientBusinessException in case of error.
     */
    PrequalificationConfigDTO getPrequalificationConfiguration() throws ClientBusinessException;


    /**
     * Updates the services prequalification
     *
     * @param companyId the id of the company for which it will be updated
     * @return the updated services prequalification
     * @throws ClientBusinessException in case of error.
     */
    ServicesPrequalificationDTO updateServicesPrequalification(CompanyId companyId) throws ClientBusinessException;

    /**
     * Retrieves the procedure's events.
     *
     * @param procedureId the id of the procedure
     * @return the retrieved procedure events
     * @throws ClientBusinessException in case of error.
     */
    String getEventsForTenderingProcedure(TenderingProcedureId procedureId) throws ClientBusinessException;

    /**
     * Starts a negotiation round for a given lot.
     *
     * @param procedureId the identifier of the tendering procedure
     * @param lotId the identifier of the lot
     * @param statementDeadline the deadline for statements
     * @param selectedCompanyIds the selected companies identifiers
     * @throws ClientBusinessException in case of error
     */
    void startNegotiationRound(long procedureId, long lotId, Date statementDeadline, Set<Long> selectedCompanyIds)
        throws ClientBusinessException;

    /**
     * Updates a negotiation round.
     *
     * @param negotiationRoundId the identifier of the negotiation round
     * @param statementDeadline the new statement deadline
     * @throws ClientBusinessException in case of error
     */
    void updateNegotiationRound(long negotiationRoundId, Date statementDeadline) throws ClientBusinessException;

    /**
     * Gets the tender competitions for the specified procedure.
     *
     * @param procedureId the identifier of the procedure
     * @return the list of tender competitions
     * @throws ClientBusinessException in case of error
     */
    List<TenderCompetitionDTO> getTenderCompetitionsByProcedureId(long procedureId) throws ClientBusinessException;

    /**
     * Update releaseDate of a tendering procedure.
     * @param procedureId the id of the procedure
     * @param releaseDate the new release date
     * @throws ClientBusinessException in case of error.
     */
    void updateTenderingProcedureReleaseDate(Long procedureId, Date releaseDate) throws ClientBusinessException;

    /**
     * Get the value of a config property.
     *
     * @param configCode the configCode
     * @throws ClientBusinessException in case of error.
     * @return the config value
     */
    String getPlatformConfigValue(ConfigCode configCode) throws ClientBusinessException;

    /**
     * Gets the list of sectors.
     *
     * @throws ClientBusinessException in case of error.
     * @return the list of sectors.
     */
    List<SectorDTO> getSectors() throws ClientBusinessException;
    
    /**
	 * Counts all anonymous downloads for a given document head.
	 *
	 * @param documentHeadId the document head id
	 * @param tenderingProcedureId the tendering procedure the document head belongs to
	 * @return the number of downloads
	 * @throws ClientBusinessException the client business exception
	 */
    int countAnonymousDownloadsForDocumentHead(DocumentHeadId documentHeadId, TenderingProcedureId tenderingProcedureId)
        throws ClientBusinessException;

    /**
     * Gets a list of metadata for all mailed status resets to a procedure.
     *
     * @param procedureId the id of the procedure
     * @throws ClientBusinessException in case of error
     * @return the metadata list
     */
    List<ResetProcedureStatusMetadata> getResetProcedureStatusByProcedureId(long procedureId) throws ClientBusinessException;

	/**
	 * Gets info about the new offer related documents of specified procedure
	 * 
	 * @param tenderingProcedureId id of the tenderingProcedure object identifying the procedure of interest
	 * @throws ClientBusinessException thrown if call of interface fails.
	 * @return the information
	 */
	TenderDocumentInformationDTO getNewOfferInformation(TenderingProcedureId tenderingProcedureId) throws ClientBusinessException;

	/**
	 * Gets info about the new participation request related documents of specified procedure
	 * 
	 * @param tenderingProcedureId id of the tenderingProcedure object identifying the procedure of interest
	 * @throws ClientBusinessException thrown if call of interface fails.
	 * @return the information
	 */
	TenderDocumentInformationDTO getNewParticipationInformation(TenderingProcedureId tenderingProcedureId) throws ClientBusinessException;
	
    /**
     * Checks if a procedure is in a status where offer export is useful.
     *
     * @param procedureId the id of procedure
     * @throws ClientBusinessException if the check could not be performed
     * @return the answer
     */
    boolean isTenderingProcedureInStatusForOfferExport(long procedureId) throws ClientBusinessException;

    /**
     * Checks if a procedure is in a status where participation request export is useful.
     *
     * @param procedureId the id of procedure
     * @throws ClientBusinessException if the check could not be performed
     * @return the answer
     */
    boolean isTenderingProcedureInStatusForParticipationRequestExport(long procedureId) throws ClientBusinessException;

}
