/*
 * Builds ECDH recipient infos for enveloped data addressed to an EC key or certificate. Each
 * create call generates a new ephemeral key pair on the recipient's curve, which it finds by
 * comparing the key's domain parameters with Bouncy Castle's named curve tables. It then
 * configures ECDH with a SHA-256 KDF and AES-256 key wrap, and adds the recipient either by
 * subject key identifier or from the certificate.
 */
package de.pelberel.bescha.lib.crypto.utils.impl.recipient;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.List;

import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.RecipientInfoGenerator;
import org.bouncycastle.cms.jcajce.JceKeyAgreeRecipientInfoGenerator;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;
import org.bouncycastle.jce.spec.ECParameterSpec;

public class EcKeyAgreeRecipientInfoGeneratorFactory implements RecipientInfoGeneratorFactory {

    private static final String SECURE_RANDOM_ALGORITHM = "SHA1PRNG";

    private final SubjectKeyIdentifierCalculator subjectKeyIdentifierCalculator = new SubjectKeyIdentifierCalculator();

    @Override
    public RecipientInfoGenerator create(Provider jcaProvider, PublicKey publicKey) {
        try {
            JceKeyAgreeRecipientInfoGenerator recipientInfoGenerator = createKeyAgreeRecipientInfoGenerator(jcaProvider, publicKey);
            // Uses the same calculator as RecipientVerifierImpl, so that class can recognise this
            // recipient by key.
            return recipientInfoGenerator.addRecipient(subjectKeyIdentifierCalculator.calculateSubjectKeyIdentifier(publicKey), publicKey);
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException("Fehler beim Erzeugen des RecipientInfoGenerators", e);
        }
    }

    @Override
    public RecipientInfoGenerator create(Provider jcaProvider, X509Certificate certificate) {
        try {
            JceKeyAgreeRecipientInfoGenerator recipientInfoGenerator = createKeyAgreeRecipientInfoGenerator(jcaProvider, certificate.getPublicKey());
            // The certificate supplies both the recipient's key and the way the recipient is
            // identified.
            return recipientInfoGenerator.addRecipient(certificate);
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException("Fehler beim Erzeugen des RecipientInfoGenerators", e);
        }
    }

    /**
     * The ephemeral private half feeds the ECDH computation with the recipient key, and the public
     * half goes into the message so the recipient can repeat that computation.
     */
    private JceKeyAgreeRecipientInfoGenerator createKeyAgreeRecipientInfoGenerator(Provider jcaProvider, PublicKey publicKey) {
        KeyPair ephemeralKeyPair = createEphemeralKeyPairOnSameCurve(jcaProvider, publicKey);
        JceKeyAgreeRecipientInfoGenerator jceKeyAgreeRecipientInfoGenerator = new JceKeyAgreeRecipientInfoGenerator(CMSAlgorithm.ECDH_SHA256KDF,
                                                                                                                    ephemeralKeyPair.getPrivate(),
                                                                                                                    ephemeralKeyPair.getPublic(),
                                                                                                                    CMSAlgorithm.AES256_WRAP);
        // Passing null adds no user keying material to the key derivation.
        return jceKeyAgreeRecipientInfoGenerator.setProvider(jcaProvider)
            .setUserKeyingMaterial(null);
    }

    /**
     * Package-private. The ephemeral key must lie on the recipient's curve, because ECDH needs
     * both keys on one curve; for example, a P-256 recipient key yields a P-256 ephemeral pair.
     */
    KeyPair createEphemeralKeyPairOnSameCurve(Provider jcaProvider, PublicKey publicKey) {
        String curveName = getCurveName(publicKey);
        try {
            KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("EC", jcaProvider);
            // Named-curve initialization needs the name found below. If the provider does not know
            // that name, the call fails and the error is rethrown as IllegalStateException.
            keyPairGen.initialize(new ECGenParameterSpec(curveName), SecureRandom.getInstance(SECURE_RANDOM_ALGORITHM));
            return keyPairGen.generateKeyPair();
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException("Es konnte keine EC-Schlüsselpaar erzeugt werden.", ex);
        }
    }

    private String getCurveName(Key key) {
        if (key instanceof ECKey ecKey) {
            // EC5Util.convertSpec turns the JDK parameter spec into a Bouncy Castle spec, so its
            // curve and generator can be compared with the table entries.
            return findCurveNameByEcParameterSpec(EC5Util.convertSpec(ecKey.getParams()));
        } else {
            // A key that does not implement ECKey ends here, even if its algorithm name is "EC".
            throw new IllegalArgumentException("Der Schlüssel ist kein EC Schlüssel.");
        }
    }

    private String findCurveNameByEcParameterSpec(ECParameterSpec ecParameterSpec) {
        // ECNamedCurveTable names come first, so when both tables hold the same curve, the first
        // ECNamedCurveTable name wins.
        List<String> curveNames = Collections.list(ECNamedCurveTable.getNames());
        curveNames.addAll(Collections.list(CustomNamedCurves.getNames()));

        for (String curveName : curveNames) {
            X9ECParameters curveParameters = ECNamedCurveTable.getByName(curveName);
            // A name listed only by CustomNamedCurves may be absent from ECNamedCurveTable, hence
            // the second lookup.
            if (curveParameters == null) {
                curveParameters = CustomNamedCurves.getByName(curveName);
            }

            if (areEcParametersEqual(ecParameterSpec, curveParameters)) {
                return curveName;
            }
        }

        // Reached when no table entry matches, for example for a key on an unnamed curve.
        throw new IllegalStateException("Der Name der verwendeten Kurve konnte nicht ermittelt werden.");
    }

    private boolean areEcParametersEqual(ECParameterSpec ecParameterSpec, X9ECParameters params) {
        // Order, cofactor, curve and generator must all be equal, so a differing generator alone
        // rejects an otherwise identical curve.
        return params.getN().equals(ecParameterSpec.getN()) &&
            params.getH().equals(ecParameterSpec.getH()) &&
            params.getCurve().equals(ecParameterSpec.getCurve()) &&
            params.getG().equals(ecParameterSpec.getG());
    }
}
