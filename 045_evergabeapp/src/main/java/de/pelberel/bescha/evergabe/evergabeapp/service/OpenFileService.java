/*
 * Opens folders and files with the operating system's default handler through java.awt.Desktop.
 * Both open methods log and swallow I/O, argument, security and unsupported-operation errors
 * rather than throwing, so a caller learns nothing of a failure. isOpenActionSupported lets a
 * caller check beforehand whether opening can work at all.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service;

import java.awt.Desktop;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

@Service
@Slf4j
public class OpenFileService {

  public boolean isOpenActionSupported() {
    return Desktop.getDesktop().isSupported(Desktop.Action.OPEN);
  }

  public void openFolderInExplorer(Path dirToOpen) {
    try {
      // A missing folder, parents included, is created first, so opening does not fail on a path
      // nothing has been written to yet.
      if (!Files.exists(dirToOpen)) {
        Files.createDirectories(dirToOpen);
      }

      if (Files.isDirectory(dirToOpen)) {
        Desktop.getDesktop().open(dirToOpen.toFile());
      } else {
        log.warn("'{}' ist kein Verzeichnis und wird nicht geöffnet.", dirToOpen);
      }


    } catch (IOException | IllegalArgumentException | SecurityException | UnsupportedOperationException e) {
      log.warn("Ordner '{}' in Explorer öffnen ist fehlgeschlagen. ", dirToOpen, e);
    }
  }

  public void openFileInExplorer(Path fileToOpen) {
    try {
      if (Files.isRegularFile(fileToOpen)) {
        Desktop.getDesktop().open(fileToOpen.toFile());
      } else {
        log.warn("'{}' ist keine Datei und wird nicht geöffnet.", fileToOpen);
      }


    } catch (IOException | IllegalArgumentException | SecurityException | UnsupportedOperationException e) {
      log.warn("Datei '{}' konnte nicht geöffnet werden. ", fileToOpen, e);
    }
  }
}
