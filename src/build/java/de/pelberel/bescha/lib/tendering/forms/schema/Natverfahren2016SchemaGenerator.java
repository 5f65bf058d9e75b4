/*
 * Command-line tool that makes sure the target folder exists and builds a JAXBContext from the
 * root class NATVERFAHREN. The JAXB runtime then writes one schema file per namespace, named
 * through FILE_NAMES.
 */
package de.pelberel.bescha.lib.tendering.forms.schema;

import de.pelberel.bescha.lib.tendering.forms.generated.xsd.natverfahren2016.NATVERFAHREN;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.SchemaOutputResolver;

import java.io.File;
import java.util.Map;

import javax.xml.transform.Result;
import javax.xml.transform.stream.StreamResult;

/**
 * Build step (run by the pom with the compiled classes on the class path): writes the schema of the
 * national procedure XML, natverfahren2016.xsd, generated from 070's JAXB classes by the JAXB
 * runtime, into the folder given as the only argument. The schemas of the namespaces it uses go
 * beside it and are imported by relative file name.
 */
public final class Natverfahren2016SchemaGenerator {

    /**
     * Fixed file names per namespace URI; a namespace not listed keeps the name the runtime
     * suggests.
     */
    private static final Map<String, String> FILE_NAMES = Map.of(
            "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/natverfahren2016.xsd", "natverfahren2016.xsd",
            "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/euverfahrenR209.xsd", "euverfahrenR209.xsd",
            "http://evergabe.bescha.pelberel.de/tendering/forms/xsd/national/V2016", "national-v2016.xsd");

    private Natverfahren2016SchemaGenerator() {
    }

    public static void main(String[] args) throws Exception {
        // A missing argument fails here with ArrayIndexOutOfBoundsException.
        File folder = new File(args[0]);
        // An existing folder is accepted as is; mkdirs also creates any missing parent folders.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IllegalStateException("Ordner konnte nicht angelegt werden: " + folder);
        }
        JAXBContext.newInstance(NATVERFAHREN.class).generateSchema(new SchemaOutputResolver() {
            @Override
            public Result createOutput(String namespaceUri, String suggestedFileName) {
                File file = new File(folder, FILE_NAMES.getOrDefault(namespaceUri, suggestedFileName));
                StreamResult result = new StreamResult(file);
                // The runtime relativizes this file URI into each xs:import schemaLocation, which
                // gives the relative file names between the written schemas.
                result.setSystemId(file.toURI().toString());
                return result;
            }
        });
    }
}
