package de.pelberel.bescha.app.evergabeclient.enums;

/**
 * A system alarm message for a client. Its callers read no member of it.
 */
public class ClientAlarmMessageDTO {
}
