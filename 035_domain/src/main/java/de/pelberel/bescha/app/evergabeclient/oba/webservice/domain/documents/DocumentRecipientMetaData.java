package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.documents;

import java.util.Set;

public class DocumentRecipientMetaData {

    /**
     * In the case of role-based recipient, this might be null as the recipients are determined by a role
     */
    private Set<Long> recipientIds;

    /**
     * Only set in the case of role-based recipient
     */
    private Integer recipientProcedureRole;

    /**
     * If true, this represent a role based recipient (via {@link #recipientProcedureRole}), otherwise this represent
     * a user id based recipient (via {@link #getRecipientIds()}.
     */
    private boolean roleBasedRecipient;

    /**
     * Leaves both recipient fields null and the flag false, so it reads as user-id based.
     */
    public DocumentRecipientMetaData() {
    }

    /**
     * Creates an user id based recipient meta data.
     */
    public DocumentRecipientMetaData(Set<Long> recipientIds) {
        this.recipientIds = recipientIds;
        // The explicit false marks user-id based, matching the default.
        this.roleBasedRecipient = false;
    }

    /**
     * Create role based recipient meta data.
     */
    public DocumentRecipientMetaData(Integer recipientProcedureRole) {
        this.recipientProcedureRole = recipientProcedureRole;
        this.roleBasedRecipient = true;
    }

    public Set<Long> getRecipientIds() {
        return recipientIds;
    }

    public void setRecipientIds(Set<Long> recipientIds) {
        this.recipientIds = recipientIds;
    }

    public Integer getRecipientProcedureRole() {
        return recipientProcedureRole;
    }

    public void setRecipientProcedureRole(Integer recipientProcedureRole) {
        this.recipientProcedureRole = recipientProcedureRole;
    }

    /**
     * The setters do not keep the flag and fields consistent, so change them together.
     */
    public void setRoleBasedRecipient(boolean roleBasedRecipient) {
        this.roleBasedRecipient = roleBasedRecipient;
    }

    public boolean isRoleBasedRecipient() {
        return roleBasedRecipient;
    }
}
