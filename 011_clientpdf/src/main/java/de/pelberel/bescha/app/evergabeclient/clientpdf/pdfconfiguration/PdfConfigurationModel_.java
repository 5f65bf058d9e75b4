package de.pelberel.bescha.app.evergabeclient.clientpdf.pdfconfiguration;

/**
 * The static metamodel class for {@link PdfConfigurationModel}.
 */
public class PdfConfigurationModel_ {

    /**
     * The name of the property {@code pdfPath}.
     */
    public static final String                        PDF_PATH = "pdfPath";
}
