package de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy;

import de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs.EvergabeMessageDialogs;
import de.pelberel.bescha.app.evergabeclient.clientpdf.messages.Messages;
import de.pelberel.bescha.app.evergabeclient.clientpdf.pagecreator.PDFSignaturePageCreator;
import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;

import java.awt.Component;
import java.io.File;

import javax.swing.JOptionPane;

/**
 * Diese Aufzählung liefert zwei Strategien mit Methoden zum Arbeiten mit Signaturfeldern einer Seite, wobei das
 * Kommunikationsziel hier die abschließende Abgabe ist. Also doe Vergabestelle kommuniziert am Ende mit dem Bieter oder
 * dem Bieter mit der Vergabestelle. Dazu wird die Unterstellung genutzt, dass alle Bieter-Signaturfelder die durchgehende
 * Zeichenkette <i>*_B_*</i> beinhalten werden.
 */
public enum FieldStrategies implements BlankSigFieldStrategy, BlankSigFieldMissingStrategy {
    BIDDER, AWARDING_AUTHORITY;

    @Override
    public boolean apply(final String fieldname) {

        // For a non-null name, BIDDER and AWARDING_AUTHORITY are exact complements, so every name
        // matches exactly one of them. A null name matches neither.
        boolean result;

        if (fieldname == null) {
            result = false;
        } else {

            switch (this) {
                case BIDDER:
                    result = fieldname.contains("_B_");
                    break;
                case AWARDING_AUTHORITY:
                    result = !fieldname.contains("_B_");
                    break;
                // Only reached if a constant is added without its own case. Such a constant would
                // reject every name.
                default:
                    result = false;
            }
        }
        return result;
    }

    @Override
    public File invokeLogic(final Component parent,
                            final File sourceDoc) throws ClientBusinessException {

        boolean isVergabestelle = this == AWARDING_AUTHORITY;
        // The resource key ends in "Vergabestelle" or "Bieter" depending on the constant. Both
        // keys must exist in the bundle, or the dialog shows the key wrapped in "!".
        String message = "PdfSignieren.Finish.Descriptor.NoEmptyFieldsVergabestelle." +
                (isVergabestelle ? "Vergabestelle" : "Bieter");

        int userSelection = EvergabeMessageDialogs
                .showConfirmationSelection(parent,
                                           Messages.getInstance().getString(message));
        File result = null;

        // Any selection other than OK_OPTION leaves the result null, and the document is not
        // modified.
        if (userSelection == JOptionPane.OK_OPTION) {
            PDFSignaturePageCreator signaturePageCreator =
                    new PDFSignaturePageCreator(sourceDoc, isVergabestelle);
            signaturePageCreator.appendNewSigPage();

            result = signaturePageCreator.getDocument();
        }

        return result;
    }
}
