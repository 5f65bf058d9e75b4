/*
 * Read-only view of one suggestion: implementations supply the value and its description text.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.autocomplete;

/**
 * Ein Vorschlag der Autovervollständigung: der Wert und seine Beschreibung, die die Vorschlagsliste
 * zeigt.
 */
public interface AutocompleteSuggestionItemDTO {

    String getValue();

    String getDescription();
}
