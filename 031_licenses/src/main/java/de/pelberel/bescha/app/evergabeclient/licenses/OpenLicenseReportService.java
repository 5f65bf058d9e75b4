/*
 * Opens the license report for the JVM default locale by copying it to a temp file and handing its
 * file URI to the Desktop browser. The Desktop comes from a supplier, Desktop::getDesktop by
 * default; the package-private constructor lets it be replaced.
 */
package de.pelberel.bescha.app.evergabeclient.licenses;

import java.awt.Desktop;
import java.io.File;
import java.util.Locale;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenLicenseReportService {

    private static final Logger LOG = LoggerFactory.getLogger(OpenLicenseReportService.class);

    private final LicenseReportCopier licenseReportCopier;
    private final Supplier<Desktop> desktopSupplier;

    public OpenLicenseReportService(LicenseReportCopier licenseReportCopier) {
        this(licenseReportCopier, Desktop::getDesktop);
    }

    OpenLicenseReportService(LicenseReportCopier licenseReportCopier, Supplier<Desktop> desktopSupplier) {
        this.licenseReportCopier = licenseReportCopier;
        this.desktopSupplier = desktopSupplier;
    }

    public void openLicenseReport() {
        try {
            File licenseReport = licenseReportCopier.copyLicenseReportToTemporaryFile(Locale.getDefault());
            // The supplier is only called after the copy succeeds.
            desktopSupplier.get().browse(licenseReport.toURI());
        } catch (Exception e) {
            LOG.error("Lizenzreport konnte nicht geoeffnet werden.", e);
        }
    }
}
