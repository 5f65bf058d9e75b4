package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.messages.operator;

/**
 * An attachment uploaded for an operator message. Its callers read no member of it.
 */
public class UploadedOperatorMessageAttachmentData {
}
