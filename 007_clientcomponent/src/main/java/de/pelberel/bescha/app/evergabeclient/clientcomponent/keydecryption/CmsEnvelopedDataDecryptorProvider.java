/*
 * Builds a decryptor for CMS enveloped data from the current user's key material. When the
 * session's first user uses SecSigner, the decryptor is built on the default sign/crypt adapter.
 * Otherwise a certificate file reader is shown, and the private key from the chosen file is used.
 * The public methods only choose whether that reader starts prefilled or empty and whether a
 * closing action is passed on.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.keydecryption;

import de.pelberel.bescha.app.evergabeclient.clientcomponent.certificatefilereader.ui.CertificateFile;
import de.pelberel.bescha.app.evergabeclient.clientcomponent.certificatefilereader.ui.CertificateFileReader;
import de.pelberel.bescha.app.evergabeclient.clientcontroller.crypto.UserCryptoManager;
import de.pelberel.bescha.app.evergabeclient.clientcontroller.session.SessionManager;
import de.pelberel.bescha.app.evergabeclient.crypto.enums.ClientCryptoUseCase;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientCommonError;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.CmsEnvelopedDataDecryptor;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.CmsEnvelopedDataDecryptorFactory;

import java.awt.Window;
import java.util.Optional;

public class CmsEnvelopedDataDecryptorProvider {

    public CmsEnvelopedDataDecryptor createDecryptorWithPrefilledCertificateFile(final Window parent) {
        return create(parent, true, null);
    }

    public CmsEnvelopedDataDecryptor createEmptyDecryptor(final Window parent) {
        return create(parent, false, null);
    }

    public CmsEnvelopedDataDecryptor createEmptyDecryptor(final Window parent, final Runnable closingAction) {
        return create(parent, false, closingAction);
    }

    private CmsEnvelopedDataDecryptor create(final Window parent, final boolean prefillCertificateFile,
            final Runnable closingAction) {

        // In this branch the prefill flag and the closing action have no effect, and soft
        // certificates are allowed for the adapter.
        if (SessionManager.instance().isFirstUserUsingSecSigner()) {
            return new CmsEnvelopedDataDecryptorFactory()
                     .create(UserCryptoManager.getInstance()
                     .getDefaultSignCryptAdapter(parent, ClientCryptoUseCase.SOFTCERTS_ALLOWED));
        } else {
            final CertificateFileReader reader = new CertificateFileReader();
            final Optional<CertificateFile> certificateFile = getCertificateFile(parent, prefillCertificateFile,
                    closingAction, reader);
            // An empty result from the reader aborts with a ClientTechnicalException carrying
            // PROCESS_ABORTED instead of returning null.
            return certificateFile.map(file -> new CmsEnvelopedDataDecryptorFactory().create(file.getPrivateKey()))
                    .orElseThrow(() -> new ClientTechnicalException(ClientCommonError.PROCESS_ABORTED));
        }
    }

    private Optional<CertificateFile> getCertificateFile(final Window parent, final boolean prefillCertificateFile,
            final Runnable closingAction, final CertificateFileReader reader) {
        // The flag picks the reader method; each helper below then picks the overload by whether a
        // closing action was given.
        return prefillCertificateFile ? startPrefilledCertificateFileReader(reader, parent, closingAction)
                : startEmptyCertificateFileReader(reader, parent, closingAction);
    }

    private Optional<CertificateFile> startPrefilledCertificateFileReader(final CertificateFileReader reader,
            final Window parent,
            final Runnable closingAction) {
        // A null closing action selects the overload without one instead of passing null through.
        return closingAction != null ? reader.startCertificateFileReader(parent, closingAction)
                : reader.startCertificateFileReader(parent);
    }

    private Optional<CertificateFile> startEmptyCertificateFileReader(final CertificateFileReader reader,
            final Window parent, final Runnable closingAction) {
        return closingAction != null ? reader.startEmptyCertificateFileReader(parent, closingAction)
                : reader.startEmptyCertificateFileReader(parent);
    }

}
