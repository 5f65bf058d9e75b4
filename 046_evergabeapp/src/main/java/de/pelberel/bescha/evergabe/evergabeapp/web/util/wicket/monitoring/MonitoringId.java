/*
 * Fixed identifiers that mark UI elements through a data-evid attribute. Each constant carries its
 * attribute value, and getSelector builds the matching CSS attribute selector for locating that
 * element.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.monitoring;

public enum MonitoringId {

    COMMON_WARNING("warning_modal"), //
    COMMON_WARNING_CONFIRM("warning_confirm"), //
    COMMON_WARNING_CANCEL("warning_cancel"), //

    CREATE_FOLDER_BUTTON("create_folder_button"), //
    CREATE_FOLDER_FIELD("create_folder_field"), //

    DELETE_FOLDER_BUTTON("delete_folder_button"), //

    ADD_FILES_BUTTON("add_files_button"), //
    SEND_PROCEDURE_BUTTON("send_procedure_button"), //

    CONFIRM_BASE_MODAL_BUTTON("confirm_base_modal_button"), //
    CANCEL_BASE_MODAL_BUTTON("cancel_base_modal_button"), //
    CLOSE_MODAL("close_modal");

    private final String id;

    private MonitoringId(final String id) {
        this.id = id;
    }

    public String getString() {
        return id;
    }

    public static String getDataAttributeName() {
        return "data-evid";
    }

    /**
     * E.g. CLOSE_MODAL gives [data-evid=close_modal]. The value is unquoted, which works here
     * because every identifier uses only lowercase letters and underscores.
     */
    public String getSelector() {
        return "[" + getDataAttributeName() + "=" + getString() + "]";
    }
}
