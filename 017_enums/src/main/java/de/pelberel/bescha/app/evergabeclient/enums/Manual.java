/*
 * Names the downloadable manual PDFs and builds their URLs by appending "/documentation/" and the
 * file name to a base given by the caller.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

public enum Manual {

    ANA("Handbuch-ANA.pdf"),
    ASP("Handbuch-ASP.pdf"),
    OBA("Handbuch-OBA.pdf"),
    SEB("Handbuch-SEB.pdf"),
    OEFA("Handbuch-OEFA.pdf"),
    SIGNATURE_CLIENT_ANA("Handbuch-Signieren-AnA-Web.pdf"),
    SIGNATURE_CLIENT_OBA("Handbuch-Signatur-Client-OBA.pdf"),
    VST_ADMIN("Handbuch-VST.pdf"),
    SECURITY("Handbuch-Sichere-Nutzung.pdf");

    private final String fileName;

    Manual(String fileName) {this.fileName = fileName;}

    public String getUrlToManual(String protocol, String evergabeHost) {
        return protocol + "://" + evergabeHost + "/documentation/" + fileName;
    }

    /**
     * The base must already carry a scheme; the only separator added is the leading slash of
     * "/documentation/".
     */
    public String getUrlToManualOfAdminClient(String downloadHostUrl) {
        return downloadHostUrl + "/documentation/" + fileName;
    }
}
