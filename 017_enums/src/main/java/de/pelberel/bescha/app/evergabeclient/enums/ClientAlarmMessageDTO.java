/*
 * Lombok @Data gives getters, setters, equals, hashCode and toString over title and content; both
 * fields start as null.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

import lombok.Data;

/**
 * A system alarm message for a client: its title and its content in Confluence wiki markup, which
 * 020's AlarmMessagePanel shows.
 */
@Data
public class ClientAlarmMessageDTO {

    private String title;

    private String content;
}
