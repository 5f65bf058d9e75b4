/*
 * Reads naming attributes from either the issuer or the subject distinguished name of an X.509
 * certificate, chosen once in the constructor and kept for all later lookups.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.jce.PrincipalUtil;

public class CertificateParser {
	private final X509Certificate certificate;
	private final X500Name names;

	/**
	 * ISSUER selects the issuer name; any other value, not just SUBJECT, selects the subject.
	 */
	public CertificateParser(X509Certificate certificate, int type) throws CertificateEncodingException {
		this.certificate = certificate;
		this.names = getName(type);
	}

	public X500Name getName(int type) throws CertificateEncodingException {
		X500Name name;
		if (type == ISSUER) {
			name = X500Name.getInstance(PrincipalUtil.getIssuerX509Principal(certificate));
		} else { 
			name = X500Name.getInstance(PrincipalUtil.getSubjectX509Principal(certificate));
		}
		return name;
	}

	/**
	 * Yields the first RDN, or null for a null or empty array.
	 */
	private RDN getRDN(RDN[] rdns) {
		if (rdns != null && rdns.length > 0) {
			return rdns[0];
		} else {
			return null;
		}
	}

	/**
	 * Uses the first CN RDN; without one it falls back to the first OU, then the first O value,
	 * and returns null if none of them exist.
	 */
	public String getCommonName() {
		RDN rdn = getRDN(X500Name.getInstance(this.names).getRDNs(BCStyle.CN));
		if (rdn != null) {
			ASN1ObjectIdentifier cnOID = new ASN1ObjectIdentifier("2.5.4.3");
			AttributeTypeAndValue[] typesAndValues = rdn.getTypesAndValues();
			String commonName = null;
			
			// An RDN may be multi-valued, so every pair is checked. If several carry the CN type
			// the last one wins, and null is returned when none does.
			for (AttributeTypeAndValue atav : typesAndValues) {
				if (cnOID.equals(atav.getType())) {
					commonName = IETFUtils.valueToString(atav.getValue());
				}
			}
			return commonName;
		} else {
			rdn = getRDN(X500Name.getInstance(this.names).getRDNs(BCStyle.OU));
			if(rdn == null) {
				rdn = getRDN(X500Name.getInstance(this.names).getRDNs(BCStyle.O));
				if(rdn == null) {
					return null;
				}
			}
			// Only the first type-value pair of the fallback RDN is used.
			return IETFUtils.valueToString(rdn.getFirst().getValue());
		}
	}

	public String getOrganization() {
		RDN rnd = getRDN(X500Name.getInstance(this.names).getRDNs(BCStyle.O));
		if (rnd != null) {
			return IETFUtils.valueToString(rnd.getFirst().getValue());
		} else {
			return null;
		}
	}
	
	public X509Certificate getCertificate() {
		return certificate;
	}
	
	public static final int ISSUER = 1;
	public static final int SUBJECT = 2;
}
