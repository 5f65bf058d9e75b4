package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.messages.operator;

/**
 * A company that receives an operator message. Its callers read no member of it.
 */
public class CompanyRecipientMetaData {
}
