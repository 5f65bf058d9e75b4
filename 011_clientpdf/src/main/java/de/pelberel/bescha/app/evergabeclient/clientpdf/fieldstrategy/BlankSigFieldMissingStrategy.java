package de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy;

import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;

import java.awt.Component;
import java.io.File;

/**
 * Wird angefragt, wenn im Dokument ein Feld fehlt, welchen erwartet wird.
 */
public interface BlankSigFieldMissingStrategy {

    /**
     * Wird invoziert, wenn das erwartete Signatur-Feld fehlt. Die invoziere Strategie könnte versuchen, das
     * Signaturfeld hinzuzufügen und das Dokument als weiteres temporäres File zurückgeben. Alternativ kann
     * auch dem Anwender erklärt werden, warum keine Signatur hinzugefuegt werden kann, z.B. in dem die PrüfungReport
     * erweitert wird. Dann wäre der Returnvalue null.
     *
     * @param parent      Wird die Parentcomponent, dieses Objektes benötigt, z.B. um angemessen Messageboxes anzuzeigen.
     * @param sourceDoc   Referenz auf das zu bearbeitende Dokument.
     * @return Referenz auf das modifizierte Dokument oder null, wenn die Modifikation des Dokument nicht
     * möglich war.
     * @throws ClientTechnicalException
     * @throws ClientBusinessException
     */
    File invokeLogic(final Component parent,
                     final File sourceDoc) throws ClientTechnicalException, ClientBusinessException;
}
