/*
 * Serializable record of an encrypted ZIP: its path, its document hash and a PDF path, all fixed
 * at construction, plus lot metadata that may be set afterwards. Lombok generates the getters and
 * the one setter.
 */
package de.pelberel.bescha.evergabe.evergabeapp.domain;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.DocumentHashDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.LotMetadata;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ZipEncryptionInfoDTO implements Serializable {

    @Getter
    private final PathDTO zipPath;
    @Getter
    private final DocumentHashDTO zipHash;
    @Getter
    private final PathDTO pdfPath;
    @Getter
    @Setter
    private LotMetadata lotMetadata;

    public ZipEncryptionInfoDTO(PathDTO zipPath, DocumentHashDTO zipHash, PathDTO pdfPath) {
        this.zipPath = zipPath;
        this.zipHash = zipHash;
        this.pdfPath = pdfPath;
    }

    @Override
    public String toString() {
        // Lists every field reflectively, one per line.
        return ReflectionToStringBuilder.toString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
