/*
 * Builds a filled opening summary for one working directory. It requires <filename>.pdf and
 * <filename>.xml in that directory and turns the XML into a mapping. It then finds the subfolders
 * named only by digits, sorts them numerically and collects every PDF beneath each as an Offer
 * carrying that folder's number, adding flagged offers to the summary before writing the form
 * file. createSummary copies the parameter's values into fields that the later private steps read,
 * so those steps depend on it running first. Progress goes to the listener, and per-offer outcomes
 * go into the shared OfferStatusData.
 */
package de.pelberel.bescha.openingsummary.creation;

import de.pelberel.bescha.openingsummary.creation.log.OfferStatusData;
import de.pelberel.bescha.openingsummary.creation.mapping.OfferToSummaryMapping;
import de.pelberel.bescha.openingsummary.creation.mapping.OfferToSummaryMappingFactory;
import de.pelberel.bescha.openingsummary.creation.offer.Offer;
import de.pelberel.bescha.openingsummary.creation.offer.OfferFactory;
import de.pelberel.bescha.openingsummary.creation.param.OpeningSummaryParameter;
import de.pelberel.bescha.openingsummary.creation.progress.ProgressListener;
import de.pelberel.bescha.openingsummary.creation.summary.OpeningSummary;
import de.pelberel.bescha.openingsummary.creation.summary.OpeningSummaryFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpeningSummaryService {

    private static final Logger LOG = LoggerFactory.getLogger(OpeningSummaryService.class);

    /**
     * MessageFormat pattern where {0} names the missing file; the doubled single quotes print as
     * literal quotes around the path and the file name.
     */
    private static final String LOG_FILE_NOT_FOUND = "{0} konnte nicht gefunden werden. Pfad: ''{1}''; Dateiname: ''{2}''";

    private OfferStatusData offerStatusData;

    private ProgressListener progressListener;

    private String workingDirectory;

    private String filename;

    private OpeningSummaryFactory openingSummaryFactory;

    private OfferToSummaryMappingFactory offerToSummaryMappingFactory;

    private OfferFactory offerFactory;

    public OpeningSummaryService(OpeningSummaryFactory openingSummaryFactory, OfferToSummaryMappingFactory offerToSummaryMappingFactory, OfferFactory offerFactory) {
        this.openingSummaryFactory = openingSummaryFactory;
        this.offerToSummaryMappingFactory = offerToSummaryMappingFactory;
        this.offerFactory = offerFactory;
    }

    /**
     * Each call overwrites the stored fields, so they hold the latest parameter. Java evaluates
     * arguments left to right, so the PDF is looked up before the XML, and if both are missing the
     * PDF error is the one thrown.
     */
    public void createSummary(OpeningSummaryParameter param) throws PdfMergerException {
        this.offerStatusData = param.getOfferStatusData();
        this.progressListener = param.getProgressListener();
        this.workingDirectory = param.getWorkingDirectory();
        this.filename = param.getFilename();
        fillSummary(retrieveOfferSummary(), retrieveMappingXml());
    }

    /**
     * A missing file ends the run with an unchecked IllegalStateException before any mapping or
     * offer is read. For example, filename 'abc' in directory 'w' is looked up as 'w/abc.pdf'.
     */
    private File retrieveOfferSummary() {
        var offerSummaryFilename = filename + ".pdf";
        File offerSummary = new File(workingDirectory, offerSummaryFilename);
        if (!offerSummary.exists()) {
            throw new IllegalStateException(MessageFormat.format(LOG_FILE_NOT_FOUND, "PDF-Formular Bieterliste", workingDirectory, offerSummaryFilename));
        }
        return offerSummary;
    }

    private File retrieveMappingXml() {
        var mappingXmlFileName = filename + ".xml";
        File mappingXml = new File(workingDirectory, mappingXmlFileName);
        if (!mappingXml.exists()) {
            throw new IllegalStateException(MessageFormat.format(LOG_FILE_NOT_FOUND, "Mapping-Datei", workingDirectory, mappingXmlFileName));
        }
        return mappingXml;
    }

    /**
     * The mapping is built first because both the summary and every Offer are created from it. The
     * folder total is announced before any offer is read. The final setFinishedSubFolder with that
     * total marks completion regardless of the last offer number reported.
     */
    private void fillSummary(File offerSummary, File mappingXml) throws PdfMergerException {
        OfferToSummaryMapping mapping = offerToSummaryMappingFactory.createMapping(mappingXml);

        OpeningSummary openingSummary = openingSummaryFactory.createOpeningSummary(offerSummary, mapping);

        List<File> offerFolders = getNumericSubfolders(new File(workingDirectory));
        var offerFolderCount = offerFolders.size();
        progressListener.setSubFolderCount(offerFolderCount);

        List<Offer> offerPdfFiles = readPdfFiles(offerFolders, mapping);

        // A failing offer does not stop this loop, because processPdfFile catches its error and
        // records it.
        offerPdfFiles.forEach(pdfFile -> processPdfFile(pdfFile, openingSummary, offerStatusData));

        progressListener.setFinishedSubFolder(offerFolderCount);

        openingSummary.writeToFormFile();
    }

    /**
     * Only flagged offers reach the summary. addValidOffer comes after addOffer, so an offer whose
     * addOffer throws is logged, raises the status error flag and is not listed as valid. Progress
     * is reported with the offer's folder number for every file, flagged or not.
     */
    private void processPdfFile(Offer offer, OpeningSummary openingSummary, OfferStatusData offerStatusData) {
        if (offer.isFlaggedAsOffer()) {
            try {
                openingSummary.addOffer(offer);
                offerStatusData.addValidOffer(offer.getOfferForm());
            } catch (PdfMergerException e) {
                LOG.warn("konnte das Angebot {} nicht auswerten", offer.getOfferForm().getAbsolutePath(), e);
                offerStatusData.setErrorOccurredInOpeningSummaryCreation();
            }
        } else {
            LOG.info("Die Datei '{}' wurde nicht als Angebot markiert und wird nicht weiter verarbeitet.", offer.getOfferForm().getPath());
        }
        progressListener.setFinishedSubFolder(offer.getOfferNumber().intValue());
    }

    /**
     * Folder names are parsed as long, so leading zeros vanish: folder '007' gives offer number 7.
     * A name that is not a number ends the whole read with an IllegalArgumentException.
     */
    List<Offer> readPdfFiles(List<File> offerFolders, OfferToSummaryMapping mapping) throws PdfMergerException {
        List<Offer> pdfFiles = new ArrayList<>();
        for (File offerFolder : offerFolders) {
            try {
                var offerNumber = Long.parseLong(offerFolder.getName());
                pdfFiles.addAll(getPdfFiles(offerFolder, mapping, offerNumber));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(
                        MessageFormat.format("Das Angebotsverzeichnis ''{0}'' konnte nicht als Zahl formatiert werden."
                                , offerFolder.getName()));
            }
        }
        return pdfFiles;
    }

    /**
     * Files.walk descends into nested folders, so PDFs at any depth belong to this offer number.
     * toList() collects all results before try-with-resources closes the stream, and an
     * IOException is rethrown as PdfMergerException.
     */
    private List<Offer> getPdfFiles(File lookupFolder, OfferToSummaryMapping mapping, long offerNumber) throws PdfMergerException {
        try (Stream<Path> filesInFolder = Files.walk(Path.of(lookupFolder.getAbsolutePath()))) {
            return filesInFolder
                    .filter(path -> hasPdfExtension(path.toFile()))
                    .map(path -> offerFactory.createOffer(path.toFile(), offerNumber, mapping)).toList();

        } catch (IOException e) {
            throw new PdfMergerException(MessageFormat.format("Das Angebotsverzeichnis ''{0}'' konnte nicht gelesen werden.", lookupFolder), e);
        }
    }

    /**
     * matches() requires the whole name to fit the pattern, so 'a.PDF' passes and 'a.pdf.bak' does
     * not.
     */
    private boolean hasPdfExtension(File file) {
        var pdfExtensionRegex = "(?i).*\\.pdf";
        return file.getName().matches(pdfExtensionRegex);
    }

    /**
     * listFiles returns null when rootDir is not a directory or cannot be listed, and that case
     * yields an empty list. Sorting by the zero-padded name makes text order equal numeric order:
     * '9' becomes '0000000009' and sorts before '10', which becomes '0000000010'. A name too large
     * for an int makes Integer.valueOf throw NumberFormatException during the sort.
     */
    List<File> getNumericSubfolders(File rootDir) {
        var digitRegex = "\\d*";
        var digitFormat = "%010d";
        var folders = rootDir
                .listFiles(file -> file.isDirectory() && file.getName().matches(digitRegex));
        if (folders == null) {
            return Collections.emptyList();
        }

        // Arrays.asList gives a fixed-size list that still allows sorting in place.
        var folderList = Arrays.asList(folders);
        folderList.sort(Comparator.comparing(folder -> digitFormat.formatted(Integer.valueOf(folder.getName()))));

        return folderList;
    }
}
