/*
 * Checks which kinds of change XmlDifferenceService reports between two versions of the fixture.
 * Changing the reference number text is a value replacement, and removing the phone element is a
 * deletion. The id attribute also changes from ca-1 to ca-2, but IgnoreUUIDPredicate must hide
 * that change. Each difference is reported as an indexed path from the root.
 */
package de.pelberel.bescha.lib.tendering.forms.xml;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.xmlunit.builder.Input;

class XmlDifferenceServiceTest {

    /**
     * Reported paths carry one-based indexes and no namespace prefixes, even though the fixture
     * writes the phone element as n:phone.
     */
    private static final String NOTICE = "/NATVERFAHREN[1]/FORM_SECTION[1]/vob-2019-prior-information[1]";

    @Test
    void differencesOfTwoProceduresAreReported() throws Exception {
        String original = new String(getClass().getResourceAsStream("/de/pelberel/bescha/lib/tendering/forms/prior-information.xml")
            .readAllBytes(), StandardCharsets.UTF_8);
        // Removing the whole element, tags included, makes it a deletion rather than an emptied
        // text value.
        String changed = original.replace("VN-2025-0042", "VN-2025-0043").replace("<n:phone>+49 30 1234567</n:phone>", "")
            .replace("ca-1", "ca-2");

        DiffContainer diff = new XmlDifferenceService().buildDiff(Input.fromString(original), Input.fromString(changed),
            new IgnoreUUIDPredicate());

        // The text node of reference-number is reported, not the element itself.
        assertThat(diff.getReplacementsValue()).containsExactly(NOTICE + "/general-information[1]/reference-number[1]/text()[1]");
        assertThat(diff.getDeletions()).containsExactly(NOTICE + "/contracting-authority[1]/phone[1]");
        assertThat(diff.getAdditions()).isEmpty();
        // ca-1 is replaced by ca-2 in the changed document, so an empty list here shows that the
        // predicate filtered that change out.
        assertThat(diff.getReplacementsAttribute()).as("generated ids are no difference").isEmpty();
    }
}
