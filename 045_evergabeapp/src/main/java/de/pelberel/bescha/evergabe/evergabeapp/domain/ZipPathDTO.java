/*
 * Lombok-generated data holder; its constructor takes the source file, file name and folder names
 * in that order.
 */
package de.pelberel.bescha.evergabe.evergabeapp.domain;

import java.nio.file.Path;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ZipPathDTO {

    private Path sourceFile;

    private String fileName;

    private List<String> folderNames;

}
