/*
 * Holds a document's content as an InputStream that is set once through the constructor and read
 * through the generated getter.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.documents;

import java.io.InputStream;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@Getter
public class DocumentBody {
    private final InputStream body;
}
