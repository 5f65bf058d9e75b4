/*
 * Serializable holder that pairs a receipt File with a separate file name string; both are fixed
 * at construction, and the constructor does not check that the name matches the File.
 */
package de.pelberel.bescha.evergabe.evergabeapp.domain;

import java.io.File;
import java.io.Serializable;

public class SavedDeliveryReceiptFileDTO implements Serializable {
    private final File receipt;
    private final String receiptFileName;

    public SavedDeliveryReceiptFileDTO(File receipt, String receiptFileName) {
        this.receipt = receipt;
        this.receiptFileName = receiptFileName;
    }

    public File getReceipt() {
        return receipt;
    }

    public String getReceiptFileName() {
        return receiptFileName;
    }
}
