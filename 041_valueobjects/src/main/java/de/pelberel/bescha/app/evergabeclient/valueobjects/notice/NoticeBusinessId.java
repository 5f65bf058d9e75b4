package de.pelberel.bescha.app.evergabeclient.valueobjects.notice;

/**
 * The business id of a notice. Its callers read no member of it.
 */
public class NoticeBusinessId {
}
