/*
 * Wraps a java.nio Path so it survives Java serialization. The path is kept both as a transient
 * Path and as its string form, and the Path is rebuilt from the string on first access after
 * deserialization. Equality, hashing and the file name lookup all go through that lazy getter.
 */
package de.pelberel.bescha.evergabe.evergabeapp.domain;

import java.io.Serializable;
import java.nio.file.Path;

/**
 * The {@link Path}-class is not serializable.
 * This class is a serializable replacement.
 */
public class PathDTO implements Serializable {
    /**
     * Transient, so it is null after deserialization until getPath restores it from pathString.
     */
    private transient Path path;
    private String pathString;

    public PathDTO() {
    }

    public PathDTO(Path path) {
        setPath(path);
    }

    public Path getPath() {
        if (this.path == null && pathString != null) {
            this.path = Path.of(pathString);
        }
        return this.path;
    }

    public void setPath(Path path) {
        this.path = path;

        if (path != null) {
            pathString = path.toString();
        } else {
            pathString = null;
        }
    }

    @Override
    public String toString() {
        return getPath().toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PathDTO pathDTO = (PathDTO) o;

        Path ownPath = getPath();
        // Compares the rebuilt Paths, so a deserialized copy equals the instance it came from.
        return ownPath != null ? ownPath.equals(pathDTO.getPath()) : pathDTO.getPath() == null;
    }

    public String getFilename() {
        Path path = getPath();
        if (path == null || path.getFileName() == null) {
            return null;
        }
        return path.getFileName().toString();
    }

    @Override
    public int hashCode() {
        Path ownPath = getPath();
        return ownPath != null ? ownPath.hashCode() : 0;
    }

}
