/*
 * A fluent builder that collects optional distinguished-name parts and turns them into a
 * BouncyCastle X500Name using BCStyle attribute types. Each with-method stores one value and
 * returns this. Calls can therefore chain in any order, and a later call for the same part
 * overwrites the earlier value. create() reads the current fields each time it is called, builds a
 * fresh builder, skips blank parts and escapes a leading "#" in each value it adds.
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.common.certificate;

import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;

public class X500NameCreator {

    private String commonName;
    private String organisationUnit;
    private String organisationName;
    private String localityName;
    private String stateName;
    private String countryCode;
    private String emailAddress;

    public X500NameCreator withCommonName(String commonName) {
        this.commonName = commonName;
        return this;
    }

    public X500NameCreator withOrganisationUnit(String organisationUnit) {
        this.organisationUnit = organisationUnit;
        return this;
    }

    public X500NameCreator withOrganisationName(String organisationName) {
        this.organisationName = organisationName;
        return this;
    }

    public X500NameCreator withLocalityName(String localityName) {
        this.localityName = localityName;
        return this;
    }

    public X500NameCreator withStateName(String stateName) {
        this.stateName = stateName;
        return this;
    }

    public X500NameCreator withCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public X500NameCreator withMail(String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    public X500Name create() {
        // This anonymous subclass overrides addRDN(oid, String), so every value added below passes
        // through escapeHexString before BouncyCastle parses it.
        X500NameBuilder X500NameBuilder = new X500NameBuilder(BCStyle.INSTANCE) {
            /**
             * Werte, die mit "#" beginnen, würden als hex-kodierte Daten interpretiert.
             * Daher wird ein führendes "#" maskiert.
             */
            @Override
            public X500NameBuilder addRDN(final ASN1ObjectIdentifier oid, final String value) {
                return super.addRDN(oid, escapeHexString(value));
            }

            private String escapeHexString(final String string) {
                // A null value would throw here. create() passes only values that isNotBlank
                // accepted, so that path does not occur from this class.
                if (!string.startsWith("#")) {
                    return string;
                }

                // Only the first character is checked. For example, "#abc" becomes "\#abc", while
                // "a#bc" is returned unchanged.
                return "\\" + string;
            }
        };

        // RDNs are added in the fixed order E, C, ST, L, O, OU, CN, whatever order the
        // with-methods were called in. This order is the order of RDNs in the built name, so
        // changing it changes the encoded name and equality with existing names. isNotBlank skips
        // null, empty and whitespace-only values.
        if (StringUtils.isNotBlank(emailAddress)) {
            X500NameBuilder.addRDN(BCStyle.E, emailAddress);
        }
        if (StringUtils.isNotBlank(countryCode)) {
            X500NameBuilder.addRDN(BCStyle.C, countryCode);
        }
        if (StringUtils.isNotBlank(stateName)) {
            X500NameBuilder.addRDN(BCStyle.ST, stateName);
        }
        if (StringUtils.isNotBlank(localityName)) {
            X500NameBuilder.addRDN(BCStyle.L, localityName);
        }
        if (StringUtils.isNotBlank(organisationName)) {
            X500NameBuilder.addRDN(BCStyle.O, organisationName);
        }
        if (StringUtils.isNotBlank(organisationUnit)) {
            X500NameBuilder.addRDN(BCStyle.OU, organisationUnit);
        }
        if (StringUtils.isNotBlank(commonName)) {
            X500NameBuilder.addRDN(BCStyle.CN, commonName);
        }

        // If no part was set, the result is an X500Name with no RDNs. Each call returns a new name
        // built from the fields as they are at that moment.
        return X500NameBuilder.build();
    }
}
