/*
 * Plain bean pairing a recipient id with a company name, used for the recipient list of message
 * details.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.operator.messages;

public class OperatorMessageDetailsRecipientDTO {

    /**
     * Boxed, so null means no id has been set.
     */
    private Long recipientId;

    private String companyName;

    public Long getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(Long recipientId) {
        this.recipientId = recipientId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

}
