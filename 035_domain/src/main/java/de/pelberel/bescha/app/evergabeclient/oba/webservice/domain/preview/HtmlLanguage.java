package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.preview;

/**
 * Supported languages of a html preview.
 */
public enum HtmlLanguage {
    /**
     * Only these two constants exist, so other languages cannot be requested.
     */
    DE, EN
}
