package de.pelberel.bescha.app.evergabeclient.clientpdf.pdfconfiguration;

import de.pelberel.bescha.app.evergabeclient.clientcontroller.session.ConfigurationHolder;
import de.pelberel.bescha.app.evergabeclient.clientcontroller.session.SessionManager;
import de.pelberel.bescha.app.evergabeclient.clientui.desktop.DesktopDelegate;

import jakarta.inject.Inject;

import java.io.File;
import java.io.IOException;

/**
 * Opens a given PDF file either with the program configured in the session configuration or, if none is set, by
 * using the desktop delegate. A configured program is only supported on Windows.
 */
public class OpenPdfFileService {

    private final DesktopDelegate desktopDelegate;
    private final SessionManager sessionManager;

    private final OsNameService osNameService;

    @Inject
    public OpenPdfFileService(DesktopDelegate desktopDelegate, SessionManager sessionManager,
                              OsNameService osNameService) {
        this.desktopDelegate = desktopDelegate;
        this.sessionManager = sessionManager;
        this.osNameService = osNameService;
    }

    /**
     * A blank configured path means the desktop default application is used. A configured program
     * is only started when the OS name contains "win". Otherwise the unchecked PdfOpeningException
     * is thrown.
     */
    public void openPdf(File pdfPathFile) throws IOException {
        String pdfPath = pdfPathFile.getAbsolutePath();

        ConfigurationHolder configurationHolder = sessionManager.getConfigurationHolder();
        String pdfProgramPath = configurationHolder.getPdfPath();

        if (pdfProgramPath.isBlank()) {
            this.desktopDelegate.openFile(pdfPathFile);
        } else if (osNameService.getOsName().contains("win")) {
            executePdfReaderOnWindows(pdfProgramPath, pdfPath);
        } else {
            throw new PdfOpeningException("Die PDF konnte nicht geöffnet werden.");
        }
    }

    /**
     * Open a PDF file on a Microsoft Windows system using a specified program.
     *
     * @param pdfProgramPath the file path to the program used for opening the PDF
     * @param pdfPath        the file path to the PDF file
     * @throws IOException if there is an I/O error
     */
    void executePdfReaderOnWindows(String pdfProgramPath, String pdfPath) throws IOException {
        // Program and file are passed as separate arguments, with no shell in between. The call
        // returns as soon as the process starts, without waiting for it.
        new ProcessBuilder(pdfProgramPath, pdfPath).start();
    }

}
