/*
 * Checks that XsdValidationService reports schema violations of a procedure held in memory. The
 * unchanged fixture gives an empty list. After the contracting authority's e-mail is cleared,
 * exactly one ERROR result must appear, and its message must name the e-mail.
 */
package de.pelberel.bescha.lib.tendering.forms.validation;

import static org.assertj.core.api.Assertions.assertThat;

import de.pelberel.bescha.lib.tendering.forms.generated.xsd.natverfahren2016.NATVERFAHREN;
import de.pelberel.bescha.lib.tendering.forms.service.NationalProcedureXmlService;
import de.pelberel.bescha.lib.tendering.forms.xml.RuleSeverity;
import de.pelberel.bescha.lib.tendering.forms.xml.ValidationService;
import de.pelberel.bescha.lib.tendering.forms.xml.XmlValidationResult;

import java.util.List;

import org.junit.jupiter.api.Test;

class XsdValidationServiceTest {

    private final NationalProcedureXmlService xmlService = new NationalProcedureXmlService();
    /**
     * The validation service is given the same NationalProcedureXmlService instance that imports
     * the fixture.
     */
    private final XsdValidationService validation = new XsdValidationService(xmlService, new ValidationService());

    @Test
    void procedureThatBreaksTheSchemaIsReported() throws Exception {
        NATVERFAHREN procedure = xmlService.importXmlFileToNatVerfahren(
            getClass().getResourceAsStream("/de/pelberel/bescha/lib/tendering/forms/prior-information.xml"));
        // This baseline proves that the single error below comes from the change and not from the
        // fixture.
        assertThat(validation.validateTenderingProcedure(procedure)).isEmpty();

        // The procedure is changed in place, and the same object is validated a second time.
        procedure.getFORMSECTION().getVob2019PriorInformation().getContractingAuthority().setEMail(null);
        List<XmlValidationResult> results = validation.validateTenderingProcedure(procedure);

        // containsExactly also fixes the count, so any further result, even a warning, fails the
        // test.
        assertThat(results).extracting(XmlValidationResult::getSeverity).containsExactly(RuleSeverity.ERROR);
        assertThat(results.getFirst().getMessage()).contains("e-mail");
    }
}
