/*
 * Immutable request value that wraps one EVergabeDokument passed in at construction.
 */
package de.pelberel.bescha.app.evergabeclient.offer.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EVergabeDokument;

public class ExportOfferOpeningRequestDTO implements CustomRequestDTO {

    private final EVergabeDokument openingKey;

    public ExportOfferOpeningRequestDTO(EVergabeDokument openingKey) {
        this.openingKey = openingKey;
    }

    public EVergabeDokument getOpeningKey() {
        return openingKey;
    }

}
