/*
 * Decrypts each key byte array of an HSM key package with one symmetric secret key and collects
 * the plaintext into a new VerfahrensschluesselVO, group by group: offer, Anbieter,
 * Sachbearbeiter, then Bewerber. Certificates are optional and decrypted only when present; public
 * and private keys are decrypted unconditionally. The result can be passed to
 * TenderingProcedureKeysExtractionService.extractKeyFromSignedData, which strips signatures from
 * the offer, Anbieter and Sachbearbeiter keys.
 */
package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.impl;

import de.pelberel.bescha.app.evergabeclient.crypto.wrapper.CommonCryptoExceptionAdapter;
import de.pelberel.bescha.lib.crypto.cryptobusiness.hsm.HsmVerfahrensSchluessel;
import de.pelberel.bescha.lib.crypto.cryptobusiness.valueobjects.VerfahrensschluesselVO;

import javax.crypto.SecretKey;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Decrypt public and private key of a Tendering procedur (hsm) from a keypackage using the secretkey.
 */
public class TenderingProcedureDecryptionService {

    /**
    * Decrypt all public and private keys from a keypackage using the secretkey.
    * 
    * @param hsmVerfahrensSchluessel
    *            the HSMVerfahrenssSchluessel is a container for the encrypted keys
    * @param secretKey
    *            used to decrypt the keys
    * @return a VerfahrensschluesselVO with the decrypted keys
    */
    public VerfahrensschluesselVO decryptHSMPackageWithSecretKey(HsmVerfahrensSchluessel hsmVerfahrensSchluessel,
                                                                 SecretKey secretKey) {
        // Built fresh here, so every field it returns is set by the setters below or left as a new
        // VerfahrensschluesselVO holds it.
        VerfahrensschluesselVO vSchluessel = new VerfahrensschluesselVO();

        // Offer
        byte[] encryptedAngebotPublic = hsmVerfahrensSchluessel.getAngebotPublic();
        byte[] encryptedAngebotZertifikat = hsmVerfahrensSchluessel.getAngebotZertifikat();

        // No presence check before this call: the offer public key is expected in every package.
        byte[] decryptedAngebotPublic = CommonCryptoExceptionAdapter.decryptSymmetric(encryptedAngebotPublic, secretKey);
        // ArrayUtils.isNotEmpty is false for both null and a zero-length array, so either case
        // leaves this null rather than calling decryptSymmetric.
        byte[] decryptedAngebotZertifikat = null;
        // Angebot cert might not exist
        if (ArrayUtils.isNotEmpty(encryptedAngebotZertifikat)) {
            decryptedAngebotZertifikat =
                    CommonCryptoExceptionAdapter.decryptSymmetric(encryptedAngebotZertifikat, secretKey);
        }

        // The private-key hash is read back from this freshly created object, not taken from the
        // package.
        vSchluessel.setAngebot(decryptedAngebotPublic, decryptedAngebotZertifikat,
                vSchluessel.getAngebotPrivateHash());

        // Anbieter
        byte[] encryptedAnbieterPublic = hsmVerfahrensSchluessel.getAnbieterPublic();
        byte[] encryptedAnbieterPrivate = hsmVerfahrensSchluessel.getAnbieterPrivate();

        // Both Anbieter keys are decrypted without a presence check, unlike the certificates.
        byte[] decryptedAnbieterPublic = CommonCryptoExceptionAdapter.decryptSymmetric(encryptedAnbieterPublic, secretKey);
        byte[] decryptedAnbieterPrivate =
                CommonCryptoExceptionAdapter.decryptSymmetric(encryptedAnbieterPrivate, secretKey);

        // Argument order is public key, then private key.
        vSchluessel.setDokAnbieter(decryptedAnbieterPublic, decryptedAnbieterPrivate);

        // Sachbearbeiter
        byte[] encryptedSachbearbeiterPublic = hsmVerfahrensSchluessel.getSachbearbeiterPublic();
        byte[] encryptedSachbearbeiterZertifikat = hsmVerfahrensSchluessel.getSachbearbeiterZertifikat();
        byte[] encryptedSachbearbeiterPrivate = hsmVerfahrensSchluessel.getSachbearbeiterPrivate();

        byte[] decryptedSachbearbeiterPublic =
                CommonCryptoExceptionAdapter.decryptSymmetric(encryptedSachbearbeiterPublic, secretKey);
        // Sachbearbeiter cert might not exist
        byte[] decryptedSachbearbeiterZertifikat = null;
        // Same null-or-empty rule as the offer certificate: a missing certificate is passed on as
        // null.
        if (ArrayUtils.isNotEmpty(encryptedSachbearbeiterZertifikat)) {
            decryptedSachbearbeiterZertifikat =
                    CommonCryptoExceptionAdapter.decryptSymmetric(encryptedSachbearbeiterZertifikat, secretKey);
        }
        byte[] decryptedSachbearbeiterPrivate =
                CommonCryptoExceptionAdapter.decryptSymmetric(encryptedSachbearbeiterPrivate, secretKey);

        // Argument order is public key, certificate, private key; the certificate may be null.
        vSchluessel.setDokSachbearbeiter(decryptedSachbearbeiterPublic, decryptedSachbearbeiterZertifikat,
                decryptedSachbearbeiterPrivate);

        // Bewerber
        byte[] encryptedBewerberPublic = hsmVerfahrensSchluessel.getBewerberPublic();
        byte[] encryptedBewerberPrivate = hsmVerfahrensSchluessel.getBewerberPrivate();

        byte[] decryptedBewerberPublic = CommonCryptoExceptionAdapter.decryptSymmetric(encryptedBewerberPublic, secretKey);
        byte[] decryptedBewerberPrivate =
                CommonCryptoExceptionAdapter.decryptSymmetric(encryptedBewerberPrivate, secretKey);

        // The Bewerber pair is stored as the rejected applicant keys.
        vSchluessel.setDokAbgelehnterBewerber(decryptedBewerberPublic, decryptedBewerberPrivate);

        // The package argument is only read by this method; all decrypted values live in the
        // returned object.
        return vSchluessel;
    }

}
