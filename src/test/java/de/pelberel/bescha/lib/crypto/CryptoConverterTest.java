/*
 * Checks that the crypto converter turns encoded keys and DER certificates back into equal
 * objects, pulls the CN out of a distinguished name, and refuses unsupported or broken input with
 * the library's exceptions. The security provider is registered once before any test creates keys.
 */
package de.pelberel.bescha.lib.crypto;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import de.pelberel.bescha.lib.crypto.cryptobusiness.CertificateService;
import de.pelberel.bescha.lib.crypto.cryptobusiness.KeyPairService;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.SecurityProviderInitializer;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoTechnicalException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.ErrorCode;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairType;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class CryptoConverterTest {

    private final KeyPairService keyPairService = new KeyPairService();

    @BeforeAll
    static void registerProvider() {
        // Runs once for the class, before KeyPairService or CertificateService create anything.
        SecurityProviderInitializer.registerSecurityProvider();
    }

    @ParameterizedTest
    @EnumSource(KeyPairType.class)
    void encodedKeysTurnBackIntoEqualKeys(KeyPairType keyPairType) throws Exception {
        // Runs for every KeyPairType. getEncoded gives the standard X.509 form for the public key
        // and PKCS#8 for the private key.
        KeyPair keyPair = keyPairService.createKeyPair(keyPairType);

        assertThat(CryptoConverter.toPublicKey(keyPair.getPublic().getEncoded())).isEqualTo(keyPair.getPublic());
        assertThat(CryptoConverter.toPrivateKey(keyPair.getPrivate().getEncoded())).isEqualTo(keyPair.getPrivate());
    }

    @Test
    void derBytesTurnBackIntoEqualCertificateWithItsCommonName() throws Exception {
        // A self-signed EC certificate, whose subject CN the assertion below expects.
        X509Certificate certificate = new CertificateService(keyPairService)
            .createCertificateAndPrivateKey(KeyPairType.EC).getCertificate();

        X509Certificate converted = CryptoConverter.createX509Certificate(certificate.getEncoded());

        assertThat(converted).isEqualTo(certificate);
        // The CN is taken from the RFC 2253 string that getName returns.
        assertThat(CryptoConverter.getCN(converted.getSubjectX500Principal().getName()))
            .isEqualTo("SelfSigned-CommonName");
        // The CN is found even when it is not the first attribute.
        assertThat(CryptoConverter.getCN("EMAILADDRESS=a@b.de,CN=Vergabestelle,O=BeschA,C=DE"))
            .isEqualTo("Vergabestelle");
        // A name without a CN gives null, not an exception.
        assertThat(CryptoConverter.getCN("O=BeschA,C=DE")).isNull();
    }

    @Test
    void keyOfUnsupportedAlgorithmIsRefused() throws Exception {
        // DSA comes from the JDK's own generator, since it is none of the KeyPairTypes.
        KeyPair dsaKeyPair = KeyPairGenerator.getInstance("DSA").generateKeyPair();

        // The refusal arrives as a CryptoTechnicalException with this exact error code.
        assertThatThrownBy(() -> CryptoConverter.toPublicKey(dsaKeyPair.getPublic().getEncoded()))
            .isInstanceOfSatisfying(CryptoTechnicalException.class,
                e -> assertThat(e.getErrorCode()).isEqualTo(ErrorCode.GENERATE_KEYOJBJECT_ERROR));
    }

    @Test
    void bytesThatAreNoCertificateAreRefused() {
        // Three bytes are no valid DER, so conversion fails with a CryptoException.
        assertThatThrownBy(() -> CryptoConverter.createX509Certificate(new byte[] {1, 2, 3}))
            .isInstanceOf(CryptoException.class);
    }
}
