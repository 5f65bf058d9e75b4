package de.pelberel.bescha.evergabe.evergabeapp.crypto;

import de.pelberel.bescha.evergabe.evergabeapp.install4j.shared.EvergabeHomePathResolver;
import de.pelberel.bescha.lib.crypto.cryptobusiness.CertificateService;
import de.pelberel.bescha.lib.crypto.cryptobusiness.KeyPairService;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.CertAndPrivKey;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.SecurityProviderInitializer;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairType;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.locks.LockSupport;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;

/**
 * Test helper: a software key for the SecSigner stand-in in EVERGABE_HOME/.seccommerce, and the
 * answers a user gives to its dialogs.
 */
public final class SoftwareKeys {

    /**
     * Protects both the key entry and the PKCS12 file, and is what tests type into the password
     * dialog.
     */
    public static final String PASSWORD = "geheim";

    private SoftwareKeys() {
    }

    /** A new key pair with a self-signed certificate, made by the project's own services. */
    public static CertAndPrivKey create() {
        try {
            // The security provider is registered before key generation, which goes through it.
            SecurityProviderInitializer.registerSecurityProvider();
            return new CertificateService(new KeyPairService()).createCertificateAndPrivateKey(KeyPairType.RSA);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes the key the only one in SecSigner's configuration folder, protected by {@link #PASSWORD}. */
    public static void install(CertAndPrivKey key) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        // Loading with no stream makes an empty keystore in memory.
        store.load(null, null);
        store.setKeyEntry("bieter", key.getPrivateKey(), PASSWORD.toCharArray(), new Certificate[] {key.getCertificate()});
        Path configDir = new EvergabeHomePathResolver().getEvergabeHomeDirectory().resolve(".seccommerce");
        // Any earlier keys are removed, so SecSigner finds only the file written below.
        FileUtils.deleteDirectory(configDir.toFile());
        Files.createDirectories(configDir);
        try (OutputStream out = Files.newOutputStream(configDir.resolve("bieter.p12"))) {
            store.store(out, PASSWORD.toCharArray());
        }
    }

    /**
     * Answers the next SecSigner dialog: types the password, if one is given, and presses its first
     * button (OK), or its last one (Cancel) when {@code cancel} is set.
     */
    public static CompletableFuture<JOptionPane> answer(String password, boolean cancel) {
        return CompletableFuture.supplyAsync(() -> {
            // Up to 200 rounds 50 ms apart, so a dialog is searched for about 10 seconds.
            for (int i = 0; i < 200; i++) {
                for (Window window : Window.getWindows()) {
                    if (window instanceof JDialog dialog && dialog.isShowing()
                            && dialog.getContentPane().getComponent(0) instanceof JOptionPane pane) {
                        // The field and button are changed on the Swing thread; the pane is
                        // returned at once, before the click has run.
                        SwingUtilities.invokeLater(() -> {
                            if (password != null) {
                                find(pane, JPasswordField.class, false).setText(password);
                            }
                            find(pane, JButton.class, cancel).doClick();
                        });
                        return pane;
                    }
                }
                LockSupport.parkNanos(50_000_000);
            }
            // Fails the future, so a test's get reports the missing dialog.
            throw new IllegalStateException("no SecSigner dialog");
        });
    }

    public static CompletableFuture<JOptionPane> answer(String password) {
        return answer(password, false);
    }

    /**
     * Searches depth-first in component order. With last unset it returns the first match; with
     * last set it keeps overwriting and returns the last one. For a pane with buttons OK and
     * Cancel, false gives OK and true gives Cancel.
     */
    private static <T> T find(Container container, Class<T> type, boolean last) {
        T found = null;
        for (Component component : container.getComponents()) {
            T match = type.isInstance(component) ? type.cast(component)
                    : component instanceof Container child ? find(child, type, last) : null;
            if (match != null) {
                found = match;
                if (!last) {
                    return found;
                }
            }
        }
        return found;
    }
}
