/*
 * Declares the session operations a client calls, on top of ClientSessionInterface: login and
 * logoff, configuration lookup, state changes for a verfahrenId, substitutes and their key
 * material, company and prequalification search, messages and read flags, negotiation rounds and
 * replication data. Every method declares the checked ClientBusinessException, so each caller must
 * catch it or pass it on. The substitution methods hand key material back and forth: getKeysToAdd
 * and getTenderKeys return sets for one verfahrenId, while addSubstitute and activateSubstitution
 * take caller-supplied VerpacktesSchluesselpaket values. Ids appear both as boxed Long and as
 * primitive long, which matters wherever null can reach a call.
 */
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
import de.pelberel.bescha.lib.crypto.common.SealedDocument;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface OBASessionInterface extends ClientSessionInterface {

    public void logoff() throws ClientBusinessException;

    
    /**
     * @deprecated
     * Please consider using createChallenge and loginWithChallengeResponse instead.
     */
    @Deprecated(forRemoval = true, since = "Absmac")
    public SealedDocument getLoginInfo(LoginRequestVO requestVO) throws ClientBusinessException;
    
    /**
     * The password is a char[] rather than a String, so the caller can overwrite the array once
     * the call returns. The challenge comes back as PKCS7EncryptedData.
     */
    public PKCS7EncryptedData createChallenge(String userId, BigInteger sc, char[] userPassword) throws ClientBusinessException;
    
    /**
     * The final modifier on an interface parameter has no effect on implementing classes; each
     * implementation decides for itself whether its parameter is final.
     */
    public Mitarbeiter loginWithChallengeResponse(final String challengeResponse) throws ClientBusinessException ;

    /**
     * The token is a raw byte[] rather than a value object, so this signature says nothing about
     * its format.
     */
    public Mitarbeiter loginSecondUser(final byte[] authenticatedPermissionToken) throws ClientBusinessException;
 
    /**
     * Has the same parameter and return types as the deprecated getLoginInfo but is not deprecated
     * itself, so removing getLoginInfo must leave this method in place.
     */
    public SealedDocument getLoginInfoSecondUser(final LoginRequestVO requestVO) throws ClientBusinessException;

    /**
     * Returns one raw String value; getConfigBooleanValue and getConfigValues cover the boolean
     * and batch cases.
     */
    public String getConfigValue(ConfigCode code) throws ClientBusinessException;
    /**
     * Only this variant takes a caller-supplied default, so it is the one to use when a missing
     * value must not break the caller.
     */
    public boolean getConfigBooleanValue(ConfigCode code, boolean defaultValue) throws ClientBusinessException;
    /**
     * Results are keyed by ConfigCode in a Map, so a code listed twice in configCodes can occur
     * only once in the result.
     */
    public Map<ConfigCode, String> getConfigValues(List<ConfigCode> configCodes) throws ClientBusinessException;
    public Date getTimestamp() throws ClientBusinessException;

    public Project[] getProjekte() throws ClientBusinessException;

    public void deleteProjekt(Long id) throws ClientBusinessException;

    public StylesheetVO getStylesheet(Long stylesheetId) throws ClientBusinessException;

    public StylesheetInfo[] getAllNationalStylesheets(Integer art) throws ClientBusinessException;

    /**
     * verfahrenId is a boxed Long here but a primitive long in activateVerfahren and
     * stopVerfahren; passing a null Long to a long parameter throws NullPointerException during
     * unboxing at the call site.
     */
    public VerfahrenUpdateInfo getVerfahrenUpdateInfo(Long verfahrenId) throws ClientBusinessException;

    /**
     * Deprecated without forRemoval, unlike getLoginInfo, so callers get an ordinary deprecation
     * warning rather than a removal warning.
     */
    @Deprecated
    public VerfahrenExPostUpdateInfo getExPostNationalUpdateInfo(Long verfahrenId) throws ClientBusinessException;
    
    public Date activateVerfahren(long verfahrenId) throws ClientBusinessException;

    public void stopVerfahren(long verfahrenId, boolean flag) throws ClientBusinessException;

    /**
     * Five EVergabeDokument arguments of the same type follow the LoginResponseVO by position, so
     * the compiler cannot detect two of them being swapped.
     */
    public void changeInhaber(long verfahrenId, LoginResponseVO loginResponseVO, EVergabeDokument importIntern,
	    EVergabeDokument importExtern, EVergabeDokument importTgl, EVergabeDokument binderEntschlKeystore,
	    EVergabeDokument vswwSignatur) throws ClientBusinessException;

    public Mitarbeiter[] listVertretungen() throws ClientBusinessException;

    public VergabeVerfahren[] meineVerfahrenMitVertreterStatus() throws ClientBusinessException;

    /**
     * Returns a List of substitution states for one verfahrenId, whereas listVertretungen takes no
     * id and returns a Mitarbeiter array.
     */
    public List<TenderingProcedureSubstitutionState> listVerfahrensVertretungen(long verfahrenId)
	    throws ClientBusinessException;

    public void pauseVerfahren(long verfahrenId) throws ClientBusinessException;

    public void reactivateVerfahren(long verfahrenId) throws ClientBusinessException;

    public StatusAnonym getStatusSB() throws ClientBusinessException;

    /**
     * return Operator details based on User Id
     *
     * @throws ClientBusinessException
     */
    public Mitarbeiter getOperator(Long userId) throws ClientBusinessException;

    /**
     *
     * If the Verfahren exists, the expost data is saved. If not the Verfahren is
     * created and expost data saved.
     *
     * @throws ClientBusinessException
     */
    @Deprecated
    public void insertOrUpdateNationalExPost(StylesheetVO stylesheet, byte[] xML, Long verfahrenId)
	    throws ClientBusinessException;

    public Wartungsfenster[] getWartungsfenster() throws ClientBusinessException;

    /**
     * Overloads the no-argument getWartungsfenster with a Date parameter; both return an array of
     * Wartungsfenster.
     */
    public Wartungsfenster[] getWartungsfenster(Date stichtag) throws ClientBusinessException;

    public SentNoticeMetaData[] getSentNoticeMetaDataListForReferenceNumber(String referenceNumber)
	    throws ClientBusinessException;

    /**
     * Get the login time.
     *
     * @throws ClientBusinessException
     */
    public Date checkLogin() throws ClientBusinessException;

    /**
     * The ids come as a Set, so duplicates are already merged before the call; an empty set is
     * still a valid argument for the type.
     */
    public void deactivateDocuments(Set<Long> documentIds) throws ClientBusinessException;

    public void deactivateMessages(Set<Long> messageIds) throws ClientBusinessException;

    /**
     * Like createChallenge, this takes the password as a char[] so the caller can clear it
     * afterwards.
     */
    public Mitarbeiter getOBALightNutzer(final String userId, final char[] userPassword) throws ClientBusinessException;

    public void removeSubstitutor(Mitarbeiter oldSubstitutor, Long verfahrenId) throws ClientBusinessException;

    /**
     * Returns a Set of EVergabeDokument, the same type GetKeysToAddResponseDTO wraps.
     */
    public Set<EVergabeDokument> getKeysToAdd(Long verfahrenId) throws ClientBusinessException;

    /**
     * Takes the key packages as a Set, while activateSubstitution takes them in a Map keyed by
     * Long; in both cases the caller supplies the packages.
     */
    public void addSubstitute(Mitarbeiter substitute, Long verfahrenId, Set<VerpacktesSchluesselpaket> verpacktesSchluesselpakets)
	    throws ClientBusinessException;

    /**
     * Returns a Set of TenderKey, the type TenderKeysResponseDTO wraps; unlike getKeysToAdd, it
     * takes a primitive long.
     */
    public Set<TenderKey> getTenderKeys(long verfahrenId) throws ClientBusinessException;

    public Set<Long> getNewlyInvolvedOperators(Long verfahrenId) throws ClientBusinessException;

    /**
     * The Map allows only one VerpacktesSchluesselpaket per Long key; putting a second package
     * under the same key replaces the first before the call is made.
     */
    public void activateSubstitution(Long verfahrenId, Map<Long, VerpacktesSchluesselpaket> keys)
	    throws ClientBusinessException;

    /**
     * Returns a boxed Boolean, as existsReferenceNumber does; using the result directly in a
     * condition throws NullPointerException if an implementation returns null.
     */
    public Boolean isSubstitutionActive(Long verfahrenId, Long substitutorId) throws ClientBusinessException;

    public Boolean existsReferenceNumber(String referenceNumber) throws ClientBusinessException;

    public boolean documentWithTypeExistsInProcedure(Long aktuellesVerfahrenId, DocumentType dokumentTypObj)
	    throws ClientBusinessException;

    public List<CompanySearchResultDTO> findCompanies(CompanySearchDTO companySearchDTO) throws ClientBusinessException;

    public CompanyDetailsDTO getCompany(Long companyId) throws ClientBusinessException;

    public List<TendererContactDataDTO> getTendererNames(Long nativeVerfahrenId) throws ClientBusinessException;

    public ParticipatingCompaniesExportData getParticipatingCompaniesExportData(Long verfahrenId)
	    throws ClientBusinessException;

    public OperatorMessageDetailsDTO getSentMessage(Long messageId) throws ClientBusinessException;

    public TendererMessageDetailsDTO getIncomingMessage(Long messageId) throws ClientBusinessException;

    public void markTendererMessageAsRead(Long messageId) throws ClientBusinessException;

    public List<CompanyDTO> getRecipientsOfDocument(Long documentId) throws ClientBusinessException;

    /**
     * Both this and updateNationalTenderingProcedure take the key package as a raw byte[], not as
     * the VerpacktesSchluesselpaket type the substitution methods use. Create returns the new Long
     * id, while update returns nothing and has no separate id parameter.
     */
    public Long createNationalTenderingProcedure(byte[] verpacktesSchluesselpaket,
	    TenderingProcedureMetaInformation entries) throws ClientBusinessException;

    public void updateNationalTenderingProcedure(byte[] verpacktesSchluesselpaket,
	    TenderingProcedureMetaInformation entries) throws ClientBusinessException;

    /**
     * Overload of the deprecated insertOrUpdateNationalExPost without the StylesheetVO parameter,
     * and not deprecated itself. It is still public without the modifier, because interface
     * members are implicitly public.
     */
    void insertOrUpdateNationalExPost(byte[] xML, Long verfahrenId) throws ClientBusinessException;

    public DepartmentHeadsUserCertDTO getDepartmentHeadsUserCert(long departmentIdOfTenderer) throws ClientBusinessException;
    
    public byte[] getNationalAward(long verfahrenId) throws ClientBusinessException;

    public List<CompanyReadFlagDTO> getMessageReadFlagByCompanies(long messageId) throws ClientBusinessException;

    public List<CompanyReadFlagDTO> getDocumentReadFlagByCompanies(long documentId) throws ClientBusinessException;

	/**
	 * Save, update and delete each take a different type: the full DTO, the details DTO and only
	 * the id. getAllFavoriteCompaniesForUser takes no parameter at all.
	 */
	public void saveNewFavoriteCompanies(FavoriteCompaniesDTO fcDto) throws ClientBusinessException;

	public void updateFavoriteCompanies(FavoriteCompaniesDetailsDTO fcDetailsDto) throws ClientBusinessException;

	public void deleteFavoriteCompanies(FavoriteCompaniesId fcDto) throws ClientBusinessException;

	public List<FavoriteCompaniesDetailsDTO> getAllFavoriteCompaniesForUser() throws ClientBusinessException;
	
	public WorksPrequalificationDTO getWorksPrequalification(CompanyId companyId) throws ClientBusinessException;
	
	public ServicesPrequalificationDTO getServicesPrequalification(CompanyId companyId) throws ClientBusinessException;

	public CombinedCompanySearchResultDTO findCompaniesInternallyAndInPrequalificationLists(CombinedCompanySearchParameterDTO companySearchParameter)
			throws ClientBusinessException;

	/**
	 * Like findCompaniesByCPVCodes, this takes its codes as a Set of Strings and returns the same
	 * CompanySearchResultDTO list type as findCompanies.
	 */
	public List<CompanySearchResultDTO> findCompaniesByATVCodes(Set<String> atvCodes)
			throws ClientBusinessException;
	
	public List<CompanySearchResultDTO> findCompaniesByCPVCodes(Set<String> cpvCodes)
			throws ClientBusinessException;

	/**
	 * Takes only a CompanyId, like getWorksPrequalification, and returns the same DTO type.
	 */
	public WorksPrequalificationDTO updateWorksPrequalification(CompanyId companyId) throws ClientBusinessException;

	public PrequalificationConfigDTO getPrequalificationConfiguration() throws ClientBusinessException;

	/**
	 * No public modifier, yet implicitly public like every interface member; mirrors
	 * updateWorksPrequalification for the services variant.
	 */
	ServicesPrequalificationDTO updateServicesPrequalification(CompanyId companyId)
			throws ClientBusinessException;

	/**
	 * Returns the events as one String and takes a TenderingProcedureId value object rather than a
	 * long id.
	 */
	String getEventsForTenderingProcedure(final TenderingProcedureId procedureIdDTO)
			throws ClientBusinessException;

	/**
	 * tendererProceedingIds is a Set, so each id goes in at most once. updateNegotiationRound then
	 * identifies the round by tenderCompetitionId alone and takes only a new deadline.
	 */
	public void startNegotiationRound(long verfahrenId, long tenderCompetitionId, Date deadlineToBindingOffer,
			Set<Long> tendererProceedingIds) throws ClientBusinessException;

	public void updateNegotiationRound(long tenderCompetitionId, Date deadlineToBindingOffer) throws ClientBusinessException;

	public List<TenderCompetitionDTO> getTenderCompetitionsByProcedureId(long procedureId) throws ClientBusinessException;

	public List<ProcedureForReplication> getTenderingProceduresForReplication() throws ClientBusinessException;

	public void updateTenderingProcedureReleaseDate(Long procedureId, Date releaseDate) throws ClientBusinessException;

	/**
	 * Has the same ConfigCode-to-String signature as getConfigValue, so the compiler cannot tell a
	 * caller which of the two it meant.
	 */
	public String getPlatformConfigValue(ConfigCode configCodeCheckTenderingProcedureMetaInformation)
			throws ClientBusinessException;

	public List<SectorDTO> getSectors() throws ClientBusinessException;

	/**
	 * Returns a primitive int count, so an implementation cannot use null to signal "no data".
	 */
	public int countAnonymousDownloadsForDocumentHead(DocumentHeadId documentHead, TenderingProcedureId procId)
			throws ClientBusinessException;

	public List<ResetProcedureStatusMetadata> getResetProcedureStatusByProcedureId(long procedureId) throws ClientBusinessException;

	/**
	 * Shares its parameter and return types with getNewParticipationInformation, so the two are
	 * told apart only by the method called.
	 */
	public TenderDocumentInformationDTO getNewOfferInformation(TenderingProcedureId tenderingProcedureId) throws ClientBusinessException;

	public TenderDocumentInformationDTO getNewParticipationInformation(
			TenderingProcedureId tenderingProcedureId) throws ClientBusinessException;

	/**
	 * Like isTenderingProcedureInStatusForParticipationRequestExport, this takes a primitive long
	 * and returns a primitive boolean, so neither side can be null.
	 */
	public boolean isTenderingProcedureInStatusForOfferExport(long verfahrenId)
			throws ClientBusinessException;

	public boolean isTenderingProcedureInStatusForParticipationRequestExport(long verfahrenId)
			throws ClientBusinessException;

}
