/*
 * Checks that the program, without its test resources, has no SecSigner licence and so cannot
 * start SecSigner. It builds a class loader from the test class path with every test-classes entry
 * removed and only the platform loader as parent, so application classes and resources come from
 * the program's own entries. Then it loads ClientCryptoSecSigner through that loader, constructs
 * it reflectively and expects the licence error as the root cause.
 */
package de.pelberel.bescha.evergabe.evergabeapp.crypto;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowable;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The shipped program has no SecSigner licence: loaded from the class path without the test
 * resources, where the tests' licence lies, ClientCryptoSecSigner stops at its licence check.
 */
class SecSignerLicenceTest {

    @Test
    void withoutTheLicenceSecSignerIsNotStarted() throws Exception {
        // test-classes holds the tests' licence; dropping those entries leaves the program's
        // classes and libraries.
        URL[] programClassPath = Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator))
                .filter(entry -> !entry.endsWith("test-classes")).map(SecSignerLicenceTest::toUrl).toArray(URL[]::new);
        // With the platform loader as parent, lookups never fall back to the application loader,
        // which still sees test-classes.
        try (URLClassLoader program = new URLClassLoader(programClassPath, ClassLoader.getPlatformClassLoader())) {
            assertThat(program.getResource("licence-bescha.pkcs7")).isNull();
            Class<?> secSigner = program.loadClass(ClientCryptoSecSigner.class.getName());

            // The class comes from the other loader, so it can only be built reflectively; the
            // cast passes null as the single Window argument instead of as the argument array.
            Throwable thrown = catchThrowable(() -> secSigner.getConstructor(Window.class).newInstance((Window) null));

            // Reflection wraps the constructor's exception, so only the root cause carries the
            // licence message.
            assertThat(thrown).rootCause().hasMessage("SecSigner-Lizenz konnte nicht gefunden werden");
        } finally {
            // the placeholder frame that the failed constructor leaves open
            Arrays.stream(Window.getWindows()).filter(window -> window instanceof Frame frame
                    && "SecSigner".equals(frame.getTitle())).forEach(Window::dispose);
        }
    }

    private static URL toUrl(String entry) {
        try {
            return new File(entry).toURI().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }
}
