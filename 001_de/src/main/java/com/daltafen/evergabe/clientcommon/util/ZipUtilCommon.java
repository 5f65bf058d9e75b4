package com.daltafen.evergabe.clientcommon.util;

import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.CommonError;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Kapselt Methoden zur Arbeit mit Zip-Archiven.
 */
public class ZipUtilCommon {

    private static final Logger log = LoggerFactory.getLogger(ZipUtilCommon.class);

    /**
     * Trennt den eigentlichen Namen (Prefix) von der anzuhangenden Zahl (Suffix). Kollidiert ein Dateiname im Archiv
     * mit einem bereits vorhandenen, wird "_0" angehaengt bzw. ein vorhandener Zahlen-Suffix um 1 erhoeht.
     */
    private final static String SUFFIX_SEPARATOR = "_";
    /**
     * The leading group is greedy, so only digits after the last underscore at the very end count
     * as the suffix. Example: "a_b_12" splits into "a_b_" and 12.
     */
    private final static Pattern SUFFIX_PATTERN = Pattern.compile("^(.*" + SUFFIX_SEPARATOR + ")(\\d+)$");

    /**
     * <p>
     * Fuegt rekursiv Dateien in ein Archiv ein. Unicode-Zeichen werden dabei durch eine normale lateinische Darstellung
     * ersetzt.
     *
     * @param sourcePath
     *            das Quellverzeichnis, deren Unterverzeichnise und Dateien gezippt werden sollen
     * @param zipFile
     *            der Pfad zum Archiv
     * @param bufferSize
     *            die Puffergr√∂√üe
     */
    public void recursiveZip(File sourcePath, File zipFile, final int bufferSize) {
        try {
            try (
                    final ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile),
                            bufferSize))
            ) {
                // Map mit den Originaldateien und den Dateinamen, bei denen der Unicode-Zeichen durch lateinische Zeichen ersetzt wurden
                final Map<File, String> fileToEncodedFileNameMap = cleanUpFileNames(sourcePath);
                // Entries are written in the iteration order of the LinkedHashMap, which is the
                // file discovery order of getFileList.
                File file;
                Path encodedFilePath;
                Path relativeEncodedPath;
                for (Map.Entry<File, String> stringFileEntry : fileToEncodedFileNameMap.entrySet()) {
                    file = stringFileEntry.getKey();
                    encodedFilePath = Path.of(stringFileEntry.getValue());
                    // Dateinamen relativ zum Source-Path formatieren
                    relativeEncodedPath = extractRelativeEncodedPath(encodedFilePath, sourcePath);
                    // Dateinamen mit Verzeichnis-Struktur definieren
                    putZipEntry(relativeEncodedPath, zos, file, bufferSize);
                }
            }
        } catch (final Exception e) {
            // recursiveZip declares no checked exception, so every failure, including I/O errors
            // and failures while closing the stream, leaves as this wrapper.
            throw ClientTechnicalException.wrapThrowable(e);
        }
    }

    void putZipEntry(Path path, ZipOutputStream zos, File file, int bufferSize) throws IOException {
        final ZipEntry zipEntry = new ZipEntry(path.toString().replace(File.separatorChar, '/'));
        // The size is taken before copying. If the file length changes while it is being copied,
        // ZipOutputStream can reject the entry when it is closed.
        zipEntry.setSize(file.length());
        // Keeps the file's modification time in the archive.
        zipEntry.setTime(file.lastModified());
        zos.putNextEntry(zipEntry);
        copyFile(file, zos, bufferSize);
        zos.closeEntry();
    }

    void copyFile(File input, OutputStream output, int bufferSize) throws IOException {
        try (InputStream inputStream = new FileInputStream(input)) {
            IOUtils.copy(inputStream, output, bufferSize);
        }
    }

    Path extractRelativeEncodedPath(Path encodedFilePath, File sourcePath) {
        // The source directory is encoded the same way as the file paths, so relativize finds a
        // common prefix even when the directory name contains umlauts.
        Path encodedAbsolutePath = Path.of(encodeDiacriticsInFileName(sourcePath.getAbsolutePath()));
        return encodedAbsolutePath.relativize(encodedFilePath);
    }

    /**
     * Erzeugt eine {@link Map} mit den Original-Dateinahmen als Key und den Dateinamen, bei denen die Diakritika zu normalen Latein-Buchstaben umgeschrieben sind. In dem Set
     * sind ausschlie√ülich die Dateinamen und Verzeichnisse aufgef√ºhrt
     * 
     * @param pPath
     *            der Pfad, aus der die Dateien ausgelesen werden sollen
     * @return die Map mit den Dateinamen
     */
    Map<File, String> cleanUpFileNames(File pPath) {
        final Map<File, String> fileNameMap = new LinkedHashMap<>();
        final List<File> fileList = getFileList(pPath);
        String encodedFileName;
        for (final File file : fileList) {
            encodedFileName = encodeDiacriticsInFileName(file.getAbsolutePath());
            // Two different files can encode to the same name, for example "ä.txt" and "ae.txt".
            // The first one found keeps the name; later ones get a suffix, repeated until the name
            // is unique. containsValue scans every entry already added.
            while (fileNameMap.containsValue(encodedFileName)) {
                encodedFileName = getNextFileNameWithSuffix(encodedFileName);
            }
            fileNameMap.put(file, encodedFileName);
        }
        return fileNameMap;
    }

    private String encodeDiacriticsInFileName(final String fileName) {
        return TextUtils.getUmlauteFileEncodedText(fileName);
    }

    String getNextFileNameWithSuffix(final String fileName) {
        final String fileNameWithoutSuffix;
        final Matcher suffixMatcher = SUFFIX_PATTERN.matcher(fileName);
        if (suffixMatcher.matches()) {
            // Datei hat bereits einen Suffix am Ende, dieser wird nun um 1 erhoeht!
            final String prefix = suffixMatcher.group(1);
            fileNameWithoutSuffix = prefix;
            // A digit run too large for int makes parseInt throw NumberFormatException.
            int suffix = Integer.parseInt(suffixMatcher.group(2));
            suffix++;
            return fileNameWithoutSuffix + suffix;
        } else {
            // The suffix goes after the full path, including any extension. Example: "report.pdf"
            // becomes "report.pdf_0", then "report.pdf_1".
            return fileName + SUFFIX_SEPARATOR + 0;
        }
    }

    /**
     * <p>
     * Ermittelt alle Dateipfade von Dateien, die in einem bestimmten Pfad liegen. Unteverzeichnisse werden ebenfalls
     * durchlaufen. Verzeichnisse werden <b>NICHT</b> zur√ºckgeliefert, lediglich in einem Archiv dargestellt, damit die
     * Struktur des Quellverzeichnisses dargestellt wird.
     * 
     * @param path
     *            das
     * @return die Liste der Dateien, die in dem angegebenen Verzeichnis, einschlie√ülich Unterverzeichniss, liegen
     */
    List<File> getFileList(File path) {
        final List<File> fileList = new ArrayList<>();
        // A path that is not a directory yields an empty list, and therefore an archive with no
        // entries.
        if (path.isDirectory()) {
            final File[] files = path.listFiles();
            // listFiles returns null on an I/O error. With assertions disabled, the loop then
            // throws NullPointerException.
            assert files != null;
            for (final File file : files) {
                // Only regular files are collected. Empty directories produce no archive entry.
                if (file.isDirectory()) {
                    fileList.addAll(getFileList(file));
                } else if (file.isFile()) {
                    fileList.add(file);
                }
            }
        }
        return fileList;
    }

    /**
     * ermittelt zu einem Datensatz in einem Zip-Archiv, des als File vorliegt den Bytearray ab. Der Bytearray ist
     * vorzugsweise f√ºr die Auswertung von Zip-Dateien, die in Zip-Dateien verpackt sind.
     *
     * @param sourcefile
     *            File Typ, der das eigentliche Schmuckst√ºck enth√§lt
     * @param entryName
     *            der Name/Pfad des Content-Eintrags in dem Schmuckst√ºck
     * @return byte[]
     * @throws ClientTechnicalException the client technical exception
     */
    public static byte[] getZipEntryBytes(final File sourcefile, final String entryName) throws ClientTechnicalException {
        ZipFile theZipFile = null;
        ZipEntry theEntry;
        InputStream istr = null;

        try {
            theZipFile = new ZipFile(sourcefile);
            theEntry = theZipFile.getEntry(entryName);

            if (theEntry == null) {
                // A missing entry returns null rather than throwing; the finally block still
                // closes the archive.
                return null;
            }

            istr = theZipFile.getInputStream(theEntry);
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The whole entry is held in memory.
            IOUtils.copyLarge(istr, baos);

            return baos.toByteArray();
        } catch (final IOException t) {
            throw new ClientTechnicalException(CommonError.PROCCESS_CANCELLED, new String[] {sourcefile.getName()}, t);
        } finally {
            try {
                if (theZipFile != null) {
                    theZipFile.close();
                }
            } catch (IOException e) {
                // A failure while closing is logged only, so a successful read still returns its
                // bytes.
                log.error("", e);
            }
            IOUtils.closeQuietly(istr);
        }
    }

}
