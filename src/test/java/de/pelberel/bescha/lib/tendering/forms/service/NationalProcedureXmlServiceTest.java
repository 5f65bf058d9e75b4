/*
 * Round trip through NationalProcedureXmlService: the prior-information fixture is unmarshalled
 * into NATVERFAHREN and marshalled back. The written bytes are then compared with the input by
 * XmlDifferenceService and must show no differences. A well-formed document with a different root
 * must be refused with XmlObjectCreationException.
 */
package de.pelberel.bescha.lib.tendering.forms.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatExceptionOfType;

import de.pelberel.bescha.lib.tendering.forms.exception.XmlObjectCreationException;
import de.pelberel.bescha.lib.tendering.forms.generated.xsd.natverfahren2016.NATVERFAHREN;
import de.pelberel.bescha.lib.tendering.forms.xml.XmlDifferenceService;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.xmlunit.builder.Input;

class NationalProcedureXmlServiceTest {

    private final NationalProcedureXmlService service = new NationalProcedureXmlService();

    @Test
    void procedureXmlIsReadAndWrittenBackUnchanged() throws Exception {
        // The leading slash makes the path absolute on the classpath; if the resource is missing,
        // getResourceAsStream gives null and readAllBytes throws NullPointerException.
        byte[] xml = getClass().getResourceAsStream("/de/pelberel/bescha/lib/tendering/forms/prior-information.xml").readAllBytes();

        NATVERFAHREN procedure = service.importXmlFileToNatVerfahren(new ByteArrayInputStream(xml));
        byte[] written = service.marshal(procedure);

        assertThat(procedure.getKATEGORIE()).isEqualTo(BigInteger.ONE);
        assertThat(procedure.getFORMSECTION().getVob2019PriorInformation().getGeneralInformation().getReferenceNumber())
            .isEqualTo("VN-2025-0042");
        // Marshalling must reproduce the input as XmlDifferenceService judges it, so any field
        // lost or changed during unmarshalling fails here.
        assertThat(new XmlDifferenceService().buildDiff(Input.from(xml), Input.from(written), null).hasDifferences()).isFalse();
        // The id attribute of the contracting authority is expected to survive the round trip with
        // its value unchanged.
        assertThat(new String(written, StandardCharsets.UTF_8)).contains("id=\"ca-1\"");
    }

    @Test
    void xmlThatIsNoProcedureIsRefused() {
        assertThatExceptionOfType(XmlObjectCreationException.class)
            .isThrownBy(() -> service.importXmlFileToNatVerfahren(new ByteArrayInputStream("<offer/>".getBytes())));
    }
}
