/*
 * Enum supplying the accepted client date patterns, day.month.year or day/month/year, as a single
 * fixed-size list.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.date;

import java.util.Arrays;
import java.util.List;

/**
 * Enum mit Clientformaten
 */
public enum ClientDateFormat {
    NAT(Arrays.asList("dd.MM.y", "dd/MM/y"));

    private List<String> formats;

    ClientDateFormat(List<String> formats) {
        this.formats = formats;
    }

    public List<String> getFormats() {
        // Returns the stored list itself, so any entry a caller replaces changes it for every
        // user.
        return this.formats;
    }
}
