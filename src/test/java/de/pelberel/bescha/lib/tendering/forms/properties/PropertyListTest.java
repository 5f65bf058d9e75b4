/*
 * Checks that one PropertyList answers labels that come from several form sets. A key that is
 * missing throws MissingResourceException rather than returning null. Where two sets define the
 * same key, the set loaded later supplies the value.
 */
package de.pelberel.bescha.lib.tendering.forms.properties;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatExceptionOfType;

import java.util.MissingResourceException;

import org.junit.jupiter.api.Test;

class PropertyListTest {

    private final PropertyList labels = new PropertyList();

    @Test
    void labelsOfAllFormSetsAreFound() {
        assertThat(labels.getProperty("reference-number")).isEqualTo("Vergabenummer");
        assertThat(labels.getProperty("OFFICIALNAME")).isEqualTo("Offizielle Bezeichnung");
        assertThat(labels.getProperty("SECURITY_CLEARANCE")).isEqualTo("Sicherheitsbescheid");
        // A missing label throws rather than falling back to the key or to null.
        assertThatExceptionOfType(MissingResourceException.class).isThrownBy(() -> labels.getProperty("no-such-label"));
    }

    @Test
    void laterSetWinsOverEarlier() {
        // form.notice is expected to be defined in more than one set; this value is the one from
        // the set loaded later.
        assertThat(labels.getProperty("form.notice")).isEqualTo("Bekanntmachung zur Veröffentlichung");
    }
}
