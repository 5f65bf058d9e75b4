package de.pelberel.bescha.app.evergabeclient.valueobjects;

/**
 * The metadata of a notice sent through the e-Sender. Its callers read no member of it.
 */
public class SentNoticeMetaData {
}
