package de.pelberel.bescha.app.evergabeclient.clientcomponent.user.auth;

import com.jgoodies.binding.beans.Model;

import de.pelberel.bescha.lib.annotation.processing.MetaModel;

import java.io.File;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Das Model der Anwendung stellt Passwort und Zertifikatsdatei für die Authentifizierung bereit.
 *
 * Es feuert Events, um die Updates auf der View auszuführen.
 *
 */
@MetaModel
@Getter
@NoArgsConstructor
public class UserAuthenticationModel extends Model {

    /** Passwort des Zertifikats. */
    @Setter
    private char[] password;

    /** Zertifikat zum authentifizieren. */
    private File certificateFile;

    /**
     * Sets new certificate file.
     *
     * @param certificateFile the new certificate file
     */
    public void setCertificateFile(File certificateFile) {
        // The old value is needed for the change event. The binding only learns of the new file
        // through this event.
        final File certificateFileOld = this.certificateFile;
        this.certificateFile = certificateFile;
        firePropertyChange(UserAuthenticationModel_.CERTIFICATE_FILE, certificateFileOld, this.certificateFile);
    }
}
