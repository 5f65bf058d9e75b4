package de.pelberel.bescha.app.evergabeclient.sessioninterface;

import de.pelberel.bescha.app.evergabeclient.enums.ConfigCode;
import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.CompanyDetailsDTO;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.OpeningLotDTO;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.StatusAnonymDTO;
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

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * <p>Session interface for the oefa webservice.</p>
 * <p>From the point the method {@code getOefaLoginInfoFirstUser} is called until the
 * webservice session is closed this object is used. During this the client authenticates himself.</p>
 * <p>A difference to the oba client session implementation is that the oefa client has two users, both of which have to be logged in to the webservice session.</p>
 */
public interface OEFASessionInterface extends ClientSessionInterface {

    /**
     * <p>
     * The first user
     * Creates a LoginInfo object from loginRequestObject.
     * LoginInfo can be modified later and is resolved by calling {@code loginOefa}.
     * This methods fills the Zeitstempel attribute of LoginInfo on the server.
     * NOTE that {@code loginRequestObject.loginPassword} is destroyed here,
     * therefore the object can't be used after the call.
     * </p>
     *
     * @param loginRequestObject loginRequestObject
     * @return LoginInfoBytes LoginInfo
     * @throws ClientBusinessException - error
     */
    byte[] getOefaLoginInfoFirstUser(LoginRequestVO loginRequestObject) throws ClientBusinessException;

    /**
     * <p>
     * Cancel login for the procedure and
     * create a challenge.
     * </p>
     *
     * @param loginName loginName
     * @param keyId     key ID
     * @param password  password
     * @return challenge
     * @throws ClientBusinessException e
     */
    byte[] createChallengeForFirstOefaUser(String loginName, BigInteger keyId, char[] password) throws ClientBusinessException;

    /**
     * <p>
     * Cancel login for the procedure and
     * create a challenge.
     * </p>
     *
     * @param loginName the login name of the user in the client.
     * @param keyId the identifications number of the private key.
     * @param loginPassword the password of the user.
     * @return the challenge as byte array.
     * @throws ClientBusinessException error.
     */
    byte[] createChallengeForSecondOefaUser(String loginName, BigInteger keyId, char[] loginPassword) throws ClientBusinessException;

    /**
     * Login first OEFA user without encryption. the parameters are meta level objects.
     *
     * @param challengeResponse object response
     * @throws ClientBusinessException error
     */
    Mitarbeiter loginOefaUserWithChallengeResponse(String challengeResponse) throws ClientBusinessException;

    /**
     * <p>
     * Logs in the second OEFA user without encryption. The parameters is a meta level object.
     * </p>
     *
     * @param challengeResponse the response to the challange.
     * @return the logged in user.
     * @throws ClientBusinessException MeatLevel error.
     */
    Mitarbeiter loginSecondOefaUserWithChallengeResponse(String challengeResponse) throws ClientBusinessException;

    /**
     * Resolves the pending login, logs in with given LoginInfo.
     * Note that {@code loginInfo.loginPasswordBytes} should be destroyed after the call.
     *
     * @param loginInfo LoginInfo
     * @throws ClientBusinessException e
     */
    Mitarbeiter loginOefa(byte[] loginInfo) throws ClientBusinessException;

    /**
     * Opens the offers of a procedure.
     *
     * @param verfahrenId Procedure id
     * @throws ClientBusinessException errors
     */
    void setAngebotsoeffnungsstatus(Long verfahrenId) throws ClientBusinessException;

    /**
     * Update the sequence number o a standard public key of a procedure.
     *
     * @param standardPublicKeyId the id in the DB
     * @throws ClientBusinessException errors
     */
    void updateOfferSequenceNumber(long standardPublicKeyId) throws ClientBusinessException;

    /**
     * Gets a static config value.
     *
     * @param configCode Code of config
     * @throws ClientBusinessException errors during call of interface.
     */
    String getConfigValue(ConfigCode configCode) throws ClientBusinessException;

    /**
     * Close/invalidate current OEFA session for first user.
     *
     * @return true on successful closing/logoff
     * @throws ClientBusinessException errors
     */
    boolean logoffOefaFirstUser() throws ClientBusinessException;

    /**
     * Returns all URS today.
     *
     * @param reftyp Restyp
     * @throws ClientBusinessException errors
     */
    VergabeVerfahren[] getVerfahren(int reftyp) throws ClientBusinessException;

    /**
     * Retrieves TenderingProcedures for which the entrystatus is changed to token.
     *
     * @return a list of the procedures
     * @throws ClientBusinessException if a server error occurs
     */
    List<MetaDataForExportableParticipationRequest> getParticipationRequestsToExport() throws ClientBusinessException;

    /**
     * Retrieves TenderingProcedures for which the entrystatus is changed to token.
     *
     * @return a list of the procedures
     * @throws ClientBusinessException if a server error occurs
     */
    List<MetaDataForExportableOffer> getProceduresForOfferExport() throws ClientBusinessException;

    /**
     * Checks if a procedure is in a status where offer export is useful.
     *
     * @param procedureId id of procedure
     * @throws ClientBusinessException if the check could not be performed
     * @return the answer.
     */
    boolean isTenderingProcedureInStatusForOfferExport(long procedureId) throws ClientBusinessException;

    /**
     * Checks if a procedure is in a status where participation request export is useful.
     *
     * @param procedureId id of procedure
     * @throws ClientBusinessException if the check could not be performed
     * @return the answer.
     */
    boolean isTenderingProcedureInStatusForParticipationRequestExport(long procedureId) throws ClientBusinessException;

    /**
     * Sets the the status to offer opening summary done and inserts protocol.
     *
     * @param procedureId id of procedure
     * @deprecated
     * @throws ClientBusinessException if the check could not be performed
     */

    @Deprecated
    void setOfferOpeningSummaryAndProtocolDeprecated(long procedureId) throws ClientBusinessException;

    /**
     * Sets the the status to participation request opening protocol done and inserts protocol.
     *
     * @param procedureId id of procedure
     * @deprecated
     * @throws ClientBusinessException if the check could not be performed
     */

    @Deprecated
    void setParticipationRequestOpeningProtocolDeprecated(long procedureId) throws ClientBusinessException;

    /**
     * Returns a list of meta data for the already encrypted documents and the unencrypted protocol for Offer Opening step 1.
     *
     * @param verfahrenId id of the verfahren
     * @throws ClientBusinessException in case of error
     * @return the list of EVergabeDokument
     */
    List<EVergabeDokument> getOfferMetadataForOfferOpening(final Long verfahrenId) throws ClientBusinessException;

    /**
     * Get second user's challenge response.
     *
     * @param loginRequestObject LoginRequest
     * @return LoginInfoBytes LoginInfo
     * @throws ClientBusinessException - error
     */
    byte[] getOefaLoginInfoSecondUser(LoginRequestVO loginRequestObject) throws ClientBusinessException;

    /**
     * Calls the server to login the second OEFA user.
     *
     * @param loginInfo second user's challenge response
     * @return second user's meta data
     * @throws ClientBusinessException exception
     */
    Mitarbeiter loginOefaSecondUser(byte[] loginInfo) throws ClientBusinessException;

    /**
     * Close/invalidate current OEFA session for second user.
     *
     * @return true on successful closing/logoff for second user
     * @throws ClientBusinessException errors
     */
    boolean logoffOefaSecondUser() throws ClientBusinessException;

    /**
     * Sets the logged in user in the OEFA server session for further use step 2.
     *
     * @param user the user to set
     * @throws ClientBusinessException errors
     */
    void setAngemeldeteUser(EingeloggteUser user) throws ClientBusinessException;

    /**
     * Transfers an encrypted key to a procedure.
     *
     * @param standardPublicKeyId      standard public key id
     * @param encryptedTenderOpeningKey encrypted key
     * @throws ClientBusinessException exception
     */
    void transferEncryptedOfferKey(long standardPublicKeyId, byte[] encryptedTenderOpeningKey) throws ClientBusinessException;

    /**
     * Returns a list of meta data for all offer opening summaries not yet setted
     * in status opening done.
     *
     * @return meta information for all not setted opening summaries
     * @throws ClientBusinessException exception
     */
    List<OpeningSummaryMetaInformation> getAllOpeningSummaries() throws ClientBusinessException;

    /**
     * Returns a mapping for assigned bieterlisten positions and real tenderers at offer opening step 2.
     *
     * @param verfahrenId id of the verfahren
     * @return mapping for offer positions and tenderer
     * @throws ClientBusinessException exception
     */
    BieterListenMapping getBieterListenMapping(Long verfahrenId) throws ClientBusinessException;

    /**
     * Gets the metadata for participation requests for the participation request opening and the main list evaluation.
     *
     * @param verfahrenId the id of the procedure the participation requests belong to
     * @return the metadata
     * @throws ClientBusinessException in case of error is thrown
     */
    List<ParticipationRequestMetaData> getTeilnahmeantraege(Long verfahrenId) throws ClientBusinessException;

    /**
     * Sets the procedure status to participation request opening.
     *
     * @param verfahrenId the procedure id
     * @throws ClientBusinessException error
     */
    void setStatusParticipationRequestOpening(long verfahrenId) throws ClientBusinessException;

    /**
     * Sets the procedure status to participation request evaluation, inserts revealed main list document
     * and mails a message to the tenderers.
     *
     * @param verfahrenId  the procedure id
     * @param dokument the main list document
     * @param mail     message as xml
     * @throws ClientBusinessException error
     */
    void startParticipationRequestEvaluation(Long verfahrenId, EVergabeDokument dokument, byte[] mail) throws ClientBusinessException;

    /**
     * Inserts a participation request opening protocol for a procedure.
     *
     * @param protokoll the protocol document
     * @throws ClientBusinessException error
     */
    void saveParticipationRequestOpeningProtocol(EVergabeDokument protokoll) throws ClientBusinessException;

    /**
     * Inserts a offer opening summary and protocol.
     *
     * @param bietersumme the summary document
     * @param protokoll   the protocol document
     * @throws ClientBusinessException error
     */
    void saveOfferOpeningSummaryAndProtocol(EVergabeDokument bietersumme, EVergabeDokument protokoll) throws ClientBusinessException;

    /**
     * <p>
     * Retrieves NameList for a Vergabeverfahren.
     * </p>
     *
     * @param verfahrenID id of the verfahren
     * @return Namensliste
     * @throws ClientBusinessException errors
     */
    Set<NameListRecord> getNamensListe(final Long verfahrenID) throws ClientBusinessException;

    /**
     * Gets a package of the two keys needed for the final tender opening.
     *
     * @param verfahrenID the procedure id
     * @return the tender opening keys
     * @throws ClientBusinessException error
     */
    OfferKeyPackage getTenderOpeningKey(final long verfahrenID) throws ClientBusinessException;

    /**
     * Returns a list of procedures where a document prepared for early opening exists.
     *
     * @return the list of documents prepared for early opening.
     * @throws ClientBusinessException error
     */
    List<EarlyOpeningInformation> getTenderForEarlyOpening() throws ClientBusinessException;

    /**
     * Gets key of logged in operator who is authorized to open procedures.
     *
     * @param mitarbeiterId the operator id
     * @throws ClientBusinessException error
     * @return the public key
     */
    byte[] getOperatorPublicKey(long mitarbeiterId) throws ClientBusinessException;

    /**
     * Retrieves the award notice xml for a procedure.
     *
     * @param verfahrenId the id of the procedure
     * @return the xml
     * @throws ClientBusinessException error
     */
    byte[] getNoticeXml(long verfahrenId) throws ClientBusinessException;

    /**
     * Retreives metadata for all withdrawn offers of the procedure without content.
     *
     * @param procedureId the procedure to retrieve metadata
     * @return the metadata for the withdrawn offers
     * @throws ClientBusinessException error
     */
    List<EVergabeDokument> getWithdrawnOffersMetadataForOfferOpening(final long procedureId) throws ClientBusinessException;

    /**
     * Gets the entity status, entity name and display message of the ob.
     *
     * @throws ClientBusinessException error
     * @return the status
     */
    StatusAnonymDTO getStatusAnonym() throws ClientBusinessException;

    /**
     * Find the details of a company by its assignment ID.
     *
     * @param assignmentId the id of the assignment entity
     * @return the details of the company
     * @throws ClientBusinessException in case of error
     */
    CompanyDetailsDTO getCompanyDetailsByAssignmentId(long assignmentId) throws ClientBusinessException;

    /**
     * Get the pdf of a one person opening by the procedure id and write it to the given stream.
     *
     * @param procesureId procedure id
     * @param outputStream the stream receiving the pdf
     * @throws ClientBusinessException in case of error.
     */
    long getOpeningDocument(Long procesureId, OutputStream outputStream) throws ClientBusinessException;

    /**
     * Get the pdf of a one person opening as a stream, as the server sends it; the caller closes it.
     *
     * @param documentId the id of the opening document
     * @return the stream of the pdf
     * @throws ClientBusinessException in case of error.
     */
    InputStream getOpeningDocumentAsStream(Long documentId) throws ClientBusinessException;

    /**
     * Returns the server timestamp.
     *
     * @return Timestamp
     * @throws ClientBusinessException error
     */
    Date getTimestamp() throws ClientBusinessException;

    /**
     * Gets the details of the opening lots of an opening.
     *
     * @param openingId the id of the opening
     * @throws ClientBusinessException in case of error.
     * @return the details.
     */
    List<OpeningLotDTO> getOpeningLotDetails(long openingId) throws ClientBusinessException;

    /**
     * Checks whether companies are assigned to the procedure.
     */
    boolean procedureHasAssignedCompanies(long procedureId) throws ClientBusinessException;

    /**
     * Checks whether the one person opening may be used.
     */
    boolean mayUseOnePersonOpening() throws ClientBusinessException;

    /**
     * Starts a one person opening.
     */
    void startOnePersonOpening() throws ClientBusinessException;
}
