/*
 * Declares the session operations for opening offers and participation requests: login of a first
 * and a second user through login info, password-based challenges and challenge-response, logoff
 * for each user, queries over procedures, offers and participation requests, and saving or
 * exporting opening summaries and protocols. It extends ClientSessionInterface, and each method
 * may throw ClientBusinessException. Many calls are keyed by a procedure id. The offer and
 * participation-request listings also take the LoginResponseVO of the current login.
 */
package de.pelberel.bescha.app.evergabeclient.sessioninterface;

import de.pelberel.bescha.app.evergabeclient.enums.ConfigCode;
import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.CompanyDetailsDTO;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.OpeningLotDTO;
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
import de.pelberel.bescha.lib.crypto.common.SealedDocument;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;

import java.io.OutputStream;
import java.math.BigInteger;
import java.util.List;
import java.util.Set;

public interface OEFASessionInterface extends ClientSessionInterface {

    /**
     * Paired with getOefaLoginInfoSecondUser, which has the same signature. The first and second
     * user each have their own login-info, challenge, login and logoff methods.
     */
    public SealedDocument getOefaLoginInfoFirstUser(LoginRequestVO loginRequest) throws ClientBusinessException;

    /**
     * The password is a char array rather than a String, so the caller can overwrite its contents
     * once the call returns.
     */
    public PKCS7EncryptedData createChallengeForFirstOefaUser(String sessionId, BigInteger challenge,
            char[] password) throws ClientBusinessException;

    public PKCS7EncryptedData createChallengeForSecondOefaUser(String sessionId, BigInteger challenge,
            char[] password) throws ClientBusinessException;

    /**
     * Each user has two login routes that both return the logged-in Mitarbeiter. This one takes
     * the challenge response as a String, while loginOefa and loginOefaSecondUser take raw
     * challenge bytes.
     */
    public Mitarbeiter loginOefaUserWithChallengeResponse(String challenge) throws ClientBusinessException;

    public Mitarbeiter loginSecondOefaUserWithChallengeResponse(String challenge) throws ClientBusinessException;

    public Mitarbeiter loginOefa(byte[] loginChallengeInformation) throws ClientBusinessException;

    /**
     * Takes the status as a boxed Long, so null is accepted at the type level.
     */
    public void setAngebotsoeffnungsstatus(Long operationStatus) throws ClientBusinessException;

    public void updateOfferSequenceNumber(long procedureId) throws ClientBusinessException;

    public String getConfigValue(ConfigCode configCode) throws ClientBusinessException;

    /**
     * Both logoff methods report their outcome as a boolean rather than returning void.
     */
    public abstract boolean logoffOefaFirstUser() throws ClientBusinessException;

    /**
     * Returns an array, while the other collection queries here return a List or a Set.
     */
    public VergabeVerfahren[] getVerfahren(int Status) throws ClientBusinessException;

    public List<MetaDataForExportableParticipationRequest> getParticipationRequestsToExport()
            throws ClientBusinessException;

    public List<MetaDataForExportableOffer> getProceduresForOfferExport() throws ClientBusinessException;

    public boolean isTenderingProcedureInStatusForOfferExport(long procedureId) throws ClientBusinessException;

    public boolean isTenderingProcedureInStatusForParticipationRequestExport(long procedureId)
            throws ClientBusinessException;

    /**
     * Takes only a procedure id, whereas saveOfferOpeningSummaryAndProtocol and
     * saveParticipationRequestOpeningProtocol receive the documents to store.
     */
    public void setOfferOpeningSummaryAndProtocolDeprecated(long procedureId) throws ClientBusinessException;

    public void setParticipationRequestOpeningProtocolDeprecated(long procedureId) throws ClientBusinessException;

    public void startParticipationRequestEvaluation(Long procedureId, EVergabeDokument keyPackage,
            byte[] participationRequest) throws ClientBusinessException;

    /**
     * The procedure id is a boxed Long here but a primitive long in
     * getWithdrawnOffersMetadataForOfferOpening, which otherwise has the same parameters.
     */
    public List<EVergabeDokument> getOfferMetadataForOfferOpening(final Long procedureId,
            final LoginResponseVO loginresult) throws ClientBusinessException;

    public SealedDocument getOefaLoginInfoSecondUser(LoginRequestVO loginRequest) throws ClientBusinessException;

    public Mitarbeiter loginOefaSecondUser(byte[] loginChallengeInformation) throws ClientBusinessException;

    public boolean logoffOefaSecondUser() throws ClientBusinessException;

    public abstract void setAngemeldeteUser(EingeloggteUser userInfo) throws ClientBusinessException;

    public void exportOfferOpening(EVergabeDokument appendix) throws ClientBusinessException;

    public List<OpeningSummaryMetaInformation> getAllOpeningSummaries() throws ClientBusinessException;

    public BieterListenMapping getBieterListenMapping(Long procedureID) throws ClientBusinessException;

    public List<ParticipationRequestMetaData> getTeilnahmeantraege(Long tenderId, LoginResponseVO loginresult)
            throws ClientBusinessException;

    public void setStatusParticipationRequestOpening(long procedureID) throws ClientBusinessException;

    public void saveParticipationRequestOpeningProtocol(EVergabeDokument protocol) throws ClientBusinessException;

    void saveOfferOpeningSummaryAndProtocol(EVergabeDokument summary, EVergabeDokument protocol)
            throws ClientBusinessException;

    /**
     * Returns a Set, so records that are equal by NameListRecord's equals appear only once.
     */
    Set<NameListRecord> getNamensListe(Long procedureId) throws ClientBusinessException;

    OfferKeyPackage getTenderOpeningKey(final long offerId) throws ClientBusinessException;

    List<EarlyOpeningInformation> getTenderForEarlyOpening() throws ClientBusinessException;

    byte[] getOperatorPublicKey(long userId) throws ClientBusinessException;

    byte[] getNoticeXml(long procedureID) throws ClientBusinessException;

    List<EVergabeDokument> getWithdrawnOffersMetadataForOfferOpening(final long procedureId,
            final LoginResponseVO loginresult) throws ClientBusinessException;

    public StatusAnonym getStatusAnonym() throws ClientBusinessException;

    CompanyDetailsDTO getCompanyDetailsByAssignmentId(long assignmentId) throws ClientBusinessException;

    /**
     * Unlike getNoticeXml and getOperatorPublicKey, which return byte arrays, this takes an
     * OutputStream from the caller and returns a long.
     */
    long getOpeningDocument(Long procedureId, final OutputStream os) throws ClientBusinessException;

    List<OpeningLotDTO> getOpeningLotDetails(long procedureId) throws ClientBusinessException;

    boolean procedureHasAssignedCompanies(long procedureId) throws ClientBusinessException;

    /**
     * Neither this nor startOnePersonOpening takes arguments, so what they act on is not passed in
     * by the caller.
     */
    boolean mayUseOnePersonOpening() throws ClientBusinessException;

    public void startOnePersonOpening() throws ClientBusinessException;

}
