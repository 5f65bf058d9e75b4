/*
 * Supplies the lowercase os.name system property for platform checks.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.pdfconfiguration;

public class OsNameService {

    public String getOsName() {
        return System.getProperty("os.name").toLowerCase();
    }

}
