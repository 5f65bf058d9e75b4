package de.pelberel.bescha.lib.crypto.cryptobusiness.ellipticcurve;

import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairException;

import java.security.Key;
import java.security.interfaces.ECKey;
import java.util.Collections;
import java.util.List;

import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;
import org.bouncycastle.jce.spec.ECParameterSpec;

/**
 * Dienst zum Erkennen des Namens einer verwendeten Kurve.
 */
public class EllipticCurveNameService {

    /** Die standardmäßig verwendete Kurve. */
    public static final String DEFAULT_EC_CURVE = "brainpoolP384r1";

    /**
     * Ermittelt den Namen der verwendeten Kurve.
     * @param key Der EC-Schluessel, von dem der Name der verwendeten Kurve ermittelt werden soll.
     * @return Der Name der verwendeten Kurve.
     * @throws KeyPairException Wenn der Name der verwendeten Kurve nicht ermittelt werden konnte.
     */
    public String getCurveName(Key key) throws KeyPairException {
        // Only EC keys carry curve parameters. Any other key type fails with
        // IllegalArgumentException, not KeyPairException.
        if (!(key instanceof ECKey)) {
            throw new IllegalArgumentException("Der Schlüssel ist kein EC Schlüssel.");
        }
        return getCurveName((ECKey) key);
    }

    private String getCurveName(ECKey ecKey) throws KeyPairException {
        // The JCA spec is converted to the Bouncy Castle form so it can be compared against the
        // Bouncy Castle curve tables.
        return findCurveNameByEcParameterSpec(EC5Util.convertSpec(ecKey.getParams()));
    }

    private String findCurveNameByEcParameterSpec(ECParameterSpec ecParameterSpec) throws KeyPairException {
        // Both tables are searched. The first name whose parameters match is returned, so among
        // aliases of one curve the earlier-listed name wins.
        final List<String> curveNames = Collections.list(ECNamedCurveTable.getNames());
        curveNames.addAll(Collections.list(CustomNamedCurves.getNames()));
        for (String curveName : curveNames) {
            // A name known only to CustomNamedCurves yields null here and is looked up in that
            // table instead.
            X9ECParameters curveParameters = ECNamedCurveTable.getByName(curveName);
            if (curveParameters == null) {
                curveParameters = CustomNamedCurves.getByName(curveName);
            }
            if (areEcParametersEqual(ecParameterSpec, curveParameters)) {
                return curveName;
            }
        }
        throw new KeyPairException("Der Name der verwendeten Kurve konnte nicht ermittelt werden.");
    }

    /**
     * Curves count as equal when order, cofactor, curve and base point match. The seed is not
     * compared.
     */
    boolean areEcParametersEqual(ECParameterSpec ecParameterSpec, X9ECParameters params) {
        return params.getN().equals(ecParameterSpec.getN())
            && params.getH().equals(ecParameterSpec.getH())
            && params.getCurve().equals(ecParameterSpec.getCurve())
            && params.getG().equals(ecParameterSpec.getG());
    }
}
