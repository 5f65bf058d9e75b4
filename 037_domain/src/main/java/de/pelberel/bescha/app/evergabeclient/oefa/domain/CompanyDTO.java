package de.pelberel.bescha.app.evergabeclient.oefa.domain;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Beinhaltet Unternehmensdaten Aktuell nur die notwendigen: Name und Id. Kann
 * bei Bedarf auch erweitert werden.
 *
 */
@Getter
@RequiredArgsConstructor
public class CompanyDTO {
    /**
     * Both fields are final; Lombok's generated constructor takes the name first, then the id.
     */
    private final String companyName;
    private final long companyId;
}
