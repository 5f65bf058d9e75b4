/*
 * Declares the operations that unlock procedure keys. Each operation takes a
 * CmsEnvelopedDataDecryptor for the caller's own key, and most also take a DocumentBodyReader to
 * fetch stored document bodies. Results come back in one of three forms: a single private key,
 * sets of DecryptedPrivateKey parameterised by the document metadata, or a procedure key value
 * object.
 */
package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api;

import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.DecryptedPrivateKey;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.DocumentHeadDecryptionMetadata;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.generaltenderkey.EncryptedGeneralTenderKey;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.generaltenderkey.EncryptedOfferKey;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.generaltenderkey.GeneralTenderKeyDecryptionResult;
import de.pelberel.bescha.lib.crypto.cryptobusiness.valueobjects.VerfahrensschluesselVO;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;

import java.security.PrivateKey;
import java.util.Collection;
import java.util.Set;

public interface ProcedureKeyDecryptionService {

    /**
     * Returns one offer key from an encrypted general tender key, with a second PKCS7 input,
     * deriveKeyBasedOnHash, supplied alongside.
     */
    PrivateKey decryptOfferKey(EncryptedGeneralTenderKey encryptedGeneralTenderKey, PKCS7EncryptedData deriveKeyBasedOnHash, CmsEnvelopedDataDecryptor decryptor);

    /**
     * Batch form that takes general tender keys, offer keys and the documents needing them, and
     * bundles everything into one GeneralTenderKeyDecryptionResult.
     */
    GeneralTenderKeyDecryptionResult decryptOfferAndOperatorKeys(Collection<EncryptedGeneralTenderKey> encryptedGeneralTenderKeys, Collection<EncryptedOfferKey> encryptedOfferKeys, Collection<DocumentHeadDecryptionMetadata> documentsToBeDecrypted, CmsEnvelopedDataDecryptor decryptor, DocumentBodyReader bodyReader);

    /**
     * Overload driven only by document metadata, returning a flat set in which each decrypted key
     * is typed by its DocumentHeadDecryptionMetadata.
     */
    Set<DecryptedPrivateKey<DocumentHeadDecryptionMetadata>> decryptOfferAndOperatorKeys(Collection<DocumentHeadDecryptionMetadata> documentKeys, CmsEnvelopedDataDecryptor decryptor, DocumentBodyReader bodyReader);

    /**
     * Unlike the other operations, this one yields a VerfahrensschluesselVO built from a single
     * key package document, not a private key.
     */
    VerfahrensschluesselVO decryptTenderKeyPackage(DocumentHeadDecryptionMetadata key, CmsEnvelopedDataDecryptor decryptor, DocumentBodyReader bodyReader);

    Set<DecryptedPrivateKey<DocumentHeadDecryptionMetadata>> decryptOperatorKeys(Collection<DocumentHeadDecryptionMetadata> documentKeys, CmsEnvelopedDataDecryptor decryptor, DocumentBodyReader bodyReader);
}
