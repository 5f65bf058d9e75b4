/*
 * Message types an operator can send, each with a numeric id from 1 to 5 and the assignment roles
 * that may receive it. Localized names come from the resource bundle named after this class, keyed
 * by constant name. The parent folder name comes from the same bundle under the parent-folder
 * prefix. Recipient lists come from the nested Recipients holder.
 */
package de.pelberel.bescha.app.evergabeclient.enums.message;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithId;
import de.pelberel.bescha.app.evergabeclient.enums.company.AssignmentRole;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.stream.Collectors;

public enum OperatorMessageType implements EnumWithId, MessageType {
    /**
     * Verlängerung der Frist
     */
    DEADLINE_CHANGE(1, Recipients.ALL_GENERALLY_POSSIBLE_EXCEPT_REJECTED_APPLICANTS),
    /**
     * Vertragsversand
     */
    CONTRACT(2, Recipients.ALL_GENERALLY_POSSIBLE_EXCEPT_REJECTED_APPLICANTS),
    /**
     * Ablehnung
     */
    REJECTION(3, Recipients.ALL_GENERALLY_POSSIBLE),
    /**
     * Abgeschlossen (eigentlich Information, wird z.B. bei Abbruch benutzt)
     */
    MESSAGE(4, Recipients.ALL_GENERALLY_POSSIBLE),
    /**
     * Nachrichten
     */
    DIALOG(5, Recipients.ALL_GENERALLY_POSSIBLE);

    private final int id;
    private final List<AssignmentRole> possibleRecipients;

    OperatorMessageType(int id, List<AssignmentRole> possibleRecipients) {
        this.id = id;
        this.possibleRecipients = possibleRecipients;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getLocalizedString(Locale locale) {
        return getString(locale, name());
    }

    @Override
    public String getFolderName(Locale locale) {
        return getLocalizedString(locale);
    }

    @Override
    public String getParentFolderName(Locale locale) {
        // Every constant yields the same parent folder text, from key parent.folder.OBA.
        return getString(locale, PREFIX_PARENT_FOLDER + "OBA");
    }

    public List<AssignmentRole> getPossibleRecipients() {
        return possibleRecipients;
    }

    /**
     * A missing bundle or key throws MissingResourceException.
     */
    private static String getString(Locale locale, String key) {
        ResourceBundle bundle = ResourceBundle.getBundle(OperatorMessageType.class.getName(), locale);
        return bundle.getString(key);
    }

    /**
     * The enum constructors read these lists while the constants are being built. A nested class
     * is initialized on first access, so its lists are ready then, whereas static fields of the
     * enum itself would still be null.
     */
    private static class Recipients {

        private static final List<AssignmentRole> ALL_GENERALLY_POSSIBLE = Collections.unmodifiableList(Arrays.asList(AssignmentRole.APPLICANT,
                AssignmentRole.REJECTED_APPLICANT, AssignmentRole.PARTICIPANT, AssignmentRole.BIDDER, AssignmentRole.AWARDED_BIDDER,
                AssignmentRole.REJECTED_BIDDER, AssignmentRole.NEGOTIATION_INVITED, AssignmentRole.NEGOTIATION_SUSPENDED));

        /**
         * Drops REJECTED_APPLICANT, leaving seven of the eight roles in their original order.
         * DEADLINE_CHANGE and CONTRACT use this list.
         */
        private static final List<AssignmentRole> ALL_GENERALLY_POSSIBLE_EXCEPT_REJECTED_APPLICANTS = Collections.unmodifiableList(
                ALL_GENERALLY_POSSIBLE.stream().filter(role -> role != AssignmentRole.REJECTED_APPLICANT).collect(Collectors.toList()));
    }
}
