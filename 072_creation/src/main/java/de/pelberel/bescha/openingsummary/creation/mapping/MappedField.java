/*
 * Immutable value pair with equals and hashCode over both strings, so it works as an element of
 * hash sets and as a key of hash maps.
 */
package de.pelberel.bescha.openingsummary.creation.mapping;

import java.util.Objects;

/**
 * One FIELD of a LISTE: the offer's field name (SRC, suffix stripped) and the summary field it is
 * written to (DEST, prefixed with the list name). Equal source and destination make equal fields,
 * so a mapping holds each pair once.
 */
public class MappedField {

    private final String source;

    private final String destination;

    public MappedField(String source, String destination) {
        this.source = source;
        this.destination = destination;
    }

    public String getSource() {
        return source;
    }

    public String getDestination() {
        return destination;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // getClass() is used rather than instanceof, so a subclass instance never equals a
        // MappedField, which keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        MappedField that = (MappedField) other;
        // Objects.equals lets either field be null, so two fields with a null source and the same
        // destination are equal.
        return Objects.equals(source, that.source) && Objects.equals(destination, that.destination);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, destination);
    }
}
