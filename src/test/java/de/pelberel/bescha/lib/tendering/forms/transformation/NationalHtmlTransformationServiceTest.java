/*
 * Checks the HTML preview of a national procedure. The form section is unmarshalled only so that
 * NationalProcedureService can pick the form type and tendering type. The transformation itself
 * gets the raw XML bytes. The expected output holds the preview banner, headings taken from the
 * procedure's data, and labels such as "Vergabenummer" (the label PropertyList gives for
 * reference-number) in front of their values. A form type and tendering type pair without a
 * stylesheet must end in HtmlCreationException.
 */
package de.pelberel.bescha.lib.tendering.forms.transformation;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatExceptionOfType;

import de.pelberel.bescha.lib.tendering.forms.exception.HtmlCreationException;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.natverfahren2016.FormSection;
import de.pelberel.bescha.lib.tendering.forms.procedure.NationalFormularType;
import de.pelberel.bescha.lib.tendering.forms.procedure.NationalTenderingType;
import de.pelberel.bescha.lib.tendering.forms.service.NationalProcedureService;
import de.pelberel.bescha.lib.tendering.forms.service.NationalProcedureXmlService;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class NationalHtmlTransformationServiceTest {

    private final NationalHtmlTransformationService service = new NationalHtmlTransformationService();

    @Test
    void previewShowsTheProcedureWithItsLabels() throws Exception {
        byte[] xml = getClass().getResourceAsStream("/de/pelberel/bescha/lib/tendering/forms/prior-information.xml").readAllBytes();
        // The form section is needed only to choose the two types; the stylesheet works on the
        // unparsed bytes.
        FormSection form = new NationalProcedureXmlService().importXmlFileToNatVerfahren(new ByteArrayInputStream(xml)).getFORMSECTION();
        NationalProcedureService procedures = new NationalProcedureService();

        String html = new String(service.transformToHtmlPreview(procedures.getFormularType(form),
            procedures.getNationalTenderingType(form), xml), StandardCharsets.UTF_8);

        // Each fragment covers a different part of the result: the preview wrapper, the title, a
        // labelled field, a section heading and a paragraph of free text.
        assertThat(html).contains("<div class=\"preview\">Vorschau", "<h1>Sanierung der Sporthalle</h1>",
            "<strong>Vergabenummer: </strong>VN-2025-0042", "<h2>Auftraggeber</h2>", "<p>Dach und Fassade</p>");
    }

    @Test
    void formWithoutStylesheetIsReported() {
        // The test expects N03_CONTRACT_AWARD with NATIONAL_PUBLIC to have no stylesheet; the
        // input is empty because the call must fail whatever the data.
        assertThatExceptionOfType(HtmlCreationException.class).isThrownBy(() -> service.transformToHtml(
            NationalFormularType.N03_CONTRACT_AWARD, NationalTenderingType.NATIONAL_PUBLIC, new byte[0]));
    }
}
