/*
 * Checks the CPV code service's validation, its descriptions in several languages, its suggestion
 * search by text or code, and how the analyzer sorts a code into a level. All tests share the
 * singleton from getInstance.
 */
package de.pelberel.bescha.lib.classificationcode.cpvcode;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import de.pelberel.bescha.lib.classificationcode.ClassificationSectionSuggestionDTO;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class CPVCodeServiceTest {

    private final CPVCodeService service = CPVCodeService.getInstance();

    @Test
    void codeWithWrongCheckDigitIsRefused() {
        assertThat(service.isValidCPV("45000000-7")).isTrue();
        // The check digit is optional: eight digits alone are valid, but a wrong digit or a
        // changed code is refused.
        assertThat(service.isValidCPV("45000000")).isTrue();
        assertThat(service.isValidCPV("45000000-8")).isFalse();
        assertThat(service.isValidCPV("45000001-7")).isFalse();
        // Invalid codes give null, not an exception, and this holds for supplement codes too.
        assertThat(service.getCPVDescription("45000000-8", Locale.GERMAN)).isNull();
        assertThat(service.getSupplementDescription("AA01-2", Locale.GERMAN)).isNull();
    }

    @Test
    void descriptionsComeInTheLanguageAsked() {
        assertThat(service.getCPVDescription("45000000-7", Locale.GERMAN)).isEqualTo("Bauarbeiten");
        // Codes are accepted with a hyphen, as nine digits without one, and as a short prefix such
        // as "45".
        assertThat(service.getCPVDescription("450000007", Locale.ENGLISH)).isEqualTo("Construction work");
        assertThat(service.getCPVDescription("45", Locale.FRENCH)).isEqualTo("Travaux de construction");
        // Supplement codes match regardless of case.
        assertThat(service.getSupplementDescription("aa01-1", Locale.GERMAN)).isEqualTo("Metall");
    }

    @Test
    void suggestionsMatchDescriptionOrKey() {
        // Text search ignores case, and results come in a fixed order, since containsExactly also
        // checks the order.
        assertThat(service.findSuggestionsByDescriptionOrKey("HOCHBAU"))
            .extracting(ClassificationSectionSuggestionDTO::getId)
            .containsExactly("45200000-9", "45210000-2");
        // A digit query matches codes by their key. The Locale picks the language of the returned
        // descriptions.
        assertThat(service.findSuggestionsByDescriptionOrKey("302", Locale.ENGLISH))
            .extracting(ClassificationSectionSuggestionDTO::getId, ClassificationSectionSuggestionDTO::getDescription)
            .containsExactly(tuple("30200000-1", "Computer equipment and supplies"), tuple("30213000-5", "Personal computers"));
        // A full code with a wrong check digit finds nothing instead of falling back to a prefix
        // search.
        assertThat(service.findSuggestionsByDescriptionOrKey("30213000-4", Locale.ENGLISH)).isEmpty();
    }

    @Test
    void analyzerTellsTheLevelOfACode() {
        CpvCodeDetails group = new CpvCodeAnalyzer().analyzeCode("45200000-9");

        // A group code reports its significant leading digits as its prefix, here "452".
        assertThat(group.getPrefix()).isEqualTo("452");
        assertThat(group.getCpvCodeType()).isEqualTo(CpvCodeType.GROUP);
        assertThat(group.getCpvCodeType().getDescription(Locale.GERMAN)).isEqualTo("Gruppe");
        // The level is found with or without the check digit.
        assertThat(new CpvCodeAnalyzer().analyzeCode("30213000").getCpvCodeType()).isEqualTo(CpvCodeType.CATEGORY);
        assertThat(new CpvCodeAnalyzer().analyzeCode("30213100-6").getCpvCodeType()).isEqualTo(CpvCodeType.SINGLE);
        // Nine digits without a hyphen come back as eight digits, a hyphen and the check digit.
        assertThat(new CpvCodeAnalyzer().analyzeCode("330000000").getCode()).isEqualTo("33000000-0");
    }
}
