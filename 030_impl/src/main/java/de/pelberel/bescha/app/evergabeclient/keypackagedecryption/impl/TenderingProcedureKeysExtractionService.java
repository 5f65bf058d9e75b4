package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.impl;

import de.pelberel.bescha.app.evergabeclient.crypto.wrapper.CommonCryptoExceptionAdapter;
import de.pelberel.bescha.lib.crypto.cryptobusiness.valueobjects.VerfahrensschluesselVO;

import jakarta.inject.Inject;

import lombok.extern.slf4j.Slf4j;

/**
 * Extract public and private key of a tendering procedure.
 */
@Slf4j
public class TenderingProcedureKeysExtractionService {

    private final CommonCryptoExceptionAdapter commonCryptoExceptionAdapter;

    /**
     * Constructor for the TenderingProcedureKeysExtractionService.
     *
     * @param commonCryptoExceptionAdapter
     *          The CommonCryptoExceptionAdapter used to remove the signatures from the keys
     */
    @Inject
    public TenderingProcedureKeysExtractionService(CommonCryptoExceptionAdapter commonCryptoExceptionAdapter) {
        this.commonCryptoExceptionAdapter = commonCryptoExceptionAdapter;
    }

    /**
     * Extract offer public key, tenderer keys and operator keys from the signed Data.
     *
     * @param verfahrensschluesselVO
     *            key container with decrypted signed keys
     * @return all keys without signatures as container in the method params object
     */
    public VerfahrensschluesselVO extractKeyFromSignedData(VerfahrensschluesselVO verfahrensschluesselVO) {

        // extract offer public key
        this.extractOfferPublicKey(verfahrensschluesselVO);

        // extract tenderer keys
        this.extractTendererKeys(verfahrensschluesselVO);

        // extract operator keys
        this.extractOperatorKeys(verfahrensschluesselVO);

        // The instance passed in is changed in place and returned. The keys set via
        // setDokAbgelehnterBewerber are not touched here.
        return verfahrensschluesselVO;
    }

    /**
     * Each step writes back before the next one runs, so if a later step throws, some keys are
     * already stripped. Only the public key is stripped here; the certificate and private hash are
     * written back unchanged.
     */
    private void extractOfferPublicKey(VerfahrensschluesselVO verfahrensschluesselVO) {
        byte[] key = commonCryptoExceptionAdapter.getKeyWithoutSignature(verfahrensschluesselVO.getAngebotPublic());

        verfahrensschluesselVO.setAngebot(key, verfahrensschluesselVO.getAngebotZertifikat(),
                verfahrensschluesselVO.getAngebotPrivateHash());
    }

    /**
     * Both tenderer keys are stripped, and there is no certificate to carry over.
     */
    private void extractTendererKeys(VerfahrensschluesselVO verfahrensschluesselVO) {
        byte[] privateKey =
                commonCryptoExceptionAdapter.getKeyWithoutSignature(verfahrensschluesselVO.getDokAnbieterPrivate());
        byte[] publicKey =
                commonCryptoExceptionAdapter.getKeyWithoutSignature(verfahrensschluesselVO.getDokAnbieterPublic());

        verfahrensschluesselVO.setDokAnbieter(publicKey, privateKey);
    }

    /**
     * Private and public keys are stripped, while the certificate is written back as it was.
     */
    private void extractOperatorKeys(VerfahrensschluesselVO verfahrensschluesselVO) {
        byte[] privateKey =
                commonCryptoExceptionAdapter.getKeyWithoutSignature(verfahrensschluesselVO.getDokSachbearbeiterPrivate());
        byte[] publicKey =
                commonCryptoExceptionAdapter.getKeyWithoutSignature(verfahrensschluesselVO.getDokSachbearbeiterPublic());

        verfahrensschluesselVO.setDokSachbearbeiter(publicKey, verfahrensschluesselVO.getDokSachbearbeiterZertifikat(),
                privateKey);
    }

}
