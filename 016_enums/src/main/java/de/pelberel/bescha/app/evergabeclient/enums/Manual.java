package de.pelberel.bescha.app.evergabeclient.enums;

/**
 * Enum, welches die Bezeichnungen über die Dokumentationsdateien im War enthält zzgl. der URL-Methoden.
 *
 */
public enum Manual {

    /**
     * Wichtig: Die Dateinamen und Pfade müssen denen im war/documentation-Ordner entsprechen!
     */
    ANA("Handbuch-ANA.pdf"),
    ASP("Handbuch-ASP.pdf"),
    OBA("Handbuch-OBA.pdf"),
    SEB("Handbuch-SEB.pdf"),
    OBA_LIGHT("Handbuch-OBA-Light.pdf"),
    OEFA("Handbuch-OEFA.pdf"),
    SIGNATURE_CLIENT_ANA("Handbuch-Signieren-AnA-Web.pdf"),
    SIGNATURE_CLIENT_OBA("Handbuch-Signatur-Client-OBA.pdf"),
    VST_ADMIN("Handbuch-VST.pdf"),
    SECURITY("Handbuch-Sichere-Nutzung.pdf");

    /**
     * Each file name must match a file under the documentation folder, or its URL points nowhere.
     */
    private final String fileName; // Dateiname ohne Pfad.

    Manual(String fileName) {
        this.fileName = fileName;
    }

    /**
     * URL zum Handbuch für forward und download der Dokumentation in der vst-serverseitigen Dokumentation.
     *
     * @param protocol Protokoll, z.B. https
     * @param evergabeHost VST-Host
     * @return URL als string
     */
    public String getUrlToManual(String protocol, String evergabeHost) {
        // Parts are joined as given, so pass the protocol without "://" and the host without a
        // trailing slash. Otherwise the URL gets doubled or missing separators.
        return protocol + "://" + evergabeHost + "/documentation/" + fileName;
    }

    /**
     * URL zum Handbuch für forward und download der Dokumentation des Admin-Client.
     *
     * @param downloadHostUrl URL des Download-Hosts
     * @return URL als string
     */
    public String getUrlToManualOfAdminClient(String downloadHostUrl) {
        // The download host URL must already include the protocol and must not end with a slash.
        return downloadHostUrl + "/documentation/" + fileName;
    }
}
